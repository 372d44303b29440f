/*
 * Shows what a user still owes for an ended lease and pays it in three steps linked through
 * LiveData. The steps are fetching the fee info, requesting pay data with fetchNewReturnCreate for
 * that amount, and handing that pay data to Alipay. Each step's observer starts the next one, and
 * the last observer leaves the screen on success. The fetched info is kept in a field so the pay
 * and self-return buttons can use it later. Until it arrives, pay does nothing and self-return
 * passes an empty voltage capacity.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.ExitLeaseWaiPayDTO
import cn.net.evdavan.repository.entity.dto.NewReturnCreateDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fees left to pay after a lease ends (overdue days, damage, other fees): pays them with
 * Alipay, or sends the user to return the battery when the order still allows it.
 */
@AndroidEntryPoint(Fragment::class)
class ExitLeaseWaitPayFragment : Hilt_ExitLeaseWaitPayFragment() {

    private val viewModel by viewModels<ExitLeaseWaitPayViewModel>()
    private val args by lazy { ExitLeaseWaitPayFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Set by showInfo from the latest fetch that has data; null until then, which pay treats as
     * nothing to pay for.
     */
    private var info: ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.exit_lease_wait_pay_fragment, container, false)
        root.findViewById<TextView>(R.id.toolbar_title).setText(R.string.exit_lease_title)
        root.findViewById<View>(R.id.rl_close).setOnClickListener { findNavController().popBackStack() }
        // Registered with this fragment as owner, so it goes away with the fragment; back pops the
        // stack just like the close icon.
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
        root.findViewById<View>(R.id.wait_pay_pay).setOnClickListener { pay() }
        root.findViewById<View>(R.id.wait_pay_faq).setOnClickListener {
            findNavController().safeNavigate(ExitLeaseWaitPayFragmentDirections.actionExitLeaseWaitPayFragmentToFaqFragment())
        }
        root.findViewById<View>(R.id.wait_pay_self_return).setOnClickListener {
            findNavController().safeNavigate(
                ExitLeaseWaitPayFragmentDirections.actionExitLeaseWaitPayFragmentToReturnBatteryFragment(args.rentNo, info?.voltageCapacity.orEmpty())
            )
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are attached before the fetch below, so its result reaches showInfo.
        observe(viewModel.exitLeaseWaiPayInfo, ::showInfo)
        observe(viewModel.newReturnCreateInfo, ::observeCreate)
        observe(viewModel.aliPaySdkResult, ::observePay)
        viewModel.fetchExitLeaseWaitPayInfo(args.rentNo)
    }

    /**
     * Hides the view when value is null or blank, so a field without content leaves no empty row.
     */
    private fun text(id: Int, value: CharSequence?) {
        requireView().findViewById<TextView>(id).apply {
            text = value
            visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    private fun showInfo(resource: Resource<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo?>) {
        // Without data the page stays as laid out and only the error message is toasted.
        val data = resource.data ?: return toast(resource.safeErrorMessage)
        info = data
        // type is a comma-separated list, e.g. "1,2" becomes ["1", "2"]; the DTO's checks take
        // this list to pick which fee lines appear.
        val types = data.type.split(",")
        text(R.id.wait_pay_title, data.title)
        text(R.id.wait_pay_description, data.description)
        text(R.id.wait_pay_rent, "${data.rentName}\n${data.rentStart} - ${data.rentEnd}\n归还时间：${data.returnTime}")
        // Only the lines that apply are joined, one per line; if none apply the text is empty and
        // text() hides the view.
        text(R.id.wait_pay_fees, listOfNotNull(
            if (data.isOverdueDay(types)) "逾期${data.overdueDay}天，逾期费 ¥${data.overdueFineRmb}" else null,
            if (data.isShowDamages(types)) "损坏费 ¥${data.damages}" else null,
            if (data.isDepositDeduction(types)) "押金抵扣 ¥${data.depositRmb}" else null,
            data.otherPayRmb?.let { "其他费用 ¥$it" },
        ).joinToString("\n"))
        // A null amount shows as ¥0.
        text(R.id.wait_pay_amount, "待支付 ¥${data.needPayRmb ?: 0}")
        requireView().findViewById<View>(R.id.wait_pay_pay).visibility = View.VISIBLE
        // Shown only when isShowSelfReturn() is true and isBatteryLost() is false; hidden in every
        // other case.
        requireView().findViewById<View>(R.id.wait_pay_self_return).visibility =
            if (data.isShowSelfReturn() && !data.isBatteryLost()) View.VISIBLE else View.GONE
    }

    private fun pay() {
        val data = info ?: return
        // A missing code or amount falls back to 0, so the request is still sent; the amount is
        // converted to a Double for it.
        viewModel.fetchNewReturnCreate(data.code ?: 0, args.rentNo, data.needPayRmb?.toDouble() ?: 0.0)
    }

    private fun observeCreate(resource: Resource<NewReturnCreateDTO.NewReturnCreateInfo?>) {
        val payData = resource.data?.payData
        // A non-success, or a success without pay data, ends the flow with the error message.
        if (resource !is Resource.Success || payData.isNullOrBlank()) return toast(resource.safeErrorMessage)
        viewModel.exitLeaseWaitPayAliPay(requireActivity(), payData, args.rentNo)
    }

    private fun observePay(resource: Resource<AliPaySdkResult>) {
        // Both outcomes are toasted, but only success goes on to leave the page.
        toast(if (resource is Resource.Success) "支付成功" else resource.safeErrorMessage)
        if (resource !is Resource.Success) return
        // isReturnHome chooses between jumping to the home destination and going back one screen.
        if (args.isReturnHome) {
            findNavController().safeNavigate(ExitLeaseWaitPayFragmentDirections.actionGlobalHome())
        } else {
            findNavController().popBackStack()
        }
    }
}
