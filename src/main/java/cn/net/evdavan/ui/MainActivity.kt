/*
 * Hosts the app's navigation container and connects shared repository and view model state to what
 * the user sees. onCreate loads device, user and SDK setup, adds a KeepStateNavigator before
 * setting the nav graph, and then observes LiveData to show toasts, the loading dialog,
 * login-expiry handling, face verification dialogs and the bluetooth exchange screen. Launch
 * intents (NFC, SMS link, web URL, push payload) are parsed both in onCreate and in onNewIntent.
 * Only when the activity already exists does handleOpenApp clear pages above home through
 * outsideOpenApp. The globals OPEN_APP_TYPE_VALUE and CABINET_ID are written here, and
 * isNfcOpenApp reads them back.
 */
package cn.net.evdavan.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController

import cn.net.evdavan.Constants
import cn.net.evdavan.CABINET_ID
import cn.net.evdavan.OPEN_APP_TYPE_VALUE
import cn.net.evdavan.R
import cn.net.evdavan.library.navigator.KeepStateNavigator
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.PushRepository
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.po.PayLoad
import cn.net.evdavan.repository.entity.po.PushMessagePO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.SplashViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryActivity
import cn.net.evdavan.ui.component.emergency.BluetoothExchangingViewModel
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.faceVerification.FaceBusinessInfo
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.dialog.FaceVerifyTipsDialog
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.ui.receiver.ScreenBroadcastReceiverListener
import cn.net.evdavan.ui.widget.LoadingDialog
import cn.net.evdavan.util.AuthType
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.FaceVerifyUtil
import cn.net.evdavan.util.InitUtil
import cn.net.evdavan.util.KeyboardResizeWorkaround
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.Push

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.igexin.sdk.PushManager

import dagger.hilt.android.AndroidEntryPoint


import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var globalRepository: GlobalRepository

    @Inject
    lateinit var pushRepository: PushRepository

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    /**
     * These view models are scoped to this activity through viewModels(), so they are created
     * lazily on first access and kept across configuration changes.
     */
    private val userViewModel: UserViewModel by viewModels()
    private val orderViewModel: OrderViewModel by viewModels()
    private val faqViewModel: FaqViewModel by viewModels()
    private val splashViewModel: SplashViewModel by viewModels()
    private val bluetoothExchangingViewModel: BluetoothExchangingViewModel by viewModels()
    private val buriedLogViewModel: BuriedLogViewModel by viewModels()

    /**
     * The dialog is lazy, so it is built on first show, or on the first isGlobalLoadingShowing
     * call.
     */
    private val loading: LoadingDialog by lazy { LoadingDialog(this) }

    @Inject
    lateinit var authenticationManager: AuthenticationManager
    /**
     * The dialog is kept so the face observer can skip while it is still visible, and so the
     * real-name confirmation can dismiss it after navigating.
     */
    private var faceVerifyTipsDialog: FaceVerifyTipsDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        GlobalRepository.clearData()
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        splashViewModel.saveImei(this)
        splashViewModel.saveOaid(this)
        // userViewModel.init only runs on the next statement, so the token passed here may still
        // be null.
        splashViewModel.postStartLog(userViewModel.userPOLiveData.value?.token)

        //初始化用户信息
        userViewModel.init()
        Constants.initTraceId()
        //处理nfc透传和短信透传启动的app
        handleOpenApp(intent, true)
        //初始化sdk
        if (!Constants.alreadyInitSdk) {
            InitUtil().initSDK(this)
            locationRepository.start()
        }

        KeyboardResizeWorkaround(this)

        faqViewModel.fetchFaqPhone()

        val navController = findNavController(R.id.fragment)
        // KeepStateNavigator needs the nav host's child fragment manager. The !! throws if
        // R.id.fragment in activity_main has no fragment attached.
        val childFragmentManager = supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
        navController.navigatorProvider.addNavigator(
                KeepStateNavigator(
                        this,
                        childFragmentManager,
                        R.id.fragment
                )
        )
        // The graph is set only after the custom navigator is registered, so destinations that use
        // that navigator can be resolved when the graph is inflated.
        navController.setGraph(R.navigation.navigation)

        // observeToast returns early on empty text, so this clears any earlier toast value without
        // showing anything when the observer attaches.
        globalRepository.showToast("")
        observe(globalRepository.toast, ::observeToast)
        observe(globalRepository.loading) {
            if (it) loading.showLoadingDialog()
            else loading.dismiss()
        }
        // 监听登录过期
        observe(RemoteData.loginInvalidTag) {
            // The Triple holds (expired flag, message, code text). The toast is short when the
            // code contains "not_login" (case-insensitive) and long otherwise. The user is then
            // sent to home unless home is already current.
            if (it.first) {
                userViewModel.clearUser()
                if (it.third.contains("not_login", true)) {
                    Toast.makeText(this, it.second, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, it.second, Toast.LENGTH_LONG).show()
                }
                val navControllerNow = findNavController(R.id.fragment)
                if (navControllerNow.currentBackStackEntry?.destination?.id != R.id.homeFragment)
                    navControllerNow.navigate(R.id.action_global_home)
                // Resetting the flag to false means the observer does nothing on the next delivery
                // of this value, for example after re-subscription.
                RemoteData.loginInvalidTag.value = Triple(first = false, second = "", third = "")
            }
        }

        observe(userViewModel.userExist) {
            // Only true and false trigger work. Any other value falls through to the empty else
            // branch. Logging out clears orders, extended info, bluetooth config, the battery
            // timer and the external info held in Constants.
            when (it) {
                false -> {
                    orderViewModel.cleanOrderList()
                    userViewModel.cleanExtendInfo()
                    userViewModel.clearBluetoothConfig()
                    orderViewModel.clearBatteryInfoTimer()
                    userViewModel.clearExtendEntrance()
                    Constants.clearExternalInfo()
                }
                true -> {
                    orderViewModel.fetchOrderList()
                    orderViewModel.fetchOrderListByOperate()
                    userViewModel.fetchExtendInfo()
                }
                else -> {
                }
            }
        }
        observe(faqViewModel.showFaqDialog) {
            if (!it) return@observe
            // The first lambda handles the phone option and needs a non-blank phone from the FAQ
            // fetch started in onCreate. The second opens the FAQ page, but only for a logged-in
            // user.
            FaqDialog().show(this, {
                val phone = faqViewModel.faqInfoLiveData.value?.phone
                if (phone.isNullOrBlank())
                    Toast.makeText(this, "未获取到电话，请稍后再试", Toast.LENGTH_SHORT).show()
                else
                    CommonUtil.callPhone(this, phone)
            }) {
                if (userViewModel.isUserExist())
                    findNavController(R.id.fragment).navigate(R.id.faqFragment)
                else Toast.makeText(this, "请您先登录平台，或使用电话客服", Toast.LENGTH_SHORT).show()
            }
        }

        //人脸提示弹框
        observe(GlobalRepository.faceVerifyResult) { securityVerifyDTO ->
            if (securityVerifyDTO == null) {
                // At most one tips dialog is shown. A null result, the securityVerifyDialogShowed
                // flag or a dialog still on screen each stop a new one from appearing.
                return@observe
            }
            if (GlobalRepository.securityVerifyDialogShowed.value == true) {
                return@observe
            }

            if (faceVerifyTipsDialog?.isShowing == true) {
                return@observe
            }
            // The labels depend on the DTO. A first face verification gets "去验证" and "更改实名", while
            // a repeat non-face check gets "重新验证" and "取消". The last three flags are derived from
            // isFaceVerify and isVerifyLimitOut.
            faceVerifyTipsDialog = FaceVerifyUtil.showFaceVerifyDialog(securityVerifyDTO.title ?: "", securityVerifyDTO.message ?: ""
                ,if (securityVerifyDTO.isFirstVerify()) "去验证" else "重新验证"
                ,if (securityVerifyDTO.isFaceVerify()) "更改实名" else "取消"
                ,securityVerifyDTO.isFaceVerify()
                ,!securityVerifyDTO.isFaceVerify()
                ,securityVerifyDTO.isVerifyLimitOut()
                ,this) {
                when (it) {
                    AuthType.FACE -> {
                        // The face result is passed as-is to userViewModel.securityVerifyTackle,
                        // which handles the follow-up.
                        authenticationManager.startFaceVerification(this, FaceBusinessInfo.Security()) {
                            userViewModel.securityVerifyTackle(it)
                        }
                    }
                    AuthType.REAL_NAME -> {
                        // A second confirmation dialog is shown, using the default warning when
                        // authMessage is null. On confirm it opens certification with
                        // reRealName=true, unless certification is already the current
                        // destination, and then closes the tips dialog.
                        FaceVerifyUtil.showFaceVerifyDialog("${securityVerifyDTO.authMessage ?: "仅有一次修改机会，请谨慎操作"}",
                            context = this) {
                            if (findNavController(R.id.fragment).currentBackStackEntry?.destination?.id != R.id.certificationFragment) {
                                val bundle = Bundle()
                                bundle.putBoolean("reRealName", true)
                                findNavController(R.id.fragment).navigate(R.id.action_global_certification, bundle)
                            }
                            faceVerifyTipsDialog?.dismiss()
                        }
                    }
                    else -> {
                    }
                }
            }
            // The shown flag is set even though the dialog may later be dismissed, so later
            // emissions are skipped by the check above.
            GlobalRepository.securityVerifyDialogShowed.postValue(true)
        }
        observe(GlobalRepository.isEmergencyBluetooth) {
            // The bluetooth exchange screen is launched only when there is a local order id and
            // the value is exactly 1. Its result is handled by startActivityLauncher.
            if (bluetoothExchangingViewModel.localOrderIdIsNullOrEmpty()) return@observe
            if (it != 1) return@observe
            val intent = Intent(this, BluetoothExchangeBatteryActivity::class.java)
            startActivityLauncher.launch(intent)
        }

        buriedLogViewModel.sendBluetoothCatchBuriedLog()

        analyzePushMessage(intent)
        userViewModel.getTxCosSign(this)

        //注册屏幕广播监听
        ScreenBroadcastReceiverListener.registerBroadcastReceiver(this)

        splashViewModel.startOfflineStrategy()
    }

    override fun onResume() {
        super.onResume()
        locationRepository.resume()
    }

    override fun onStop() {
        super.onStop()
        locationRepository.stop()
    }

    fun observeToast(text: String, resource: Resource<*>? = null) {
        // An empty or null text shows nothing. A DataError of type NET is also silent, while every
        // other error or a null resource shows a short toast.
        if (TextUtils.isEmpty(text)) return
        if (resource is Resource.DataError && resource.errorType == ErrorType.NET) {
            //网络异常不提示
        } else
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun toGeneralActivity(title: String, url: String) =
            startActivity(Intent(this, GeneralActivity::class.java).putExtra("title", title)
                    .putExtra("url", url))

    /**
     * Builds a bottom-sheet prompt that cannot be cancelled by tapping outside or pressing back.
     * Each button appears only when its pair is given, runs its action first and then dismisses
     * the sheet. If both pairs are null, the user has no way to close it.
     */
    fun showCustomDialog(message:String, positive:Pair<String,()->Unit>?=null, negative:Pair<String,()->Unit>?=null){
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = message)
            positive?.apply { positiveButton(text = positive.first) {
                positive.second.invoke()
                it.dismiss()
            } }
            cancelable(false)
            negative?.apply { negativeButton(text = negative.first){
                negative.second.invoke()
                it.dismiss()
            } }
        }
    }

    fun isGlobalLoadingShowing():Boolean{
        return loading.isShowing
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The push message is handled before the open-app type, and isCreatePage=false lets
        // handleOpenApp clear pages above home.
        if (null == intent) return
        analyzePushMessage(intent)
        handleOpenApp(intent, false)
    }

    private fun handleOpenApp(currentIntent: Intent, isCreatePage: Boolean) {
        // A missing extra becomes "". It then takes the else branch, which publishes schemeWebUrl
        // as (true, webUrl), and webUrl may be null.
        OPEN_APP_TYPE_VALUE = currentIntent.getStringExtra("OpenAppType") ?: ""
        when (OPEN_APP_TYPE_VALUE) {
            "NFC" -> {
                sendNfcBuriedLog()
                CABINET_ID = currentIntent.getStringExtra("OpenAppCabinetId") ?: ""
                // fetchNfcSupport runs even with an empty cabinet id. The returns that follow only
                // stop the back-stack clearing, which is skipped on the first create because the
                // stack starts at the graph's start destination.
                orderViewModel.fetchNfcSupport(CABINET_ID)
                if (CABINET_ID.isEmpty()) return
                if (isCreatePage) return
                outsideOpenApp("NFC")
            }
            "msg" -> {
                val businessType = currentIntent.getStringExtra("businessType")
                val activityId = currentIntent.getStringExtra("activityId")
                val activityType = currentIntent.getStringExtra("activityType")
                // The SMS link fields are stored as a map whose values may be null, flagged true,
                // for other screens to read from GlobalRepository.
                GlobalRepository.smsLinkEnterAppInfo = Pair(
                    true,
                    mapOf("businessType" to businessType, "activityId" to activityId, "activityType" to activityType)
                )
                Log.d("----->", "smsLinkEnterApp is ${GlobalRepository.smsLinkEnterAppInfo}")
                if (isCreatePage) return
                outsideOpenApp("msg")
            }
            else -> {
                GlobalRepository.schemeWebUrl.value =
                        Pair(true, currentIntent.getStringExtra("webUrl"))
            }
        }
    }

    private fun outsideOpenApp(sourceType: String? = null) {
        //关闭回退栈中除首页外的页面
        val fragment = supportFragmentManager.fragments
        fragment.forEach {
            val fragmentHome = it.childFragmentManager.fragments
            if (fragmentHome.isEmpty()) return@forEach
            val lastFragment = fragmentHome[fragmentHome.lastIndex]
            if (sourceType == "msg") {
                // For an SMS link with home already on top, nothing is popped, so the order list
                // is refreshed here instead.
                if (lastFragment is HomeFragment) {
                    orderViewModel.fetchOrderList()
                }
            }
            for (index in fragmentHome.lastIndex downTo 0) {
                try {
                    if (fragmentHome[index] !is HomeFragment) {
                        fragmentHome[index].safePopBackStack()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    break
                }
            }
        }
    }

    fun isNfcOpenApp():Boolean{
        // The value is a global, so it stays "NFC" until a later intent overwrites
        // OPEN_APP_TYPE_VALUE.
        return OPEN_APP_TYPE_VALUE == "NFC"
    }

    private fun sendNfcBuriedLog() {
        // handleOpenApp calls this only from the NFC branch after setting OPEN_APP_TYPE_VALUE, so
        // the guard passes on that path.
        if (!isNfcOpenApp()) return
        buriedLogViewModel.sendBuriedLog(type = "nfc_change", event = "app_nfc_entry_home")
    }

    private fun analyzePushMessage(intent: Intent?) {
        if (intent == null) return
        try {
            //解析json数据
            var bean:PushMessagePO?=null
            // The payload is parsed twice. The outer JSON becomes a PushMessagePO, used to report
            // delivery and log the click, and its own payload string becomes a PayLoad. A
            // "webview" type with a non-empty url opens web_native_fragment with that url.
            intent.getStringExtra("payload")?.takeIf { it.isNotEmpty() }?.let {
                val turnsType = object : TypeToken<PushMessagePO>(){}.type
                val message = Gson().fromJson<PushMessagePO>(it, turnsType)
                bean = message
                pushRepository.postMessagePushSuccess(requestId = message.requestId)

                cosBuriedPoint.send(Push().appPushClick(message.title, message.body, message.pushTemplate, message.requestId, message.notifyId, message.payload))

                if (!message.payload.isNullOrEmpty()){
                    val payloadType = object : TypeToken<PayLoad>(){}.type
                    Gson().fromJson<PayLoad>(message.payload, payloadType).apply {
                        val url = url
                        if (this.type == "webview" && !url.isNullOrEmpty()){
                            val navController = findNavController(R.id.fragment)
                            val bundle = Bundle()
                            bundle.putString("url", url)
                            navController.navigate(R.id.web_native_fragment, bundle)
                        }
                    }
                }

            }

            // Feedback is sent only when an outer payload was parsed and gttask is non-empty. It
            // uses the parsed requestId, which may itself be null.
            val gttask = intent.getStringExtra("gttask")
            //判断如果gttask有值，则进行反馈
            if (bean != null && !gttask.isNullOrEmpty()){
                PushManager.getInstance().sendFeedbackMessage(this, gttask, bean?.requestId, 60002)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * The launcher is registered in a property initializer, before the activity is created, which
     * the Activity Result API requires.
     */
    private val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // On RESULT_OK, non-empty extras go to the cross-city card page when gotoCrossCityCard
            // is true. Otherwise they open the operate result page, forwarding type, rentNo,
            // sendCommandCode and cabinetId with a QrCode exchange state.
            it.data?.extras?.takeIf { _it -> !_it.isEmpty }?.let { bundle ->
                if (bundle.getBoolean("gotoCrossCityCard", false)) { //去开通跨城卡
                    findNavController(R.id.fragment).navigate(R.id.web_native_fragment, H5BusinessType.CrossCityCard().get())
                } else {
                    // If the result page is already current, nothing is navigated, so a second
                    // copy is not stacked.
                    if (findNavController(R.id.fragment).currentBackStackEntry?.destination?.id == R.id.cabinetOperateResultFragment)
                    else {
                        findNavController(R.id.fragment).navigate(R.id.action_global_cabinetOperateResultFragment, Bundle().apply {
                            putSerializable("type", bundle.getSerializable("type"))
                            putString("rentNo", bundle.getString("rentNo"))
                            putString("sendCommandCode", bundle.getString("sendCommandCode"))
                            putString("cabinetId", bundle.getString("cabinetId"))
                            putSerializable("selfExchangeType", SelfExchangeState.QrCode())
                        })
                    }
                }
            } ?: orderViewModel.fetchOrderList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //解除屏幕广播监听
        ScreenBroadcastReceiverListener.unregisterBroadcastReceiver(this)
    }
}
