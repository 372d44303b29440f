package cn.net.evdavan.ui.component.update

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import cn.net.evdavan.repository.entity.dto.UpdateDTO

/**
 * Update check result on a start screen: with a download URL and an update type of 1 (forced) or 2
 * (optional) the update dialog is shown and [next] runs once it is skipped or the download is
 * handed to the service; otherwise [next] runs at once. Nothing happens once [fragment] has left
 * its activity. [showOnStart] false skips optional updates.
 */
fun splashUpdateDialog(
    fragment: Fragment,
    fragmentManager: FragmentManager,
    context: Context,
    update: UpdateDTO.Update?,
    showOnStart: Boolean,
    next: () -> Unit
) {
    if (!fragment.isAdded) return
    val type = update?.updateType
    val hasUpdate = !update?.url.isNullOrBlank() && (type == 1 || (type == 2 && showOnStart))
    if (hasUpdate) showUpdateDialog(fragmentManager, context, update, next) else next()
}
