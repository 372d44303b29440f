package cn.net.evdavan.ui.component.test

import androidx.fragment.app.Fragment

/**
 * A fragment with no view: what the test screen's bottom sheet holds once it is hidden.
 */
class EmptyFragment : Fragment()
