/*
 * Supplies a CertificationFragment with its AuthenticationManager through Dagger's MembersInjector
 * contract. The constructor stores one provider, injectMembers pulls a value from it and hands
 * that value to the static setter, and the setter writes it straight into the fragment's field.
 */
package cn.net.evdavan.ui.component.certification;

import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificationFragment_MembersInjector implements MembersInjector<CertificationFragment> {
  // Queried once per injectMembers call; whether that returns a shared or new manager depends on
  // how the provider was bound.
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public CertificationFragment_MembersInjector(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  public static MembersInjector<CertificationFragment> create(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new CertificationFragment_MembersInjector(authenticationManagerProvider);
  }

  @Override
  public void injectMembers(CertificationFragment instance) {
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
  }

  // Writes the field directly, so CertificationFragment.authenticationManager must be visible from
  // this package, that is, not private.
  public static void injectAuthenticationManager(CertificationFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }
}
