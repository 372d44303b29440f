/*
 * Fills the authenticationManager field of a PersonalVerificationFragment through Dagger's
 * MembersInjector contract. The injector keeps a Provider, and each injectMembers call asks it for
 * a value and passes that value to the static setter.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone;

import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalVerificationFragment_MembersInjector implements MembersInjector<PersonalVerificationFragment> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public PersonalVerificationFragment_MembersInjector(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  public static MembersInjector<PersonalVerificationFragment> create(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new PersonalVerificationFragment_MembersInjector(authenticationManagerProvider);
  }

  @Override
  public void injectMembers(PersonalVerificationFragment instance) {
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
  }

  /**
   * Static so that a caller already holding an AuthenticationManager can set it without building
   * an injector; the field is written directly, so it has to be visible from this package.
   */
  public static void injectAuthenticationManager(PersonalVerificationFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }
}
