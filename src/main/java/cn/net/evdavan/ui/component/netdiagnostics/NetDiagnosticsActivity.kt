/*
 * Runs the network diagnostics screen and shows its results. onCreate inflates the binding, wires
 * the close, back, clear-cache and router-dialog actions, and fills placeholder rows. It then
 * hands the phone value from UserViewModel to NetDiagnosticsViewModel and starts the diagnostics
 * run. Results arrive through LiveData observers that fill the item rows: location, server status
 * badges, route trace, external IP, DNS and basic device info. When the diagnostics data reports
 * isFinish, its observer asks the view model to save it. The binding must be assigned before any
 * listener or observer touches it.
 */
package cn.net.evdavan.ui.component.netdiagnostics

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.databinding.NetNiagnosticsFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.body.BasicInfo
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.util.offline.FileManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.io.deleteRecursively

@AndroidEntryPoint(AppCompatActivity::class)
class NetDiagnosticsActivity : Hilt_NetDiagnosticsActivity() {

    @Inject
    lateinit var fileManager: FileManager

    private val netDiagnosticsViewModel: NetDiagnosticsViewModel by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Assigned first thing in onCreate. Every listener, observer and helper reads it, so touching
     * it before inflate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NetNiagnosticsFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NetNiagnosticsFragmentBinding.inflate(layoutInflater).also { root ->
            setContentView(root.root)
        }
        //状态栏字体颜色改成黑色
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding.toolbar.rlClose.setOnClickListener {
            finish()
        }
        // Tied to this activity as lifecycle owner, so the callback is removed when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        binding.clearCache.setOnClickListener {
            clearCache()
        }

        binding.networkInfoTitle.setOnClickListener {
            RouterDialog().show(supportFragmentManager, "routerDialog")
        }
        binding.lifecycleOwner = this
        initView()

        // A null phone value becomes an empty string, and it is set before execNetDiagnostics so
        // the run starts with it already in place.
        netDiagnosticsViewModel.setPhoneEncrypt(userViewModel.getPhoneEncrypt() ?: "")
        netDiagnosticsViewModel.execNetDiagnostics(this)

        //监听位置
        observe(locationViewModel.locationLiveData) {
            //已有城市信息时不再更新，否则用新获取的位置更新城市展示
            if(netDiagnosticsViewModel.netDiagnosticsLiveDate.value?.basicInfos?.city != null){
                // Once the diagnostics data holds a city, later location updates are ignored and
                // the region row keeps that city.
                return@observe
            }
            // A null city shows the placeholder text and is also passed to setCurrentCity as the
            // city name, together with the coordinates.
            val city = it.city ?: "获取中..."
            binding.city.setItemText("区域", city)
            netDiagnosticsViewModel.setCurrentCity(city,it.latitude,it.longitudu)
        }

        //监听平台及外网的连接状态
        observe(netDiagnosticsViewModel.manualServerLiveData) { list ->
            list.forEach {
                val status = it.status
                // Type 1 drives the platform row and type 2 the internet row; items of any other
                // type change nothing.
                when (it.domainType) {
                    1 -> setNetworkState(
                        status,
                        binding.appNetworkState,
                        binding.appNetworkStateDesc,
                        "平台连接成功",
                        "平台连接失败"
                    )
                    2 -> setNetworkState(
                        status,
                        binding.networkState,
                        binding.networkStateDesc,
                        "网络连接通畅",
                        "网络连接失败"
                    )
                }
            }

        }

        observe(netDiagnosticsViewModel.traceRouteLiveData) {
            // Fires only when the list size is exactly 15 or 30. For example, if the list grows
            // 14, 15, 16, the call happens once, at 15.
            if(it.size == 15 || it.size == 30){
                netDiagnosticsViewModel.setRouteTraceData()
            }
        }

        //监听外部IP
        observe(netDiagnosticsViewModel.outNetIpLiveDate) {
            // A null or empty first value shows "未知"; otherwise that value is shown, converted to
            // text by toString below.
            val ip = if(TextUtils.isEmpty(it.first)){
                "未知"
            }else{
                it.first
            }
            binding.ip.setItemText("IP", ip.toString())
        }

        //数据准备好后保存诊断数据
        observe(netDiagnosticsViewModel.netDiagnosticsLiveDate) {
            // Runs on every emission where isFinish() is true, so a repeated finished emission
            // saves again.
            if (it.isFinish()) {
                netDiagnosticsViewModel.saveNetDiagnosticsData()
            }
        }

        //监听当前DNS信息
        observe(netDiagnosticsViewModel.dnsLiveDate){
            binding.dns.setItemText("DNS", it)
        }

        //监听移动端基本信息
        observe(netDiagnosticsViewModel.basicInfoLiveDate){
            setBasicDataToView(it)


        }
    }

    private fun clearCache() {
        try {
            val cacheDir = fileManager.getResourceByCache()
            // deleteRecursively returns false if any entry could not be deleted, so a partial
            // delete shows the failure toast. A null directory shows it as well.
            if (cacheDir?.deleteRecursively() == true) {
                // 清除成功
                Toast.makeText(this, "清除成功", Toast.LENGTH_SHORT).show()
            } else {
                // 清除失败
                Toast.makeText(this, "清除失败", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Exceptions are only printed and no toast appears.
            e.printStackTrace()
        }
    }

    private fun setNetworkState(
        status: String?,
        titleTextView: TextView,
        descTextView: TextView,
        successDesc: String,
        failDesc: String
    ) {
        // Only "normal" and "error" are handled; any other status, including null, leaves both
        // views as they were.
        if (status == "normal") {
            titleTextView.text = "正常"
            titleTextView.setTextColor(ContextCompat.getColor(this, R.color.bg_common_green))
            titleTextView.setBackgroundResource(R.color.bg_common_green2)
            descTextView.text = successDesc
        } else if (status == "error") {
            titleTextView.text = "失败"
            titleTextView.setTextColor(ContextCompat.getColor(this, R.color.stroke_red10))
            titleTextView.setBackgroundResource(R.color.stroke_red11)
            descTextView.text = failDesc
        }
    }

    private fun setBasicDataToView(basicInfo: BasicInfo) {
        // 📦 设备
        binding.deviceManufacturer.setItemText("设备厂商", basicInfo.manufacturer)
        binding.deviceModel.setItemText("设备型号", basicInfo.model)
        // System name and version are joined with no separator.
        binding.deviceSystem.setItemText("操作系统", basicInfo.systemName+basicInfo.OSVersion)
        binding.appVersion.setItemText("App版本", basicInfo.appVersion)
        // 📶 网络
        binding.city.setItemText("区域", basicInfo.city ?:"获取中...")
        binding.networkPermission.setItemText(
            "网络权限",
            if (basicInfo.networkPermission) "开启" else "关闭"
        )
        binding.networkType.setItemText("网络类型",basicInfo.networkType)
        binding.operator.setItemText("运营商",basicInfo.carrierName)
        binding.wifiName.setItemText("WiFi",basicInfo.ssid)
        binding.proxySetting.setItemText(
            "代理设置",
            if (basicInfo.proxySetting) "开启" else "关闭"
        )
        binding.gateway.setItemText("网关",basicInfo.GatewayIpAddress)
        binding.currentTime.setItemText("时间",basicInfo.time)
        binding.aid.setItemText("AID",basicInfo.AID)
        binding.lid.setItemText("LID",basicInfo.LID)
        // Coordinates are shown through toString with no formatting.
        binding.longitude.setItemText("经度",basicInfo.longitude.toString())
        binding.latitude.setItemText("纬度",basicInfo.latitude.toString())
    }

    private fun initView() {
        // Placeholders stay until the IP and DNS observers emit.
        binding.ip.setItemText("IP", "获取中...")
        binding.dns.setItemText("DNS", "获取中...")
    }
}
