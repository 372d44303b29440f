/*
 * Declares one method that takes a MapActivity, for a component to implement when injecting its
 * members.
 */
package cn.net.evdavan.ui.component.map;

public interface MapActivity_GeneratedInjector {
  void injectMapActivity(MapActivity mapActivity);
}
