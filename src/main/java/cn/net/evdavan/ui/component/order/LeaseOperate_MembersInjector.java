/*
 * Fills the ChannelBuriedPoint field of LeaseOperate. injectMembers asks the stored provider for a
 * value and passes it to the static injectChannelBuriedPoint, which assigns it.
 */
package cn.net.evdavan.ui.component.order;

import cn.net.evdavan.util.statistics.ChannelBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaseOperate_MembersInjector implements MembersInjector<LeaseOperate> {
    private final Provider<ChannelBuriedPoint> channelBuriedPointProvider;

    public LeaseOperate_MembersInjector(Provider<ChannelBuriedPoint> channelBuriedPointProvider) {
        this.channelBuriedPointProvider = channelBuriedPointProvider;
    }

    public static MembersInjector<LeaseOperate> create(
            Provider<ChannelBuriedPoint> channelBuriedPointProvider) {
        return new LeaseOperate_MembersInjector(channelBuriedPointProvider);
    }

    @Override
    public void injectMembers(LeaseOperate instance) {
        // The provider is consulted once per injection, so the scoping of ChannelBuriedPoint
        // decides whether instances are shared.
        injectChannelBuriedPoint(instance, channelBuriedPointProvider.get());
    }

    public static void injectChannelBuriedPoint(LeaseOperate instance,
            ChannelBuriedPoint channelBuriedPoint) {
        // Direct assignment needs a field visible to this package; a null instance throws
        // NullPointerException.
        instance.channelBuriedPoint = channelBuriedPoint;
    }
}
