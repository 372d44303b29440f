package cn.net.evdavan.util.offline

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject

class FileManager @Inject constructor(
    @ApplicationContext private val context: Context,
)  {
    //缓存目录 前缀
    private val resourceH5Path = "Resource/H5"
    //离线包配置目录 前缀
    private val offLinePath = "Resource/offline.json"

    private val assetsH5Path = "file:///android_asset/${resourceH5Path}"


    init {
        //创建缓存目录
        try {
            val file = File(context.filesDir, resourceH5Path)
            file.mkdirs()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 通过缓存目录找到业务下定义的内置资源路径
     * @param business 业务名
     * @param entry // html 入口文件
     */
    fun getCacheUrl(business: String, entry: String): String? {
        var result: String? = null
        try {
            //获取离线包编号
            val businessFile = getBusinessFileByCache(business)?.name ?: return null

            val unzipDirectory = "${resourceH5Path}/${business}/${businessFile}/${entry}"

            val file = File(context.filesDir, unzipDirectory)

            // getUriForFile throws if the file lies outside the paths configured for this
            // authority; that is caught below and null is returned.
            val fileUri: Uri = FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", file)

            result = fileUri.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 通过内置路径 @#assetsH5Path 找到业务下定义的内置资源路径
     * @param business 业务名
     * @param entry // html 入口文件
     */
    fun getAssetsUrl(business: String, entry: String): String? {
        var result: String? = null
        try {
            result = "$assetsH5Path/$business/$entry"

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 获取缓存目录最晚的 业务文件
     * @param business 业务名
     */
    fun getBusinessFileByCache(business: String): File? {
        var result: File? = null
        try {
            val parentFile = getBusinessFileDirectoryByCache(business) ?: return null
            val files = parentFile.listFiles()
            if (files.isNullOrEmpty()) {
                return null
            }
            // Names are compared as strings, so between folders named 99 and 100 the folder 99 is
            // chosen.
            result = files.maxBy { it.name }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 通过内置路径 @#assetsH5Path 得到业务 目录路径
     * @param business 业务名
     */
    fun getBusinessFileByAssets(business: String): File? {
        var path: File? = null
        try {
            path = File(assetsH5Path, business)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return path
    }

    /**
     * 通过缓存目录 @#resourceH5Path 得到业务 目录路径
     * @param business 业务名
     */
    fun getBusinessFileDirectoryByCache(business: String): File? {
        var path: File? = null
        try {
            path = File(context.filesDir, "$resourceH5Path/$business")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return path
    }

    /**
     * 通过缓存目录 @#offLinePath 得到离线包配置文件
     */
    fun getOfflineJsonFileByCache(): File? {

        var path: File? = null
        try {
            path = File(context.filesDir, offLinePath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return path
    }

    /**
     * 通过内置路径 @#offLinePath 读取离线包配置
     */
    fun getOfflineJsonMapByAssets(): Map<String, LocalBusinessItemDO>? {
        return try {
            // Reads the bundled configuration from assets; a missing file or malformed JSON yields
            // null instead of a map.
            val json = context.assets.open(offLinePath).bufferedReader().use {
                it.readText()
            }

            val type = object : TypeToken<Map<String, LocalBusinessItemDO>>() {}.type
            Gson().fromJson<Map<String, LocalBusinessItemDO>>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 得到缓存目录下的 Resource 目录
     */
    fun getResourceByCache(): File? {
        var path: File? = null
        try {
            path = File(context.filesDir, "Resource")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return path
    }


    //判断文件是否本地存在 协议头使用 file:///.. 开头
    fun htmlIsExist(filePath: String?): Boolean {
        if (null == filePath) return false
        try {
            val t1 = filePath.startsWith(assetsH5Path)//assets目录下的文件
            val t2 = File(context.filesDir, filePath.substringAfter("files").trim()).exists()
            return t1 || t2
        }catch (e: IOException) {
            return false
        }
    }
}
