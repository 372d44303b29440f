/*
 * Shows a centered, fixed-width dialog that lists coupon offers under a heading, with one type
 * string deciding the label and unit on every row. showDialog configures the window, sets the
 * heading and attaches a CouponAdapter built from the type and the list. Tapping the confirm text
 * only dismisses the dialog.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderCouponItemBinding
import cn.net.evdavan.library.utils.dp
import cn.net.evdavan.repository.entity.dto.CouponMessageItem

class OrderCouponDialog(context: Context) : Dialog(context) {
    private val root = LayoutInflater.from(context).inflate(R.layout.order_coupon_dialog_layout, null)
    init {
        val confirm = root.findViewById<TextView>(R.id.confirm)
        confirm.setOnClickListener {
            dismiss()
        }

        setContentView(root)
    }

    /**
     * Called from showDialog before show. Zero x and y keep the centered window free of any
     * offset, and the width is a fixed value derived from 280f.dp while the height wraps the
     * content.
     */
    private fun setupWindow() {
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.x = 0 // 设置横坐标
        params.y = 0 // 设置纵坐标
        window?.setBackgroundDrawable(ColorDrawable(0))
        params.width = 280f.dp.toInt()  // 宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        window?.attributes = params
    }

    fun showDialog(type: String, title: String? = "", firstRentList: List<CouponMessageItem>) {
        setupWindow()
        val titleText = root.findViewById<TextView>(R.id.title_text)
        val couponRecycler = root.findViewById<RecyclerView>(R.id.couponList)

        // A null title falls back to the default promotion heading.
        titleText.text = title ?: "优惠活动"
        couponRecycler.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(couponRecycler.context).apply {
            orientation = LinearLayoutManager.VERTICAL
            canScrollHorizontally()
        }
        couponRecycler.layoutManager = linearLayoutManager
        // A new adapter is created on each call, so a reused dialog shows only the latest list.
        couponRecycler.adapter = CouponAdapter(type, firstRentList)
        super.show()
    }

    inner class CouponAdapter(private val type: String, private val firstRentList: List<CouponMessageItem>) :
        RecyclerView.Adapter<CouponViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
            return CouponViewHolder(
                OrderCouponItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            holder.binding.title.text = firstRentList[position].message
            holder.binding.count.text = firstRentList[position].prize
            // The type applies to all rows. "give_day" shows 赠送 and 天 around the prize, and any
            // other value, including an unknown one, shows 立减 and 元.
            if(type == "give_day"){
                holder.binding.type.text = "赠送"
                holder.binding.unit.text = "天"
            }else{
                holder.binding.type.text = "立减"
                holder.binding.unit.text = "元"
            }
        }

        override fun getItemCount(): Int {
            return firstRentList.size
        }
    }

    inner class CouponViewHolder(val binding: OrderCouponItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
