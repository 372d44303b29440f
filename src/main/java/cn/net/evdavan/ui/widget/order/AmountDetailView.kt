/*
 * Shows a payment amount breakdown panel. The RelativeLayout inflates its binding, lists detail
 * rows in a vertical RecyclerView backed by OrderAmountDetailAdapter and passes taps on the close
 * view to closeListener. setPayAmountDetailList writes the total and replaces the rows.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.databinding.CreateOrderDetailFragmentBinding
import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.ui.component.order.adapter.OrderAmountDetailAdapter

class AmountDetailView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : RelativeLayout(context, attributeSet) {


    lateinit var binding: CreateOrderDetailFragmentBinding
    private val createOrderAmountDetailAdapter = OrderAmountDetailAdapter()
    var closeListener:()->Unit={}

    init {
        binding = CreateOrderDetailFragmentBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        binding.moneyRecyclerView.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
        binding.moneyRecyclerView.adapter = createOrderAmountDetailAdapter
        binding.close.setOnClickListener {
            closeListener.invoke()
        }
        // The detail area swallows clicks and touches so they do not reach views lying beneath the
        // panel.
        binding.detailLayout.setOnClickListener {
            //防止点击穿透
        }
        // Returning true consumes every touch here, so the empty click listener above never runs.
        binding.detailLayout.setOnTouchListener{
                view: View, motionEvent: MotionEvent -> return@setOnTouchListener true
        }
    }

    /**
     * For totalMoney "12.50" the label reads "¥12.50"; a null list updates only the total and
     * keeps the rows already shown.
     */
    fun setPayAmountDetailList(totalMoney:String,list:List<PayInfoDTO.PayDetail>?){
        binding.totalMoney.text="¥$totalMoney"
        if(list==null){
            return
        }
        createOrderAmountDetailAdapter.setList(list)
        // The whole list is redrawn, since no finer change information is passed on.
        createOrderAmountDetailAdapter.notifyDataSetChanged()
    }

}
