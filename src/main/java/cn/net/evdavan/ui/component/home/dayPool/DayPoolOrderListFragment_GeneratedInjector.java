/*
 * Declares one entry point for injecting fields into a DayPoolOrderListFragment.
 */
package cn.net.evdavan.ui.component.home.dayPool;

public interface DayPoolOrderListFragment_GeneratedInjector {
  void injectDayPoolOrderListFragment(DayPoolOrderListFragment dayPoolOrderListFragment);
}
