/*
 * Shows a recharge screen where the user picks a preset amount from a four-column grid or types
 * one, sees one payment method, and submits. Amounts start from the view model's cached list and
 * are replaced when rechargeAmountListLiveData delivers a fetched list, whose first entry is then
 * marked checked. The text watcher and the amount adapter share rechargeAmountList and its check
 * flags: typing a value checks the matching chip, and binding a checked chip writes its value back
 * into the input. EventProxy validates the typed text before asking the view model to pay with
 * "aliApp", and a true rechargeStateLiveData value leaves the screen.
 */
package cn.net.evdavan.ui.component.recharge

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.RechargeAmountItemBinding
import cn.net.evdavan.databinding.RechargeFragmentBinding
import cn.net.evdavan.databinding.RechargeTypeItemBinding
import cn.net.evdavan.library.utils.hideKeyboard
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.RechargeAmountDTO
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint(Fragment::class)
class RechargeFragment : Hilt_RechargeFragment() {
    /**
     * Upper limit used by both the input filter and the submit check in EventProxy.recharge, so
     * the two agree.
     */
    private val maxAmount: Int = 5000

    /**
     * 数据绑定
     */
    lateinit var binding: RechargeFragmentBinding
    /**
     * 用户 model
     */
    val userViewModel: UserViewModel by activityViewModels()

    /**
     * 充值 model
     */
    private val rechargeViewModel: RechargeViewModel by viewModels()

    /**
     * 充值列表适配器
     */
    private var rechargeAmountAdapter: RechargeAmountAdapter = RechargeAmountAdapter()

    /**
     * 充值 - 充值 列表
     */
    private var rechargeAmountList: List<RechargeAmountDTO.RechargeAmount> = listOf()

    /**
     * 充值方式 列表
     */
    private val rechargeTypeList = arrayListOf(
        RechargeTypeData(R.drawable.ali, "支付宝支付", "aliApp", true),
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is set here, so initRecyclerView and initEditText, which read
        // it, must run after this line.
        binding = RechargeFragmentBinding.inflate(inflater, container, false)
        // The lifecycle owner lets the layout observe LiveData, and eventProxy gives the layout
        // access to EventProxy as a binding variable.
        binding.lifecycleOwner = this
        binding.eventProxy = EventProxy()
        // Hides the keyboard before leaving, since initEditText gives the input focus.
        binding.toolbar.rlClose.setOnClickListener {
            requireActivity().hideKeyboard()
            findNavController().popBackStack()
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            this, false
        ) {
            findNavController().popBackStack()
        }

        initRecyclerView()

        initEditText()

        return binding.root
    }

    /**
     * 生命周期：已经创建
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result is stored in RechargeState.rechargeState, where it can still be read after
        // this screen is gone. Only true pops the screen, so after false the user stays and can
        // submit again.
        observe(this, rechargeViewModel.rechargeStateLiveData) {
            RechargeState.rechargeState = it
            requireActivity().hideKeyboard()
            if (it)
                findNavController().popBackStack()
        }

        // A non-empty list replaces the cached one and checks its first entry. The adapter then
        // binds that entry and copies its value into the input. An empty list hides the grid and
        // clears the input.
        observe(this, rechargeViewModel.rechargeAmountListLiveData) {
            if (it.isNotEmpty()) {
                rechargeAmountList = it
                rechargeAmountList[0].check = true
                rechargeAmountAdapter.notifyDataSetChanged()
                binding.rechargeAmountList.visibility = View.VISIBLE
            } else {
                binding.rechargeAmountList.visibility = View.GONE
                binding.rechargeAmount.setText("")
            }
        }

        // The fetch is started after both observers are registered, so they receive its results.
        rechargeViewModel.fetchRechargeAmountList()
    }

    /**
     * 输入框初始化
     */
    private fun initEditText() {
        binding.rechargeAmount.requestFocus()
        // The filter receives the same maxAmount that recharge checks against.
        binding.rechargeAmount.filters = arrayOf(
            /**
             * 输入框过滤器
             */
            RechargeEditTextInputFilter(requireContext(), maxAmount)
        )

        /**
         * 输入框内容监听器
         */
        binding.rechargeAmount.addTextChangedListener(object : TextWatcher {
            /**
             * 输入框内容完成变化后
             */
            override fun afterTextChanged(s: Editable?) {
                try {
                    rechargeAmountList.forEach {
                        // An entry matches by numeric value. For example, typed "100" matches a
                        // stored "100.00", and that entry then keeps the typed string "100". Empty
                        // input unchecks every entry.
                        if (s?.isNotEmpty() == true && it.rechargeRmb.toDouble() == s.toString().toDouble()) {

                            it.rechargeRmb = s.toString()
                            it.check = true
                        } else {
                            it.check = false
                        }
                    }
                    binding.rechargeAmountList.adapter?.notifyDataSetChanged()
                } catch (e: Exception){}
            }

            /**
             * 输入框内容改变前
             */
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            /**
             * 输入框内容改变时
             */
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    /**
     * RecyclerView 初始化
     */
    private fun initRecyclerView() {
        // Preset amounts are laid out four per row, and payment methods one per row.
        binding.rechargeAmountList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rechargeTypeList.layoutManager = LinearLayoutManager(requireContext())
        binding.rechargeAmountList.adapter = rechargeAmountAdapter
        binding.rechargeTypeList.adapter = RechargeTypeAdapter()
        // When the cache returns null the grid starts empty until the LiveData delivers a list.
        rechargeAmountList = rechargeViewModel.getCachedRechargeAmountList() ?: ArrayList()
    }


    /**
     * 充值列表适配器
     */
    inner class RechargeAmountAdapter: RecyclerView.Adapter<RechargeAmountViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RechargeAmountViewHolder {
            return RechargeAmountViewHolder(
                RechargeAmountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: RechargeAmountViewHolder, position: Int) {
            // The chip shows only the part before the dot, so "50.00" displays as "50". The input
            // still receives the full string.
            val str = rechargeAmountList[position].rechargeRmb
            val amountString = if(str.contains(".")) {
                str.subSequence(0,str.indexOf(".")).toString()
            } else {
                str
            }
            holder.binding.rechargeAmount.text = amountString
            if (rechargeAmountList[position].check) {
                // Moves the cursor to the end of the copied amount so further typing appends to
                // it.
                binding.rechargeAmount.setText(rechargeAmountList[position].rechargeRmb)
                binding.rechargeAmount.setSelection(rechargeAmountList[position].rechargeRmb.length)
                holder.binding.rechargeAmount.setChipBackgroundColorResource(R.color.theme_color)
            } else {
                holder.binding.rechargeAmount.setChipBackgroundColorResource(R.color.text_grey)
            }
            holder.binding.rechargeAmount.setOnClickListener {
                // Unchecking all entries first keeps at most one chip selected after a click.
                rechargeAmountList.forEach {
                    it.check = false
                }
                rechargeAmountList[position].check = true
                // Rewrites the value with two decimals using half-up rounding: "50" becomes
                // "50.00" and "12.345" becomes "12.35". The rebind that follows copies this form
                // into the input.
                rechargeAmountList[position].rechargeRmb = BigDecimal(rechargeAmountList[position].rechargeRmb).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {

            return rechargeAmountList.size
        }

    }

    /**
     * 充值列表子项 ViewHolder
     */
    inner class RechargeAmountViewHolder(val binding: RechargeAmountItemBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * 充值方式列表适配器
     */
    inner class RechargeTypeAdapter: RecyclerView.Adapter<RechargeTypeViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RechargeTypeViewHolder {
            return RechargeTypeViewHolder(
                RechargeTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: RechargeTypeViewHolder, position: Int) {
            holder.binding.payIcon.setImageResource(rechargeTypeList[position].icon)
            holder.binding.payTitle.text = rechargeTypeList[position].title
            // Every row gets the selected icon, since the list holds a single method.
            holder.binding.paySelect.setImageResource(R.drawable.select)
        }

        override fun getItemCount(): Int {

            return rechargeTypeList.size
        }

    }

    /**
     * 充值方式列表子项 ViewHolder
     */
    inner class RechargeTypeViewHolder(val binding: RechargeTypeItemBinding): RecyclerView.ViewHolder(binding.root)


    /**
     * 事件代理
     */
    inner class EventProxy {

        fun recharge() {

            // The submitted amount comes only from the input text, not from the check flags, so a
            // typed value that matches no chip is accepted too.
            val amount = binding.rechargeAmount.text.toString()

            if (amount.isEmpty()) {
                toast("请输入充值金额")
                return
            }

            if (amount.toDoubleOrNull() == null) {
                toast("请输入正确的充值金额")
                return
            }

            // The checks run in this order: empty, then not a number, then above maxAmount, then
            // zero. A zero written as "0.00" also fails the last check.
            if (amount.toDouble() > maxAmount) {
                toast("输入的金额不能大于$maxAmount")
                return
            }

            if (amount.toDouble() == 0.0) {
                toast("请输入正确的充值金额")
                return
            }

            // Passes the validated amount as a Double with the payment type "aliApp", which
            // matches the only entry in rechargeTypeList. The outcome returns through
            // rechargeStateLiveData.
            rechargeViewModel.fetchRecharge(requireActivity(), amount.toDouble(), "aliApp")
        }
    }
}
