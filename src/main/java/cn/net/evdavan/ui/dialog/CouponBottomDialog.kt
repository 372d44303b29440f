/*
 * Shows a list of coupons anchored to the bottom of the screen. Each available coupon can be
 * toggled on or off, while unavailable ones are greyed out and ignore taps. showDialog sizes the
 * window, wires a vertical RecyclerView and hands the list to CouponsAdapter. A selection is
 * stored by flipping isSelected on the CouponDto objects themselves, so the caller's items hold
 * the result; the confirm chip and the close icon both only dismiss. CouponsViewHolder remembers
 * the layout's original text colors and split line so that recycled rows can be restored after
 * being greyed.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CouponBottomDialogItemBinding
import cn.net.evdavan.repository.entity.dto.CouponDto
import com.google.android.material.chip.Chip

class CouponBottomDialog(context: Context) :
    Dialog(context) {

    private val root = LayoutInflater.from(context).inflate(R.layout.coupon_bottom_dialog, null)

    init {
        val confirm = root.findViewById<Chip>(R.id.confirm)
        val close = root.findViewById<ImageView>(R.id.closeCoupons)
        confirm.setOnClickListener {
            dismiss()
        }
        close.setOnClickListener {
            dismiss()
        }

        setContentView(root)
    }

    /**
     * Must run before show. The width spans the screen and the height is 80 percent of the
     * display, so a 2000-pixel-tall screen gives a 1600-pixel dialog. ColorDrawable(0) makes the
     * window background transparent.
     */
    private fun setupWindow() {
        window?.setGravity(Gravity.BOTTOM)
        val params = window!!.attributes
        window?.setBackgroundDrawable(ColorDrawable(0))
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = (context.resources.displayMetrics.heightPixels * 0.8).toInt()
        window?.attributes = params
    }

    fun showDialog(couponsList: List<CouponDto>) {
        setupWindow()
        val couponsListView = root.findViewById<RecyclerView>(R.id.couponsList)
        val layout = LinearLayoutManager(couponsListView.context)
        layout.orientation = LinearLayoutManager.VERTICAL
        couponsListView.setHasFixedSize(true)
        couponsListView.layoutManager = layout
        couponsListView.adapter = CouponsAdapter(couponsList)
        super.show()
    }

    inner class CouponsAdapter(private val couponsList: List<CouponDto>) :
        RecyclerView.Adapter<CouponsViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponsViewHolder {
            return CouponsViewHolder(
                CouponBottomDialogItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: CouponsViewHolder, position: Int) {
            val items = couponsList[position]
            val binding = holder.binding
            val elementList =
                listOf(binding.couponTitle, binding.couponStatus, binding.symbol, binding.money)
            binding.couponTitle.text = items.title
            binding.couponStatus.text = items.status
            binding.money.text = items.money
            // This runs for every row, so the check icon follows isSelected even on unavailable
            // rows. On those rows, noAvailable then overwrites the backgrounds.
            switchSelected(binding, items)

            // Holders are recycled, so each branch undoes what the other may have left behind.
            // Available rows get back the listener, the saved text colors and the saved split
            // line. Unavailable rows lose the listener and are painted grey.
            if (items.isAvailable) {
                binding.clickCouponRegion.setOnClickListener {
                    // Toggles only this coupon and does not clear the others, so several coupons
                    // can end up selected.
                    items.isSelected = !items.isSelected
                    switchSelected(binding, items)
                }
                elementList.forEachIndexed { i, view -> view.setTextColor(holder.defaultTextColors[i]) }
                binding.couponVerticalSplitLine.setImageDrawable(holder.defaultSplitLine)
            } else {
                binding.clickCouponRegion.setOnClickListener(null)
                noAvailable(binding, elementList)
            }
        }

        override fun getItemCount(): Int {
            return couponsList.size
        }

        /**
         * Picks the checked or normal backgrounds and shows or hides the check icon to match.
         */
        private fun switchSelected(binding: CouponBottomDialogItemBinding, coupons: CouponDto) {
            if (coupons.isSelected) {
                selectedCoupon(binding)
            } else {
                cancelCoupon(binding)
            }
        }

        private fun selectedCoupon(
            binding: CouponBottomDialogItemBinding
        ) {
            binding.couponMessage.background = ContextCompat
                .getDrawable(context, R.drawable.coupon_item_checked_bg)
            binding.couponMoneyMessage.background = ContextCompat
                .getDrawable(context, R.drawable.coupon_item_checked_bg)
            binding.iconCouponChecked.visibility = View.VISIBLE
        }

        private fun cancelCoupon(
            binding: CouponBottomDialogItemBinding
        ) {
            binding.couponMessage.background = ContextCompat
                .getDrawable(context, R.drawable.coupon_item_normal_bg)
            binding.couponMoneyMessage.background = ContextCompat
                .getDrawable(context, R.drawable.coupon_item_normal_bg)
            binding.iconCouponChecked.visibility = View.GONE
        }

        /**
         * Greys out the row's two backgrounds, its split line and all four text views.
         */
        private fun noAvailable(
            binding: CouponBottomDialogItemBinding,
            elementList: List<TextView>
        ) {
            binding.couponMessage.background = ContextCompat
                .getDrawable(context, R.drawable.coupon_item_no_available_bg)
            binding.couponMoneyMessage.background = ContextCompat
                .getDrawable(context, R.drawable.coupon_item_no_available_bg)
            binding.couponVerticalSplitLine.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.vertical_line_no_available)
            )
            elementList.forEach {
                it.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_color_grey1
                    )
                )
            }
        }
    }

    inner class CouponsViewHolder(val binding: CouponBottomDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is built, before any bind has greyed the views, so these hold
         * the inflated layout's own text colors and split-line drawable.
         */
        val defaultTextColors = listOf(binding.couponTitle, binding.couponStatus, binding.symbol, binding.money)
            .map { it.textColors }
        val defaultSplitLine = binding.couponVerticalSplitLine.drawable
    }
}
