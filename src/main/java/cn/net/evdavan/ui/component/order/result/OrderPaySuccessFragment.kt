/*
 * Shows the payment-success screen, and every exit path in this class pops back to the home
 * destination: the close button, the back key, or the end of an order fetch. A ClickProxy bound
 * into the layout starts OrderPaySuccessViewModel.fetchOrderInfo. The result reaches
 * observeOrderList through orderListLiveData. On success it publishes the first order to
 * GlobalRepository.paySuccessOrderInfo before navigating home.
 */
package cn.net.evdavan.ui.component.order.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderPaySuccessFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.Resource

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class OrderPaySuccessFragment : Hilt_OrderPaySuccessFragment() {

    private val orderPaySuccessViewModel: OrderPaySuccessViewModel by viewModels()

    /**
     * Parsed on first access; requireArguments throws if the fragment was created without
     * arguments.
     */
    private val args: OrderPaySuccessFragmentArgs by lazy {
        OrderPaySuccessFragmentArgs.fromBundle(requireArguments())
    }

    private lateinit var binding: OrderPaySuccessFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OrderPaySuccessFragmentBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = this@OrderPaySuccessFragment
            this.clickProxy = ClickProxy()
            this.toolbar.rlClose.setOnClickListener {
                toHomeFragment()
            }

            // Registered with the fragment as lifecycle owner, so it is active only while the
            // fragment is started. While active, back presses go to home instead of the previous
            // screen.
            requireActivity().onBackPressedDispatcher.addCallback(
                this@OrderPaySuccessFragment
            ) {
                toHomeFragment()
            }
            // useCard is only ever made visible here, never hidden.
            if (args.isUseCard) {
                this.useCard.visibility = View.VISIBLE
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(
            orderPaySuccessViewModel.orderListLiveData,
            ::observeOrderList
        )

        Glide.with(requireActivity()).asGif()
            .load(R.drawable.scan_code_cabinet)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.scanCodeCabinet)

    }

    inner class ClickProxy {

        fun scanTakeBattery() {
            orderPaySuccessViewModel.fetchOrderInfo()
        }
    }

    /**
     * Null or empty success data skips publishing but still navigates home. Resource states other
     * than Success and DataError are ignored.
     */
    internal fun observeOrderList(resource: Resource<List<OrderListDTO.OrderItem>>) {
        when (resource) {
            is Resource.Success -> {
                val orderList: List<OrderListDTO.OrderItem>? = resource.data
                if (orderList.isNullOrEmpty()) {
                    toHomeFragment()
                    return
                }
                GlobalRepository.paySuccessOrderInfo.value = orderList[0]
                toHomeFragment()
            }

            is Resource.DataError -> {
                toHomeFragment()
            }

            else -> {
            }
        }
    }

    /**
     * Pops every destination above homeFragment and keeps homeFragment itself. If homeFragment is
     * not on the back stack, nothing is popped and the false result is ignored.
     */
    private fun toHomeFragment() {
        findNavController().popBackStack(R.id.homeFragment, false)
    }
}
