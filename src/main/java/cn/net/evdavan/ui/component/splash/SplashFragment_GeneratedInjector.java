/*
 * Declares one method that injects dependencies into a SplashFragment instance.
 */
package cn.net.evdavan.ui.component.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
