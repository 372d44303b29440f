/*
 * Checks the start and end coordinates, finds which of three map apps are installed, and shows a
 * bottom sheet listing them. Choosing an entry builds that app's route URI and opens it with a
 * view intent. Problems found before the sheet appears come back as a message string. A failure
 * after the user picks an app shows only a Toast, because by then the function has already
 * returned null.
 */
package cn.net.evdavan.library.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog

private const val BAIDU = "com.baidu.BaiduMap"
private const val AMAP = "com.autonavi.minimap"
private const val TENCENT = "com.tencent.map"

private const val TENCENT_MAP_KEY = "YOUR_TENCENT_MAP_KEY"

/**
 * 拉起地图APP导航
 * @param start 起始坐标 lat to lon
 * @param end 目的地坐标 lat to lon
 * @param endAddress 目的地名称
 * @return String 错误提示, 为空时无错误
 */
fun toAppNavigation(
    context: Context,
    start: Pair<Double?, Double?>,
    end: Pair<Double?, Double?>,
    endAddress: String = ""
): String? {
    (start.first == null || start.second == null || start.first == 0.0 || start.second == 0.0).apply {
        if (this)
            return "起点有误，请重试"
    }
    (end.first == null || end.second == null || end.first == 0.0 || end.second == 0.0).apply {
        if (this)
            return "终点有误，请重试"
    }
    // The list order follows the fixed package order and keeps only installed apps, so an empty
    // list means none of the three is present.
    val list = getInstallMapAppList(context)
    if (list.isEmpty())
        return "请先下载地图软件"
    val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
    dialog.setContentView(R.layout.map_navigation_select_layout)
    dialog.findViewById<RecyclerView>(R.id.navigation_view)?.let {
        // The click callback receives the package name, not the label shown in the row.
        it.adapter = NavigationAdapter(list) { packName ->
            try {
                // The label lets the inner Intent block reach the route string, because inside it
                // `this` is the Intent.
                getRoute(packName, start, end, endAddress).apply route@{
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(this@route)
                    }
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                Toast.makeText(context, "打开地图软件出错，请稍后重试", Toast.LENGTH_SHORT).show()
            }

        }
        it.layoutManager = LinearLayoutManager(context)
        it.addItemDecoration(DividerWithoutLastItemDecoration(context, 1))
    }
    dialog.findViewById<TextView>(R.id.cancel)?.apply {
        setOnClickListener {
            dialog.dismiss()
        }
    }
    dialog.show()
    // Null means the sheet was shown; the user's choice is handled later by the adapter callback.
    return null
}

/**
 * Builds the route URI for the chosen package, with the address URI-encoded. An unknown package
 * gives an empty string.
 */
private fun getRoute(
    packName: String,
    start: Pair<Double?, Double?>,
    end: Pair<Double?, Double?>,
    endAddress: String = ""
) = when (packName) {
    // Coordinates are placed as latitude then longitude, taken from `first` then `second` of each
    // pair.
    BAIDU -> {
        "baidumap://map/direction?origin=name:当前位置|latlng:${start.first},${start.second}" +
                "&destination=${Uri.encode(endAddress)}|latlng:${end.first},${end.second}" +
                "&coord_type=gcj02&mode=riding&src=cn.net.evdavan"
    }
    AMAP -> {
        "amapuri://route/plan/?sid=&slat=${start.first}&slon=${start.second}" +
                "&sname=当前位置&did=&dlat=${end.first}&dlon=${end.second}&dname=${Uri.encode(endAddress)}" +
                "&dev=0&t=3&rideType=elebike"
    }
    TENCENT -> {
        "qqmap://map/routeplan?type=bike&from=当前位置&fromcoord=${start.first},${start.second}&to=${Uri.encode(endAddress)}" +
                "&tocoord=${end.first},${end.second}&referer=${TENCENT_MAP_KEY}"
    }
    else -> ""
}

/**
 * Each package name becomes a pair of package name and display label.
 */
private fun getInstallMapAppList(context: Context): List<Pair<String, String>> {
    val pm: PackageManager = context.packageManager

    fun isInstall(pkg: String) =
        try {
            // Raises an exception when the package is absent, which is caught below and read as
            // not installed.
            pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }

    return listOf(
        BAIDU, AMAP, TENCENT
    ).filter { isInstall(it) }.map {
        when (it) {
            BAIDU -> Pair(it, "百度地图")
            AMAP -> Pair(it, "高德地图")
            TENCENT -> Pair(it, "腾讯地图")
            else -> Pair("", "")
        }
    }
}
