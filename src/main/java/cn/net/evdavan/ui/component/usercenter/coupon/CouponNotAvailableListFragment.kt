/*
 * Shows one tab of the user's coupons, filtered by a status string held in the fragment arguments,
 * with an empty layout when there is nothing to show. Each onResume asks the fragment-scoped view
 * model to fetch again. The view model's LiveData, observed from onViewCreated, feeds
 * observeCouponList, which either hands the list to the inner adapter or shows the empty layout.
 * The adapter binds each coupon to an item layout and stores the expand state on the coupon object
 * itself, so toggling one row refreshes the whole list.
 */
package cn.net.evdavan.ui.component.usercenter.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CouponNotAvailableFragmentBinding
import cn.net.evdavan.databinding.CouponNotAvailableListItemBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.dto.CouponListDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CouponNotAvailableListFragment() : Hilt_CouponNotAvailableListFragment() {
    // The status is kept in the arguments, so a fragment that the system re-creates still has it.
    constructor(couponStatus: String) : this() {
        arguments = bundleOf("couponStatus" to couponStatus)
    }

    /**
     * Read on every access. A missing key gives an empty string, but requireArguments throws if
     * the fragment has no arguments at all.
     */
    private val couponStatus: String get() = requireArguments().getString("couponStatus").orEmpty()
    private lateinit var binding: CouponNotAvailableFragmentBinding
    /**
     * Scoped to this fragment, so each tab instance has its own view model and list.
     */
    private val couponListViewModel: CouponListViewModel by viewModels()
    private val couponListAdapter: CouponListAdapter = CouponListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CouponNotAvailableFragmentBinding.inflate(inflater, container, false)
        initRecyclerview()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(this, couponListViewModel.couponListLiveData, ::observeCouponList)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back to the tab reloads the list.
        couponListViewModel.fetchUserCoupon(couponStatus)
    }

    private fun initRecyclerview() {
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // measuring itself again on updates.
        binding.couponList.setHasFixedSize(true)
        val linearlayoutmanager = LinearLayoutManager(context)
        linearlayoutmanager.orientation = LinearLayoutManager.VERTICAL
        binding.couponList.layoutManager = linearlayoutmanager
        binding.couponList.adapter = couponListAdapter
    }

    /**
     * Only Success and DataError change the views; Init and any other state leave the current
     * display as it is. A Success with a null or empty list looks the same as an error: the empty
     * layout shows and the list hides.
     */
    private fun observeCouponList(resource: Resource<List<CouponListDTO.CouponList>>) {
        if (resource is Resource.Success) {
            val result = resource.data
            if (result.isNullOrEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.couponList.visibility = View.GONE
            } else {
                // The adapter keeps only a reference to the list, so this full refresh is what
                // makes the rows redraw.
                couponListAdapter.setCouponList(result)
                couponListAdapter.notifyDataSetChanged()
                binding.emptyLayout.visibility = View.GONE
                binding.couponList.visibility = View.VISIBLE
            }
        } else if (resource is Resource.DataError) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.couponList.visibility = View.GONE
        }
    }

    inner class CouponListAdapter : RecyclerView.Adapter<CouponListViewHolder>() {
        /**
         * Starts empty, so getItemCount is 0 until the first non-empty Success arrives.
         */
        private var couponList: List<CouponListDTO.CouponList> = ArrayList()

        fun setCouponList(list: List<CouponListDTO.CouponList>) {
            this.couponList = list
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponListViewHolder {
            val couponListBinding = CouponNotAvailableListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CouponListViewHolder(
                couponListBinding
            )
        }

        override fun onBindViewHolder(holder: CouponListViewHolder, position: Int) {
            holder.binding.couponTitle.text = couponList[position].name
            holder.binding.cityName.text = couponList[position].cityName
            // Builds the label, effect date and time window into one string. For example,
            // effectDate "7天" with a window of "08:00" to "20:00" gives 有效期：7天(08:00-20:00).
            holder.binding.couponDate.text ="有效期："+couponList[position].effectDate + "(" +
                    couponList[position].validStartTime + "-" + couponList[position].validEndTime + ")"
            holder.binding.useTips.text = couponList[position].validOrder
            holder.binding.couponAmount.text = couponList[position].discountAmount.toMoney()
            holder.binding.usageRules.text = couponList[position].describe
            holder.binding.useState.text = couponList[position].getUseStatusText()
            // Both the empty view and the date text flip the same flag: only true becomes false,
            // anything else becomes true. The full refresh then rebinds the row with the new icon
            // and rules visibility.
            holder.binding.emptyView.setOnClickListener {
                couponList[position].isCouponExpand = couponList[position].isCouponExpand != true
                notifyDataSetChanged()
            }
            holder.binding.couponDate.setOnClickListener {
                couponList[position].isCouponExpand = couponList[position].isCouponExpand != true
                notifyDataSetChanged()
            }
            // Only an exact true expands; any other value shows the folded icon and hides the
            // usage rules.
            if (couponList[position].isCouponExpand == true) {
                holder.binding.couponExpandState.setImageResource(R.drawable.coupon_info_expand)
                holder.binding.usageRules.visibility = View.VISIBLE
            } else {
                holder.binding.couponExpandState.setImageResource(R.drawable.coupon_info_fold)
                holder.binding.usageRules.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int {
            return couponList.size
        }
    }

    /**
     * Exposes the item binding so onBindViewHolder can set its views directly.
     */
    class CouponListViewHolder(val binding: CouponNotAvailableListItemBinding): RecyclerView.ViewHolder(binding.root)
}
