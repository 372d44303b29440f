/*
 * Sets the CosBuriedPoint field of a HistoryOrderFragment: injectMembers fetches one value from
 * the provider and passes it to the static setter, which can also be called directly.
 */
package cn.net.evdavan.ui.component.usercenter.historyorder;

import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryOrderFragment_MembersInjector implements MembersInjector<HistoryOrderFragment> {
  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  public HistoryOrderFragment_MembersInjector(Provider<CosBuriedPoint> cosBuriedPointProvider) {
    this.cosBuriedPointProvider = cosBuriedPointProvider;
  }

  public static MembersInjector<HistoryOrderFragment> create(
      Provider<CosBuriedPoint> cosBuriedPointProvider) {
    return new HistoryOrderFragment_MembersInjector(cosBuriedPointProvider);
  }

  @Override
  public void injectMembers(HistoryOrderFragment instance) {
    // get() runs on every injection, so each fragment receives whatever the provider yields at
    // that moment.
    injectCosBuriedPoint(instance, cosBuriedPointProvider.get());
  }

  /**
   * Writes the field directly, so HistoryOrderFragment must keep cosBuriedPoint visible within
   * this package.
   */
  public static void injectCosBuriedPoint(HistoryOrderFragment instance,
      CosBuriedPoint cosBuriedPoint) {
    instance.cosBuriedPoint = cosBuriedPoint;
  }
}
