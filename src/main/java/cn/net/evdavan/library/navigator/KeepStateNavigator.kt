package cn.net.evdavan.library.navigator

/**
 * Kept private, so other files can define their own TAG without clashing.
 */
private const val TAG = "KSFragmentNavigator"
