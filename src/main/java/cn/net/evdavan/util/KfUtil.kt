/*
 * Turns a list of Android permission strings into one display string of their names. Each
 * permission is looked up in a fixed map, and unknown permissions and repeated names are dropped.
 * The rest are joined with "、". The result is "" for null, empty or unmatched input.
 */
package cn.net.evdavan.util

import android.Manifest
import android.text.TextUtils

class KfUtil {
    /**
     * Several permissions share one display name, such as the two storage permissions, so
     * transToPermissionStr collects names in a set to show each only once.
     */
    val h5MessageHandlerMap:Map<String,String> = mapOf(
        Manifest.permission.RECORD_AUDIO to "麦克风",
        Manifest.permission.CAMERA to "相机",
        Manifest.permission.READ_EXTERNAL_STORAGE to "存储",
        Manifest.permission.WRITE_EXTERNAL_STORAGE to "存储",
        Manifest.permission.READ_MEDIA_AUDIO to "多媒体文件",
        Manifest.permission.READ_MEDIA_IMAGES to "多媒体文件",
        Manifest.permission.READ_MEDIA_VIDEO to "多媒体文件",
        Manifest.permission.POST_NOTIFICATIONS to "通知栏权限"
    )
    fun transToPermissionStr(permissionList:List<String>?):String{
        if (permissionList.isNullOrEmpty()){
            return ""
        }
        val nameSet = hashSetOf<String>()
        permissionList.forEach {
            val name = h5MessageHandlerMap[it]
            if (!TextUtils.isEmpty(name)){
                nameSet.add(name!!)
            }
        }
        if (nameSet.isEmpty()){
            return ""
        }

        val builder = StringBuilder()
        // HashSet iteration order, not input order, decides the order of the names. Each name gets
        // a trailing separator, and the last one is deleted below.
        nameSet.forEach {
            builder.append(it).append("、")
        }
        if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }
}
