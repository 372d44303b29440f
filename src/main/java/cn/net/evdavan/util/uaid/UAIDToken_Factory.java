/*
 * Dagger factory that creates UAIDToken objects from a Context, a CosBuriedPoint and a
 * DataRepository, each supplied through a provider.
 */
package cn.net.evdavan.util.uaid;

import android.content.Context;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.util.statistics.CosBuriedPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UAIDToken_Factory implements Factory<UAIDToken> {
  private final Provider<Context> contextProvider;

  private final Provider<CosBuriedPoint> cosBuriedPointProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public UAIDToken_Factory(Provider<Context> contextProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cosBuriedPointProvider = cosBuriedPointProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Each call reads the context, the buried-point object and the repository from their providers,
   * in that order, and builds a new UAIDToken through newInstance.
   */
  @Override
  public UAIDToken get() {
    return newInstance(contextProvider.get(), cosBuriedPointProvider.get(), dataRepositoryProvider.get());
  }

  /**
   * Wraps the providers in a new factory; nothing is resolved until get.
   */
  public static UAIDToken_Factory create(Provider<Context> contextProvider,
      Provider<CosBuriedPoint> cosBuriedPointProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new UAIDToken_Factory(contextProvider, cosBuriedPointProvider, dataRepositoryProvider);
  }

  /**
   * Constructs directly from ready instances without going through providers.
   */
  public static UAIDToken newInstance(Context context, CosBuriedPoint cosBuriedPoint,
      DataRepository dataRepository) {
    return new UAIDToken(context, cosBuriedPoint, dataRepository);
  }
}
