/*
 * Shows a bottom sheet listing shop outlets, with an optional countdown banner above the list. The
 * constructor inflates the layout once and sets up the list. Each showDialog call attaches a new
 * adapter that carries the caller's callbacks, may start the countdown, and then shows the sheet.
 * Countdown ticks rewrite the remaining-time text. When the countdown finishes, it runs the
 * caller's finish callback and dismisses the sheet; any dismissal cancels the shared timer.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ReturnBatteryShopItemBinding
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.util.CountDownTimerUtil
import cn.net.evdavan.util.OrderUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReturnBatteryShopListDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * Created on first use and shared by showDialog and the dismiss listener, so cancelling on
     * dismiss stops the same countdown that showDialog started.
     */
    private val countDownTimerUtil by lazy { CountDownTimerUtil() }

    private var shopOutletRecyclerView: RecyclerView?

    private var root: View = LayoutInflater.from(context).inflate(R.layout.dialog_return_battery, null)

    private var topCountDownTimeView: RelativeLayout?

    var showRemainTime: TextView?

    init {
        this.setCanceledOnTouchOutside(true)
        shopOutletRecyclerView = root.findViewById(R.id.list)
        showRemainTime = root.findViewById(R.id.remain_time)
        topCountDownTimeView = root.findViewById(R.id.top_title_view)

        // 1 = vertical orientation
        val dividerItemDecoration = DividerWithoutLastItemDecoration(context, 1)
        shopOutletRecyclerView?.addItemDecoration(dividerItemDecoration)
        shopOutletRecyclerView?.layoutManager = LinearLayoutManager(context).apply{
            orientation = LinearLayoutManager.VERTICAL
        }

        this.setContentView(root)
        this.setOnDismissListener {
            // Cancelling here stops ticks from updating the text, or calling countDownFinish,
            // after the sheet is closed by touch outside or back.
            countDownTimerUtil.cancelCountDown()
        }
    }

    fun showDialog(
        shopOutletList: List<ShopOutlet>?,
        remainTime: Long? = null,
        isShowCountDown: Boolean = false,
        navigationShopOutlet: (MapNavigationDO) -> Unit = {},
        returnBikeClick: () -> Unit = {},
        countDownFinish: () -> Unit = {},
    ) {
        val viewAdapter = BatteryShopOutletViewAdapter().apply {
            // When the list is null, the adapter keeps its empty list and no-op callbacks, so the
            // sheet shows no rows and no countdown.
            shopOutletList?.let{
                this.navigationShopOutlet = navigationShopOutlet
                this.returnBikeClick = returnBikeClick
                this.shopOutletList = it
            }
        }
        shopOutletRecyclerView?.adapter = viewAdapter

        // All four conditions must hold. For example, a remainTime of 0 or isShowCountDown false
        // starts no timer and leaves the banner's visibility untouched.
        if(!shopOutletList.isNullOrEmpty() && isShowCountDown && remainTime != null && remainTime > 0){
            topCountDownTimeView?.visibility = View.VISIBLE
            // Sets the starting text at once so the banner is not blank before the first tick
            // arrives.
            showRemainTime?.text = CountDownTimerUtil.getCountDownTime(remainTime)
            // Callback receives (finished, formatted remaining time, remaining millis)
            countDownTimerUtil.delayStartCountDown(remainTime, 60_000L) { finish, time, _ ->
                if(finish){
                    countDownFinish()
                    dismiss()
                }
                else{
                    showRemainTime?.text = time
                }
            }
        }

        show()
    }

    inner class BatteryShopOutletViewAdapter : RecyclerView.Adapter<ShopOutletViewHolder>(){

        var shopOutletList = listOf<ShopOutlet>()
        var navigationShopOutlet: (MapNavigationDO) -> Unit = {}
        var returnBikeClick: () -> Unit = {}

        /**
         * Only swaps the reference and does not notify the RecyclerView, so it only takes effect
         * before the adapter is attached or if a notify follows.
         */
        fun setList(list: List<ShopOutlet>){
            this.shopOutletList = list
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopOutletViewHolder {
            val binding = ReturnBatteryShopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val viewHolder = ShopOutletViewHolder(binding)
            binding.navigation.setOnClickListener {
                // The position is read at click time. A holder without a position yields -1, and
                // getOrNull turns that into an ignored click.
                val shopOutlet = shopOutletList.getOrNull(viewHolder.adapterPosition) ?: return@setOnClickListener
                navigationShopOutlet(MapNavigationDO(shopOutlet.latitude, shopOutlet.longitude, shopOutlet.address))
            }

            binding.gotoShop.setOnClickListener {
                // Every row fires the same callback, without passing which outlet was clicked.
                returnBikeClick()
            }

            return viewHolder
        }

        override fun onBindViewHolder(holder: ShopOutletViewHolder, position: Int) {
            // Marks the holder as not recyclable, so the RecyclerView does not reuse it for other
            // positions.
            holder.setIsRecyclable(false)

            val shopOutlet = shopOutletList[position]
            holder.binding.name.text = shopOutlet.name
            holder.binding.address.text = shopOutlet.address
            holder.binding.distance.text = OrderUtil.distanceConvert(shopOutlet.distance)
            // A null work time shows as "--".
            holder.binding.time.text = shopOutlet.workTime ?: "--"
        }

        override fun getItemCount(): Int = shopOutletList.size
    }

    /**
     * Exposes the binding so onBindViewHolder can set each row's views directly.
     */
    inner class ShopOutletViewHolder(val binding: ReturnBatteryShopItemBinding) : RecyclerView.ViewHolder(binding.root)
}
