/*
 * Backs the debug screen. It saves and reads the test URL through DataRepository and builds
 * version rows by comparing FileManager's cached offline JSON with the copy bundled in assets.
 */
package cn.net.evdavan.ui.component.debugTest

import androidx.lifecycle.ViewModel
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.util.offline.FileManager
import cn.net.evdavan.util.offline.toMutableMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DebugTestViewModel @Inject constructor(private val dataRepository: DataRepository, private val fileManager: FileManager) : ViewModel() {

    /**
     * A null URL is ignored, but a blank one would still be saved.
     */
    fun saveTestUrl(testUrl: String?) {
        testUrl?.let { dataRepository.saveTestUrl(it) }
    }

    fun getUrl(): String? {
        return dataRepository.getTestUrl()
    }

    /**
     * Returns one row per asset entry, holding the key, the type (or "" when it is null) and the
     * build number. Keys that exist only in the cache are not listed, and a null asset map gives
     * an empty list.
     */
    fun getVersion(): List<List<String>> {
        val currentOfflineFile = fileManager.getOfflineJsonFileByCache()?.toMutableMap()
        val assetOfflineFile = fileManager.getOfflineJsonMapByAssets()?.toMutableMap()
        val versionList = mutableListOf<List<String>>()
        assetOfflineFile?.forEach { assetFile ->
            var assetBuild = assetFile.value.local_build ?: 0L
            // 缓存中的版本更新时取缓存的版本号
            currentOfflineFile?.forEach { currentFile ->
                if (assetFile.key == currentFile.key) {
                    // A missing local_build counts as 0. With an asset build of 3, a cache build
                    // of 5 gives "5", while a cache build of 2 keeps "3".
                    val currentLocalBuild = currentFile.value.local_build ?: 0L
                    if (currentLocalBuild > assetBuild) {
                        assetBuild = currentLocalBuild
                    }
                }
            }
            versionList.add(listOf(assetFile.key, assetFile.value.type ?: "", assetBuild.toString()))
        }
        return versionList
    }
}
