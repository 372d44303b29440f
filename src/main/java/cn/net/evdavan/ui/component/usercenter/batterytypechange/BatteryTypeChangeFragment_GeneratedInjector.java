package cn.net.evdavan.ui.component.usercenter.batterytypechange;

/**
 * Entry point through which BatteryTypeChangeFragment's injected fields are filled.
 */
public interface BatteryTypeChangeFragment_GeneratedInjector {
  void injectBatteryTypeChangeFragment(BatteryTypeChangeFragment batteryTypeChangeFragment);
}
