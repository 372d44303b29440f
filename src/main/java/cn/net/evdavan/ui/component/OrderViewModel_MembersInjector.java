/*
 * Sets four operation objects on an existing OrderViewModel by direct field assignment. An
 * instance built with create holds one provider per operation, and injectMembers fetches each in
 * turn. OrderViewModel_Factory.get also calls the static inject methods one by one: it builds the
 * object and then fills the same four fields without going through injectMembers.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.ui.component.home.dayPool.ActivationDayPoolOperate;
import cn.net.evdavan.ui.component.order.LeaseOperate;
import cn.net.evdavan.ui.component.order.OffLeaseOperate;
import cn.net.evdavan.ui.component.order.RenewOperate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderViewModel_MembersInjector implements MembersInjector<OrderViewModel> {
  private final Provider<OffLeaseOperate> offLeaseOperateProvider;

  private final Provider<RenewOperate> renewOperateProvider;

  private final Provider<LeaseOperate> leaseOperateProvider;

  private final Provider<ActivationDayPoolOperate> activationDayPoolOperateProvider;

  public OrderViewModel_MembersInjector(Provider<OffLeaseOperate> offLeaseOperateProvider,
      Provider<RenewOperate> renewOperateProvider, Provider<LeaseOperate> leaseOperateProvider,
      Provider<ActivationDayPoolOperate> activationDayPoolOperateProvider) {
    this.offLeaseOperateProvider = offLeaseOperateProvider;
    this.renewOperateProvider = renewOperateProvider;
    this.leaseOperateProvider = leaseOperateProvider;
    this.activationDayPoolOperateProvider = activationDayPoolOperateProvider;
  }

  public static MembersInjector<OrderViewModel> create(
      Provider<OffLeaseOperate> offLeaseOperateProvider,
      Provider<RenewOperate> renewOperateProvider, Provider<LeaseOperate> leaseOperateProvider,
      Provider<ActivationDayPoolOperate> activationDayPoolOperateProvider) {
    // Unlike the factory's create, the parameters here are in the same order as the constructor:
    // off-lease, renew, lease, activation.
    return new OrderViewModel_MembersInjector(offLeaseOperateProvider, renewOperateProvider, leaseOperateProvider, activationDayPoolOperateProvider);
  }

  @Override
  public void injectMembers(OrderViewModel instance) {
    // The order of provider calls matches the factory's get, so both paths request dependencies in
    // the same sequence.
    injectOffLeaseOperate(instance, offLeaseOperateProvider.get());
    injectRenewOperate(instance, renewOperateProvider.get());
    injectLeaseOperate(instance, leaseOperateProvider.get());
    injectActivationDayPoolOperate(instance, activationDayPoolOperateProvider.get());
  }

  public static void injectOffLeaseOperate(OrderViewModel instance,
      OffLeaseOperate offLeaseOperate) {
    // Assigns the field with no null check; the field must stay non-private for this package-level
    // write to compile.
    instance.offLeaseOperate = offLeaseOperate;
  }

  public static void injectRenewOperate(OrderViewModel instance, RenewOperate renewOperate) {
    instance.renewOperate = renewOperate;
  }

  public static void injectLeaseOperate(OrderViewModel instance, LeaseOperate leaseOperate) {
    instance.leaseOperate = leaseOperate;
  }

  public static void injectActivationDayPoolOperate(OrderViewModel instance,
      ActivationDayPoolOperate activationDayPoolOperate) {
    // Last field set by both injection paths, so it is the one left unassigned if any earlier
    // provider throws.
    instance.activationDayPoolOperate = activationDayPoolOperate;
  }
}
