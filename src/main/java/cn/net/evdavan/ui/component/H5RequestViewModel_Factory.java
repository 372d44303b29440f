/*
 * Builds H5RequestViewModel instances for Dagger. The factory keeps a Provider of
 * OkHttpServiceGenerator. get() resolves that provider on every call and passes the result to
 * newInstance, which runs the constructor.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.repository.remote.okhttp.OkHttpServiceGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class H5RequestViewModel_Factory implements Factory<H5RequestViewModel> {
  private final Provider<OkHttpServiceGenerator> serviceGeneratorProvider;

  public H5RequestViewModel_Factory(
      Provider<OkHttpServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public H5RequestViewModel get() {
    // Each call yields a new view model and fetches the generator again.
    return newInstance(serviceGeneratorProvider.get());
  }

  public static H5RequestViewModel_Factory create(
      Provider<OkHttpServiceGenerator> serviceGeneratorProvider) {
    return new H5RequestViewModel_Factory(serviceGeneratorProvider);
  }

  /**
   * Static, so code that already holds a generator can build the view model without a factory
   * instance.
   */
  public static H5RequestViewModel newInstance(OkHttpServiceGenerator serviceGenerator) {
    return new H5RequestViewModel(serviceGenerator);
  }
}
