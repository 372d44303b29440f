/*
 * Declares one method that takes a RouterDialog, for a component to implement when injecting its
 * members.
 */
package cn.net.evdavan.ui.component.netdiagnostics;

public interface RouterDialog_GeneratedInjector {
  void injectRouterDialog(RouterDialog routerDialog);
}
