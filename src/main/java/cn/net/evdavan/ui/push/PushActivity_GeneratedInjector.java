/*
 * Declares one method that takes a PushActivity so its dependencies can be injected into it.
 */
package cn.net.evdavan.ui.push;

public interface PushActivity_GeneratedInjector {
  void injectPushActivity(PushActivity pushActivity);
}
