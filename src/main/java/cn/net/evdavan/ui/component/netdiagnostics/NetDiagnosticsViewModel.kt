/*
 * Runs a network diagnostic and gathers the results into one NetDiagnosticsInfoBody held in
 * LiveData. execNetDiagnostics starts independent coroutines for device basics, the public IP,
 * ping checks against a third-party host and the app's own host, and a hop-by-hop trace toward the
 * resolved server address. Each coroutine writes its part into the shared body on the main thread
 * and reposts it. Trace hops collect in traceRouteLiveData until setRouteTraceData folds them into
 * the body, so that call belongs after the hop pings finish. saveNetDiagnosticsData then sends the
 * body as JSON to the repository, and a separate routine uploads a saved log file to cloud storage
 * with stored temporary credentials.
 */
package cn.net.evdavan.ui.component.netdiagnostics

import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.Constants
import cn.net.evdavan.library.utils.FileUtil
import cn.net.evdavan.library.utils.NetUtil
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.body.BasicInfo
import cn.net.evdavan.repository.entity.body.ManualServer
import cn.net.evdavan.repository.entity.body.NetDiagnosticsInfoBody
import cn.net.evdavan.repository.entity.body.TracerouteDiagnose
import cn.net.evdavan.repository.entity.domain.PingOutDO
import cn.net.evdavan.repository.entity.dto.TxCosSignDTO
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.DateUtil
import cn.net.evdavan.util.NetDiagnosticsUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.cos.xml.ktx.cosBucket
import com.tencent.cos.xml.ktx.cosObject
import com.tencent.cos.xml.ktx.cosService
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.lang.reflect.Type
import java.net.InetAddress
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class NetDiagnosticsViewModel @Inject constructor(
    val globalRepository: GlobalRepository,
    val dataRepository: DataRepository,
    val locationRepository: LocationRepository
) : ViewModel() {

    /**
     * Hops arrive in completion order, not index order; pingRouteIp appends to this list, and
     * setRouteTraceData sorts it and clears it.
     */
    private val traceRouteLiveDataPrivate: MutableLiveData<MutableList<PingOutDO>> = MutableLiveData(arrayListOf())
    val traceRouteLiveData: LiveData<MutableList<PingOutDO>> = traceRouteLiveDataPrivate

    /**
     * Every collector mutates this one instance in place and reposts it, so fields set by
     * different coroutines add up instead of replacing each other.
     */
    private val netDiagnosticsLiveDatePrivate: MutableLiveData<NetDiagnosticsInfoBody> = MutableLiveData(NetDiagnosticsInfoBody())
    val netDiagnosticsLiveDate: LiveData<NetDiagnosticsInfoBody> = netDiagnosticsLiveDatePrivate

    private val manualServerLiveDataPrivate: MutableLiveData<MutableList<ManualServer>> = MutableLiveData()
    val manualServerLiveData: LiveData<MutableList<ManualServer>> = manualServerLiveDataPrivate

    /**
     * Only first is copied into the report, as the outside IP.
     */
    private val outNetIpLiveDatePrivate: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val outNetIpLiveDate: LiveData<Pair<String, String>> = outNetIpLiveDatePrivate

    private val dnsLiveDatePrivate: MutableLiveData<String> = MutableLiveData()
    val dnsLiveDate: LiveData<String> = dnsLiveDatePrivate

    private val basicInfoLiveDatePrivate: MutableLiveData<BasicInfo> = MutableLiveData()
    val basicInfoLiveDate: LiveData<BasicInfo> = basicInfoLiveDatePrivate

    private val thirdDomainName = "www.baidu.com"

    /**
     * Set in execNetDiagnostics and reused by setRouteTraceData for hops 16 to 30, so it stays
     * empty if resolution failed or has not finished yet.
     */
    private var hostIp = ""

    private val netDiagnosticsFileName = "net_diagnostics.txt"

    private val errorLogPath = "net_error_log/"

    /**
     * The URL constructor throws MalformedURLException when Constants.baseHost is not a valid URL,
     * which would stop this view model from being built.
     */
    private val url: URL = URL(Constants.baseHost)

    fun execNetDiagnostics(context: Context) {
        getBasicInfo(context)

        getOutNetWorkIp()

        getManualServer()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // An unknown host throws UnknownHostException and lands in the catch. The resolved
                // address serves both as the reported DNS value and as the trace target.
                hostIp = InetAddress.getByName(url.host).hostAddress!!
                setDnsDiagnose(hostIp)

                // Covers hops 1 to 15, since until excludes 16. Each pingRouteIp call launches its
                // own coroutine, so this loop returns at once and the hops finish concurrently in
                // any order.
                for (index in 1 until 16) {
                    pingRouteIp(hostIp, index, 5)
                }

            } catch (exception: Exception) {
                // postValue is used because this runs on an IO thread.
                dnsLiveDatePrivate.postValue("未知")
                exception.printStackTrace()
            }
        }

    }

    fun routerInfo(domain: String, range: IntRange) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val hostIP = InetAddress.getByName(URL(domain).host).hostAddress

                for (index in range) {
                    if (hostIP != null) {
                        pingRouteIp(hostIP, index, 5)
                    }
                }

            } catch (exception: Exception) {
                viewModelScope.launch(Dispatchers.Main) {
                    clearRouter()
                }
                exception.printStackTrace()
            }
        }

    }

    /**
     * One trace step: a ping with the hop index finds the address answering at that hop, then that
     * address is pinged directly to get timings. A hop that gives no address or no follow-up
     * output is dropped without a record.
     */
    fun pingRouteIp(hostIp: String, index: Int, pingTimeOut: Int = 5, pingCount: Int = 3) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val res = NetDiagnosticsUtil.ping(hostIp, index, pingTimeOut)
                var routeIP = NetDiagnosticsUtil.parseRouteIp(res)

                var pingIPRouteRes = ""

                // A "*" in the parsed address marks a hop that did not answer. Its direct ping is
                // skipped, pingIPRouteRes stays empty, and the return below drops the hop.
                if (routeIP.contains("*").not()) {
                    pingIPRouteRes = NetDiagnosticsUtil.ping(routeIP, 30, pingTimeOut, pingCount)
                }else routeIP = ""

                if (TextUtils.isEmpty(pingIPRouteRes)) {
                    return@launch
                }
                // pingCount tells the parser how many timing samples to expect from the direct
                // ping.
                val routeTimes = NetDiagnosticsUtil.parseRouteTimeList(
                    pingIPRouteRes,
                    pingCount
                )

                val pingOutDO = PingOutDO(
                    index,
                    routeIP,
                    routeTimes,
                    routeIP == hostIp
                )

                // The add runs on the main dispatcher, so concurrent hop coroutines never touch
                // the ArrayList at the same time. Observers then get the same list instance again.
                viewModelScope.launch(Dispatchers.Main) {
                    traceRouteLiveDataPrivate.value?.add(pingOutDO)
                    traceRouteLiveDataPrivate.postValue(traceRouteLiveDataPrivate.value)
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Empties the list in place without posting, so observers hear nothing until the next post.
     */
    fun clearRouter() {
        traceRouteLiveDataPrivate.value?.clear()
    }

    private fun setDnsDiagnose(dnsIp: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // If basicInfos is null, the report keeps no DNS value, but dnsLiveDate below is still
            // set.
            netDiagnosticsLiveDatePrivate.value?.basicInfos?.DNSServerIP = dnsIp
            netDiagnosticsLiveDatePrivate.postValue(netDiagnosticsLiveDatePrivate.value)

            dnsLiveDatePrivate.value = dnsIp
        }
    }

    /**
     * Both pings run one after the other in this coroutine, so the list always holds two entries:
     * the third-party domain (type 2) first, then the app host (type 1).
     */
    private fun getManualServer() {
        viewModelScope.launch(Dispatchers.IO) {
            val thirdServer = getPingDomainData(thirdDomainName, 3, 2)

            val serverHost = url.host
            val host = getPingDomainData(serverHost, 3, 1)

            val serverList = mutableListOf<ManualServer>()
            serverList.add(thirdServer)
            serverList.add(host)

            viewModelScope.launch(Dispatchers.Main) {
                manualServerLiveDataPrivate.postValue(serverList)
                netDiagnosticsLiveDatePrivate.value?.manualServer = serverList
                netDiagnosticsLiveDatePrivate.postValue(netDiagnosticsLiveDatePrivate.value)
            }

        }

    }

    /**
     * Pings domainName count times with no hop index. The time list keeps the first count raw
     * output lines containing "64 bytes" as whole strings; with count 3 and four such lines, only
     * the first three are kept. The result of isReceivedDataPacketsState picks "normal" when true
     * and "error" otherwise.
     */
    private fun getPingDomainData(
        domainName: String,
        count: Int,
        domainType: Int,
        timeOut: Int = 5
    ): ManualServer {
        val pingRes = NetDiagnosticsUtil.ping(domainName,null,timeOut,count)
        val ip = NetDiagnosticsUtil.parseRouteIp(pingRes)

        //判断是否丢包
        val isLoss = NetDiagnosticsUtil.isReceivedDataPacketsState(pingRes, count)

        val times = pingRes.split("\n").let {
            val tmpRes = mutableListOf<String>()

            for (resStr in it) {
                if (tmpRes.size != count && resStr.contains("64 bytes")) {
                    tmpRes.add(resStr)
                }
            }

            return@let tmpRes
        }

        return ManualServer(
            domainName,
            ip,
            times,
            if (isLoss) "normal" else "error",
            domainType
        )

    }

    /**
     * If no hop reached hostIp, this fires hops 16 to 30 and returns without touching the report,
     * so it must be called again after those finish. Otherwise the route hops sorted by index,
     * plus the lowest-index hop that reached the target, become the report's trace.
     */
    fun setRouteTraceData() {

        val sameIpList =
            traceRouteLiveDataPrivate.value?.filter { it.isSameHostIp }?.sortedBy { it.index }
        val routeIpList =
            traceRouteLiveDataPrivate.value?.filter { it.isSameHostIp.not() }
                ?.sortedBy { it.index }

        val useRouteList = arrayListOf<PingOutDO>()

        //检测目标IP是否有效
        if (sameIpList.isNullOrEmpty()) {
            //无效，重新Ping16 - 30
            for (index in 16 until 31) {
                pingRouteIp(hostIp, index)
            }
            return
        }

        if (sameIpList.isNotEmpty()) {
            //添加所有路由IP
            routeIpList?.let { useRouteList.addAll(it) }

            //添加目标IP
            useRouteList.add(sameIpList[0])
        }

        //转换后台需要的TracerouteDiagnose格式
        val tempList = arrayListOf<TracerouteDiagnose>()
        useRouteList.forEach {
            // A null ip or time becomes an empty value, so every entry carries both fields.
            tempList.add(TracerouteDiagnose(it.ip ?: "", it.time ?: emptyList()))
        }

        //设置到NetDiagnosticsInfoBody，并记录
        netDiagnosticsLiveDatePrivate.value?.tracerouteDiagnose = tempList
        netDiagnosticsLiveDatePrivate.postValue(netDiagnosticsLiveDatePrivate.value)

        // Clearing lets a later run start empty, while the report keeps its own converted list.
        traceRouteLiveDataPrivate.value?.clear()
    }

    /**
     * Builds BasicInfo on an IO thread and falls back to placeholder labels when the SSID, network
     * type or gateway cannot be read.
     */
    private fun getBasicInfo(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                //判断是否使用代理IP
                val isUsedProxy = System.getProperty("http.proxyHost")?.isNotEmpty()?:false

                //获取用户ID
                val uid: String = if (TextUtils.isEmpty(DataRepository.userToken).not()) {
                    // A non-empty user token is passed through CommonUtil.md5 instead of being
                    // stored as is; with no token the ID is empty.
                    CommonUtil.md5(DataRepository.userToken)
                } else ""

                //获取手机连接的WiFi名
                val wifiSsid = if (NetUtil.isWiFiConnected(context)){
                    var ssid = NetUtil.getWiFiName(context)

                    // Android returns this literal SSID when the name cannot be read, so it is
                    // swapped for the placeholder.
                    if (ssid == "<unknown ssid>"){
                        ssid = "未知"
                    }
                    ssid
                }else "未知"

                //获取手机连接的网络类型 （wifi）
                val networkType = NetUtil.getNetWorkType(context).let {
                    if (TextUtils.isEmpty(it)) "无网络"
                    else it
                }
                //获取手机连接的WiFi网关
                val gateway = NetUtil.getGateWay(context).let {
                    if (TextUtils.isEmpty(it)) "未知"
                    else it
                }

                // 获取测试点坐标
                val location = locationRepository.locationLiveData.value

                BasicInfo(
                    //代理
                    proxySetting = isUsedProxy,

                    //当前网络状态
                    networkPermission = NetUtil.isNetWorkConnected(context),

                    //用户ID
                    AID = uid,

                    //终端ID
                    LID = Constants.deviceId,

                    //记录时间
                    time = DateUtil().getCurrentDateTime(),

                    //网络类型
                    networkType = networkType,

                    //运营商
                    carrierName = NetUtil.getMobileOperator(context),

                    //制造商
                    manufacturer = Constants.deviceBrand,

                    //操作系统
                    systemName = "android",

                    //操作系统版本
                    OSVersion = Build.VERSION.RELEASE,

                    //SSID
                    ssid = wifiSsid,

                    //程序版本号
                    appVersion = Constants.appVersionName,

                    //设备型号
                    model = Constants.deviceModel,

                    //当前网关
                    GatewayIpAddress = gateway,

                    //城市
                    city = location?.city,

                    //纬度
                    latitude = location?.latitude,

                    //经度
                    longitude= location?.longitudu

                ).let {
                    // This replaces basicInfos as a whole, so a DNS or outside-IP value written
                    // into an earlier basicInfos before this point is discarded.
                    viewModelScope.launch(Dispatchers.Main) {
                        basicInfoLiveDatePrivate.postValue(it)

                        //设置基础信息
                        netDiagnosticsLiveDatePrivate.value?.basicInfos = it
                        netDiagnosticsLiveDatePrivate.postValue(netDiagnosticsLiveDatePrivate.value)
                    }
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Patches the location into the existing basicInfos and does nothing to the report if
     * basicInfos is null.
     */
    fun setCurrentCity(city: String, latitude: Double?, longitude: Double?) {
        netDiagnosticsLiveDatePrivate.value?.basicInfos?.city = city
        netDiagnosticsLiveDatePrivate.value?.basicInfos?.latitude = latitude
        netDiagnosticsLiveDatePrivate.value?.basicInfos?.longitude = longitude


        netDiagnosticsLiveDatePrivate.postValue(netDiagnosticsLiveDatePrivate.value)
    }

    /**
     * The public IP lookup runs on IO, and its result is applied on the main thread so it cannot
     * race the other writers of the report.
     */
    private fun getOutNetWorkIp() {
        viewModelScope.launch(Dispatchers.IO) {
            val netMessage = NetUtil.getOutNetIp()
            viewModelScope.launch(Dispatchers.Main) {
                outNetIpLiveDatePrivate.postValue(netMessage)

                //设置公网IP
                netDiagnosticsLiveDatePrivate.value?.basicInfos?.IPNetworksOutside =
                    netMessage.first
                netDiagnosticsLiveDatePrivate.postValue(netDiagnosticsLiveDatePrivate.value)
            }
        }
    }

    /**
     * Sends whatever the report holds at call time; parts whose coroutines have not finished are
     * absent.
     */
    fun saveNetDiagnosticsData() {
        viewModelScope.launch {
            val netJson = Gson().toJson(netDiagnosticsLiveDatePrivate.value)
            dataRepository.postNetDiagnosticsInfo(netJson)
        }
    }

    /**
     * The value is set without a repost, so observers only see it with the next post or save.
     */
    fun setPhoneEncrypt(phoneEncrypt: String) {
        viewModelScope.launch(Dispatchers.Main) {
            netDiagnosticsLiveDatePrivate.value?.phoneEncrypt = phoneEncrypt
        }
    }

    /**
     * 读取本地保存的COS签名并上传诊断日志
     */
    private fun submitNetDiagnosticsData(context: Context): Job = viewModelScope.launch {
        // A missing or empty sign file, a JSON parse giving null, or a null data field each end
        // the upload early.
        val signJson = FileUtil.getFileContentFromAppFiles(context,"cosSign.txt")
        if (TextUtils.isEmpty(signJson))return@launch

        val turnsType: Type = object : TypeToken<TxCosSignDTO>() {}.type
        val txCosSignDTO: TxCosSignDTO? = Gson().fromJson(signJson, turnsType)
        txCosSignDTO?:return@launch

        val result = txCosSignDTO.data ?: return@launch

        // The client uses HTTPS in the stored region and signs requests with the stored temporary
        // session credentials and expiry time.
        val cosService = cosService(context) {
            configuration {
                setRegion(result.cosRegion)
                isHttps(true)
            }

            credentialProvider {
                lifecycleCredentialProvider {
                    SessionQCloudCredentials(
                        result.credentials.tmpSecretId,
                        result.credentials.tmpSecretKey,
                        result.credentials.sessionToken,
                        result.expiredTime)
                }
            }
        }

        val cosObject = cosObject {
            bucket = cosBucket {
                service = cosService
                name = result.cosBucket
            }

            // The key is the log folder plus requestId, so every stored sign names one object.
            key = errorLogPath + result.requestId
        }

        try {
            val file = File(context.filesDir,netDiagnosticsFileName)

            // Uploads net_diagnostics.txt from the app files directory. The progress callback
            // ignores its values, and any exception is only printed.
            cosObject.upload(
                file,
                null,
                null,
                null,
                null,
                { _: Long, _: Long -> },
                null)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
