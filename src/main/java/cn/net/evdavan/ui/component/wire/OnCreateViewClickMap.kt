/*
 * No-argument callback that calls the fragment's clickMapWithout each time it is invoked.
 */
package cn.net.evdavan.ui.component.wire

internal class OnCreateViewClickMap(
    private val wireFragment: WireFragment
): () -> Unit {
    override fun invoke() {
        wireFragment.clickMapWithout()
    }
}
