/*
 * Fills PhotoActivity's globalRepository field for Dagger. injectMembers takes one
 * GlobalRepository from the stored provider and assigns it through the static helper.
 */
package cn.net.evdavan.ui.component.photo;

import cn.net.evdavan.repository.GlobalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoActivity_MembersInjector implements MembersInjector<PhotoActivity> {
  private final Provider<GlobalRepository> globalRepositoryProvider;

  public PhotoActivity_MembersInjector(Provider<GlobalRepository> globalRepositoryProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  public static MembersInjector<PhotoActivity> create(
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new PhotoActivity_MembersInjector(globalRepositoryProvider);
  }

  @Override
  public void injectMembers(PhotoActivity instance) {
    injectGlobalRepository(instance, globalRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so globalRepository cannot be private; the Java language requires
   * that for access from this class. Callers can also use this helper to set a chosen instance
   * without a provider.
   */
  public static void injectGlobalRepository(PhotoActivity instance,
      GlobalRepository globalRepository) {
    instance.globalRepository = globalRepository;
  }
}
