package cn.net.evdavan.library.navigator

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator

/**
 * Kept private, so other files can define their own TAG without clashing.
 */
private const val TAG = "KSFragmentNavigator"

/**
 * Navigator for `keep_state_fragment` destinations: a destination's fragment is made once, tagged
 * with the destination id, and afterwards only hidden and shown again, so it keeps its views and
 * state.
 */
@Navigator.Name("keep_state_fragment")
class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    private lateinit var keepState: NavigatorState

    // FragmentNavigator.onAttach would also watch the shared FragmentManager's back stack and
    // reject every fragment the FragmentNavigator of the graph adds; this navigator keeps the state
    // only.
    override fun onAttach(state: NavigatorState) {
        keepState = state
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        if (manager.isStateSaved) {
            Log.i(TAG, "Ignoring navigate() call: FragmentManager has already saved its state")
            return
        }
        for (entry in entries) {
            val destination = entry.destination as Destination
            val tag = destination.id.toString()
            val transaction = manager.beginTransaction()
            manager.primaryNavigationFragment?.let { transaction.hide(it) }
            val fragment = manager.findFragmentByTag(tag)?.also { transaction.show(it) }
                ?: manager.fragmentFactory.instantiate(context.classLoader, destination.className).also {
                    it.arguments = entry.arguments
                    transaction.add(containerId, it, tag)
                }
            transaction.setPrimaryNavigationFragment(fragment)
            transaction.setReorderingAllowed(true)
            transaction.commitNow()
            keepState.push(entry)
        }
    }
}
