/*
 * Shows a vertical list of shop outlets and turns taps on each row into caller-supplied callbacks.
 * setSelectShopList stores the list and a flag on the fragment. Once the view exists, it also
 * pushes the list into the inner adapter and redraws. The three row-click handlers live on the
 * fragment. Their setters copy them onto the attached adapter, and onCreateView copies the current
 * values into each new adapter, so callers may assign them before or after the view is created.
 */
package cn.net.evdavan.ui.component.home.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.R
import cn.net.evdavan.databinding.HomeShopFragmentBinding
import cn.net.evdavan.databinding.ShopOutletLayoutBinding
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.ui.component.home.IBottomSheetCallback

class HomeShopListFragment : Fragment(), IBottomSheetCallback {


    /**
     * Null until onCreateView runs; every other use goes through a safe call, so nothing touches
     * the view before then.
     */
    var binding: HomeShopFragmentBinding? = null

    /**
     * Kept so that a list supplied before onCreateView still reaches the adapter built there.
     */
    private var shopList: List<ShopOutlet>? = null
    /**
     * Only an explicit true counts; null and false give the same button label and the same rent
     * argument.
     */
    private var noCodeFlag: Boolean? = null

    var navigationShop: (MapNavigationDO) -> Unit = {}
        set(value) {
            // The backing field is stored even with no view, so onCreateView can hand it to the
            // adapter later.
            field = value
            (binding?.homeShopList?.adapter as? HomeShopViewAdapter)?.navigationShop = value
        }

    var rentForShop: (ShopOutlet, Boolean) -> Unit = { _, _ -> }
        set(value) {
            field = value
            (binding?.homeShopList?.adapter as? HomeShopViewAdapter)?.rentClick = value
        }

    var detailForShop: (ShopOutlet) -> Unit = {}
        set(value) {
            field = value
            (binding?.homeShopList?.adapter as? HomeShopViewAdapter)?.detailClick = value
        }

    /**
     * Fired by a tap on floatLine; unlike the row handlers, it is read at click time rather than
     * copied into the adapter.
     */
    var topButtonClick: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeShopFragmentBinding.inflate(inflater, container, false)
        // The adapter is an inner class, so it reads noCodeFlag from the fragment on each use
        // instead of keeping its own copy.
        binding!!.homeShopList.adapter = HomeShopViewAdapter().apply {
            shopList = this@HomeShopListFragment.shopList
            navigationShop = this@HomeShopListFragment.navigationShop
            rentClick = this@HomeShopListFragment.rentForShop
            detailClick = this@HomeShopListFragment.detailForShop
        }
        binding!!.homeShopList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.homeShopList.isNestedScrollingEnabled = true
        binding!!.floatLine.setOnClickListener {
            topButtonClick()
        }
        binding!!.homeShopList.addItemDecoration(DividerWithoutLastItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // If the drawable cannot be resolved, the decoration keeps its default divider.
                AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_bg)?.let {
                    this.setDrawable(it)
                }
        })
        return binding!!.root
    }

    class HomeShopViewHolder(val binding: ShopOutletLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HomeShopViewAdapter : RecyclerView.Adapter<HomeShopViewHolder>() {

        var shopList: List<ShopOutlet>? = null
        var navigationShop: (MapNavigationDO) -> Unit = {}

        var rentClick: (ShopOutlet, Boolean) -> Unit = { _, _ -> }

        var detailClick: (ShopOutlet) -> Unit = {}

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeShopViewHolder {
            val binding =
                ShopOutletLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Listeners are attached once per holder and look up the outlet by adapterPosition at
            // click time, so a recycled holder reports its current row. getOrNull turns
            // NO_POSITION (-1) or a stale index into a no-op.
            return HomeShopViewHolder(binding).apply {
                binding.navigation.setOnClickListener {
                    shopList?.getOrNull(adapterPosition)?.let {
                        navigationShop(
                            MapNavigationDO(
                                it.latitude,
                                it.longitude,
                                it.name
                            )
                        )
                    }
                }
                binding.buttonRent.setOnClickListener {
                    shopList?.getOrNull(adapterPosition)?.let {
                        // Passes true only when the fragment flag is exactly true.
                        this@HomeShopViewAdapter.rentClick(it, this@HomeShopListFragment.noCodeFlag == true)
                    }
                }
                binding.root.setOnClickListener {
                    shopList?.getOrNull(adapterPosition)?.let {
                        this@HomeShopViewAdapter.detailClick(it)
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // A null list shows zero rows.
            return shopList?.size ?: 0
        }

        override fun onBindViewHolder(holder: HomeShopViewHolder, position: Int) {
            shopList?.get(position)?.let {
                holder.binding.title.text = it.name
                holder.binding.address.text = it.address
                // For example, workStartTime 9 and workEndTime 18 display as "9 - 18".
                holder.binding.workTime.text = "${it.workStartTime} - ${it.workEndTime}"
            }
            // The label is picked on every bind, so the full redraw in setSelectShopList applies a
            // changed flag to every visible row.
            if (this@HomeShopListFragment.noCodeFlag == true) {
                holder.binding.buttonRent.text = "购买套餐"
            } else {
                holder.binding.buttonRent.text = "租电池"
            }
        }
    }

    fun setSelectShopList(shopList: List<ShopOutlet>, noCodeFlag: Boolean? = null) {
        this.shopList = shopList
        // Replaced on every call, so leaving the argument out resets it to null.
        this.noCodeFlag = noCodeFlag
        binding?.let {
            (it.homeShopList.adapter as HomeShopViewAdapter).apply {
                this.shopList = shopList
            }.notifyDataSetChanged()
        }
    }

    /**
     * Bottom-sheet movement and state changes leave this list untouched.
     */
    override fun onSlide(slideOffset: Float) {
    }

    override fun onStateChanged(newState: Int) {
    }
}
