/*
 * Builds OrderViewModel objects in two stages. The two repositories go through the constructor.
 * Four operation objects are then set as fields using the static methods of
 * OrderViewModel_MembersInjector. Each get() call yields a new view model with freshly requested
 * dependencies.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.ui.component.home.dayPool.ActivationDayPoolOperate;
import cn.net.evdavan.ui.component.order.LeaseOperate;
import cn.net.evdavan.ui.component.order.OffLeaseOperate;
import cn.net.evdavan.ui.component.order.RenewOperate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<OffLeaseOperate> offLeaseOperateProvider;

  private final Provider<RenewOperate> renewOperateProvider;

  private final Provider<LeaseOperate> leaseOperateProvider;

  private final Provider<ActivationDayPoolOperate> activationDayPoolOperateProvider;

  public OrderViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<OffLeaseOperate> offLeaseOperateProvider,
      Provider<RenewOperate> renewOperateProvider,
      Provider<LeaseOperate> leaseOperateProvider,
      Provider<ActivationDayPoolOperate> activationDayPoolOperateProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.offLeaseOperateProvider = offLeaseOperateProvider;
    this.renewOperateProvider = renewOperateProvider;
    this.leaseOperateProvider = leaseOperateProvider;
    this.activationDayPoolOperateProvider = activationDayPoolOperateProvider;
  }

  @Override
  public OrderViewModel get() {
    // The constructor runs before the four assignments below, so code in OrderViewModel's
    // constructor cannot yet use those operation fields.
    OrderViewModel instance = newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
    // These setters only assign. If a provider throws midway, the later operation fields stay
    // unassigned on an object that is never returned.
    OrderViewModel_MembersInjector.injectOffLeaseOperate(instance, offLeaseOperateProvider.get());
    OrderViewModel_MembersInjector.injectRenewOperate(instance, renewOperateProvider.get());
    OrderViewModel_MembersInjector.injectLeaseOperate(instance, leaseOperateProvider.get());
    OrderViewModel_MembersInjector.injectActivationDayPoolOperate(instance, activationDayPoolOperateProvider.get());
    return instance;
  }

  /**
   * create takes the operation providers in reverse order from the constructor: activation, lease,
   * renew, off-lease. For example, the third argument given to create becomes
   * activationDayPoolOperateProvider, which is passed sixth to the constructor. Callers must not
   * carry argument order from one to the other.
   */
  public static OrderViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<ActivationDayPoolOperate> activationDayPoolOperateProvider,
      Provider<LeaseOperate> leaseOperateProvider,
      Provider<RenewOperate> renewOperateProvider,
      Provider<OffLeaseOperate> offLeaseOperateProvider) {
    return new OrderViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, offLeaseOperateProvider, renewOperateProvider, leaseOperateProvider, activationDayPoolOperateProvider);
  }

  public static OrderViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new OrderViewModel(dataRepository, globalRepository);
  }
}
