/*
 * Declares the Dagger component tree that Hilt's Android managers use to inject the app. A
 * singleton root sits at the top, with a per-activity retained component and a service component
 * below it. Activity and ViewModel components hang off the retained one, and fragment and view
 * components hang off the activity one. Each builder module binds a child's builder to the
 * matching Hilt builder interface, and each component implements the injector interfaces of the
 * classes it can inject. Components are built top-down, each child through an entry point on its
 * parent, so a class is injected only once its parent's component exists.
 */
package cn.net.evdavan;

import cn.net.evdavan.library.view.download.DownLoadingViewModel_HiltModules;
import cn.net.evdavan.service.getui.CosIntentService_GeneratedInjector;
import cn.net.evdavan.ui.MainActivity_GeneratedInjector;
import cn.net.evdavan.ui.SplashActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.BuriedLogViewModel_HiltModules;
import cn.net.evdavan.ui.component.FaqViewModel_HiltModules;
import cn.net.evdavan.ui.component.LocationViewModel_HiltModules;
import cn.net.evdavan.ui.component.OrderViewModel_HiltModules;
import cn.net.evdavan.ui.component.SplashViewModel_HiltModules;
import cn.net.evdavan.ui.component.UserViewModel_HiltModules;
import cn.net.evdavan.ui.component.about.AboutFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.BalanceRefundListFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.BalanceRefundListViewModel_HiltModules;
import cn.net.evdavan.ui.component.balance.WalletFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.WalletViewModel_HiltModules;
import cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountViewModel_HiltModules;
import cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountViewModel_HiltModules;
import cn.net.evdavan.ui.component.balance.records.WalletRecordsFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.balance.records.WalletRecordsViewModel_HiltModules;
import cn.net.evdavan.ui.component.battery.BatteryViewModel_HiltModules;
import cn.net.evdavan.ui.component.cabinet.CabinetOperateResultFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.cabinet.CabinetOperateViewModel_HiltModules;
import cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel_HiltModules;
import cn.net.evdavan.ui.component.cabinet.SelfExchangeCabinetDetailFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.cabinet.SelfExchangeCabinetDetailViewModel_HiltModules;
import cn.net.evdavan.ui.component.certification.CertificationFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.certification.CertificationViewModel_HiltModules;
import cn.net.evdavan.ui.component.certification.result.CertificationResultFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel_HiltModules;
import cn.net.evdavan.ui.component.debugTest.DebugTestFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.debugTest.DebugTestViewModel_HiltModules;
import cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.emergency.BluetoothExchangingActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.emergency.BluetoothExchangingViewModel_HiltModules;
import cn.net.evdavan.ui.component.event.LocalEventFragmentDialog_GeneratedInjector;
import cn.net.evdavan.ui.component.faq.FaqFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.HomeFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.HomeOrderListFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.HomeOrderListShowSourceViewModel_HiltModules;
import cn.net.evdavan.ui.component.home.HomeViewModel_HiltModules;
import cn.net.evdavan.ui.component.home.dayPool.ActivationDayPoolOperate;
import cn.net.evdavan.ui.component.home.dayPool.DayPoolOrderListFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.search.HomeSearchFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.search.HomeSearchViewModel_HiltModules;
import cn.net.evdavan.ui.component.home.search.SearchGeoListFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.search.SearchShopListFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.shop.ShopDetailFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.home.shop.ShopDetailViewModel_HiltModules;
import cn.net.evdavan.ui.component.map.MapActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsViewModel_HiltModules;
import cn.net.evdavan.ui.component.netdiagnostics.RouterDialog_GeneratedInjector;
import cn.net.evdavan.ui.component.order.LeaseOperate;
import cn.net.evdavan.ui.component.order.OffLeaseOperate;
import cn.net.evdavan.ui.component.order.RenewOperate;
import cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.order.invoice.InvoiceDetailViewModel_HiltModules;
import cn.net.evdavan.ui.component.pdf.ProtocolsFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.photo.PhotoActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.returnbattery.ReturnBatteryViewModel_HiltModules;
import cn.net.evdavan.ui.component.scanner.ScannerActivity_GeneratedInjector;
import cn.net.evdavan.ui.component.scanner.ScannerViewModel_HiltModules;
import cn.net.evdavan.ui.component.subscription.SubscriptionDialog_GeneratedInjector;
import cn.net.evdavan.ui.component.subscription.SubscriptionViewModel_HiltModules;
import cn.net.evdavan.ui.component.update.UpdateViewModel_HiltModules;
import cn.net.evdavan.ui.component.usercenter.UserCenterFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.UserCenterViewModel_HiltModules;
import cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeViewModel_HiltModules;
import cn.net.evdavan.ui.component.usercenter.pushSwitch.PushSwitchFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneViewModel_HiltModules;
import cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationViewModel_HiltModules;
import cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.web.WebNativeFragmentDialog_GeneratedInjector;
import cn.net.evdavan.ui.component.web.WebNativeFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.web.WebNativeViewModel_HiltModules;
import cn.net.evdavan.ui.component.wire.WireFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.wire.WireResultFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.wire.WireViewModel_HiltModules;
import cn.net.evdavan.ui.component.wire.history.TakeWireHistoryFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.wire.history.TakeWireHistoryViewModel_HiltModules;
import cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment_GeneratedInjector;
import cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel_HiltModules;
import cn.net.evdavan.ui.dialog.DownloadingDialog_GeneratedInjector;
import cn.net.evdavan.ui.service.DownService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace holding the nested components and modules.
 */
public final class App_HiltComponents {
  /**
   * Private so nothing outside can create an instance of the namespace class.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares ServiceC as a subcomponent of whichever component installs this module, which here is
   * SingletonC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so every ActivityRetainedC can see singleton bindings.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Same aliasing as the service module, letting the activity's component manager build the
     * retained component through the generic type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC: ViewModels
   * see retained and singleton bindings but not activity-level ones such as the Activity itself.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC sees activity bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC sees its host activity's bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, placing ViewWithFragmentC one level below the fragment.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Gives CosIntentService and DownService their inject methods; with no modules installed, those
   * services can receive only what SingletonC reaches plus the service instance the builder seeds.
   * A service missing from this list has no inject method here.
   */
  @Subcomponent
  public abstract static class ServiceC implements CosIntentService_GeneratedInjector,
      DownService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Declares no methods of its own; the seed and build() methods come from
     * ServiceComponentBuilder, the shape the manager calls.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BalanceRefundListViewModel_HiltModules.KeyModule.class,
          BatteryTypeChangeViewModel_HiltModules.KeyModule.class,
          BatteryViewModel_HiltModules.KeyModule.class,
          BindReceivingAccountViewModel_HiltModules.KeyModule.class,
          BluetoothExchangingViewModel_HiltModules.KeyModule.class,
          BuriedLogViewModel_HiltModules.KeyModule.class,
          CabinetOperateViewModel_HiltModules.KeyModule.class,
          CertificationResultViewModel_HiltModules.KeyModule.class,
          CertificationViewModel_HiltModules.KeyModule.class,
          ChangePhoneViewModel_HiltModules.KeyModule.class,
          DebugTestViewModel_HiltModules.KeyModule.class,
          DownLoadingViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          HomeOrderListShowSourceViewModel_HiltModules.KeyModule.class,
          HomeSearchViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IdentityAuthenticationViewModel_HiltModules.KeyModule.class,
          InvoiceDetailViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          NetDiagnosticsViewModel_HiltModules.KeyModule.class,
          NoCodeWireCabinetViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          ReceivingAccountViewModel_HiltModules.KeyModule.class,
          RecommendBikeCabinetListViewModel_HiltModules.KeyModule.class,
          ReturnBatteryViewModel_HiltModules.KeyModule.class,
          ScannerViewModel_HiltModules.KeyModule.class,
          SelfExchangeCabinetDetailViewModel_HiltModules.KeyModule.class,
          ShopDetailViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          TakeWireHistoryViewModel_HiltModules.KeyModule.class,
          UpdateViewModel_HiltModules.KeyModule.class,
          UserCenterViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          WalletRecordsViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class,
          WebNativeViewModel_HiltModules.KeyModule.class,
          WireViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained through SingletonC's builder entry point; the built instance is kept and reused
    // when the activity is recreated.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity object, seeded with that activity by its builder. Only the eight
   * listed activities have inject methods here. HiltWrapper_ActivityModule supplies activity-level
   * bindings. The default-factories module and ActivityEntryPoint give each activity a factory
   * that sends Hilt ViewModels through a new ViewModelC. The fragment and view builder entry
   * points let children be built from this instance, so a fragment is injectable only while its
   * host activity has an ActivityC.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      BluetoothExchangeBatteryActivity_GeneratedInjector,
      BluetoothExchangingActivity_GeneratedInjector,
      MapActivity_GeneratedInjector,
      NetDiagnosticsActivity_GeneratedInjector,
      PhotoActivity_GeneratedInjector,
      ScannerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through ActivityRetainedC's builder entry point, so the retained component must be
    // built before any ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Hilt builds a fresh instance for each ViewModel its factory creates. Each BindsModule places
   * its ViewModel's provider into the map that ViewModelFactoriesEntryPoint returns, under the
   * same key its KeyModule added in ActivityRetainedC. The factory looks the requested class up
   * there. The four Operate classes are installed as modules only here, so what they provide
   * reaches ViewModels but not activities, fragments or services.
   */
  @Subcomponent(
      modules = {
          ActivationDayPoolOperate.class,
          BalanceRefundListViewModel_HiltModules.BindsModule.class,
          BatteryTypeChangeViewModel_HiltModules.BindsModule.class,
          BatteryViewModel_HiltModules.BindsModule.class,
          BindReceivingAccountViewModel_HiltModules.BindsModule.class,
          BluetoothExchangingViewModel_HiltModules.BindsModule.class,
          BuriedLogViewModel_HiltModules.BindsModule.class,
          CabinetOperateViewModel_HiltModules.BindsModule.class,
          CertificationResultViewModel_HiltModules.BindsModule.class,
          CertificationViewModel_HiltModules.BindsModule.class,
          ChangePhoneViewModel_HiltModules.BindsModule.class,
          DebugTestViewModel_HiltModules.BindsModule.class,
          DownLoadingViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeOrderListShowSourceViewModel_HiltModules.BindsModule.class,
          HomeSearchViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IdentityAuthenticationViewModel_HiltModules.BindsModule.class,
          InvoiceDetailViewModel_HiltModules.BindsModule.class,
          LeaseOperate.class,
          LocationViewModel_HiltModules.BindsModule.class,
          NetDiagnosticsViewModel_HiltModules.BindsModule.class,
          NoCodeWireCabinetViewModel_HiltModules.BindsModule.class,
          OffLeaseOperate.class,
          OrderViewModel_HiltModules.BindsModule.class,
          ReceivingAccountViewModel_HiltModules.BindsModule.class,
          RecommendBikeCabinetListViewModel_HiltModules.BindsModule.class,
          RenewOperate.class,
          ReturnBatteryViewModel_HiltModules.BindsModule.class,
          ScannerViewModel_HiltModules.BindsModule.class,
          SelfExchangeCabinetDetailViewModel_HiltModules.BindsModule.class,
          ShopDetailViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          TakeWireHistoryViewModel_HiltModules.BindsModule.class,
          UpdateViewModel_HiltModules.BindsModule.class,
          UserCenterViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          WalletRecordsViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class,
          WebNativeViewModel_HiltModules.BindsModule.class,
          WireViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Its inherited setter seeds the SavedStateHandle before build(), which is how ViewModels
    // built here can receive one.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views attached directly to an activity; with no modules or injector
   * interfaces, it offers only activity-level bindings plus the seeded view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Reached through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance per fragment, seeded with that fragment and able to see its host ActivityC's
   * bindings. The listed dialogs are injected through this component just like the fragments, and
   * a class missing from the list has no inject method here. FragmentEntryPoint gives each
   * fragment a ViewModel factory, so its Hilt ViewModels also come from a ViewModelC under the
   * host's retained component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AboutFragment_GeneratedInjector,
      BalanceRefundListFragment_GeneratedInjector,
      WalletFragment_GeneratedInjector,
      BindReceivingAccountFragment_GeneratedInjector,
      ReceivingAccountFragment_GeneratedInjector,
      WalletRecordsFragment_GeneratedInjector,
      CabinetOperateResultFragment_GeneratedInjector,
      RecommendBikeCabinetListFragment_GeneratedInjector,
      SelfExchangeCabinetDetailFragment_GeneratedInjector,
      CertificationFragment_GeneratedInjector,
      CertificationResultFragment_GeneratedInjector,
      DebugTestFragment_GeneratedInjector,
      LocalEventFragmentDialog_GeneratedInjector,
      FaqFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeOrderListFragment_GeneratedInjector,
      DayPoolOrderListFragment_GeneratedInjector,
      HomeSearchFragment_GeneratedInjector,
      SearchGeoListFragment_GeneratedInjector,
      SearchShopListFragment_GeneratedInjector,
      ShopDetailFragment_GeneratedInjector,
      RouterDialog_GeneratedInjector,
      InvoiceDetailFragment_GeneratedInjector,
      ProtocolsFragment_GeneratedInjector,
      ReturnBatteryFragment_GeneratedInjector,
      SubscriptionDialog_GeneratedInjector,
      UserCenterFragment_GeneratedInjector,
      BatteryTypeChangeFragment_GeneratedInjector,
      PushSwitchFragment_GeneratedInjector,
      ChangePhoneFragment_GeneratedInjector,
      ChangePhoneOrFaceResultFragment_GeneratedInjector,
      IdentityAuthenticationFragment_GeneratedInjector,
      PersonalVerificationFragment_GeneratedInjector,
      WebNativeFragmentDialog_GeneratedInjector,
      WebNativeFragment_GeneratedInjector,
      WireFragment_GeneratedInjector,
      WireResultFragment_GeneratedInjector,
      TakeWireHistoryFragment_GeneratedInjector,
      NoCodeWireCabinetFragment_GeneratedInjector,
      DownloadingDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through the host ActivityC's FragmentComponentBuilderEntryPoint, so the host
    // activity must be injected before its fragments.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views created inside a fragment, so such views see fragment and
   * activity bindings; like ViewC it has no modules or injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint and seeded with the
     * view instance.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
