/*
 * Shows the user's effective coupons in a list and, when opened for selection, lets the user pick
 * some and returns their codes to the previous screen. Once the view exists, the fragment observes
 * the view model's coupon LiveData and requests coupons with the status "effective". Each
 * successful result is merged with the selection, expansion and selectability flags already held
 * by the adapter, or on the first load with the supportCouponArray argument, then sorted and
 * handed to the adapter. The adapter changes item flags in place on clicks and enforces the
 * stacking rules between selected coupons. EventProxy, bound into the layout, confirms the choice
 * by writing the selected codes into the previous back stack entry's savedStateHandle.
 */
package cn.net.evdavan.ui.component.usercenter.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CouponListFragmentBinding
import cn.net.evdavan.databinding.CouponListItemBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.dto.CouponListDTO
import cn.net.evdavan.repository.entity.dto.CouponUseRules
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CouponListFragment : Hilt_CouponListFragment() {

    private lateinit var binding: CouponListFragmentBinding

    /**
     * Read lazily from the fragment arguments, so arguments must be present by the first access in
     * onCreateView.
     */
    private val args : CouponListFragmentArgs by lazy {
        CouponListFragmentArgs.fromBundle(requireArguments())
    }

    private val couponListViewModel: CouponListViewModel by viewModels()

    /**
     * Copied from the arguments in onCreateView; it decides whether the confirm bar and the
     * per-item select indicators can appear.
     */
    private var isCanSelectCoupon = false

    /**
     * Created once per fragment instance, so its list outlives view recreation and is what
     * observeCouponList merges fresh data against.
     */
    private val couponListAdapter = CouponListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = CouponListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        isCanSelectCoupon = args.isCanSelectCoupon
        // Exposed to the layout so its click bindings can call the EventProxy methods.
        binding.eventProxy = EventProxy()
        binding.couponToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        initRecyclerview()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts before the first fetch so that result is delivered to
        // observeCouponList.
        observe(this,couponListViewModel.couponListLiveData,::observeCouponList)
        fetchCouponList()
    }

    private fun fetchCouponList(){
        couponListViewModel.fetchUserCoupon("effective")
    }

    private fun initRecyclerview(){
        binding.couponList.setHasFixedSize(true)
        binding.couponList.layoutManager=LinearLayoutManager(context).apply {
            orientation=LinearLayoutManager.VERTICAL
        }
        binding.couponList.adapter=couponListAdapter
    }

    /**
     * DataError and empty success both show the empty layout; any other Resource state leaves the
     * views as they are.
     */
    private fun observeCouponList(resource: Resource<List<CouponListDTO.CouponList>>){
        when(resource){
            is Resource.DataError->{
                binding.emptyLayout.visibility=View.VISIBLE
                binding.couponList.visibility=View.GONE
            }
            is Resource.Success->{
                if (resource.data==null||resource.data.isEmpty()){
                    binding.emptyLayout.visibility=View.VISIBLE
                    binding.couponList.visibility=View.GONE
                }else{
                    binding.emptyLayout.visibility=View.GONE
                    binding.couponList.visibility=View.VISIBLE
                    if (isCanSelectCoupon){
                        binding.okLayout.visibility=View.VISIBLE
                    }else{
                        binding.okLayout.visibility=View.GONE
                    }
                    val dataCouponList = resource.data
                    // A non-empty adapter list means an earlier load, so the user's selection,
                    // expansion and selectability are copied onto the new objects matched by code.
                    if (couponListAdapter.couponList.isNotEmpty()){
                        val couponList=couponListAdapter.couponList
                        couponList.forEach {
                            val findItem = dataCouponList.find { dataItem ->
                                dataItem.code == it.code
                            }
                            findItem?.let {item->
                                item.isSelected=it.isSelected
                                item.isCouponExpand=it.isCouponExpand
                                item.isShowSelectBtn=it.isShowSelectBtn
                            }
                        }
                    }else{
                        // On the first load only coupons named in supportCouponArray become
                        // selectable, preselected by their suggest flag; for example codes A
                        // (suggest true) and B (suggest false) give A selected and B selectable
                        // but unselected.
                        args.supportCouponArray?.let {
                            it.forEach {fromPage->
                                val findItem = dataCouponList.find { dataItem ->
                                    dataItem.code == fromPage.code
                                }
                                findItem?.let {
                                    it.isSelected = fromPage.suggest
                                    it.isShowSelectBtn = true
                                }
                            }
                        }
                    }
                    // 可选择的优惠券排在前面
                    val result = dataCouponList.sortedByDescending { it.isShowSelectBtn==true }
                    // The sort puts true before false and is stable, so coupons keep server order
                    // within the selectable and non-selectable groups.
                    couponListAdapter.couponList=result
                    // The list is replaced wholesale, so every row is rebound.
                    couponListAdapter.notifyDataSetChanged()
                }
            }
            else -> {}
        }
    }

    inner class EventProxy{
        fun gotoCouponHistoryFragment(){
            findNavController().safeNavigate(CouponListFragmentDirections.actionCouponListFragmentToCouponHistoryListFragment())
        }
        /**
         * 显示优惠券使用说明
         */
        fun showCouponUsageRules() {
            // The rules text is a format string that takes the platform name as its argument.
            val message = resources.getString(
                R.string.coupon_use_rules,
                resources.getString(R.string.platform_name),
            )
            CommonTipsDialog(
                requireActivity(),
                "使用说明",
                message,
                "我知道了",
            ).apply { setCancelable(true); setCanceledOnTouchOutside(true) }.show()
        }
        //确定使用优惠券
        fun sureUseCoupon(){
            // Collects codes in display order; if nothing is selected an empty list is still sent
            // back.
            val selectedCouponList = couponListAdapter.couponList.filter { it.isSelected == true }.map { it.code }
            val navController = findNavController()
            // With no previous entry nothing is written, but the pop below still happens.
            navController.previousBackStackEntry?.also {
                it.savedStateHandle["select_coupon_list"]=selectedCouponList
            }
            navController.popBackStack()
        }
    }

    inner class CouponListAdapter : RecyclerView.Adapter<CouponListViewHolder>() {
        /**
         * Replaced wholesale by observeCouponList, while click handlers change the flags of its
         * items in place.
         */
        var couponList: List<CouponListDTO.CouponList> = ArrayList()

        /**
         * 处理优惠券选择，选中时取消与其互斥的其他优惠券
         */
        private fun handleCoupon(position: Int){
            // A selected coupon is simply cleared; selecting one walks the whole list and
            // deselects every coupon that conflicts with it.
            val currentItem = couponList[position]
            if (currentItem.isSelected==true){
                //已选中则取消选择
                currentItem.isSelected=false
                this@CouponListAdapter.notifyDataSetChanged()
            }else{
                // The rules of the coupon being selected decide most branches below; the other
                // coupon's rules are checked only in some of them.
                val currentItemRules = currentItem.getCouponUseRules()
                couponList.forEach {
                    if (it.code==currentItem.code){
                        currentItem.isSelected = !(currentItem.isSelected==true)
                    }else{
                        val itemRules=it.getCouponUseRules()
                        //规则1：任何优惠券不能和任何其它活动叠加
                        if (currentItemRules == CouponUseRules.CANNOT_STACK_WITH_ANY_ACTIVITY){
                            it.isSelected = false
                        }else if (itemRules==CouponUseRules.CANNOT_STACK_WITH_ANY_ACTIVITY){
                            it.isSelected = false
                        }
                        //规则2：不能和相同类型的优惠券叠加
                        else if (currentItemRules==CouponUseRules.CANNOT_STACK_WITH_THE_SAME_COUPON){
                            // Example: when the current coupon cannot stack with the same coupon,
                            // another coupon with the same couponId is cleared, as is one with a
                            // different couponId that only stacks with its own kind; a
                            // different-id coupon with any other rule stays selected.
                            if (it.couponId==currentItem.couponId){
                                it.isSelected = false
                            }else if (itemRules==CouponUseRules.CAN_ONLY_BE_STACKED_WITH_THE_SAME_COUPON){
                                it.isSelected = false
                            }
                        }
                        //规则3：只能和相同类型的优惠券叠加
                        else if (currentItemRules==CouponUseRules.CAN_ONLY_BE_STACKED_WITH_THE_SAME_COUPON){
                            // Only coupons sharing the current couponId stay selected.
                            if (it.couponId!=currentItem.couponId){
                                it.isSelected = false
                            }
                        }
                        //规则4：能和任何活动叠加，但是只能和相同类型的优惠券叠加
                        else if (currentItemRules==CouponUseRules.CAN_BE_STACKED_WITH_ANY_ACTIVITY){
                            // Others stay selected unless they only stack with their own kind and
                            // have a different couponId; any rule combination not matched above
                            // leaves the other coupon as it was.
                            if (itemRules==CouponUseRules.CAN_ONLY_BE_STACKED_WITH_THE_SAME_COUPON){
                                if (it.couponId!=currentItem.couponId){
                                    it.isSelected = false
                                }
                            }
                        }
                    }
                }
                this@CouponListAdapter.notifyDataSetChanged()
            }
        }
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CouponListViewHolder {
            val binding = CouponListItemBinding.inflate(
                LayoutInflater.from(parent.context),parent,false
            )
            return CouponListViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CouponListViewHolder, position: Int) {
            // Listeners capture this item and position at bind time; every change calls
            // notifyDataSetChanged, so rebinding refreshes them.
            val couponItem = couponList[position]

            holder.binding.couponTitle.text=couponItem.name
            holder.binding.cityName.text=couponItem.cityName
            holder.binding.couponDate.text = "有效期：${couponItem.effectDate}(${couponItem.validStartTime}-${couponItem.validEndTime})"
            holder.binding.useTips.text=couponItem.validOrder
            holder.binding.couponAmount.text=couponItem.discountAmount.toMoney()
            holder.binding.usageRules.text=couponItem.describe
            holder.binding.useState.text=couponItem.getUseStatusText()
            //展开事件
            holder.binding.emptyView.setOnClickListener {
                // The expanded flag lives on the item, so the state survives recycling and is
                // carried over on refetch.
                couponItem.isCouponExpand = !(couponItem.isCouponExpand==true)
                this@CouponListAdapter.notifyDataSetChanged()
            }
            holder.binding.couponDate.setOnClickListener {
                couponItem.isCouponExpand = !(couponItem.isCouponExpand==true)
                this@CouponListAdapter.notifyDataSetChanged()
            }
            //选择优惠券
            holder.binding.couponSelectEmptyView.setOnClickListener {
                // Clicks on coupons not marked selectable are ignored.
                if (couponItem.isShowSelectBtn==true){
                    handleCoupon(position)
                }
            }
            //去使用点击事件
            holder.binding.toUseLayout.setOnClickListener {
                val navController = findNavController()
                // Pops back to homeFragment and keeps it on the stack.
                navController.popBackStack(R.id.homeFragment,false)
            }

            if (couponItem.isSelected==true){
                holder.binding.couponSelectState.setImageResource(R.drawable.coupon_selected)
            }else{
                holder.binding.couponSelectState.setImageResource(R.drawable.coupon_unselected)
            }

            //如果可以使用的优惠券
            if (couponItem.isAccessUse()){
                holder.binding.useState.visibility=View.GONE
                if (isCanSelectCoupon){
                    if (couponItem.isShowSelectBtn==true){
                        holder.binding.couponLayout.setBackgroundResource(R.drawable.coupon_item_normal_bg)
                        holder.binding.couponSelectState.visibility=View.VISIBLE
                    }else{
                        holder.binding.couponLayout.setBackgroundResource(R.drawable.coupon_item_gray_bg)
                        holder.binding.couponSelectState.visibility=View.GONE
                    }
                    holder.binding.toUseLayout.visibility=View.GONE
                }else{
                    holder.binding.couponLayout.setBackgroundResource(R.drawable.coupon_item_normal_bg)
                    holder.binding.couponSelectState.visibility=View.GONE
                    holder.binding.toUseLayout.visibility=View.VISIBLE
                }
            }else{
                //不可使用优惠券
                holder.binding.couponLayout.setBackgroundResource(R.drawable.coupon_item_gray_bg)
                holder.binding.toUseLayout.visibility=View.GONE
                holder.binding.useState.visibility=View.VISIBLE
                holder.binding.couponSelectState.visibility=View.GONE
            }

            // The expanded state switches both the arrow icon and the visibility of the usage
            // rules text.
            if (couponItem.isCouponExpand == true){
                //如果是展开状态，则按钮的箭头向上，且详情内容可见
                holder.binding.couponExpandState.setImageResource(R.drawable.coupon_info_expand)
                holder.binding.usageRules.visibility=View.VISIBLE
            }else{
                //如果是收起状态，则按钮的箭头向下，且详情内容不可见
                holder.binding.couponExpandState.setImageResource(R.drawable.coupon_info_fold)
                holder.binding.usageRules.visibility=View.GONE
            }
        }

        override fun getItemCount(): Int=couponList.size
    }

    /**
     * Only holds the item binding; all binding work happens in onBindViewHolder.
     */
    class CouponListViewHolder(
        val binding: CouponListItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        /**
         * Reloads whenever a hidden fragment is shown again; the merge step keeps the user's
         * selections across the reload.
         */
        if (!hidden){
            fetchCouponList()
        }
    }
}
