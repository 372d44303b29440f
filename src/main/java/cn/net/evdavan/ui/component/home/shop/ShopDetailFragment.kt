/*
 * Shows the detail screen for one shop passed in through navigation arguments. The shop object and
 * an EventProxy are bound to the layout, and the layout's handlers call back into the proxy to
 * start map navigation or a phone call. A banner is built at view creation, and a battery-model
 * grid is filled each time the view model's battery list LiveData emits. Back presses and the
 * toolbar close button both pop this destination off the navigation stack.
 */
package cn.net.evdavan.ui.component.home.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ShopBikeTypeItemBinding
import cn.net.evdavan.databinding.ShopDetailFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.library.view.GridSpacingItemDecoration
import cn.net.evdavan.repository.entity.dto.BatteryListDTO
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.home.banner.DetailBannerDialog
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.toast
import coil.imageLoader
import coil.request.ImageRequest
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ShopDetailFragment : Hilt_ShopDetailFragment() {

    /**
     * Scoped to this fragment, while locationViewModel is shared with the host activity, so the
     * location comes from activity-level state.
     */
    private val shopDetailViewModel: ShopDetailViewModel by viewModels()

    private val locationViewModel: LocationViewModel by activityViewModels()

    /**
     * Lazy, so arguments are read on first use; requireArguments throws if the fragment was
     * created without a bundle.
     */
    private val args: ShopDetailFragmentArgs by lazy {
        ShopDetailFragmentArgs.fromBundle(requireArguments())
    }

    lateinit var binding: ShopDetailFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycleOwner lets LiveData expressions in the layout refresh, and eventProxy is
        // the target for the layout's click bindings.
        binding = ShopDetailFragmentBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = this@ShopDetailFragment
                shopOutlet = args.selectShop
                eventProxy = EventProxy()
            }
        // Because the callback is tied to this fragment's lifecycle, it only handles back presses
        // while the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this@ShopDetailFragment
        ) {
            findNavController().popBackStack()
        }
        binding.orderToolbar.rlClose.setOnClickListener { findNavController().popBackStack() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty list makes the banner show a single default image.
        initBanner(emptyList())
        // No fetch is made when the shop or its id is null.
        args.selectShop?.id?.let {
            shopDetailViewModel.fetchOrderDetail(it)
        }

        // An empty list shows the no-battery label instead of building the grid.
        observe(shopDetailViewModel.batteryListLiveData) {
            if (it.isNotEmpty())
                initRecyclerView(it)
            else {
                binding.noBattery.visibility = View.VISIBLE
                binding.noBattery.textSize = 12F
            }
        }

    }

    private fun initBanner(imgList: List<String>) {
        // One blank entry gives the adapter a single page, and onBindView renders that page as the
        // default drawable.
        val images = if (imgList.isEmpty()) listOf("") else imgList
        binding.shopDetailBanner
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(binding.shopDetailBanner.context))
            .setAdapter(object : BannerImageAdapter<String>(images) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    // Both the holder and its imageView are nullable, so every step guards with a
                    // safe call.
                    val image = holder?.imageView
                    // The scale type is set on every bind because holders are reused, so a page
                    // must be switched back to FIT_CENTER when it gets a real URL.
                    image?.scaleType = ImageView.ScaleType.CENTER_CROP
                    if (data?.isBlank() == true) {
                        image?.let {
                            it.context.imageLoader.enqueue(
                                ImageRequest.Builder(it.context)
                                    .data(R.drawable.shop_detail_banner_default)
                                    .target(image)
                                    .build()
                            )
                        }
                        // Returning here skips the URL request for the blank entry.
                        return
                    }

                    image?.scaleType = ImageView.ScaleType.FIT_CENTER
                    image?.let {
                        it.context.imageLoader.enqueue(
                            ImageRequest.Builder(it.context)
                                .data(data)
                                .target(image)
                                .apply {
                                    // The same default drawable covers both loading and failure,
                                    // so a broken URL looks like the no-image case.
                                    error(R.drawable.shop_detail_banner_default)
                                    placeholder(R.drawable.shop_detail_banner_default)
                                }
                                .build()
                        )
                    }
                }
            })
            .setOnBannerListener { data, position ->
                if (imgList.isNotEmpty())
                    // Only a real image list opens the dialog, which receives the clicked position
                    // and the list of images.
                    DetailBannerDialog(position, images).show(
                        parentFragmentManager,
                        "shop"
                    )
            }
            .isAutoLoop(false)
    }

    private fun initRecyclerView(list: List<BatteryListDTO.Battery>) {
        // The 2 passed to the decoration matches this two-column span count.
        binding.batteryList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.batteryList.addItemDecoration(GridSpacingItemDecoration(2, 36, false))
        binding.batteryList.adapter = BatteryTypeAdapter(list)
    }

    inner class BatteryTypeAdapter(private val batteryTypeList: List<BatteryListDTO.Battery>) :
        RecyclerView.Adapter<BatteryTypeViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BatteryTypeViewHolder {
            val binding = ShopBikeTypeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BatteryTypeViewHolder(binding)
        }

        override fun getItemCount(): Int = batteryTypeList.size

        override fun onBindViewHolder(holder: BatteryTypeViewHolder, position: Int) {
            holder.binding.type.apply {
                // Each cell shows only the battery's modelType.
                text = batteryTypeList[position].modelType
                textSize = 12F
            }
        }
    }

    inner class BatteryTypeViewHolder(val binding: ShopBikeTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class EventProxy {

        //跳转另一地图
        fun navigation() {
            // A missing location, or a latitude or longitude of exactly 0.0, counts as not
            // obtained, and the user gets a toast and no navigation.
            if (locationViewModel.locationLiveData.value == null ||
                locationViewModel.locationLiveData.value?.latitude == 0.0 ||
                locationViewModel.locationLiveData.value?.longitudu == 0.0
            ) {
                toast("未获取到网点位置")
                return
            }
            // The shop's coordinates get the same exact-zero check.
            if (args.selectShop?.latitude == 0.0 || args.selectShop?.longitude == 0.0) {
                toast("未获取到网点位置")
                return
            }
            // A null address becomes an empty string, and a non-null result from toAppNavigation
            // is shown to the user as a toast.
            val ret = toAppNavigation(
                    requireContext(),
                    Pair(
                        locationViewModel.locationLiveData.value?.latitude,
                        locationViewModel.locationLiveData.value?.longitudu
                    ),
                    Pair(args.selectShop?.latitude, args.selectShop?.longitude),
                    args.selectShop?.address.orEmpty()
                )
            ret?.apply {
                this@ShopDetailFragment.toast(this)
            }
        }

        fun callShop() {
            val leadingPhone = args.selectShop?.leadingPhone
            // isNullOrBlank smart-casts leadingPhone to a non-null String for callPhone.
            if (leadingPhone.isNullOrBlank())
                toast("未获取到电话，请稍后再试")
            else CommonUtil.callPhone(requireActivity(), leadingPhone)
        }
    }
}
