/*
 * Shows the detail screen for one battery-swap cabinet passed in the navigation arguments: a photo
 * banner, an indoor/outdoor tag, a busy tip, a distance-prefixed address and a door list that
 * CabinetDetailViewModel refreshes on a timer started in onViewCreated. The layout's data binding
 * receives EventProxy, whose handlers log the click and then open external navigation, dial the
 * FAQ phone after a CALL_PHONE request, or re-fetch door details. onCreateView must run first
 * because it assigns the lateinit binding that every later method uses, and onViewCreated copies
 * the cabinet argument into selectCabinet, which the door and banner code read. The location, FAQ
 * and logging view models are shared at activity scope, while the door view model belongs to this
 * fragment alone.
 */
package cn.net.evdavan.ui.component.home.cabinet

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CabinetDetailFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.home.banner.DetailBannerDialog
import cn.net.evdavan.util.DateUtil
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.fromHtmlCompatible
import cn.net.evdavan.util.statistics.BuriedPoint
import cn.net.evdavan.util.toast
import coil.imageLoader
import coil.request.ImageRequest
import com.permissionx.guolindev.PermissionX
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 换电柜详情
 */
@AndroidEntryPoint(Fragment::class)
class CabinetDetailFragment : Hilt_CabinetDetailFragment() {

    /**
     * Assigned in onCreateView; any access before that throws, so every other method relies on
     * that call having happened first.
     */
    lateinit var binding: CabinetDetailFragmentBinding

    /**
     * Copy of args.selectCabinet made in onViewCreated; navigation() reads args directly, so both
     * paths see the same cabinet.
     */
    private var selectCabinet: BikeCabinet? = null
    private val locationViewModel: LocationViewModel by activityViewModels()
    private val faqViewModel: FaqViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the other three view models, which are shared with the
     * activity.
     */
    private val cabinetDetailViewModel: CabinetDetailViewModel by viewModels()
    private val buriedLogViewModel: BuriedLogViewModel by activityViewModels()

    @Inject
    lateinit var buriedPoint: BuriedPoint

    /**
     * Parsed on first access; requireArguments throws if the fragment was opened without an
     * arguments bundle.
     */
    private val args by lazy {
        CabinetDetailFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * 事件代理
     */
    inner class EventProxy {
        fun navigation() {

            //埋点 app_cabinet_detail_page_click_navigation_icon
            buriedLogViewModel.sendBuriedLog(
                type = "app_cabinet_detail_page",
                event = "app_cabinet_detail_page_click_navigation_icon"
            )

            // A phone location counts only when both coordinates are nonzero, so a 0.0 value is
            // treated as no fix.
            val myLocationData = locationViewModel.locationLiveData.value
            val myLatLong = if (
                myLocationData != null
                && myLocationData.latitude != 0.0
                && myLocationData.longitudu != 0.0
            ) Pair(myLocationData.latitude, myLocationData.longitudu) else null

            // The cabinet's manual coordinates pass the same nonzero test; for example, latitude
            // 30.5 with longitude 0.0 yields null and leads to the toast below.
            val cabinetLatitude = args.selectCabinet?.latitudeManual
            val cabinetLongitude = args.selectCabinet?.longitudeManual
            val cabinetLatLong =
                if (cabinetLatitude != null && cabinetLongitude != null
                    && cabinetLatitude != 0.0 && cabinetLongitude != 0.0)
                    Pair(cabinetLatitude, cabinetLongitude)
                else null

            // If either end is missing, the method stops here before any navigation app is
            // started.
            if (myLatLong == null || cabinetLatLong == null) {
                toast("未获取到换电柜位置")
                return
            }

            // toAppNavigation returns a message on failure and null on success; a missing cabinet
            // address is passed as an empty string.
            val errorMessage = toAppNavigation(
                requireContext(),
                myLatLong,
                cabinetLatLong,
                args.selectCabinet?.address.orEmpty()
            )
            if (errorMessage != null) {
                toast(errorMessage)
                return
            }
        }

        /**
         * The phone number comes from the FAQ data requested in onCreateView; if that request has
         * not finished, the value is still null and the user is asked to retry.
         */
        fun callShop() {

            //埋点 app_cabinet_detail_page_click_phone_icon
            buriedLogViewModel.sendBuriedLog(
                type = "app_cabinet_detail_page",
                event = "app_cabinet_detail_page_click_phone_icon"
            )

            // A second logging call through the injected BuriedPoint, separate from the view-model
            // log above.
            buriedPoint.faqPhone4CabinetDetail()
            val phone = faqViewModel.faqInfoLiveData.value?.phone
            if (phone.isNullOrEmpty()) {
                toast("未获取到电话，请稍后再试")
                return
            }
            val permissions = listOf(Manifest.permission.CALL_PHONE)
            val reason = resources.getString(R.string.tips_permission_callPhone)
            // Called before PermissionX.init, so the reason prompt comes before the system
            // permission request.
            PermissionToastUtil()
                .show(requireActivity(), permissions, "拨打电话", reason)
            // If the permission was permanently denied, onForwardToSettings offers a dialog to app
            // settings; dialing continues only when every requested permission is granted.
            PermissionX.init(this@CabinetDetailFragment)
                .permissions(permissions)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, reason, "前往设置", "取消")
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // has to press call.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                        requireActivity().startActivity(intent)
                    }
                }
        }

        /**
         * Passes true as the second argument, unlike the timer start in onViewCreated, and reads
         * selectCabinet, so it depends on onViewCreated having run.
         */
        fun fetchCabinetDoorDetail() {
            cabinetDetailViewModel.fetchCabinetDoorDetail(
                selectCabinet?.devId,
                true,
                args.newBatteryTypeId
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets bound LiveData, such as the FAQ data behind faqVm, update
        // the layout.
        binding = CabinetDetailFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@CabinetDetailFragment
            bikeCabinet = args.selectCabinet

            faqVm = faqViewModel
            // FaqViewModel is shared across the activity, so the phone is fetched only when no
            // value is cached yet.
            if (faqViewModel.faqInfoLiveData.value == null) {
                faqViewModel.fetchFaqPhone()
            }
            eventProxy = EventProxy()

            // The back callback is tied to this fragment's lifecycle; both the back action and the
            // toolbar close button pop one back-stack entry.
            requireActivity().onBackPressedDispatcher
                .addCallback(this@CabinetDetailFragment) { findNavController().popBackStack() }
            orderToolbar.rlClose.setOnClickListener { findNavController().popBackStack() }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectCabinet = args.selectCabinet

        // Starts the periodic door fetch; its results arrive through doorListLiveData below.
        cabinetDetailViewModel.startCabinetDoorInfoTimer(
            selectCabinet?.devId,
            args.newBatteryTypeId
        )

        // A null or empty list hides both the door list and the device info; otherwise the list is
        // drawn with the cabinet's doorNumber highlighted and the refresh time is set to now.
        observe(this, cabinetDetailViewModel.doorListLiveData) {
            if (it.isNullOrEmpty()) {
                binding.cabinetDoorList.visibility = View.GONE
                binding.devInfo.visibility = View.GONE
            } else {
                binding.cabinetDoorList.visibility = View.VISIBLE
                binding.devInfo.visibility = View.VISIBLE
                binding.cabinetDoorList.setData(it, selectCabinet?.doorNumber)
                binding.dataRefreshTimeValue.text = DateUtil().getCurrentDate2()
            }
        }

        initBanner(selectCabinet?.img)
        // Initial refresh time taken from the arguments; each non-empty door result overwrites it
        // with the current date.
        binding.dataRefreshTimeValue.text = args.dataRefreshTime
        setMarkViewShowState()
        setAddress()

        //埋点 app_cabinet_detail_show
        buriedLogViewModel.sendBuriedLog(
            type = "app_cabinet_detail_page",
            event = "app_cabinet_detail_show"
        )
    }

    private fun initBanner(imgList: List<String>?) {
        // With no photos, a single blank entry keeps one banner page so that the default drawable
        // is shown.
        val data = if (imgList.isNullOrEmpty()) listOf("") else imgList
        binding.cabinetDetailBanner.apply {
            addBannerLifecycleObserver(this@CabinetDetailFragment)
            setIndicator(CircleIndicator(context))
            setAdapter(object : BannerImageAdapter<String>(data) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    holder?.imageView?.apply { scaleType = ImageView.ScaleType.CENTER_CROP }
                        ?.let {
                        // A blank entry loads the placeholder with CENTER_CROP; real photos switch
                        // to FIT_CENTER.
                        if (data?.isBlank() == true) {
                            it.context.imageLoader.enqueue(
                                ImageRequest.Builder(it.context)
                                    .data(R.drawable.cabinet_detail_banner_default)
                                    .target(it)
                                    .build()
                            )
                        } else {
                            //有图片时改用FIT_CENTER显示
                            it.scaleType = ImageView.ScaleType.FIT_CENTER
                            // A failed photo load falls back to the same default drawable as the
                            // placeholder.
                            it.context.imageLoader.enqueue(
                                ImageRequest.Builder(it.context)
                                    .data(data)
                                    .target(it)
                                    .apply {
                                        error(R.drawable.cabinet_detail_banner_default)
                                    }
                                    .build()
                            )
                        }
                    }

                }
            }).setOnBannerListener { _, position ->
                if (imgList.isNullOrEmpty()) return@setOnBannerListener

                // Reached only when real photos exist, so data equals imgList here; the dialog
                // opens at the tapped index.
                DetailBannerDialog(
                    position,
                    imageList = data
                ).show(parentFragmentManager, "cabinet")
            }
                .isAutoLoop(true)
                .setLoopTime(3000)
        }
    }

    private fun setMarkViewShowState() {
        // Any installPosition other than in_house or out_house, including null, hides the tag.
        when (selectCabinet?.installPosition) {
            "in_house" -> {
                binding.cabinetPosition.visibility = View.VISIBLE
                binding.cabinetPosition.text = "室内"
                binding.cabinetPosition.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.cabinet_card_position_in_house_bg
                    )
            }
            "out_house" -> {
                binding.cabinetPosition.visibility = View.VISIBLE
                binding.cabinetPosition.text = "室外"
                binding.cabinetPosition.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.cabinet_card_position_out_house_bg
                    )
            }
            else -> binding.cabinetPosition.visibility = View.GONE
        }

        // The tip shows only when busy is true; null counts as not busy.
        binding.cabinetTips.visibility =
            if (selectCabinet?.busy == true) View.VISIBLE else View.GONE
    }

    private fun setAddress() {
        //距离单位转换后拼接地址

        var distance = args.currentCabinetDistance ?: ""
        // Units are shortened and the distance is wrapped, for example "1.2公里" becomes "1.2km" and
        // "350米" becomes "350m", then passed through distance_tips and followed by "・"; an empty
        // distance adds no prefix.
        if (!TextUtils.isEmpty(distance)) {
            if (distance.contains("米"))
                distance = distance.replace("米", "m")
            else if (distance.contains("公里"))
                distance = distance.replace("公里", "km")
            distance = requireActivity().getString(R.string.distance_tips, distance) + "・"
        }

        // The combined string is parsed as HTML, so markup in the format string or in the address
        // is rendered.
        binding.address.text = distance.plus(selectCabinet?.address.orEmpty()).fromHtmlCompatible()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Banner cleanup runs when the fragment itself is destroyed, not when its view is.
        binding.cabinetDetailBanner.destroy()
    }

}
