package cn.net.evdavan.library.view.loading

/**
 * What a LoadingLayout shows: the spinner, nothing (content loaded) or the reload prompt.
 */
enum class LoadingLayoutStateEnum {
    LOADING, SUCCESS, RELOAD
}
