/*
 * Works out which URL the web page for a business key should load: a local copy from the app's
 * assets or cache, or a remote address. start reads the newer local entry, then fetches the remote
 * package records. It keeps the records that match the business and the running app version, and
 * picks the one with the highest build. That record's resOpt decides whether to go online, reuse
 * local files, or download a zip into the cache. The URL travels back through the suspended
 * continuations held in opContinuation, which the download callback also resumes. A successful
 * download rewrites the cached JSON map, so later calls see the new build as type "cache".
 */
package cn.net.evdavan.util.offline

import android.util.Log
import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.util.default_
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.WebNative
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class OfflinePackageManager @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
    private val fileManager: FileManager,
    private val cosBuriedPoint: CosBuriedPoint
) {
    /**
     * Jobs launched here are not children of the awaiting caller, so their work runs on the IO
     * dispatcher apart from the caller's coroutine.
     */
    private var managerScopeIO: CoroutineScope = CoroutineScope(Dispatchers.IO)

    // 挂起协程, 返回最终的访问入口链接
    private var opContinuation: CancellableContinuation<String?>? = null

    /**
     * @param business 业务标识
     * @param showLoading 是否展示加载框
     * @param entry 入口文件名 / 默认 index.html
     */
    suspend fun start(
        business: String,
        entry: String = "",
        showLoading: Boolean = false
    ): String? {
        // start returns only when the launched job resumes this continuation. showLoading(true)
        // runs on the caller's thread before that job begins.
        return suspendCancellableCoroutine { continuation ->
            if (showLoading) globalRepository.showLoading(true)
            managerScopeIO.launch {
                // The no-match branch below resumes through this field. analyzeDownloadTask later
                // replaces it with its own continuation, which the download callback resumes.
                opContinuation = continuation
                val offlineItem = offlineItem(business)
                // This fallback comes from the local entry alone and is computed before the
                // network call. It is null when there is no local entry or its type is not cache,
                // online or bundle.
                val onlineUrl = getAccessUrl(offlineItem, business, if (entry.isBlank()) "index.html" else entry)
                val res = dataRepository.fetchOfflinePackageInfo()
                // The record with the largest build wins among this business's records whose
                // appVersion admits the running app. For example, allowed builds 3 and 5 give 5.
                val offlineJsonInfo = res.data
                    ?.filter { it.business == business }
                    ?.filter { isSupportAppVersion(it.appVersion) }
                    ?.maxByOrNull { it.build }

                Log.d("----->", "远程配置：$offlineJsonInfo")

                if (offlineJsonInfo == null) {
                    // The reason tells apart no remote data at all and data with no usable record
                    // for this business.
                    val errorReason = if (res.data == null) {
                        "没有远程配置信息"
                    } else {
                        "没有匹配到指定业务的合适版本"
                    }
                    cosBuriedPoint.send(
                        WebNative()
                            .offLineEvent(
                                WebNative.OffLineEventAction.ENTER, business, offlineItem?.local_build.toString(),
                                "$errorReason, 加载链接:$onlineUrl"
                            )
                    )
                    hideLoading()
                    // Resumes start with the local fallback URL, which may be null.
                    opContinuation?.resume(onlineUrl)
                } else {
                    // Loading is hidden before analysis, so any download that follows runs without
                    // the indicator.
                    hideLoading()
                    // 分析决定从哪里获取入口链接
                    continuation.resume(analyzeDownloadTask(offlineJsonInfo, offlineItem, business, entry))
                }
            }
        }
    }

    /**
     * Suspends until a branch below, or the download callback, resumes opContinuation. Whatever
     * URL that resume delivers becomes the result of start.
     */
    private suspend fun analyzeDownloadTask(
        remoteData: RemoteOfflineJsonInfoDTO.RemoteOfflineJsonInfo,
        offlineItem: LocalBusinessItemDO?,
        business: String,
        entry: String = ""
    ): String? {
        return suspendCancellableCoroutine { continuation ->
            opContinuation = continuation
            // An explicit entry wins, then the remote resIndex, then index.html. start passes its
            // raw entry here, so a blank one reaches resIndex rather than the fixed index.html
            // used for the earlier fallback.
            val index = if (entry.isBlank()) { remoteData.resIndex ?: "index.html" } else { entry }
            val localBuild = offlineItem?.local_build

            // The LAZY and PRE branches below take identical steps.
            when(remoteData.resOpt) {
                H5OptType.DISABLE.value -> {
                    // DISABLE ignores local files and builds the address from the remote url and
                    // index.
                    val onlineUrl = getOnlineUrl(remoteData.url, index)
                    cosBuriedPoint.send(
                        WebNative()
                            .offLineEvent(
                                WebNative.OffLineEventAction.ENTER, business, localBuild.toString(),
                                "远程禁用本地实现，加载链接:${onlineUrl}"
                            )
                    )
                    opContinuation?.resume(onlineUrl)
                }
                H5OptType.LAZY.value -> {
                    val onlineUrl = getAccessUrl(offlineItem, business, index)
                    // Local files are reused only when the local build is at least the remote
                    // build and the entry file exists. A missing local entry counts as build 0, so
                    // no local entry against remote build 4 leads to a download.
                    val htmlIsExist = fileManager.htmlIsExist(onlineUrl)
                    // 如果本地版本不低于远程版本且入口文件存在
                    if ((localBuild ?: 0) >= remoteData.build && htmlIsExist) {
                        val message = "本地版本大于等于远程版本，加载链接:$onlineUrl"
                        Log.e("----->", message)
                        cosBuriedPoint.send(
                            WebNative()
                                .offLineEvent(WebNative.OffLineEventAction.ENTER, business, localBuild.toString(), message)
                        )
                        opContinuation?.resume(onlineUrl)
                    } else {
                        // 兜底机制
                        // offlineItem 为空
                        // htmlIsExist 不存在
                        download(remoteData, offlineItem, business, index)
                    }
                }
                H5OptType.PRE.value -> {
                    val onlineUrl = getAccessUrl(offlineItem, business, index)
                    val htmlIsExist = fileManager.htmlIsExist(onlineUrl)
                    // 如果本地版本不低于远程版本且入口文件存在
                    if ((localBuild ?: 0) >= remoteData.build && htmlIsExist) {
                        val message = "本地版本大于等于远程版本，加载链接:$onlineUrl"
                        Log.e("----->", message)
                        cosBuriedPoint.send(
                            WebNative()
                                .offLineEvent(WebNative.OffLineEventAction.ENTER, business, localBuild.toString(), message)
                        )
                        opContinuation?.resume(onlineUrl)
                    } else {
                        // 兜底机制
                        // offlineItem 为空
                        // htmlIsExist 不存在
                        download(remoteData, offlineItem, business, index)
                    }
                }
                else -> {
                    // For any other resOpt, the local URL is used when one exists, otherwise the
                    // remote address, and nothing is downloaded.
                    opContinuation?.resume(getAccessUrl(offlineItem, business, index) ?: getOnlineUrl(remoteData.url, index))
                }
            }
        }
    }

    /**
     * The resulting URL reaches the caller only when the callback resumes opContinuation, never as
     * a return value.
     */
    fun download(remoteData: RemoteOfflineJsonInfoDTO.RemoteOfflineJsonInfo, offlineItem: LocalBusinessItemDO?, business: String, index: String) {
        val localBuild = offlineItem?.local_build
        val version = "目标版本：${remoteData.build},当前版本：${localBuild}"
        Log.d("----->", version)
        cosBuriedPoint.send(WebNative().offLineEvent(WebNative.OffLineEventAction.UPDATE_START, business, localBuild.toString(), version))

        val targetFolder = fileManager.getBusinessFileDirectoryByCache(business)
        Log.d("----->", "开始下载：${remoteData.resUrl}")

        // The zip is saved in a subfolder named after the remote build, so build 7 lands under the
        // business cache folder at "7".
        DownloadZipUtil().downloadZip(
            remoteData.resUrl,
            getFileName(remoteData.resUrl),
            "$targetFolder/${remoteData.build}",
            { success, message ->
                Log.e("----->", business + "，下载" + (if (success) "成功" else "失败"))
                if (success) {
                    // 下载完成后
                    // 1. 需要修改对应的 json 配置
                    // 2. files/cache 目录下就会生成这个 .json 文件 / 本地配置
                    // 3. 我们要加载的是本地链接
                    cosBuriedPoint.send(WebNative().offLineEvent(WebNative.OffLineEventAction.UPDATE_SUCCESS, business, localBuild.toString(), version))
                    // The cached map is preferred. Without it, the assets map is copied, so the
                    // cached file starts from the bundled entries.
                    val localInfoJsonFile = fileManager.getOfflineJsonFileByCache()
                    // 如果没有的话，拷贝一份
                    val needUpdateJsonMap = localInfoJsonFile?.toMutableMap()
                        ?: fileManager.getOfflineJsonMapByAssets()?.toMutableMap()
                    // An existing entry is edited in place and a missing one is added. Both end up
                    // with type "cache", the cache URL for index and the new build.
                    needUpdateJsonMap?.get(business)?.let {
                        it.local_build = remoteData.build
                        it.type = "cache"
                        it.url = fileManager.getCacheUrl(business, index)
                    } ?: run {
                        needUpdateJsonMap?.put(business, LocalBusinessItemDO(
                            type = "cache",
                            url = fileManager.getCacheUrl(business, index),
                            local_build = remoteData.build
                        ))
                    }

                    // 更新完毕，写入本地配置文件
                    fileManager.getOfflineJsonFileByCache()?.writeText(Gson().toJson(needUpdateJsonMap))
                    // 访问本地链接
                    val localUrl = getAccessUrl(needUpdateJsonMap?.get(business), business, index)
                    cosBuriedPoint.send(WebNative().offLineEvent(WebNative.OffLineEventAction.ENTER, business, localBuild.toString(), "更新完毕，加载本地链接：$localUrl"))
                    // The entry now has type "cache", so getAccessUrl returns
                    // fileManager.getCacheUrl for this business and index.
                    opContinuation?.resume(localUrl)
                } else {
                    cosBuriedPoint.send(WebNative().offLineEvent(WebNative.OffLineEventAction.UPDATE_FAIL, business, localBuild.toString(), version + ",失败原因：" + message))
                    // 下载失败
                    // 1. 兜底机制，当前落后版本的 访问链接
                    // 2. 兜底机制，线上地址（如果线上地址存在）
                    opContinuation?.let {
                        // On failure the older local copy is preferred, then the remote address;
                        // either may be null.
                        val cacheUrl = getAccessUrl(offlineItem, business, index)
                        val onlineUrl = cacheUrl ?: getOnlineUrl(remoteData.url, index)
                        it.resume(onlineUrl)
                    }
                }
            },
            { progress ->
                Log.d("----->", "下载进度：$progress")
            }
        )
    }

    // 取 cache 与 assets 中版本较新的本地配置
    fun offlineItem(businessType: String): LocalBusinessItemDO? {
        // assets 配置
        val assetItemsMap = fileManager.getOfflineJsonMapByAssets()
        val assetsItem = assetItemsMap?.get(businessType)

        // cache 配置
        val cacheJsonFile = fileManager.getOfflineJsonFileByCache()
        val cacheItem = cacheJsonFile?.toMutableMap()?.get(businessType)

        // 版本比较
        val cacheBuild = cacheItem?.local_build ?: -1
        // A missing cache entry counts as -1 and a missing assets entry as 0, so cache wins ties.
        // Cache 3 against assets 3 gives cache, no cache against assets 2 gives assets, and cache
        // 0 against no assets gives cache.
        val assetsBuild = assetsItem?.local_build ?: 0

        // 判断访问哪个版本
        if (cacheBuild >= assetsBuild) {
            return cacheItem
        } else {
            return assetsItem
        }
    }

    private fun getFileName(url: String): String {
        // 使用正则表达式提取文件名
        val regex = Regex("([^/]+\\.zip)")
        val matchResult = regex.find(url)
        return matchResult?.value ?: "${System.currentTimeMillis()}.zip"
    }

    private fun getAccessUrl(offlineItem: LocalBusinessItemDO?, business: String, entry: String): String? {
        // The cache and bundle types build the URL from business and entry. The online type
        // returns the stored url unchanged and ignores entry. Any other type, or no item, gives
        // null.
        return when (offlineItem?.type) {
            "cache" -> {
                fileManager.getCacheUrl(business, entry)
            }
            "online" -> {
                offlineItem.url
            }
            "bundle" -> {
                fileManager.getAssetsUrl(business, entry)
            }
            else -> {
                null
            }
        }
    }

    private fun getOnlineUrl(remoteUrl: String?, entry: String): String? {
        if (remoteUrl == null) return null
        if (remoteUrl.contains(".html")) {
            // 1.直接是入口文件的地址
            return remoteUrl
        } else {
            // 2. 仅仅只提供一个链接, 拼接入口文件名
            return remoteUrl + if (remoteUrl.endsWith("/")) { entry } else { "/$entry" }
        }
    }

    private fun isSupportAppVersion(ver: String?): Boolean {
        // A blank appVersion admits every app version.
        if (ver.isNullOrBlank()) {
            return true
        } else {
            var appVersionQuery: String = ver
            // With a semicolon, only the second segment is used, so "x;1.1.1-2.0.0" gives
            // "1.1.1-2.0.0".
            if (ver.contains(";")) {
                appVersionQuery = ver.split(";")[1]
            }
            // 1.1.1-2.0.0
            val beginVersion: String
            val endVersion: String
            // The begin bound is inclusive and the end bound exclusive. For 1.1.1-2.0.0, app
            // version 1.5.0 passes and 2.0.0 fails. Without a dash, only the lower bound applies.
            if (appVersionQuery.contains("-")) {
                beginVersion = appVersionQuery.split("-")[0]
                endVersion = appVersionQuery.split("-")[1]
            } else {
                beginVersion = appVersionQuery
                endVersion = ""
            }
            val curAppVersion = Constants.appVersionName.default_()
            if (endVersion.isEmpty()) {
                return compareVersions(curAppVersion, beginVersion) >= 0
            } else {
                return compareVersions(curAppVersion, beginVersion) >= 0
                        && compareVersions(curAppVersion, endVersion) < 0
            }
        }
    }

    /**
     * Compares dot-separated segments as integers and returns -1, 0 or 1. Each segment must parse
     * as an Int, or toInt throws NumberFormatException.
     */
    private fun compareVersions(version1: String, version2: String): Int {
        val parts1 = version1.split(".")
        val parts2 = version2.split(".")

        // Segments compare numerically, so "1.10" against "1.9" gives 1 at the second segment.
        for (i in 0 until minOf(parts1.size, parts2.size)) {
            val num1 = parts1[i].toInt()
            val num2 = parts2[i].toInt()

            if (num1 < num2) {
                return -1
            } else if (num1 > num2) {
                return 1
            }
        }

        // When the shared segments are equal, the longer version is greater, so "1.2.0" ranks
        // above "1.2".
        if (parts1.size < parts2.size) {
            return -1
        } else if (parts1.size > parts2.size) {
            return 1
        }

        return 0
    }

    /**
     * start calls this from the IO scope, so the call is posted to the Main dispatcher before
     * showLoading(false) runs.
     */
    private fun hideLoading() {
        CoroutineScope(Dispatchers.Main).launch {
            globalRepository.showLoading(false)
        }
    }


}
