/*
 * Sets the ChannelBuriedPoint field of ChangeModelMapFragment. A provider is held from
 * construction, and each injectMembers call takes a value from it and assigns it through the
 * static injectChannelBuriedPoint.
 */
package cn.net.evdavan.ui.component.changeModel;

import cn.net.evdavan.util.statistics.ChannelBuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeModelMapFragment_MembersInjector implements MembersInjector<ChangeModelMapFragment> {
    private final Provider<ChannelBuriedPoint> channelBuriedPointProvider;

    public ChangeModelMapFragment_MembersInjector(
            Provider<ChannelBuriedPoint> channelBuriedPointProvider) {
        this.channelBuriedPointProvider = channelBuriedPointProvider;
    }

    public static MembersInjector<ChangeModelMapFragment> create(
            Provider<ChannelBuriedPoint> channelBuriedPointProvider) {
        return new ChangeModelMapFragment_MembersInjector(channelBuriedPointProvider);
    }

    @Override
    public void injectMembers(ChangeModelMapFragment instance) {
        // Each injection calls get again, so a provider without scoping may hand each fragment a
        // different object.
        injectChannelBuriedPoint(instance, channelBuriedPointProvider.get());
    }

    public static void injectChannelBuriedPoint(ChangeModelMapFragment instance,
            ChannelBuriedPoint channelBuriedPoint) {
        // Callers that already hold a ChannelBuriedPoint can use this method directly; a null
        // instance throws NullPointerException.
        instance.channelBuriedPoint = channelBuriedPoint;
    }
}
