package cn.net.evdavan.library.navigator

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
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
 * Navigator for the graph's `fragment` destinations, in place of the NavHostFragment's own: a
 * screen opened above another hides it instead of replacing it, so the screen below keeps its
 * views and state and learns through onHiddenChanged when it is shown again. Each back stack entry
 * has a fragment of its own (a destination opened twice is two screens); popping an entry removes
 * its fragment and shows the one below.
 */
@Navigator.Name("fragment")
class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    private lateinit var keepState: NavigatorState

    /** The fragment of each entry this instance added, by entry id; restored ones are found by tag. */
    private val fragments = mutableMapOf<String, Fragment>()

    // FragmentNavigator.onAttach would also watch the FragmentManager's back stack, which this
    // navigator does not use; it keeps the state only.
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
            val fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
            fragment.arguments = entry.arguments
            val transaction = manager.beginTransaction()
            keepState.backStack.value.lastOrNull()?.let { fragments[it.id] ?: manager.findFragmentByTag(it.id) }?.let { transaction.hide(it) }
            transaction.add(containerId, fragment, entry.id)
            transaction.setPrimaryNavigationFragment(fragment)
            transaction.setReorderingAllowed(true)
            transaction.commit()
            fragments[entry.id] = fragment
            keepState.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (manager.isStateSaved) {
            Log.i(TAG, "Ignoring popBackStack() call: FragmentManager has already saved its state")
            return
        }
        val stack = keepState.backStack.value
        val index = stack.indexOf(popUpTo)
        val transaction = manager.beginTransaction()
        stack.drop(index).forEach { entry -> (fragments.remove(entry.id) ?: manager.findFragmentByTag(entry.id))?.let { transaction.remove(it) } }
        val below = stack.getOrNull(index - 1)?.let { fragments[it.id] ?: manager.findFragmentByTag(it.id) }
        below?.let { transaction.show(it) }
        transaction.setPrimaryNavigationFragment(below)
        transaction.setReorderingAllowed(true)
        transaction.commit()
        keepState.pop(popUpTo, savedState)
    }
}
