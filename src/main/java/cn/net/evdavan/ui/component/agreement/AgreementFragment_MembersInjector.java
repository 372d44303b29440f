/*
 * Supplies AgreementFragment with its ChannelBuriedPoint. create wraps a provider, and
 * injectMembers asks that provider for a value and hands it to injectChannelBuriedPoint, which
 * writes the fragment's field directly.
 */
package cn.net.evdavan.ui.component.agreement;

import cn.net.evdavan.util.statistics.ChannelBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementFragment_MembersInjector implements MembersInjector<AgreementFragment> {
    private final Provider<ChannelBuriedPoint> channelBuriedPointProvider;

    public AgreementFragment_MembersInjector(Provider<ChannelBuriedPoint> channelBuriedPointProvider) {
        this.channelBuriedPointProvider = channelBuriedPointProvider;
    }

    public static MembersInjector<AgreementFragment> create(
            Provider<ChannelBuriedPoint> channelBuriedPointProvider) {
        return new AgreementFragment_MembersInjector(channelBuriedPointProvider);
    }

    @Override
    public void injectMembers(AgreementFragment instance) {
        // The provider is asked again on every injection, so whether fragments share one instance
        // depends on how it is scoped.
        injectChannelBuriedPoint(instance, channelBuriedPointProvider.get());
    }

    public static void injectChannelBuriedPoint(AgreementFragment instance,
            ChannelBuriedPoint channelBuriedPoint) {
        // Writes the field directly, so the field must be visible to this package; a null instance
        // throws NullPointerException.
        instance.channelBuriedPoint = channelBuriedPoint;
    }
}
