package cn.net.evdavan.ui.component.home

/**
 * Implemented by fragments shown in a bottom sheet; the host forwards the sheet's events.
 */
interface IBottomSheetCallback {
    fun onSlide(slideOffset: Float)
    fun onStateChanged(newState: Int)
}
