/*
 * Shows a list of wire orders and turns each order's state into the labels, colors and buttons of
 * its row. wireOrderList supplies the rows, and the six callback fields carry row clicks back to
 * the owner. The owner assigns them before any click, or the click does nothing.
 * onCreateViewHolder wires the click listeners once per holder. Each listener looks up the order
 * at click time by adapter position, so it acts on the current list entry. onBindViewHolder resets
 * every view that any state branch changes, then applies the branch for that state.
 */
package cn.net.evdavan.ui.component.wire

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WireOrderItemBinding
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick
import cn.net.evdavan.util.isNullOrEmptyManage

class WireOrderAdapter : RecyclerView.Adapter<WireOrderAdapter.WireOrderViewHolder>() {

    /**
     * Null is treated as an empty list by getItemCount, and the bind step and listeners return
     * without acting when it is null.
     */
    var wireOrderList: MutableList<WireOrderListDTO.WireOrderInfo>? = null

    /**
     * Each callback defaults to a no-op, so a click whose handler was never assigned is silently
     * ignored.
     */
    var closeWireOrder: ((wireOrderInfo: WireOrderListDTO.WireOrderInfo) -> Unit) = {}
    var payWireOrder: ((wireOrderInfo: WireOrderListDTO.WireOrderInfo) -> Unit) = {}
    var callManager: ((wireOrderInfo: WireOrderListDTO.WireOrderInfo) -> Unit) = {}
    var scanCodeTakeWire: ((wireOrderInfo: WireOrderListDTO.WireOrderInfo) -> Unit) = {}
    var noCodeTakeWire: ((wireOrderInfo: WireOrderListDTO.WireOrderInfo) -> Unit) = {}
    var wireOrderRefund: ((wireOrderInfo: WireOrderListDTO.WireOrderInfo) -> Unit) = {}

    inner class WireOrderViewHolder(val binding: WireOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WireOrderViewHolder {
        val resultBinding = WireOrderItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val viewHolder = WireOrderViewHolder(resultBinding)

        val errorHint = resultBinding.root.context.resources.getString(R.string.catch_error_tips)
        setOnClick(viewHolder.binding.callManagerLayout) {
            // adapterPosition is negative (NO_POSITION) while the holder is being removed or is
            // not yet laid out. In that case an error toast is shown instead of indexing the list.
            if (viewHolder.adapterPosition < 0) {
                Toast.makeText(viewHolder.binding.root.context, errorHint, Toast.LENGTH_SHORT).show()
                return@setOnClick
            }
            callManager(wireOrderList?.get(viewHolder.adapterPosition) ?: return@setOnClick)
        }
        /**
         * One button serves two states: for an unpaid order it closes the order, and for an order
         * waiting to be taken it requests a refund. Any other state does nothing here.
         */
        setOnClick(viewHolder.binding.cancelOrderLayout) {
            if (viewHolder.adapterPosition < 0) {
                Toast.makeText(viewHolder.binding.root.context, errorHint, Toast.LENGTH_SHORT).show()
                return@setOnClick
            }
            val wireOrderInfo = wireOrderList?.get(viewHolder.adapterPosition) ?: return@setOnClick
            if (wireOrderInfo.isWaitPay()) {
                closeWireOrder(wireOrderInfo)
            } else if (wireOrderInfo.isWireWaitTake()) {
                wireOrderRefund(wireOrderInfo)
            }
        }
        /**
         * The first action button pays an unpaid order or starts a no-code take for an order
         * waiting to be taken. It is hidden in the other states, and also when
         * cabinetNoCodeExchange is false.
         */
        setOnClick(viewHolder.binding.wireBtn1) {
            if (viewHolder.adapterPosition < 0) {
                Toast.makeText(viewHolder.binding.root.context, errorHint, Toast.LENGTH_SHORT).show()
                return@setOnClick
            }
            val wireOrderInfo = wireOrderList?.get(viewHolder.adapterPosition) ?: return@setOnClick
            if (wireOrderInfo.isWaitPay()) {
                payWireOrder(wireOrderInfo)
            } else if (wireOrderInfo.isWireWaitTake()) {
                noCodeTakeWire(wireOrderInfo)
            }
        }
        /**
         * The second button only ever starts a scan-code take. It is shown only for orders waiting
         * to be taken, because the other branches hide it.
         */
        setOnClick(viewHolder.binding.wireBtn2) {
            if (viewHolder.adapterPosition < 0) {
                Toast.makeText(viewHolder.binding.root.context, errorHint, Toast.LENGTH_SHORT).show()
                return@setOnClick
            }
            scanCodeTakeWire(wireOrderList?.get(viewHolder.adapterPosition) ?: return@setOnClick)
        }
        return viewHolder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: WireOrderViewHolder, position: Int) {
        // A missing list entry or a null orderNo skips binding entirely, which leaves the row with
        // whatever its views already held.
        val wireOrderInfo = wireOrderList?.get(position)?: return
        val orderNo = wireOrderInfo.orderNo?: return
        // With recycling disabled, RecyclerView will not reuse this holder for another position.
        holder.setIsRecyclable(false)
        holder.binding.name.text = wireOrderInfo.goodsName.isNullOrEmptyManage()
        holder.binding.orderId.text = orderNo.isNullOrEmptyManage()
        holder.binding.orderState.text = wireOrderInfo.statusName.isNullOrEmptyManage()
        holder.binding.orderState.setTextColor(ContextCompat.getColor(holder.binding.name.context, R.color.theme_color))
        // Every view that a later branch may hide or relabel is reset to its default here. Without
        // this, a rebind after a state change would keep the previous state's visibility, text or
        // color.
        holder.binding.viewVerticalLine.visibility = View.VISIBLE
        holder.binding.wireBtn1.visibility = View.VISIBLE
        holder.binding.wireBtn2.visibility = View.VISIBLE
        holder.binding.cancelOrderLayout.visibility = View.VISIBLE
        holder.binding.bottomBtnLayout.visibility = View.VISIBLE
        holder.binding.orderTimeTitle.visibility = View.GONE
        holder.binding.orderTime.visibility = View.GONE
        holder.binding.cancelOrder.text = "申请退款"

        if (wireOrderInfo.isWaitPay()) {
            // For an unpaid order, the pay button shows the countdown text, the scan button is
            // hidden and the cancel label is replaced.
            holder.binding.wireBtn1.text = "去支付 ${wireOrderInfo.showCountDownTime}"
            holder.binding.wireBtn2.visibility = View.GONE
            holder.binding.cancelOrder.text = "取消订单"
        } else if (wireOrderInfo.isWireOrderClosed()) {
            holder.binding.viewVerticalLine.visibility = View.GONE
            holder.binding.wireBtn1.visibility = View.GONE
            holder.binding.wireBtn2.visibility = View.GONE
            holder.binding.cancelOrderLayout.visibility = View.GONE
            holder.binding.bottomBtnLayout.visibility = View.GONE
            holder.binding.orderState.text = "已关闭"
            holder.binding.orderState.setTextColor(ContextCompat.getColor(holder.binding.name.context, R.color.stroke_red19))
        } else if (wireOrderInfo.isWireWaitTake()) {
            holder.binding.orderTimeTitle.visibility = View.VISIBLE
            holder.binding.orderTime.visibility = View.VISIBLE
            holder.binding.orderTimeTitle.text = "交易时间："
            holder.binding.orderTime.text = wireOrderInfo.createTime
            // Only an explicit false hides the no-code button. A null value leaves it visible.
            if(wireOrderInfo.cabinetNoCodeExchange == false){
                holder.binding.wireBtn1.visibility = View.GONE
            }
        } else if (wireOrderInfo.isWireOrderRefunding()) {
            // A null rmb shows "--". Otherwise the amount goes through toMoney and gets the
            // currency suffix.
            val amount = if (wireOrderInfo.rmb == null) "--" else "${wireOrderInfo.rmb!!.toMoney()}元"
            holder.binding.orderTimeTitle.visibility = View.VISIBLE
            holder.binding.orderTimeTitle.text = "交易金额："
            holder.binding.orderTime.visibility = View.VISIBLE
            holder.binding.orderTime.text = amount
            holder.binding.viewVerticalLine.visibility = View.GONE
            holder.binding.wireBtn1.visibility = View.GONE
            holder.binding.wireBtn2.visibility = View.GONE
            holder.binding.cancelOrderLayout.visibility = View.GONE
            holder.binding.bottomBtnLayout.visibility = View.GONE
            holder.binding.orderState.setTextColor(ContextCompat.getColor(holder.binding.name.context, R.color.stroke_red19))
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 when no list has been set.
        return if(wireOrderList == null) 0 else wireOrderList?.size ?: 0
    }
}
