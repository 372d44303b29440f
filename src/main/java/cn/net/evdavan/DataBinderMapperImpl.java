/*
 * Maps layout resource ids to generated ViewDataBinding classes for the androidx data binding
 * library, through the abstract DataBinderMapper it extends. getDataBinder turns an R.layout id
 * into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It picks one of four switch helpers
 * by (id-1)/50, and that helper checks the root view's tag string before constructing the matching
 * BindingImpl. getLayoutId runs the reverse path from a tag string to an R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable index into its name
 * through InnerBrLookup. All tables are static and filled once in static initializers, and
 * collectDependencies returns three newly built mappers from other packages.
 */
package cn.net.evdavan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.databinding.CommonEasyH5FragmentBindingImpl;
import cn.net.evdavan.databinding.ComplaintsAndSuggestionsFragmentBindingImpl;
import cn.net.evdavan.databinding.ComplaintFragmentBindingImpl;
import cn.net.evdavan.databinding.CabinetDetailFragmentBindingImpl;
import cn.net.evdavan.databinding.WriteoffFragmentBindingImpl;
import cn.net.evdavan.databinding.AboutFragmentBindingImpl;
import cn.net.evdavan.databinding.AgreementFragmentBindingImpl;
import cn.net.evdavan.databinding.BalanceRefundFragmentBindingImpl;
import cn.net.evdavan.databinding.BatteryTypeChangeFragmentBindingImpl;
import cn.net.evdavan.databinding.BatteryTypeLayoutBindingImpl;
import cn.net.evdavan.databinding.BigiconCommonDialogLayoutBindingImpl;
import cn.net.evdavan.databinding.BikeCabinetLayoutBindingImpl;
import cn.net.evdavan.databinding.BikeTypeItemBindingImpl;
import cn.net.evdavan.databinding.BillingRecordsItemBindingImpl;
import cn.net.evdavan.databinding.BindReceivingAccountFragmentBindingImpl;
import cn.net.evdavan.databinding.BluetoothExchangeBatteryActivityBindingImpl;
import cn.net.evdavan.databinding.BluetoothExchangingActivityBindingImpl;
import cn.net.evdavan.databinding.EmergencyExchangeBatteryActivityBindingImpl;
import cn.net.evdavan.databinding.BridgeFragmentBindingImpl;
import cn.net.evdavan.databinding.CabinetBatteryElectricityItemBindingImpl;
import cn.net.evdavan.databinding.CabinetDetailBarndoorItemBindingImpl;
import cn.net.evdavan.databinding.CabinetExchangeBatteryItemBindingImpl;
import cn.net.evdavan.databinding.CabinetOperateResultFragmentBindingImpl;
import cn.net.evdavan.databinding.CertificationFragmentBindingImpl;
import cn.net.evdavan.databinding.CertificationResultFragmentBindingImpl;
import cn.net.evdavan.databinding.ChangePhoneFragmentBindingImpl;
import cn.net.evdavan.databinding.ChangePhoneOrFaceResultFragmentBindingImpl;
import cn.net.evdavan.databinding.DayPoolOrderFragmentBindingImpl;
import cn.net.evdavan.databinding.DayPoolOrderItemLayoutBindingImpl;
import cn.net.evdavan.databinding.DebugTestFragmentBindingImpl;
import cn.net.evdavan.databinding.DetailBannerDialogBindingImpl;
import cn.net.evdavan.databinding.DialogBatteryModeBindingImpl;
import cn.net.evdavan.databinding.DialogBatteryModelLimitBindingImpl;
import cn.net.evdavan.databinding.DialogBatteryTypeListBindingImpl;
import cn.net.evdavan.databinding.DialogChangeBatteryModelBindingImpl;
import cn.net.evdavan.databinding.DialogChannelRentBindingImpl;
import cn.net.evdavan.databinding.DialogCommonTipsBindingImpl;
import cn.net.evdavan.databinding.DialogCommonWarnBindingImpl;
import cn.net.evdavan.databinding.DialogCommonWithCloseBindingImpl;
import cn.net.evdavan.databinding.DialogFreezeTipsBindingImpl;
import cn.net.evdavan.databinding.DialogHelpPayBindingImpl;
import cn.net.evdavan.databinding.DialogInvoiceBannerBindingImpl;
import cn.net.evdavan.databinding.DialogInvoiceDateBindingImpl;
import cn.net.evdavan.databinding.DialogLeaseBatteryTipsBindingImpl;
import cn.net.evdavan.databinding.DialogNoticeInfoBindingImpl;
import cn.net.evdavan.databinding.DialogOrderCancelBindingImpl;
import cn.net.evdavan.databinding.DialogPrivacyAgreementBindingImpl;
import cn.net.evdavan.databinding.DialogReturnBatteryBindingImpl;
import cn.net.evdavan.databinding.DialogUpdateEmergencyContactPhoneBindingImpl;
import cn.net.evdavan.databinding.DialogVerifyTipsBindingImpl;
import cn.net.evdavan.databinding.FaqFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeActivityCardFloatLayoutBindingImpl;
import cn.net.evdavan.databinding.HomeBikeCabinetFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeNoCodeCabinetFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeOrderLayoutBindingImpl;
import cn.net.evdavan.databinding.HomeSearchFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeSearchTabLayoutBindingImpl;
import cn.net.evdavan.databinding.HomeShopFragmentBindingImpl;
import cn.net.evdavan.databinding.HomeToolbarLayoutBindingImpl;
import cn.net.evdavan.databinding.HorizontalBikeTypeItemBindingImpl;
import cn.net.evdavan.databinding.IdentityAuthenticationFragmentBindingImpl;
import cn.net.evdavan.databinding.InvoiceDateLayoutBindingImpl;
import cn.net.evdavan.databinding.InvoiceDetailFragmentBindingImpl;
import cn.net.evdavan.databinding.LeaseTypeLayoutBindingImpl;
import cn.net.evdavan.databinding.LocalEventDialogBindingImpl;
import cn.net.evdavan.databinding.LoginLayoutBindingImpl;
import cn.net.evdavan.databinding.MapActivityBindingImpl;
import cn.net.evdavan.databinding.MeituanDayPoolActivationLayoutBindingImpl;
import cn.net.evdavan.databinding.NetErrorViewBindingImpl;
import cn.net.evdavan.databinding.NetNiagnosticsFragmentBindingImpl;
import cn.net.evdavan.databinding.NetNiagnosticsItemBindingImpl;
import cn.net.evdavan.databinding.NoCodeCabinetLayoutBindingImpl;
import cn.net.evdavan.databinding.NoCodeWireCabinetFragmentBindingImpl;
import cn.net.evdavan.databinding.NoCodeWireCabinetItemLayoutBindingImpl;
import cn.net.evdavan.databinding.OrderCardItemLayoutBindingImpl;
import cn.net.evdavan.databinding.OrderDetailBatteryUsageItemBindingImpl;
import cn.net.evdavan.databinding.PermissionTipLayoutBindingImpl;
import cn.net.evdavan.databinding.PersonalVerificationFragmentBindingImpl;
import cn.net.evdavan.databinding.PhotoActivityBindingImpl;
import cn.net.evdavan.databinding.PhotoToolbarLayoutBindingImpl;
import cn.net.evdavan.databinding.PollingBottomDialogBindingImpl;
import cn.net.evdavan.databinding.ProtocolsFragmentBindingImpl;
import cn.net.evdavan.databinding.ReceivingAccountFragmentBindingImpl;
import cn.net.evdavan.databinding.RechargeFragmentBindingImpl;
import cn.net.evdavan.databinding.CouponListItemBindingImpl;
import cn.net.evdavan.databinding.CouponHistoryFragmentBindingImpl;
import cn.net.evdavan.databinding.HistoryOrderFragmentBindingImpl;
import cn.net.evdavan.databinding.BottomBtnViewBindingImpl;
import cn.net.evdavan.databinding.ChangeModelMapFragmentBindingImpl;
import cn.net.evdavan.databinding.CouponListFragmentBindingImpl;
import cn.net.evdavan.databinding.UserBalanceItemBindingImpl;
import cn.net.evdavan.databinding.OrderDetailFragmentBindingImpl;
import cn.net.evdavan.databinding.OrderWaitFragmentBindingImpl;
import cn.net.evdavan.databinding.OrderWaitPayFragmentBindingImpl;
import cn.net.evdavan.databinding.OrderPaySuccessFragmentBindingImpl;
import cn.net.evdavan.databinding.RecommendBikeCabinetFragmentBindingImpl;
import cn.net.evdavan.databinding.RecommendBikeCabinetItemBindingImpl;
import cn.net.evdavan.databinding.RecommendCabinetItemViewBindingImpl;
import cn.net.evdavan.databinding.ReturnBatteryCabinetItemBindingImpl;
import cn.net.evdavan.databinding.ReturnBatteryFragmentBindingImpl;
import cn.net.evdavan.databinding.ReturnBatteryShopItemBindingImpl;
import cn.net.evdavan.databinding.RouterItemBindingImpl;
import cn.net.evdavan.databinding.RouterNodeDialogBindingImpl;
import cn.net.evdavan.databinding.ScanActivityBindingImpl;
import cn.net.evdavan.databinding.ScannerActivityBindingImpl;
import cn.net.evdavan.databinding.SearchGeoFragmentBindingImpl;
import cn.net.evdavan.databinding.SearchGeoItemBindingImpl;
import cn.net.evdavan.databinding.SearchShopFragmentBindingImpl;
import cn.net.evdavan.databinding.SearchShopItemBindingImpl;
import cn.net.evdavan.databinding.SelectBatteryItemBindingImpl;
import cn.net.evdavan.databinding.SelectBatteryModelLayoutBindingImpl;
import cn.net.evdavan.databinding.SelectGroupBatteryItemBindingImpl;
import cn.net.evdavan.databinding.SelfExchangeCabinetFragmentBindingImpl;
import cn.net.evdavan.databinding.ShareDialogBindingImpl;
import cn.net.evdavan.databinding.ShopBikeTypeItemBindingImpl;
import cn.net.evdavan.databinding.ShopDetailFragmentBindingImpl;
import cn.net.evdavan.databinding.ShopOutletLayoutBindingImpl;
import cn.net.evdavan.databinding.SplashFragmentBindingImpl;
import cn.net.evdavan.databinding.SubscriptionFragmentBindingImpl;
import cn.net.evdavan.databinding.SwitchPushFragmentBindingImpl;
import cn.net.evdavan.databinding.TakeWireHistoryFragmentBindingImpl;
import cn.net.evdavan.databinding.TakeWireHistoryItemLayoutBindingImpl;
import cn.net.evdavan.databinding.ToolbarLayoutBackgroundBindingImpl;
import cn.net.evdavan.databinding.ToolbarLayoutBindingImpl;
import cn.net.evdavan.databinding.TestFragmentBindingImpl;
import cn.net.evdavan.databinding.TransparentFragmentDialogBindingImpl;
import cn.net.evdavan.databinding.UpdateDownloadLayoutBindingImpl;
import cn.net.evdavan.databinding.UserCenterFragmentBindingImpl;
import cn.net.evdavan.databinding.UserRefundBalanceItemBindingImpl;
import cn.net.evdavan.databinding.WalletFragmentBindingImpl;
import cn.net.evdavan.databinding.WalletRecordsFragmentBindingImpl;
import cn.net.evdavan.databinding.WebNativeLayoutBindingImpl;
import cn.net.evdavan.databinding.WidgetBannerBindingImpl;
import cn.net.evdavan.databinding.WidgetCabinetBarndoorElectticityBindingImpl;
import cn.net.evdavan.databinding.WidgetCabinetDetailBindingImpl;
import cn.net.evdavan.databinding.WidgetCabinetPositionBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderBatteryModelItemBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderCardFoldedBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderConfirmPayBindingImpl;
import cn.net.evdavan.databinding.WidgetPowerBarBindingImpl;
import cn.net.evdavan.databinding.WireCabinetItemLayoutBindingImpl;
import cn.net.evdavan.databinding.WireFragmentBindingImpl;
import cn.net.evdavan.databinding.WireOrderItemBindingImpl;
import cn.net.evdavan.databinding.WireResultFragmentBindingImpl;
import cn.net.evdavan.databinding.WithDrawItemBindingImpl;
import cn.net.evdavan.databinding.PlaceOrderFragmentBindingImpl;
import cn.net.evdavan.databinding.NewPlaceOrderFragmentBindingImpl;
import cn.net.evdavan.databinding.NoCodePlaceOrderFragmentBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderAgreementBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderBatteryInfoBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderCouponBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderPaymentBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderRentCouponBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderRentTermBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderServiceModeBindingImpl;
import cn.net.evdavan.databinding.WidgetOrderServiceModeItemBindingImpl;
import cn.net.evdavan.databinding.CreateOrderDetailFragmentBindingImpl;
import cn.net.evdavan.databinding.OrderPayAmountDetailItemBindingImpl;
import cn.net.evdavan.databinding.OrderPrePayInfoLayoutBindingImpl;
import cn.net.evdavan.databinding.NewRenewOrderFragmentBindingImpl;
import cn.net.evdavan.databinding.NoscanRenewOrderFragmentBindingImpl;
import cn.net.evdavan.databinding.RenewOrderFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * getDataBinder, getLayoutId and convertBrIdToString read only static tables that are filled
 * during class initialization and never changed afterwards. Each call's result therefore depends
 * on its arguments alone, and no call has to be made before another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "layout not registered". Value 1 gives (1-1)/50 = 0, so this id's
   * case lives in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  /**
   * Value 2 gives (2-1)/50 = 0 under integer division. A constant's value, not its position in
   * this list, decides which helper must hold its case. A case placed in any other helper would
   * never be reached.
   */
  private static final int LAYOUT_AGREEMENTFRAGMENT = 2;

  /**
   * Value 3 is what R.layout.balance_refund_fragment maps to. Helper 0 then requires the tag
   * "layout/balance_refund_fragment_0" before it builds BalanceRefundFragmentBindingImpl. Values
   * must stay unique, because two layouts sharing a value would become duplicate case labels,
   * which Java rejects at compile time.
   */
  private static final int LAYOUT_BALANCEREFUNDFRAGMENT = 3;

  /**
   * Value 4 for battery_type_change_fragment: 3/50 = 0, so helper 0 serves it.
   */
  private static final int LAYOUT_BATTERYTYPECHANGEFRAGMENT = 4;

  private static final int LAYOUT_BATTERYTYPELAYOUT = 5;

  /**
   * Value 6: (6-1)/50 = 0. The helper's case for this value compares the root tag with
   * "layout/bigicon_common_dialog_layout_0" and builds BigiconCommonDialogLayoutBindingImpl only
   * on an exact match.
   */
  private static final int LAYOUT_BIGICONCOMMONDIALOGLAYOUT = 6;

  private static final int LAYOUT_BIKECABINETLAYOUT = 7;

  private static final int LAYOUT_BIKETYPEITEM = 8;

  /**
   * Value 9 for billing_records_item: 8/50 = 0, so it is handled by helper 0.
   */
  private static final int LAYOUT_BILLINGRECORDSITEM = 9;

  private static final int LAYOUT_BINDRECEIVINGACCOUNTFRAGMENT = 10;

  /**
   * Value 11 for bluetooth_exchange_battery_activity: 10/50 = 0. Like every value from 1 to 50, it
   * is looked up in internalGetViewDataBinding0, whose switch has a case for each of those fifty
   * values.
   */
  private static final int LAYOUT_BLUETOOTHEXCHANGEBATTERYACTIVITY = 11;

  private static final int LAYOUT_BLUETOOTHEXCHANGINGACTIVITY = 12;

  private static final int LAYOUT_BRIDGEFRAGMENT = 13;

  private static final int LAYOUT_CABINETBATTERYELECTRICITYITEM = 14;

  private static final int LAYOUT_CABINETDETAILBARNDOORITEM = 15;

  private static final int LAYOUT_CABINETEXCHANGEBATTERYITEM = 16;

  private static final int LAYOUT_CABINETOPERATERESULTFRAGMENT = 17;

  /**
   * Value 18 for certification_fragment: 17/50 = 0. certification_result_fragment takes the next
   * value, 19, as a separate layout with its own tag and binding class.
   */
  private static final int LAYOUT_CERTIFICATIONFRAGMENT = 18;

  private static final int LAYOUT_CERTIFICATIONRESULTFRAGMENT = 19;

  private static final int LAYOUT_CHANGEPHONEFRAGMENT = 20;

  private static final int LAYOUT_CHANGEPHONEORFACERESULTFRAGMENT = 21;

  private static final int LAYOUT_DAYPOOLORDERFRAGMENT = 22;

  private static final int LAYOUT_DAYPOOLORDERITEMLAYOUT = 23;

  /**
   * Value 24 belongs to debug_test_fragment. No condition guards its registration: its put and its
   * case run unconditionally, like those of every other layout.
   */
  private static final int LAYOUT_DEBUGTESTFRAGMENT = 24;

  private static final int LAYOUT_DETAILBANNERDIALOG = 25;

  /**
   * Value 26 for dialog_battery_mode: 25/50 = 0. dialog_battery_model_limit at 27 is a distinct
   * layout, and its tag literal differs, so neither root satisfies the other's check.
   */
  private static final int LAYOUT_DIALOGBATTERYMODE = 26;

  private static final int LAYOUT_DIALOGBATTERYMODELLIMIT = 27;

  private static final int LAYOUT_DIALOGBATTERYTYPELIST = 28;

  private static final int LAYOUT_DIALOGCHANGEBATTERYMODEL = 29;

  private static final int LAYOUT_DIALOGCHANNELRENT = 30;

  private static final int LAYOUT_DIALOGCOMMONTIPS = 31;

  private static final int LAYOUT_DIALOGCOMMONWARN = 32;

  private static final int LAYOUT_DIALOGCOMMONWITHCLOSE = 33;

  private static final int LAYOUT_DIALOGFREEZETIPS = 34;

  /**
   * Value 35 for dialog_help_pay: 34/50 = 0, so it is served by helper 0.
   */
  private static final int LAYOUT_DIALOGHELPPAY = 35;

  private static final int LAYOUT_DIALOGINVOICEBANNER = 36;

  private static final int LAYOUT_DIALOGINVOICEDATE = 37;

  private static final int LAYOUT_DIALOGLEASEBATTERYTIPS = 38;

  private static final int LAYOUT_DIALOGNOTICEINFO = 39;

  private static final int LAYOUT_DIALOGORDERCANCEL = 40;

  /**
   * Value 41 for dialog_privacy_agreement: 40/50 = 0, so it is served by helper 0.
   */
  private static final int LAYOUT_DIALOGPRIVACYAGREEMENT = 41;

  private static final int LAYOUT_DIALOGRETURNBATTERY = 42;

  private static final int LAYOUT_DIALOGUPDATEEMERGENCYCONTACTPHONE = 43;

  private static final int LAYOUT_DIALOGVERIFYTIPS = 44;

  private static final int LAYOUT_FAQFRAGMENT = 45;

  private static final int LAYOUT_HOMEACTIVITYCARDFLOATLAYOUT = 46;

  private static final int LAYOUT_HOMEBIKECABINETFRAGMENT = 47;

  /**
   * Value 48 for home_fragment: 47/50 = 0, so helper 0 builds HomeFragmentBindingImpl for it.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 48;

  private static final int LAYOUT_HOMENOCODECABINETFRAGMENT = 49;

  /**
   * Value 50 is the last value helper 0 serves: (50-1)/50 = 49/50 = 0. Raising it to 51 would send
   * lookups to internalGetViewDataBinding1, so its case would have to move there as well.
   */
  private static final int LAYOUT_HOMEORDERLAYOUT = 50;

  /**
   * Value 51 opens the second bucket: (51-1)/50 = 1, so home_search_fragment's case lives in
   * internalGetViewDataBinding1. That helper's switch has a case for each value from 51 to 100.
   */
  private static final int LAYOUT_HOMESEARCHFRAGMENT = 51;

  private static final int LAYOUT_HOMESEARCHTABLAYOUT = 52;

  private static final int LAYOUT_HOMESHOPFRAGMENT = 53;

  private static final int LAYOUT_HOMETOOLBARLAYOUT = 54;

  /**
   * Value 55 for horizontal_bike_type_item: 54/50 = 1, so helper 1 serves it. bike_type_item, at
   * value 8, is served by helper 0, so similar layouts can land in different helpers.
   */
  private static final int LAYOUT_HORIZONTALBIKETYPEITEM = 55;

  private static final int LAYOUT_IDENTITYAUTHENTICATIONFRAGMENT = 56;

  private static final int LAYOUT_INVOICEDATELAYOUT = 57;

  private static final int LAYOUT_INVOICEDETAILFRAGMENT = 58;

  /**
   * Value 59 for lease_type_layout: 58/50 = 1, so it is served by helper 1.
   */
  private static final int LAYOUT_LEASETYPELAYOUT = 59;

  private static final int LAYOUT_LOCALEVENTDIALOG = 60;

  /**
   * Value 61 for login_layout: 60/50 = 1, so it is served by helper 1.
   */
  private static final int LAYOUT_LOGINLAYOUT = 61;

  private static final int LAYOUT_MAPACTIVITY = 62;

  private static final int LAYOUT_MEITUANDAYPOOLACTIVATIONLAYOUT = 63;

  private static final int LAYOUT_NETERRORVIEW = 64;

  /**
   * Value 65 for net_niagnostics_fragment: (65-1)/50 = 1. Its item layout takes 66 in the same
   * bucket.
   */
  private static final int LAYOUT_NETNIAGNOSTICSFRAGMENT = 65;

  private static final int LAYOUT_NETNIAGNOSTICSITEM = 66;

  /**
   * Value 67 for no_code_cabinet_layout: 66/50 = 1, so it is served by helper 1.
   */
  private static final int LAYOUT_NOCODECABINETLAYOUT = 67;

  private static final int LAYOUT_NOCODEWIRECABINETFRAGMENT = 68;

  private static final int LAYOUT_NOCODEWIRECABINETITEMLAYOUT = 69;

  private static final int LAYOUT_ORDERCARDITEMLAYOUT = 70;

  private static final int LAYOUT_ORDERDETAILBATTERYUSAGEITEM = 71;

  private static final int LAYOUT_PERMISSIONTIPLAYOUT = 72;

  /**
   * Value 73 for personal_verification_fragment: 72/50 = 1, so it is served by helper 1.
   */
  private static final int LAYOUT_PERSONALVERIFICATIONFRAGMENT = 73;

  private static final int LAYOUT_PHOTOACTIVITY = 74;

  private static final int LAYOUT_PHOTOTOOLBARLAYOUT = 75;

  private static final int LAYOUT_POLLINGBOTTOMDIALOG = 76;

  private static final int LAYOUT_PROTOCOLSFRAGMENT = 77;

  private static final int LAYOUT_RECEIVINGACCOUNTFRAGMENT = 78;

  private static final int LAYOUT_RECOMMENDBIKECABINETFRAGMENT = 79;

  private static final int LAYOUT_RECOMMENDBIKECABINETITEM = 80;

  /**
   * Value 81 for recommend_cabinet_item_view: 80/50 = 1, so it is served by helper 1.
   */
  private static final int LAYOUT_RECOMMENDCABINETITEMVIEW = 81;

  private static final int LAYOUT_RETURNBATTERYCABINETITEM = 82;

  private static final int LAYOUT_RETURNBATTERYFRAGMENT = 83;

  private static final int LAYOUT_RETURNBATTERYSHOPITEM = 84;

  /**
   * Value 85 for router_item: 84/50 = 1. router_node_dialog follows at 86 in the same helper.
   */
  private static final int LAYOUT_ROUTERITEM = 85;

  private static final int LAYOUT_ROUTERNODEDIALOG = 86;

  private static final int LAYOUT_SCANACTIVITY = 87;

  private static final int LAYOUT_SCANNERACTIVITY = 88;

  /**
   * Value 89 for search_geo_fragment: 88/50 = 1. search_geo_item takes 90.
   */
  private static final int LAYOUT_SEARCHGEOFRAGMENT = 89;

  private static final int LAYOUT_SEARCHGEOITEM = 90;

  private static final int LAYOUT_SEARCHSHOPFRAGMENT = 91;

  private static final int LAYOUT_SEARCHSHOPITEM = 92;

  /**
   * Value 93 for select_battery_item: 92/50 = 1, so it is served by helper 1.
   */
  private static final int LAYOUT_SELECTBATTERYITEM = 93;

  private static final int LAYOUT_SELECTBATTERYMODELLAYOUT = 94;

  private static final int LAYOUT_SELECTGROUPBATTERYITEM = 95;

  /**
   * Value 96 for self_exchange_cabinet_fragment: 95/50 = 1, so it is served by helper 1.
   */
  private static final int LAYOUT_SELFEXCHANGECABINETFRAGMENT = 96;

  private static final int LAYOUT_SHAREDIALOG = 97;

  private static final int LAYOUT_SHOPBIKETYPEITEM = 98;

  private static final int LAYOUT_SHOPDETAILFRAGMENT = 99;

  /**
   * Value 100 is the top of the second bucket: 99/50 = 1. Values from 101 upward go to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SHOPOUTLETLAYOUT = 100;

  /**
   * Value 101 for splash_fragment: 100/50 = 2, so its case is in internalGetViewDataBinding2. That
   * helper lists it third, after the cases for 141 and 142, and the order of case labels has no
   * effect on matching.
   */
  private static final int LAYOUT_SPLASHFRAGMENT = 101;

  private static final int LAYOUT_SUBSCRIPTIONFRAGMENT = 102;

  private static final int LAYOUT_SWITCHPUSHFRAGMENT = 103;

  private static final int LAYOUT_TAKEWIREHISTORYFRAGMENT = 104;

  private static final int LAYOUT_TAKEWIREHISTORYITEMLAYOUT = 105;

  private static final int LAYOUT_TOOLBARLAYOUT = 106;

  /**
   * Value 107 for toolbar_layout_background: 106/50 = 2. It is an entry separate from
   * toolbar_layout at 106, and each has its own tag literal and binding class.
   */
  private static final int LAYOUT_TOOLBARLAYOUTBACKGROUND = 107;

  private static final int LAYOUT_TRANSPARENTFRAGMENTDIALOG = 108;

  /**
   * Value 109 for update_download_layout: 108/50 = 2, so it is served by helper 2.
   */
  private static final int LAYOUT_UPDATEDOWNLOADLAYOUT = 109;

  private static final int LAYOUT_USERCENTERFRAGMENT = 110;

  private static final int LAYOUT_USERREFUNDBALANCEITEM = 111;

  private static final int LAYOUT_WALLETFRAGMENT = 112;

  /**
   * Value 113 for wallet_records_fragment: 112/50 = 2. wallet_fragment, just before it at 112,
   * lands in the same helper.
   */
  private static final int LAYOUT_WALLETRECORDSFRAGMENT = 113;

  private static final int LAYOUT_WEBNATIVELAYOUT = 114;

  private static final int LAYOUT_WIDGETBANNER = 115;

  /**
   * Value 116 for widget_cabinet_barndoor_electticity: 115/50 = 2, so it is served by helper 2.
   */
  private static final int LAYOUT_WIDGETCABINETBARNDOORELECTTICITY = 116;

  private static final int LAYOUT_WIDGETCABINETDETAIL = 117;

  private static final int LAYOUT_WIDGETCABINETPOSITION = 118;

  private static final int LAYOUT_WIDGETORDERBATTERYMODELITEM = 119;

  /**
   * Value 120 for widget_order_card_folded: 119/50 = 2, so it is served by helper 2.
   */
  private static final int LAYOUT_WIDGETORDERCARDFOLDED = 120;

  private static final int LAYOUT_WIDGETORDERCONFIRMPAY = 121;

  private static final int LAYOUT_WIDGETPOWERBAR = 122;

  private static final int LAYOUT_WIRECABINETITEMLAYOUT = 123;

  /**
   * Value 124 for wire_fragment: 123/50 = 2, so it is served by helper 2.
   */
  private static final int LAYOUT_WIREFRAGMENT = 124;

  private static final int LAYOUT_WIREORDERITEM = 125;

  private static final int LAYOUT_WIRERESULTFRAGMENT = 126;

  /**
   * Value 127 for with_draw_item: 126/50 = 2. The values 1 to 132 run without a gap. After that
   * the used values are 141 to 167 and 191 to 194.
   */
  private static final int LAYOUT_WITHDRAWITEM = 127;

  /**
   * Value 128 for complaint_fragment: 127/50 = 2. In the put block, complaint_fragment is
   * registered before writeoff_fragment (132), which comes before
   * complaints_and_suggestions_fragment (129). SparseIntArray keeps its keys sorted, so insertion
   * order never changes a lookup.
   */
  private static final int LAYOUT_COMPLAINTFRAGMENT = 128;

  private static final int LAYOUT_COMPLAINTSANDSUGGESTIONSFRAGMENT = 129;

  private static final int LAYOUT_CABINETDETAILFRAGMENT = 130;

  /**
   * Value 131 for common_easy_h5_fragment: 130/50 = 2. Its case is the final label in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_COMMONEASYH5FRAGMENT = 131;

  /**
   * Value 132 for writeoff_fragment: 131/50 = 2. No constant takes 133 to 140, so nothing in the
   * tables maps to those values and helper 2 has no cases for them.
   */
  private static final int LAYOUT_WRITEOFFFRAGMENT = 132;

  /**
   * Value 141 follows the unused 133 to 140: (141-1)/50 = 140/50 = 2. It still belongs to the
   * third helper, whose switch lists this case first.
   */
  private static final int LAYOUT_EMERGENCYEXCHANGEBATTERYACTIVITY = 141;

  /**
   * Value 142 for test_fragment: 141/50 = 2. Like debug_test_fragment at 24, it is registered
   * unconditionally.
   */
  private static final int LAYOUT_TESTFRAGMENT = 142;

  private static final int LAYOUT_BOTTOMBTNVIEW = 143;

  /**
   * Value 144 for change_model_map_fragment: 143/50 = 2, so it is served by helper 2.
   */
  private static final int LAYOUT_CHANGEMODELMAPFRAGMENT = 144;

  /**
   * Value 145 for recharge_fragment: 144/50 = 2. In helper 2 its case comes after the case for
   * 150.
   */
  private static final int LAYOUT_RECHARGEFRAGMENT = 145;

  /**
   * Value 150 is declared ahead of 149, 148, 147 and 146, which run downward in this list. Only
   * the value counts: 149/50 = 2, so this is the last value helper 2 can serve. Bumping it to 151
   * would move it to helper 3.
   */
  private static final int LAYOUT_COUPONLISTITEM = 150;

  /**
   * Value 149 for coupon_history_fragment: 148/50 = 2, so it is served by helper 2.
   */
  private static final int LAYOUT_COUPONHISTORYFRAGMENT = 149;

  /**
   * Value 148 for history_order_fragment: 147/50 = 2, so it is served by helper 2.
   */
  private static final int LAYOUT_HISTORYORDERFRAGMENT = 148;

  /**
   * Value 147 for coupon_list_fragment: 146/50 = 2. coupon_list_item, at 150, is a different
   * layout in the same helper.
   */
  private static final int LAYOUT_COUPONLISTFRAGMENT = 147;

  /**
   * Value 146 for user_balance_item: 145/50 = 2. Together with 141 to 145 and 147 to 150, it fills
   * 141 to 150 without a gap.
   */
  private static final int LAYOUT_USERBALANCEITEM = 146;

  /**
   * Value 191 for order_detail_fragment: 190/50 = 3, so it goes to internalGetViewDataBinding3. No
   * constant takes 168 to 190, the span between renew_order_fragment (167) and this value.
   */
  private static final int LAYOUT_ORDERDETAILFRAGMENT = 191;

  /**
   * Value 192 for order_wait_fragment: 191/50 = 3, so it is served by helper 3.
   */
  private static final int LAYOUT_ORDERWAITFRAGMENT = 192;

  /**
   * Value 193 for order_wait_pay_fragment: 192/50 = 3, so it is served by helper 3.
   */
  private static final int LAYOUT_ORDERWAITPAYFRAGMENT = 193;

  /**
   * Value 194 is the highest internal id: 193/50 = 3. A value above 200 would give 4, for which
   * getDataBinder's switch has no case, so such a call would return null instead of a binding.
   */
  private static final int LAYOUT_ORDERPAYSUCCESSFRAGMENT = 194;

  /**
   * Value 162 is declared after 194, but numerically it sits between order_pre_pay_info_layout
   * (161) and new_place_order_fragment (163). 161/50 = 3, so it is served by helper 3.
   */
  private static final int LAYOUT_PLACEORDERFRAGMENT = 162;

  /**
   * Value 163 for new_place_order_fragment: 162/50 = 3, so it is served by helper 3.
   */
  private static final int LAYOUT_NEWPLACEORDERFRAGMENT = 163;

  /**
   * Value 164 for no_code_place_order_fragment: 163/50 = 3, so it is served by helper 3.
   */
  private static final int LAYOUT_NOCODEPLACEORDERFRAGMENT = 164;

  /**
   * Value 151 is where the fourth bucket starts: 150/50 = 3. widget_order_agreement's case is
   * therefore in internalGetViewDataBinding3 and not in helper 2.
   */
  private static final int LAYOUT_WIDGETORDERAGREEMENT = 151;

  /**
   * Value 152 for widget_order_battery_info: 151/50 = 3, so it is served by helper 3.
   */
  private static final int LAYOUT_WIDGETORDERBATTERYINFO = 152;

  private static final int LAYOUT_WIDGETORDERCOUPON = 153;

  private static final int LAYOUT_WIDGETORDERPAYMENT = 154;

  /**
   * Value 155 for widget_order_rent_coupon: 154/50 = 3, so it is served by helper 3.
   */
  private static final int LAYOUT_WIDGETORDERRENTCOUPON = 155;

  /**
   * Value 156 for widget_order_rent_term: 155/50 = 3, so it is served by helper 3.
   */
  private static final int LAYOUT_WIDGETORDERRENTTERM = 156;

  private static final int LAYOUT_WIDGETORDERSERVICEMODE = 157;

  /**
   * Value 158 for widget_order_service_mode_item: 157/50 = 3. widget_order_service_mode, at 157,
   * has its own tag and binding class.
   */
  private static final int LAYOUT_WIDGETORDERSERVICEMODEITEM = 158;

  /**
   * Value 159 for create_order_detail_fragment: 158/50 = 3. Values 159, 160 and 161 sit between
   * the widget group (151 to 158) and place_order_fragment at 162.
   */
  private static final int LAYOUT_CREATEORDERDETAILFRAGMENT = 159;

  /**
   * Value 160 for order_pay_amount_detail_item: 159/50 = 3, so it is served by helper 3.
   */
  private static final int LAYOUT_ORDERPAYAMOUNTDETAILITEM = 160;

  /**
   * Value 161 for order_pre_pay_info_layout: 160/50 = 3, so it is served by helper 3.
   */
  private static final int LAYOUT_ORDERPREPAYINFOLAYOUT = 161;

  /**
   * Value 165 continues after no_code_place_order_fragment (164): 164/50 = 3, so it is served by
   * helper 3.
   */
  private static final int LAYOUT_NEWRENEWORDERFRAGMENT = 165;

  /**
   * Value 166 for noscan_renew_order_fragment: 165/50 = 3, so it is served by helper 3.
   */
  private static final int LAYOUT_NOSCANRENEWORDERFRAGMENT = 166;

  /**
   * Value 167 is the top of the 151 to 167 run: 166/50 = 3, so it is served by helper 3.
   */
  private static final int LAYOUT_RENEWORDERFRAGMENT = 167;

  /**
   * Maps an R.layout resource id (the key) to one of the internal ids above (the value). 127 is
   * only the initial capacity: the static block adds 163 entries, and SparseIntArray grows as
   * needed. Any key not added here makes get return 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(127);

  static {
    // Each put links an R.layout id from this app's generated R class to an internal id, and
    // putting the same key twice keeps only the later value. For example, R.layout.about_fragment
    // stores 1, so getDataBinder sends it to helper 0, case 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement_fragment, LAYOUT_AGREEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_refund_fragment, LAYOUT_BALANCEREFUNDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.battery_type_change_fragment, LAYOUT_BATTERYTYPECHANGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.battery_type_layout, LAYOUT_BATTERYTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bigicon_common_dialog_layout, LAYOUT_BIGICONCOMMONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bike_cabinet_layout, LAYOUT_BIKECABINETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bike_type_item, LAYOUT_BIKETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_records_item, LAYOUT_BILLINGRECORDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_receiving_account_fragment, LAYOUT_BINDRECEIVINGACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_exchange_battery_activity, LAYOUT_BLUETOOTHEXCHANGEBATTERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_exchanging_activity, LAYOUT_BLUETOOTHEXCHANGINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bridge_fragment, LAYOUT_BRIDGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cabinet_battery_electricity_item, LAYOUT_CABINETBATTERYELECTRICITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cabinet_detail_barndoor_item, LAYOUT_CABINETDETAILBARNDOORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cabinet_exchange_battery_item, LAYOUT_CABINETEXCHANGEBATTERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cabinet_operate_result_fragment, LAYOUT_CABINETOPERATERESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certification_fragment, LAYOUT_CERTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certification_result_fragment, LAYOUT_CERTIFICATIONRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_phone_fragment, LAYOUT_CHANGEPHONEFRAGMENT);
    // change_phone_or_face_result_fragment stores 21: 20/50 = 0, so helper 0 handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_phone_or_face_result_fragment, LAYOUT_CHANGEPHONEORFACERESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_pool_order_fragment, LAYOUT_DAYPOOLORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_pool_order_item_layout, LAYOUT_DAYPOOLORDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_test_fragment, LAYOUT_DEBUGTESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_banner_dialog, LAYOUT_DETAILBANNERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery_mode, LAYOUT_DIALOGBATTERYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery_model_limit, LAYOUT_DIALOGBATTERYMODELLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery_type_list, LAYOUT_DIALOGBATTERYTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_battery_model, LAYOUT_DIALOGCHANGEBATTERYMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_channel_rent, LAYOUT_DIALOGCHANNELRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tips, LAYOUT_DIALOGCOMMONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_warn, LAYOUT_DIALOGCOMMONWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_with_close, LAYOUT_DIALOGCOMMONWITHCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_freeze_tips, LAYOUT_DIALOGFREEZETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help_pay, LAYOUT_DIALOGHELPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invoice_banner, LAYOUT_DIALOGINVOICEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invoice_date, LAYOUT_DIALOGINVOICEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lease_battery_tips, LAYOUT_DIALOGLEASEBATTERYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice_info, LAYOUT_DIALOGNOTICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_cancel, LAYOUT_DIALOGORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_agreement, LAYOUT_DIALOGPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_return_battery, LAYOUT_DIALOGRETURNBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_emergency_contact_phone, LAYOUT_DIALOGUPDATEEMERGENCYCONTACTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_tips, LAYOUT_DIALOGVERIFYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_fragment, LAYOUT_FAQFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_card_float_layout, LAYOUT_HOMEACTIVITYCARDFLOATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bike_cabinet_fragment, LAYOUT_HOMEBIKECABINETFRAGMENT);
    // home_fragment stores 48. getDataBinder computes 47/50 = 0 and calls helper 0, which checks
    // the tag "layout/home_fragment_0" before building HomeFragmentBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_no_code_cabinet_fragment, LAYOUT_HOMENOCODECABINETFRAGMENT);
    // home_order_layout stores 50, the last id routed to helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_order_layout, LAYOUT_HOMEORDERLAYOUT);
    // home_search_fragment stores 51, the first id routed to helper 1 (50/50 = 1).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_fragment, LAYOUT_HOMESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_tab_layout, LAYOUT_HOMESEARCHTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_shop_fragment, LAYOUT_HOMESHOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_toolbar_layout, LAYOUT_HOMETOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_bike_type_item, LAYOUT_HORIZONTALBIKETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identity_authentication_fragment, LAYOUT_IDENTITYAUTHENTICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_date_layout, LAYOUT_INVOICEDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_detail_fragment, LAYOUT_INVOICEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lease_type_layout, LAYOUT_LEASETYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_event_dialog, LAYOUT_LOCALEVENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_layout, LAYOUT_LOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_activity, LAYOUT_MAPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meituan_day_pool_activation_layout, LAYOUT_MEITUANDAYPOOLACTIVATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_error_view, LAYOUT_NETERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_niagnostics_fragment, LAYOUT_NETNIAGNOSTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_niagnostics_item, LAYOUT_NETNIAGNOSTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_code_cabinet_layout, LAYOUT_NOCODECABINETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_code_wire_cabinet_fragment, LAYOUT_NOCODEWIRECABINETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_code_wire_cabinet_item_layout, LAYOUT_NOCODEWIRECABINETITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_card_item_layout, LAYOUT_ORDERCARDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_battery_usage_item, LAYOUT_ORDERDETAILBATTERYUSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_tip_layout, LAYOUT_PERMISSIONTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_verification_fragment, LAYOUT_PERSONALVERIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity, LAYOUT_PHOTOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_toolbar_layout, LAYOUT_PHOTOTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.polling_bottom_dialog, LAYOUT_POLLINGBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocols_fragment, LAYOUT_PROTOCOLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receiving_account_fragment, LAYOUT_RECEIVINGACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_bike_cabinet_fragment, LAYOUT_RECOMMENDBIKECABINETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_bike_cabinet_item, LAYOUT_RECOMMENDBIKECABINETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_cabinet_item_view, LAYOUT_RECOMMENDCABINETITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.return_battery_cabinet_item, LAYOUT_RETURNBATTERYCABINETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.return_battery_fragment, LAYOUT_RETURNBATTERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.return_battery_shop_item, LAYOUT_RETURNBATTERYSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.router_item, LAYOUT_ROUTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.router_node_dialog, LAYOUT_ROUTERNODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_activity, LAYOUT_SCANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanner_activity, LAYOUT_SCANNERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_geo_fragment, LAYOUT_SEARCHGEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_geo_item, LAYOUT_SEARCHGEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_shop_fragment, LAYOUT_SEARCHSHOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_shop_item, LAYOUT_SEARCHSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_battery_item, LAYOUT_SELECTBATTERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_battery_model_layout, LAYOUT_SELECTBATTERYMODELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_group_battery_item, LAYOUT_SELECTGROUPBATTERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_exchange_cabinet_fragment, LAYOUT_SELFEXCHANGECABINETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog, LAYOUT_SHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_bike_type_item, LAYOUT_SHOPBIKETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_detail_fragment, LAYOUT_SHOPDETAILFRAGMENT);
    // shop_outlet_layout stores 100, the last id routed to helper 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_outlet_layout, LAYOUT_SHOPOUTLETLAYOUT);
    // splash_fragment stores 101: 100/50 = 2, the lowest id helper 2 serves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_fragment, LAYOUT_SUBSCRIPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_push_fragment, LAYOUT_SWITCHPUSHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_wire_history_fragment, LAYOUT_TAKEWIREHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_wire_history_item_layout, LAYOUT_TAKEWIREHISTORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_background, LAYOUT_TOOLBARLAYOUTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transparent_fragment_dialog, LAYOUT_TRANSPARENTFRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_download_layout, LAYOUT_UPDATEDOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_center_fragment, LAYOUT_USERCENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_refund_balance_item, LAYOUT_USERREFUNDBALANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_fragment, LAYOUT_WALLETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_records_fragment, LAYOUT_WALLETRECORDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_native_layout, LAYOUT_WEBNATIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_banner, LAYOUT_WIDGETBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_cabinet_barndoor_electticity, LAYOUT_WIDGETCABINETBARNDOORELECTTICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_cabinet_detail, LAYOUT_WIDGETCABINETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_cabinet_position, LAYOUT_WIDGETCABINETPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_battery_model_item, LAYOUT_WIDGETORDERBATTERYMODELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_card_folded, LAYOUT_WIDGETORDERCARDFOLDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_confirm_pay, LAYOUT_WIDGETORDERCONFIRMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_power_bar, LAYOUT_WIDGETPOWERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wire_cabinet_item_layout, LAYOUT_WIRECABINETITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wire_fragment, LAYOUT_WIREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wire_order_item, LAYOUT_WIREORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wire_result_fragment, LAYOUT_WIRERESULTFRAGMENT);
    // with_draw_item stores 127, the end of the unbroken run that started at 101 in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.with_draw_item, LAYOUT_WITHDRAWITEM);
    // The order in this block differs from the order of the constants: complaint 128, writeoff
    // 132, then complaints_and_suggestions 129. SparseIntArray sorts by key on insertion, so
    // lookups give the same result whatever the order of the puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_fragment, LAYOUT_COMPLAINTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.writeoff_fragment, LAYOUT_WRITEOFFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaints_and_suggestions_fragment, LAYOUT_COMPLAINTSANDSUGGESTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cabinet_detail_fragment, LAYOUT_CABINETDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_easy_h5_fragment, LAYOUT_COMMONEASYH5FRAGMENT);
    // emergency_exchange_battery_activity stores 141, skipping the unused 133 to 140: 140/50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_exchange_battery_activity, LAYOUT_EMERGENCYEXCHANGEBATTERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_fragment, LAYOUT_TESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_btn_view, LAYOUT_BOTTOMBTNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_model_map_fragment, LAYOUT_CHANGEMODELMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_fragment, LAYOUT_RECHARGEFRAGMENT);
    // coupon_list_item stores 150, and the next four puts store 149, 148, 147 and 146. All five
    // land in helper 2, because (150-1)/50 and (146-1)/50 both give 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_list_item, LAYOUT_COUPONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_history_fragment, LAYOUT_COUPONHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_order_fragment, LAYOUT_HISTORYORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_list_fragment, LAYOUT_COUPONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_balance_item, LAYOUT_USERBALANCEITEM);
    // order_detail_fragment stores 191, and the next three puts store 192 to 194. Each of them
    // gives 3 and goes to helper 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_fragment, LAYOUT_ORDERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_wait_fragment, LAYOUT_ORDERWAITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_wait_pay_fragment, LAYOUT_ORDERWAITPAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pay_success_fragment, LAYOUT_ORDERPAYSUCCESSFRAGMENT);
    // place_order_fragment stores 162 and is registered before the 151 to 161 group. Its position
    // in the block has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_order_fragment, LAYOUT_PLACEORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_place_order_fragment, LAYOUT_NEWPLACEORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_code_place_order_fragment, LAYOUT_NOCODEPLACEORDERFRAGMENT);
    // widget_order_agreement stores 151, the lowest id helper 3 serves (150/50 = 3).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_agreement, LAYOUT_WIDGETORDERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_battery_info, LAYOUT_WIDGETORDERBATTERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_coupon, LAYOUT_WIDGETORDERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_payment, LAYOUT_WIDGETORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_rent_coupon, LAYOUT_WIDGETORDERRENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_rent_term, LAYOUT_WIDGETORDERRENTTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_service_mode, LAYOUT_WIDGETORDERSERVICEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_service_mode_item, LAYOUT_WIDGETORDERSERVICEMODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_order_detail_fragment, LAYOUT_CREATEORDERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pay_amount_detail_item, LAYOUT_ORDERPAYAMOUNTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pre_pay_info_layout, LAYOUT_ORDERPREPAYINFOLAYOUT);
    // new_renew_order_fragment stores 165: 164/50 = 3, so helper 3 handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_renew_order_fragment, LAYOUT_NEWRENEWORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noscan_renew_order_fragment, LAYOUT_NOSCANRENEWORDERFRAGMENT);
    // renew_order_fragment stores 167 and is the last put. After this block the table holds 163
    // keys, the same count as the entries in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renew_order_fragment, LAYOUT_RENEWORDERFRAGMENT);
  }

  /**
   * Serves internal ids 1 to 50, which getDataBinder sends here when (id-1)/50 is 0. Each case
   * either returns a newly constructed binding for the given component and root view or throws, so
   * it never falls into the next label. Across the four helpers, no switch holds more than 50
   * labels.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId has already passed getDataBinder's greater-than-zero test and its bucket
    // selection, so only values from 1 to 50 reach this switch from there.
    switch(internalId) {
      // This pattern is shared by every case in the four helpers. The literal is the receiver of
      // equals, so a null or non-String tag simply fails the test instead of throwing
      // NullPointerException. Only the exact string "layout/about_fragment_0" builds
      // AboutFragmentBindingImpl.
      case LAYOUT_ABOUTFRAGMENT: {
        if ("layout/about_fragment_0".equals(tag)) {
          return new AboutFragmentBindingImpl(component, view);
        }
        // A root view whose tag names another layout, or the same name with a different suffix,
        // ends here. String concatenation prints any tag object through String.valueOf, so the
        // message shows whatever the view carried.
        throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AGREEMENTFRAGMENT: {
        if ("layout/agreement_fragment_0".equals(tag)) {
          return new AgreementFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agreement_fragment is invalid. Received: " + tag);
      }
      // Reached for R.layout.balance_refund_fragment: the lookup yields 3, and (3-1)/50 = 0 picks
      // this helper.
      case  LAYOUT_BALANCEREFUNDFRAGMENT: {
        if ("layout/balance_refund_fragment_0".equals(tag)) {
          return new BalanceRefundFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for balance_refund_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BATTERYTYPECHANGEFRAGMENT: {
        if ("layout/battery_type_change_fragment_0".equals(tag)) {
          return new BatteryTypeChangeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for battery_type_change_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BATTERYTYPELAYOUT: {
        if ("layout/battery_type_layout_0".equals(tag)) {
          return new BatteryTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for battery_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BIGICONCOMMONDIALOGLAYOUT: {
        if ("layout/bigicon_common_dialog_layout_0".equals(tag)) {
          return new BigiconCommonDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bigicon_common_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BIKECABINETLAYOUT: {
        if ("layout/bike_cabinet_layout_0".equals(tag)) {
          return new BikeCabinetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bike_cabinet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BIKETYPEITEM: {
        if ("layout/bike_type_item_0".equals(tag)) {
          return new BikeTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bike_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGRECORDSITEM: {
        if ("layout/billing_records_item_0".equals(tag)) {
          return new BillingRecordsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_records_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDRECEIVINGACCOUNTFRAGMENT: {
        if ("layout/bind_receiving_account_fragment_0".equals(tag)) {
          return new BindReceivingAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_receiving_account_fragment is invalid. Received: " + tag);
      }
      // If the layout id passed is bluetooth_exchange_battery_activity but the view's tag is
      // "layout/bluetooth_exchanging_activity_0", the test below fails. The throw then names
      // bluetooth_exchange_battery_activity and reports the other tag as the received value.
      case  LAYOUT_BLUETOOTHEXCHANGEBATTERYACTIVITY: {
        if ("layout/bluetooth_exchange_battery_activity_0".equals(tag)) {
          return new BluetoothExchangeBatteryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_exchange_battery_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BLUETOOTHEXCHANGINGACTIVITY: {
        if ("layout/bluetooth_exchanging_activity_0".equals(tag)) {
          return new BluetoothExchangingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_exchanging_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BRIDGEFRAGMENT: {
        if ("layout/bridge_fragment_0".equals(tag)) {
          return new BridgeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bridge_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CABINETBATTERYELECTRICITYITEM: {
        if ("layout/cabinet_battery_electricity_item_0".equals(tag)) {
          return new CabinetBatteryElectricityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cabinet_battery_electricity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CABINETDETAILBARNDOORITEM: {
        if ("layout/cabinet_detail_barndoor_item_0".equals(tag)) {
          return new CabinetDetailBarndoorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cabinet_detail_barndoor_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CABINETEXCHANGEBATTERYITEM: {
        if ("layout/cabinet_exchange_battery_item_0".equals(tag)) {
          return new CabinetExchangeBatteryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cabinet_exchange_battery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CABINETOPERATERESULTFRAGMENT: {
        if ("layout/cabinet_operate_result_fragment_0".equals(tag)) {
          return new CabinetOperateResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cabinet_operate_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CERTIFICATIONFRAGMENT: {
        if ("layout/certification_fragment_0".equals(tag)) {
          return new CertificationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for certification_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CERTIFICATIONRESULTFRAGMENT: {
        if ("layout/certification_result_fragment_0".equals(tag)) {
          return new CertificationResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for certification_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPHONEFRAGMENT: {
        if ("layout/change_phone_fragment_0".equals(tag)) {
          return new ChangePhoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_phone_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPHONEORFACERESULTFRAGMENT: {
        if ("layout/change_phone_or_face_result_fragment_0".equals(tag)) {
          return new ChangePhoneOrFaceResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_phone_or_face_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYPOOLORDERFRAGMENT: {
        if ("layout/day_pool_order_fragment_0".equals(tag)) {
          return new DayPoolOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_pool_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYPOOLORDERITEMLAYOUT: {
        if ("layout/day_pool_order_item_layout_0".equals(tag)) {
          return new DayPoolOrderItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_pool_order_item_layout is invalid. Received: " + tag);
      }
      // debug_test_fragment, id 24. It uses the same check and throw as every other case, and
      // nothing here depends on a flag or build setting.
      case  LAYOUT_DEBUGTESTFRAGMENT: {
        if ("layout/debug_test_fragment_0".equals(tag)) {
          return new DebugTestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_test_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILBANNERDIALOG: {
        if ("layout/detail_banner_dialog_0".equals(tag)) {
          return new DetailBannerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_banner_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBATTERYMODE: {
        if ("layout/dialog_battery_mode_0".equals(tag)) {
          return new DialogBatteryModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battery_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBATTERYMODELLIMIT: {
        if ("layout/dialog_battery_model_limit_0".equals(tag)) {
          return new DialogBatteryModelLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battery_model_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBATTERYTYPELIST: {
        if ("layout/dialog_battery_type_list_0".equals(tag)) {
          return new DialogBatteryTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battery_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEBATTERYMODEL: {
        if ("layout/dialog_change_battery_model_0".equals(tag)) {
          return new DialogChangeBatteryModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_battery_model is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANNELRENT: {
        if ("layout/dialog_channel_rent_0".equals(tag)) {
          return new DialogChannelRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_channel_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTIPS: {
        if ("layout/dialog_common_tips_0".equals(tag)) {
          return new DialogCommonTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONWARN: {
        if ("layout/dialog_common_warn_0".equals(tag)) {
          return new DialogCommonWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_warn is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONWITHCLOSE: {
        if ("layout/dialog_common_with_close_0".equals(tag)) {
          return new DialogCommonWithCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_with_close is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFREEZETIPS: {
        if ("layout/dialog_freeze_tips_0".equals(tag)) {
          return new DialogFreezeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_freeze_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHELPPAY: {
        if ("layout/dialog_help_pay_0".equals(tag)) {
          return new DialogHelpPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVOICEBANNER: {
        if ("layout/dialog_invoice_banner_0".equals(tag)) {
          return new DialogInvoiceBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invoice_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVOICEDATE: {
        if ("layout/dialog_invoice_date_0".equals(tag)) {
          return new DialogInvoiceDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invoice_date is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLEASEBATTERYTIPS: {
        if ("layout/dialog_lease_battery_tips_0".equals(tag)) {
          return new DialogLeaseBatteryTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lease_battery_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTICEINFO: {
        if ("layout/dialog_notice_info_0".equals(tag)) {
          return new DialogNoticeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERCANCEL: {
        if ("layout/dialog_order_cancel_0".equals(tag)) {
          return new DialogOrderCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYAGREEMENT: {
        if ("layout/dialog_privacy_agreement_0".equals(tag)) {
          return new DialogPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRETURNBATTERY: {
        if ("layout/dialog_return_battery_0".equals(tag)) {
          return new DialogReturnBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_return_battery is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEEMERGENCYCONTACTPHONE: {
        if ("layout/dialog_update_emergency_contact_phone_0".equals(tag)) {
          return new DialogUpdateEmergencyContactPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_emergency_contact_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERIFYTIPS: {
        if ("layout/dialog_verify_tips_0".equals(tag)) {
          return new DialogVerifyTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQFRAGMENT: {
        if ("layout/faq_fragment_0".equals(tag)) {
          return new FaqFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYCARDFLOATLAYOUT: {
        if ("layout/home_activity_card_float_layout_0".equals(tag)) {
          return new HomeActivityCardFloatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_card_float_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBIKECABINETFRAGMENT: {
        if ("layout/home_bike_cabinet_fragment_0".equals(tag)) {
          return new HomeBikeCabinetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_bike_cabinet_fragment is invalid. Received: " + tag);
      }
      // home_fragment, id 48. The case body is a braced block that ends in either return or throw,
      // so control never runs on into the following label.
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENOCODECABINETFRAGMENT: {
        if ("layout/home_no_code_cabinet_fragment_0".equals(tag)) {
          return new HomeNoCodeCabinetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_no_code_cabinet_fragment is invalid. Received: " + tag);
      }
      // home_order_layout, id 50, is the highest label in this helper.
      case  LAYOUT_HOMEORDERLAYOUT: {
        if ("layout/home_order_layout_0".equals(tag)) {
          return new HomeOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_order_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a value from 1 to 50 that has no case here. Since each of those values has
    // a case, every call routed from getDataBinder ends in a return or a throw above.
    return null;
  }

  /**
   * Serves internal ids 51 to 100, which getDataBinder chooses when (id-1)/50 is 1. Its switch has
   * a case for each of those fifty values, in ascending order, with the same tag check and throw
   * as helper 0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // This is the lowest label here: R.layout.home_search_fragment maps to 51, and (51-1)/50 =
      // 1.
      case  LAYOUT_HOMESEARCHFRAGMENT: {
        if ("layout/home_search_fragment_0".equals(tag)) {
          return new HomeSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCHTABLAYOUT: {
        if ("layout/home_search_tab_layout_0".equals(tag)) {
          return new HomeSearchTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESHOPFRAGMENT: {
        if ("layout/home_shop_fragment_0".equals(tag)) {
          return new HomeShopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_shop_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETOOLBARLAYOUT: {
        if ("layout/home_toolbar_layout_0".equals(tag)) {
          return new HomeToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALBIKETYPEITEM: {
        if ("layout/horizontal_bike_type_item_0".equals(tag)) {
          return new HorizontalBikeTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_bike_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IDENTITYAUTHENTICATIONFRAGMENT: {
        if ("layout/identity_authentication_fragment_0".equals(tag)) {
          return new IdentityAuthenticationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for identity_authentication_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICEDATELAYOUT: {
        if ("layout/invoice_date_layout_0".equals(tag)) {
          return new InvoiceDateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_date_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICEDETAILFRAGMENT: {
        if ("layout/invoice_detail_fragment_0".equals(tag)) {
          return new InvoiceDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEASETYPELAYOUT: {
        if ("layout/lease_type_layout_0".equals(tag)) {
          return new LeaseTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lease_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCALEVENTDIALOG: {
        if ("layout/local_event_dialog_0".equals(tag)) {
          return new LocalEventDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_event_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINLAYOUT: {
        if ("layout/login_layout_0".equals(tag)) {
          return new LoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
      }
      // map_activity, id 62: 61/50 = 1.
      case  LAYOUT_MAPACTIVITY: {
        if ("layout/map_activity_0".equals(tag)) {
          return new MapActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITUANDAYPOOLACTIVATIONLAYOUT: {
        if ("layout/meituan_day_pool_activation_layout_0".equals(tag)) {
          return new MeituanDayPoolActivationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meituan_day_pool_activation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NETERRORVIEW: {
        if ("layout/net_error_view_0".equals(tag)) {
          return new NetErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for net_error_view is invalid. Received: " + tag);
      }
      // net_niagnostics_fragment, id 65. Its tag literal spells the layout name exactly as it is
      // registered in both lookup tables, and any difference in spelling would make this test
      // fail.
      case  LAYOUT_NETNIAGNOSTICSFRAGMENT: {
        if ("layout/net_niagnostics_fragment_0".equals(tag)) {
          return new NetNiagnosticsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for net_niagnostics_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NETNIAGNOSTICSITEM: {
        if ("layout/net_niagnostics_item_0".equals(tag)) {
          return new NetNiagnosticsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for net_niagnostics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOCODECABINETLAYOUT: {
        if ("layout/no_code_cabinet_layout_0".equals(tag)) {
          return new NoCodeCabinetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_code_cabinet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOCODEWIRECABINETFRAGMENT: {
        if ("layout/no_code_wire_cabinet_fragment_0".equals(tag)) {
          return new NoCodeWireCabinetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_code_wire_cabinet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOCODEWIRECABINETITEMLAYOUT: {
        if ("layout/no_code_wire_cabinet_item_layout_0".equals(tag)) {
          return new NoCodeWireCabinetItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_code_wire_cabinet_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCARDITEMLAYOUT: {
        if ("layout/order_card_item_layout_0".equals(tag)) {
          return new OrderCardItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_card_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILBATTERYUSAGEITEM: {
        if ("layout/order_detail_battery_usage_item_0".equals(tag)) {
          return new OrderDetailBatteryUsageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_battery_usage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONTIPLAYOUT: {
        if ("layout/permission_tip_layout_0".equals(tag)) {
          return new PermissionTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_tip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALVERIFICATIONFRAGMENT: {
        if ("layout/personal_verification_fragment_0".equals(tag)) {
          return new PersonalVerificationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_verification_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOACTIVITY: {
        if ("layout/photo_activity_0".equals(tag)) {
          return new PhotoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOTOOLBARLAYOUT: {
        if ("layout/photo_toolbar_layout_0".equals(tag)) {
          return new PhotoToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POLLINGBOTTOMDIALOG: {
        if ("layout/polling_bottom_dialog_0".equals(tag)) {
          return new PollingBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for polling_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLSFRAGMENT: {
        if ("layout/protocols_fragment_0".equals(tag)) {
          return new ProtocolsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for protocols_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIVINGACCOUNTFRAGMENT: {
        if ("layout/receiving_account_fragment_0".equals(tag)) {
          return new ReceivingAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receiving_account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDBIKECABINETFRAGMENT: {
        if ("layout/recommend_bike_cabinet_fragment_0".equals(tag)) {
          return new RecommendBikeCabinetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_bike_cabinet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDBIKECABINETITEM: {
        if ("layout/recommend_bike_cabinet_item_0".equals(tag)) {
          return new RecommendBikeCabinetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_bike_cabinet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDCABINETITEMVIEW: {
        if ("layout/recommend_cabinet_item_view_0".equals(tag)) {
          return new RecommendCabinetItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_cabinet_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RETURNBATTERYCABINETITEM: {
        if ("layout/return_battery_cabinet_item_0".equals(tag)) {
          return new ReturnBatteryCabinetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for return_battery_cabinet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RETURNBATTERYFRAGMENT: {
        if ("layout/return_battery_fragment_0".equals(tag)) {
          return new ReturnBatteryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for return_battery_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RETURNBATTERYSHOPITEM: {
        if ("layout/return_battery_shop_item_0".equals(tag)) {
          return new ReturnBatteryShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for return_battery_shop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTERITEM: {
        if ("layout/router_item_0".equals(tag)) {
          return new RouterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for router_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTERNODEDIALOG: {
        if ("layout/router_node_dialog_0".equals(tag)) {
          return new RouterNodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for router_node_dialog is invalid. Received: " + tag);
      }
      // scan_activity (87) and scanner_activity (88) are separate layouts with separate tags. A
      // scanner_activity root passed with scan_activity's id fails here.
      case  LAYOUT_SCANACTIVITY: {
        if ("layout/scan_activity_0".equals(tag)) {
          return new ScanActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANNERACTIVITY: {
        if ("layout/scanner_activity_0".equals(tag)) {
          return new ScannerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanner_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHGEOFRAGMENT: {
        if ("layout/search_geo_fragment_0".equals(tag)) {
          return new SearchGeoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_geo_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHGEOITEM: {
        if ("layout/search_geo_item_0".equals(tag)) {
          return new SearchGeoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_geo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSHOPFRAGMENT: {
        if ("layout/search_shop_fragment_0".equals(tag)) {
          return new SearchShopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_shop_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSHOPITEM: {
        if ("layout/search_shop_item_0".equals(tag)) {
          return new SearchShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_shop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTBATTERYITEM: {
        if ("layout/select_battery_item_0".equals(tag)) {
          return new SelectBatteryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_battery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTBATTERYMODELLAYOUT: {
        if ("layout/select_battery_model_layout_0".equals(tag)) {
          return new SelectBatteryModelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_battery_model_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTGROUPBATTERYITEM: {
        if ("layout/select_group_battery_item_0".equals(tag)) {
          return new SelectGroupBatteryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_group_battery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFEXCHANGECABINETFRAGMENT: {
        if ("layout/self_exchange_cabinet_fragment_0".equals(tag)) {
          return new SelfExchangeCabinetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_exchange_cabinet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREDIALOG: {
        if ("layout/share_dialog_0".equals(tag)) {
          return new ShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPBIKETYPEITEM: {
        if ("layout/shop_bike_type_item_0".equals(tag)) {
          return new ShopBikeTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_bike_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPDETAILFRAGMENT: {
        if ("layout/shop_detail_fragment_0".equals(tag)) {
          return new ShopDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_detail_fragment is invalid. Received: " + tag);
      }
      // shop_outlet_layout, id 100, is the highest label in this helper: 99/50 = 1.
      case  LAYOUT_SHOPOUTLETLAYOUT: {
        if ("layout/shop_outlet_layout_0".equals(tag)) {
          return new ShopOutletLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_outlet_layout is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder with the current table, because every value from 51 to 100
    // has a case above.
    return null;
  }

  /**
   * Serves internal ids 101 to 150, where (id-1)/50 = 2. After 141 and 142, the labels run from
   * 101 to 127 in order. The rest (128 to 132 and 143 to 150) appear in mixed order, and since a
   * switch matches by value, the order has no effect. Values 133 to 140 have neither a case nor a
   * constant.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Listed first even though its value, 141, is higher than most values here: 140/50 = 2.
      case  LAYOUT_EMERGENCYEXCHANGEBATTERYACTIVITY: {
        if ("layout/emergency_exchange_battery_activity_0".equals(tag)) {
          return new EmergencyExchangeBatteryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emergency_exchange_battery_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTFRAGMENT: {
        if ("layout/test_fragment_0".equals(tag)) {
          return new TestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_fragment is invalid. Received: " + tag);
      }
      // splash_fragment, id 101, is the lowest value this helper serves.
      case  LAYOUT_SPLASHFRAGMENT: {
        if ("layout/splash_fragment_0".equals(tag)) {
          return new SplashFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONFRAGMENT: {
        if ("layout/subscription_fragment_0".equals(tag)) {
          return new SubscriptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SWITCHPUSHFRAGMENT: {
        if ("layout/switch_push_fragment_0".equals(tag)) {
          return new SwitchPushFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_push_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAKEWIREHISTORYFRAGMENT: {
        if ("layout/take_wire_history_fragment_0".equals(tag)) {
          return new TakeWireHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for take_wire_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAKEWIREHISTORYITEMLAYOUT: {
        if ("layout/take_wire_history_item_layout_0".equals(tag)) {
          return new TakeWireHistoryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for take_wire_history_item_layout is invalid. Received: " + tag);
      }
      // toolbar_layout (106) and toolbar_layout_background (107) differ only by a suffix. Each tag
      // must match its own literal in full, so one root never satisfies the other's check.
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUTBACKGROUND: {
        if ("layout/toolbar_layout_background_0".equals(tag)) {
          return new ToolbarLayoutBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout_background is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSPARENTFRAGMENTDIALOG: {
        if ("layout/transparent_fragment_dialog_0".equals(tag)) {
          return new TransparentFragmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transparent_fragment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEDOWNLOADLAYOUT: {
        if ("layout/update_download_layout_0".equals(tag)) {
          return new UpdateDownloadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_download_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCENTERFRAGMENT: {
        if ("layout/user_center_fragment_0".equals(tag)) {
          return new UserCenterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_center_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERREFUNDBALANCEITEM: {
        if ("layout/user_refund_balance_item_0".equals(tag)) {
          return new UserRefundBalanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_refund_balance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETFRAGMENT: {
        if ("layout/wallet_fragment_0".equals(tag)) {
          return new WalletFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETRECORDSFRAGMENT: {
        if ("layout/wallet_records_fragment_0".equals(tag)) {
          return new WalletRecordsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_records_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBNATIVELAYOUT: {
        if ("layout/web_native_layout_0".equals(tag)) {
          return new WebNativeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_native_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBANNER: {
        if ("layout/widget_banner_0".equals(tag)) {
          return new WidgetBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCABINETBARNDOORELECTTICITY: {
        if ("layout/widget_cabinet_barndoor_electticity_0".equals(tag)) {
          return new WidgetCabinetBarndoorElectticityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_cabinet_barndoor_electticity is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCABINETDETAIL: {
        if ("layout/widget_cabinet_detail_0".equals(tag)) {
          return new WidgetCabinetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_cabinet_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCABINETPOSITION: {
        if ("layout/widget_cabinet_position_0".equals(tag)) {
          return new WidgetCabinetPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_cabinet_position is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETORDERBATTERYMODELITEM: {
        if ("layout/widget_order_battery_model_item_0".equals(tag)) {
          return new WidgetOrderBatteryModelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_order_battery_model_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETORDERCARDFOLDED: {
        if ("layout/widget_order_card_folded_0".equals(tag)) {
          return new WidgetOrderCardFoldedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_order_card_folded is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETORDERCONFIRMPAY: {
        if ("layout/widget_order_confirm_pay_0".equals(tag)) {
          return new WidgetOrderConfirmPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_order_confirm_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPOWERBAR: {
        if ("layout/widget_power_bar_0".equals(tag)) {
          return new WidgetPowerBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_power_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_WIRECABINETITEMLAYOUT: {
        if ("layout/wire_cabinet_item_layout_0".equals(tag)) {
          return new WireCabinetItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wire_cabinet_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIREFRAGMENT: {
        if ("layout/wire_fragment_0".equals(tag)) {
          return new WireFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wire_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WIREORDERITEM: {
        if ("layout/wire_order_item_0".equals(tag)) {
          return new WireOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wire_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIRERESULTFRAGMENT: {
        if ("layout/wire_result_fragment_0".equals(tag)) {
          return new WireResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wire_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWITEM: {
        if ("layout/with_draw_item_0".equals(tag)) {
          return new WithDrawItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for with_draw_item is invalid. Received: " + tag);
      }
      // writeoff_fragment, id 132, appears before 128 to 130 in this switch, which is harmless
      // because matching is by value only.
      case  LAYOUT_WRITEOFFFRAGMENT: {
        if ("layout/writeoff_fragment_0".equals(tag)) {
          return new WriteoffFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for writeoff_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINTFRAGMENT: {
        if ("layout/complaint_fragment_0".equals(tag)) {
          return new ComplaintFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINTSANDSUGGESTIONSFRAGMENT: {
        if ("layout/complaints_and_suggestions_fragment_0".equals(tag)) {
          return new ComplaintsAndSuggestionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaints_and_suggestions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CABINETDETAILFRAGMENT: {
        if ("layout/cabinet_detail_fragment_0".equals(tag)) {
          return new CabinetDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cabinet_detail_fragment is invalid. Received: " + tag);
      }
      // user_balance_item, id 146: 145/50 = 2.
      case  LAYOUT_USERBALANCEITEM: {
        if ("layout/user_balance_item_0".equals(tag)) {
          return new UserBalanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_balance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONLISTFRAGMENT: {
        if ("layout/coupon_list_fragment_0".equals(tag)) {
          return new CouponListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMBTNVIEW: {
        if ("layout/bottom_btn_view_0".equals(tag)) {
          return new BottomBtnViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_btn_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEMODELMAPFRAGMENT: {
        if ("layout/change_model_map_fragment_0".equals(tag)) {
          return new ChangeModelMapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_model_map_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYORDERFRAGMENT: {
        if ("layout/history_order_fragment_0".equals(tag)) {
          return new HistoryOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONHISTORYFRAGMENT: {
        if ("layout/coupon_history_fragment_0".equals(tag)) {
          return new CouponHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_history_fragment is invalid. Received: " + tag);
      }
      // coupon_list_item, id 150, is the highest value this helper serves: 149/50 = 2.
      case  LAYOUT_COUPONLISTITEM: {
        if ("layout/coupon_list_item_0".equals(tag)) {
          return new CouponListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEFRAGMENT: {
        if ("layout/recharge_fragment_0".equals(tag)) {
          return new RechargeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_fragment is invalid. Received: " + tag);
      }
      // common_easy_h5_fragment, id 131, is the final label, placed after 145.
      case  LAYOUT_COMMONEASYH5FRAGMENT: {
        if ("layout/common_easy_h5_fragment_0".equals(tag)) {
          return new CommonEasyH5FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_easy_h5_fragment is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder with the current table. The 42 values this helper serves, 101
    // to 132 and 141 to 150, each have a case above.
    return null;
  }

  /**
   * Handles internal ids 151 through 200, the layouts past the third helper's range. getDataBinder
   * calls it when (id-1)/50 is 3.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels cover 151 to 167 and 191 to 194. The cases list 191 to 194 first, then 151 to
    // 161, then 162 to 167.
    switch(internalId) {
      // order_detail_fragment, id 191: 190/50 = 3.
      case  LAYOUT_ORDERDETAILFRAGMENT: {
        if ("layout/order_detail_fragment_0".equals(tag)) {
          return new OrderDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERWAITFRAGMENT: {
        if ("layout/order_wait_fragment_0".equals(tag)) {
          return new OrderWaitFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_wait_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERWAITPAYFRAGMENT: {
        if ("layout/order_wait_pay_fragment_0".equals(tag)) {
          return new OrderWaitPayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_wait_pay_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPAYSUCCESSFRAGMENT: {
        if ("layout/order_pay_success_fragment_0".equals(tag)) {
          return new OrderPaySuccessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_pay_success_fragment is invalid. Received: " + tag);
      }
      // widget_order_agreement, id 151, is the lowest value this helper serves: 150/50 = 3.
      case  LAYOUT_WIDGETORDERAGREEMENT: {
        if ("layout/widget_order_agreement_0".equals(tag)) {
          return new WidgetOrderAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_order_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETORDERBATTERYINFO: {
        if ("layout/widget_order_battery_info_0".equals(tag)) {
          return new WidgetOrderBatteryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_order_battery_info is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETORDERCOUPON: {
        if ("layout/widget_order_coupon_0".equals(tag)) {
          return new WidgetOrderCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_order_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETORDERPAYMENT: {
        if ("layout/widget_order_payment_0".equals(tag)) {
          return new WidgetOrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_order_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETORDERRENTCOUPON: {
        if ("layout/widget_order_rent_coupon_0".equals(tag)) {
          return new WidgetOrderRentCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_order_rent_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETORDERRENTTERM: {
        if ("layout/widget_order_rent_term_0".equals(tag)) {
          return new WidgetOrderRentTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_order_rent_term is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETORDERSERVICEMODE: {
        if ("layout/widget_order_service_mode_0".equals(tag)) {
          return new WidgetOrderServiceModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_order_service_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETORDERSERVICEMODEITEM: {
        if ("layout/widget_order_service_mode_item_0".equals(tag)) {
          return new WidgetOrderServiceModeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_order_service_mode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEORDERDETAILFRAGMENT: {
        if ("layout/create_order_detail_fragment_0".equals(tag)) {
          return new CreateOrderDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_order_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPAYAMOUNTDETAILITEM: {
        if ("layout/order_pay_amount_detail_item_0".equals(tag)) {
          return new OrderPayAmountDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_pay_amount_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPREPAYINFOLAYOUT: {
        if ("layout/order_pre_pay_info_layout_0".equals(tag)) {
          return new OrderPrePayInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_pre_pay_info_layout is invalid. Received: " + tag);
      }
      // place_order_fragment, id 162, follows the cases for 159 to 161.
      case  LAYOUT_PLACEORDERFRAGMENT: {
        if ("layout/place_order_fragment_0".equals(tag)) {
          return new PlaceOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPLACEORDERFRAGMENT: {
        if ("layout/new_place_order_fragment_0".equals(tag)) {
          return new NewPlaceOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_place_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOCODEPLACEORDERFRAGMENT: {
        if ("layout/no_code_place_order_fragment_0".equals(tag)) {
          return new NoCodePlaceOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_code_place_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWRENEWORDERFRAGMENT: {
        if ("layout/new_renew_order_fragment_0".equals(tag)) {
          return new NewRenewOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_renew_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOSCANRENEWORDERFRAGMENT: {
        if ("layout/noscan_renew_order_fragment_0".equals(tag)) {
          return new NoscanRenewOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noscan_renew_order_fragment is invalid. Received: " + tag);
      }
      // renew_order_fragment, id 167, is the last label in the switch: 166/50 = 3.
      case  LAYOUT_RENEWORDERFRAGMENT: {
        if ("layout/renew_order_fragment_0".equals(tag)) {
          return new RenewOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renew_order_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 151..200.
    return null;
  }

  /**
   * Called with the root view of an inflated layout and that layout's R.layout id. It translates
   * the id to an internal id, reads the root's tag and rejects a null tag, then hands both to the
   * helper that owns the id. It returns null for a layout id this table does not register, and
   * throws if the root has no tag or carries the tag of a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. For example, R.layout.wallet_fragment yields
    // 112, while any layout id never put into the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered ids pass this test. An id of 0 skips straight to the final return null
    // without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so each helper compares the same object that
      // was checked for null.
      final Object tag = view.getTag();
      // An untagged root cannot be matched to a layout string, so the call fails before any helper
      // runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the three helpers holds at most 50 internal ids, so this expression picks the
      // helper. Worked numbers: id 1 gives (0)/50 = 0, id 50 gives 49/50 = 0, id 51 gives 50/50 =
      // 1, id 100 gives 99/50 = 1, id 101 gives 100/50 = 2, and id 127 gives 126/50 = 2. There is
      // no default branch. Ids 151..200 give 3, the fourth helper; an id past 200 would fall
      // through to the null return below.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // Example: home_fragment, internal id 48, gives 47/50 = 0 and lands here.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Example: login_layout, internal id 61, gives 60/50 = 1 and lands here.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Example: coupon_list_item, internal id 150, gives 149/50 = 2. This bucket also takes
          // 141 to 149, above the 132 where the unbroken run ends.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Example: order_pay_success_fragment, internal id 194, gives 193/50 = 3. The 151 to 167
          // group lands here too.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layout ids, and for any bucket number the switch above has no case
    // for.
    return null;
  }

  /**
   * Multi-root variant that never builds a binding. It returns null for a null or empty array and
   * for unregistered ids. For a registered id, it only verifies that the first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard keeps views[0] below from failing with NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, where 0 means the layout is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Apart from returning null, this is the only outcome: a registered layout whose first
        // root lacks a tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module has a merge root, so multi-view bindings are never created here.
    return null;
  }

  /**
   * Reverse of the helpers' tag check: it takes a tag string such as "layout/home_fragment_0" and
   * returns R.layout.home_fragment. It returns 0 for null or for any string not in
   * InnerLayoutIdLookup, including a known layout name with a different suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Android resource ids are never 0, so 0 can stand for "no layout" here.
      return 0;
    }
    // The first use loads InnerLayoutIdLookup, whose static block then builds the whole map.
    // HashMap.get returns null for a miss, which the next line handles.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because returning tmpVal directly for a miss would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable index into its name through InnerBrLookup. For example, 9 gives "vm"
   * and 0 gives "_all". An index outside 0 to 9 gives null, which is returned as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys loads InnerBrLookup on first use and runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of three other packages. Each is built new on every call, so repeated
   * calls return distinct instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list holds the androidx base adapters mapper, the cn.net.evdavan.library mapper and the
    // com.chad.library mapper, in that order. This module's getDataBinder returns null for their
    // layouts, because none of their ids are registered in INTERNAL_LAYOUT_ID_LOOKUP.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The name is package-qualified because every mapper class here shares the simple name
    // DataBinderMapperImpl. An import would clash with this class's own name.
    result.add(new cn.net.evdavan.library.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: the JVM initializes it on first access, so the name table is built only
   * when convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 10 equals the ten indices, 0 to 9, that are put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Index 0 is "_all", and the remaining names follow in alphabetical order at indices 1 to 9.
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "clickProxy");
      sKeys.put(3, "context");
      sKeys.put(4, "eventProxy");
      sKeys.put(5, "isLightTheme");
      sKeys.put(6, "shopOutlet");
      sKeys.put(7, "title");
      sKeys.put(8, "userVM");
      sKeys.put(9, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is initialized on
   * first access, and getDataBinder never touches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 127 is the initial capacity. The block adds 163 entries, so the map resizes while the block
     * runs. Capacity affects only allocation, not lookup results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(127);

    static {
      // Each key must equal, character for character, the tag literal that the matching helper
      // case compares against. If the two differed, getLayoutId would resolve a tag that
      // getDataBinder rejects, or the reverse.
      sKeys.put("layout/about_fragment_0", R.layout.about_fragment);
      sKeys.put("layout/agreement_fragment_0", R.layout.agreement_fragment);
      sKeys.put("layout/balance_refund_fragment_0", R.layout.balance_refund_fragment);
      sKeys.put("layout/battery_type_change_fragment_0", R.layout.battery_type_change_fragment);
      sKeys.put("layout/battery_type_layout_0", R.layout.battery_type_layout);
      sKeys.put("layout/bigicon_common_dialog_layout_0", R.layout.bigicon_common_dialog_layout);
      sKeys.put("layout/bike_cabinet_layout_0", R.layout.bike_cabinet_layout);
      sKeys.put("layout/bike_type_item_0", R.layout.bike_type_item);
      sKeys.put("layout/billing_records_item_0", R.layout.billing_records_item);
      sKeys.put("layout/bind_receiving_account_fragment_0", R.layout.bind_receiving_account_fragment);
      sKeys.put("layout/bluetooth_exchange_battery_activity_0", R.layout.bluetooth_exchange_battery_activity);
      sKeys.put("layout/bluetooth_exchanging_activity_0", R.layout.bluetooth_exchanging_activity);
      sKeys.put("layout/bridge_fragment_0", R.layout.bridge_fragment);
      sKeys.put("layout/cabinet_battery_electricity_item_0", R.layout.cabinet_battery_electricity_item);
      sKeys.put("layout/cabinet_detail_barndoor_item_0", R.layout.cabinet_detail_barndoor_item);
      sKeys.put("layout/cabinet_exchange_battery_item_0", R.layout.cabinet_exchange_battery_item);
      sKeys.put("layout/cabinet_operate_result_fragment_0", R.layout.cabinet_operate_result_fragment);
      sKeys.put("layout/certification_fragment_0", R.layout.certification_fragment);
      sKeys.put("layout/certification_result_fragment_0", R.layout.certification_result_fragment);
      sKeys.put("layout/change_phone_fragment_0", R.layout.change_phone_fragment);
      sKeys.put("layout/change_phone_or_face_result_fragment_0", R.layout.change_phone_or_face_result_fragment);
      sKeys.put("layout/day_pool_order_fragment_0", R.layout.day_pool_order_fragment);
      sKeys.put("layout/day_pool_order_item_layout_0", R.layout.day_pool_order_item_layout);
      sKeys.put("layout/debug_test_fragment_0", R.layout.debug_test_fragment);
      // This entry sits among the d-names even though its layout is internal id 141. HashMap
      // ignores insertion order, so its placement changes nothing.
      sKeys.put("layout/emergency_exchange_battery_activity_0", R.layout.emergency_exchange_battery_activity);
      sKeys.put("layout/detail_banner_dialog_0", R.layout.detail_banner_dialog);
      sKeys.put("layout/dialog_battery_mode_0", R.layout.dialog_battery_mode);
      sKeys.put("layout/dialog_battery_model_limit_0", R.layout.dialog_battery_model_limit);
      sKeys.put("layout/dialog_battery_type_list_0", R.layout.dialog_battery_type_list);
      sKeys.put("layout/dialog_change_battery_model_0", R.layout.dialog_change_battery_model);
      sKeys.put("layout/dialog_channel_rent_0", R.layout.dialog_channel_rent);
      sKeys.put("layout/dialog_common_tips_0", R.layout.dialog_common_tips);
      sKeys.put("layout/dialog_common_warn_0", R.layout.dialog_common_warn);
      sKeys.put("layout/dialog_common_with_close_0", R.layout.dialog_common_with_close);
      sKeys.put("layout/dialog_freeze_tips_0", R.layout.dialog_freeze_tips);
      sKeys.put("layout/dialog_help_pay_0", R.layout.dialog_help_pay);
      sKeys.put("layout/dialog_invoice_banner_0", R.layout.dialog_invoice_banner);
      sKeys.put("layout/dialog_invoice_date_0", R.layout.dialog_invoice_date);
      sKeys.put("layout/dialog_lease_battery_tips_0", R.layout.dialog_lease_battery_tips);
      sKeys.put("layout/dialog_notice_info_0", R.layout.dialog_notice_info);
      sKeys.put("layout/dialog_order_cancel_0", R.layout.dialog_order_cancel);
      sKeys.put("layout/dialog_privacy_agreement_0", R.layout.dialog_privacy_agreement);
      sKeys.put("layout/dialog_return_battery_0", R.layout.dialog_return_battery);
      sKeys.put("layout/dialog_update_emergency_contact_phone_0", R.layout.dialog_update_emergency_contact_phone);
      sKeys.put("layout/dialog_verify_tips_0", R.layout.dialog_verify_tips);
      sKeys.put("layout/faq_fragment_0", R.layout.faq_fragment);
      sKeys.put("layout/home_activity_card_float_layout_0", R.layout.home_activity_card_float_layout);
      sKeys.put("layout/home_bike_cabinet_fragment_0", R.layout.home_bike_cabinet_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_no_code_cabinet_fragment_0", R.layout.home_no_code_cabinet_fragment);
      sKeys.put("layout/home_order_layout_0", R.layout.home_order_layout);
      sKeys.put("layout/home_search_fragment_0", R.layout.home_search_fragment);
      sKeys.put("layout/home_search_tab_layout_0", R.layout.home_search_tab_layout);
      sKeys.put("layout/home_shop_fragment_0", R.layout.home_shop_fragment);
      sKeys.put("layout/home_toolbar_layout_0", R.layout.home_toolbar_layout);
      sKeys.put("layout/horizontal_bike_type_item_0", R.layout.horizontal_bike_type_item);
      sKeys.put("layout/identity_authentication_fragment_0", R.layout.identity_authentication_fragment);
      sKeys.put("layout/invoice_date_layout_0", R.layout.invoice_date_layout);
      sKeys.put("layout/invoice_detail_fragment_0", R.layout.invoice_detail_fragment);
      sKeys.put("layout/lease_type_layout_0", R.layout.lease_type_layout);
      sKeys.put("layout/local_event_dialog_0", R.layout.local_event_dialog);
      sKeys.put("layout/login_layout_0", R.layout.login_layout);
      sKeys.put("layout/map_activity_0", R.layout.map_activity);
      sKeys.put("layout/meituan_day_pool_activation_layout_0", R.layout.meituan_day_pool_activation_layout);
      sKeys.put("layout/net_error_view_0", R.layout.net_error_view);
      sKeys.put("layout/net_niagnostics_fragment_0", R.layout.net_niagnostics_fragment);
      sKeys.put("layout/net_niagnostics_item_0", R.layout.net_niagnostics_item);
      sKeys.put("layout/no_code_cabinet_layout_0", R.layout.no_code_cabinet_layout);
      sKeys.put("layout/no_code_wire_cabinet_fragment_0", R.layout.no_code_wire_cabinet_fragment);
      sKeys.put("layout/no_code_wire_cabinet_item_layout_0", R.layout.no_code_wire_cabinet_item_layout);
      sKeys.put("layout/order_card_item_layout_0", R.layout.order_card_item_layout);
      sKeys.put("layout/order_detail_battery_usage_item_0", R.layout.order_detail_battery_usage_item);
      sKeys.put("layout/permission_tip_layout_0", R.layout.permission_tip_layout);
      sKeys.put("layout/personal_verification_fragment_0", R.layout.personal_verification_fragment);
      sKeys.put("layout/photo_activity_0", R.layout.photo_activity);
      sKeys.put("layout/photo_toolbar_layout_0", R.layout.photo_toolbar_layout);
      sKeys.put("layout/polling_bottom_dialog_0", R.layout.polling_bottom_dialog);
      sKeys.put("layout/protocols_fragment_0", R.layout.protocols_fragment);
      sKeys.put("layout/receiving_account_fragment_0", R.layout.receiving_account_fragment);
      sKeys.put("layout/recommend_bike_cabinet_fragment_0", R.layout.recommend_bike_cabinet_fragment);
      sKeys.put("layout/recommend_bike_cabinet_item_0", R.layout.recommend_bike_cabinet_item);
      sKeys.put("layout/recommend_cabinet_item_view_0", R.layout.recommend_cabinet_item_view);
      sKeys.put("layout/return_battery_cabinet_item_0", R.layout.return_battery_cabinet_item);
      sKeys.put("layout/return_battery_fragment_0", R.layout.return_battery_fragment);
      sKeys.put("layout/return_battery_shop_item_0", R.layout.return_battery_shop_item);
      sKeys.put("layout/router_item_0", R.layout.router_item);
      sKeys.put("layout/router_node_dialog_0", R.layout.router_node_dialog);
      sKeys.put("layout/scan_activity_0", R.layout.scan_activity);
      sKeys.put("layout/scanner_activity_0", R.layout.scanner_activity);
      sKeys.put("layout/search_geo_fragment_0", R.layout.search_geo_fragment);
      sKeys.put("layout/search_geo_item_0", R.layout.search_geo_item);
      sKeys.put("layout/search_shop_fragment_0", R.layout.search_shop_fragment);
      sKeys.put("layout/search_shop_item_0", R.layout.search_shop_item);
      sKeys.put("layout/select_battery_item_0", R.layout.select_battery_item);
      sKeys.put("layout/select_battery_model_layout_0", R.layout.select_battery_model_layout);
      sKeys.put("layout/select_group_battery_item_0", R.layout.select_group_battery_item);
      sKeys.put("layout/self_exchange_cabinet_fragment_0", R.layout.self_exchange_cabinet_fragment);
      sKeys.put("layout/share_dialog_0", R.layout.share_dialog);
      sKeys.put("layout/shop_bike_type_item_0", R.layout.shop_bike_type_item);
      sKeys.put("layout/shop_detail_fragment_0", R.layout.shop_detail_fragment);
      sKeys.put("layout/shop_outlet_layout_0", R.layout.shop_outlet_layout);
      sKeys.put("layout/splash_fragment_0", R.layout.splash_fragment);
      sKeys.put("layout/subscription_fragment_0", R.layout.subscription_fragment);
      sKeys.put("layout/switch_push_fragment_0", R.layout.switch_push_fragment);
      sKeys.put("layout/take_wire_history_fragment_0", R.layout.take_wire_history_fragment);
      sKeys.put("layout/take_wire_history_item_layout_0", R.layout.take_wire_history_item_layout);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      // test_fragment sits between the two toolbar entries, and the order of puts makes no
      // difference to the map.
      sKeys.put("layout/test_fragment_0", R.layout.test_fragment);
      sKeys.put("layout/toolbar_layout_background_0", R.layout.toolbar_layout_background);
      sKeys.put("layout/transparent_fragment_dialog_0", R.layout.transparent_fragment_dialog);
      sKeys.put("layout/update_download_layout_0", R.layout.update_download_layout);
      sKeys.put("layout/user_center_fragment_0", R.layout.user_center_fragment);
      sKeys.put("layout/user_refund_balance_item_0", R.layout.user_refund_balance_item);
      sKeys.put("layout/wallet_fragment_0", R.layout.wallet_fragment);
      sKeys.put("layout/wallet_records_fragment_0", R.layout.wallet_records_fragment);
      sKeys.put("layout/web_native_layout_0", R.layout.web_native_layout);
      sKeys.put("layout/widget_banner_0", R.layout.widget_banner);
      sKeys.put("layout/widget_cabinet_barndoor_electticity_0", R.layout.widget_cabinet_barndoor_electticity);
      sKeys.put("layout/widget_cabinet_detail_0", R.layout.widget_cabinet_detail);
      sKeys.put("layout/widget_cabinet_position_0", R.layout.widget_cabinet_position);
      sKeys.put("layout/widget_order_battery_model_item_0", R.layout.widget_order_battery_model_item);
      sKeys.put("layout/widget_order_card_folded_0", R.layout.widget_order_card_folded);
      sKeys.put("layout/widget_order_confirm_pay_0", R.layout.widget_order_confirm_pay);
      sKeys.put("layout/widget_power_bar_0", R.layout.widget_power_bar);
      sKeys.put("layout/wire_cabinet_item_layout_0", R.layout.wire_cabinet_item_layout);
      sKeys.put("layout/wire_fragment_0", R.layout.wire_fragment);
      sKeys.put("layout/wire_order_item_0", R.layout.wire_order_item);
      sKeys.put("layout/wire_result_fragment_0", R.layout.wire_result_fragment);
      sKeys.put("layout/with_draw_item_0", R.layout.with_draw_item);
      // From here on the entries follow no alphabetical order. Each one is still an independent
      // key, looked up by equals and hashCode.
      sKeys.put("layout/recharge_fragment_0", R.layout.recharge_fragment);
      sKeys.put("layout/coupon_list_item_0", R.layout.coupon_list_item);
      sKeys.put("layout/coupon_history_fragment_0", R.layout.coupon_history_fragment);
      sKeys.put("layout/history_order_fragment_0", R.layout.history_order_fragment);
      sKeys.put("layout/bottom_btn_view_0", R.layout.bottom_btn_view);
      sKeys.put("layout/change_model_map_fragment_0", R.layout.change_model_map_fragment);
      sKeys.put("layout/coupon_list_fragment_0", R.layout.coupon_list_fragment);
      sKeys.put("layout/user_balance_item_0", R.layout.user_balance_item);
      sKeys.put("layout/order_detail_fragment_0", R.layout.order_detail_fragment);
      sKeys.put("layout/order_wait_fragment_0", R.layout.order_wait_fragment);
      sKeys.put("layout/order_wait_pay_fragment_0", R.layout.order_wait_pay_fragment);
      sKeys.put("layout/order_pay_success_fragment_0", R.layout.order_pay_success_fragment);
      sKeys.put("layout/complaint_fragment_0", R.layout.complaint_fragment);
      sKeys.put("layout/writeoff_fragment_0", R.layout.writeoff_fragment);
      sKeys.put("layout/complaints_and_suggestions_fragment_0", R.layout.complaints_and_suggestions_fragment);
      sKeys.put("layout/cabinet_detail_fragment_0", R.layout.cabinet_detail_fragment);
      sKeys.put("layout/common_easy_h5_fragment_0", R.layout.common_easy_h5_fragment);
      sKeys.put("layout/place_order_fragment_0", R.layout.place_order_fragment);
      sKeys.put("layout/new_place_order_fragment_0", R.layout.new_place_order_fragment);
      sKeys.put("layout/no_code_place_order_fragment_0", R.layout.no_code_place_order_fragment);
      sKeys.put("layout/widget_order_agreement_0", R.layout.widget_order_agreement);
      sKeys.put("layout/widget_order_battery_info_0", R.layout.widget_order_battery_info);
      sKeys.put("layout/widget_order_coupon_0", R.layout.widget_order_coupon);
      sKeys.put("layout/widget_order_payment_0", R.layout.widget_order_payment);
      sKeys.put("layout/widget_order_rent_coupon_0", R.layout.widget_order_rent_coupon);
      sKeys.put("layout/widget_order_rent_term_0", R.layout.widget_order_rent_term);
      sKeys.put("layout/widget_order_service_mode_0", R.layout.widget_order_service_mode);
      sKeys.put("layout/widget_order_service_mode_item_0", R.layout.widget_order_service_mode_item);
      sKeys.put("layout/create_order_detail_fragment_0", R.layout.create_order_detail_fragment);
      sKeys.put("layout/order_pay_amount_detail_item_0", R.layout.order_pay_amount_detail_item);
      sKeys.put("layout/order_pre_pay_info_layout_0", R.layout.order_pre_pay_info_layout);
      sKeys.put("layout/new_renew_order_fragment_0", R.layout.new_renew_order_fragment);
      sKeys.put("layout/noscan_renew_order_fragment_0", R.layout.noscan_renew_order_fragment);
      // Last of the 163 entries, matching the 163 puts in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/renew_order_fragment_0", R.layout.renew_order_fragment);
    }
  }
}
