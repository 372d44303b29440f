/*
 * Shows a bottom sheet listing battery cabinets, where each row offers a navigation action and a
 * scan action. The init block inflates the layout once, sets up a vertical list with dividers and
 * sets the peek height. showDialog then builds a fresh adapter from the given list and callbacks
 * before showing the sheet. The inner adapter holds the list and both callbacks as state that its
 * click listeners read, and it binds each BikeCabinet's fields into a row. dialogDisMiss hides the
 * sheet and then dismisses it.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ReturnBatteryCabinetItemBinding
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.util.OrderUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 底部弹窗
 */
class ReturnBatteryCabinetListDialog(context: Context) :
    BottomSheetDialog(context) {
    private var cabinetList: RecyclerView? = null
    /**
     * Inflated with a null parent, so the layout's root layout params are not applied here; init
     * passes this view to setContentView.
     */
    private val root: View = LayoutInflater.from(context).inflate(R.layout.dialog_return_battery, null)

    init {
        this.setCanceledOnTouchOutside(true)
        cabinetList = root.findViewById(R.id.list)
        val dividerItemDecoration =
            DividerWithoutLastItemDecoration(context, DividerItemDecoration.VERTICAL)
        cabinetList?.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        cabinetList?.layoutManager = layoutManager
        this.setContentView(root)
        // Half the device height from Constants, so 1920 gives a peek height of 960; a zero or
        // negative value leaves the behavior's default peek height in place.
        val height = Constants.deviceHeight / 2
        if (height > 0) {
            behavior.peekHeight = height
        }
    }


    /**
     * Moves the sheet to the hidden state first and only then dismisses the dialog.
     */
    fun dialogDisMiss() {
        //关闭
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        this.dismiss()
    }

    /**
     * @param bikeCabinetList 列表数据
     * @param navigationBikeCabinet 点击导航事件
     * @param scanSwitchBikeClick 扫码换电
     */
    fun showDialog(
        bikeCabinetList: List<BikeCabinet>?,
        navigationBikeCabinet: (mapNavigationDO: MapNavigationDO) -> Unit = {},
        scanSwitchBikeClick: () -> Unit = {}
    ) {
        // A new adapter on every call, so data and callbacks from an earlier showDialog are not
        // carried over. With a null list the adapter keeps its empty list and no-op callbacks, and
        // the sheet opens with no rows.
        val adapter = BatteryCabinetViewAdapter()
        if (bikeCabinetList != null) {
            adapter.navigationBikeCabinet = navigationBikeCabinet
            adapter.scanSwitchBikeClick = scanSwitchBikeClick
            adapter.bikeCabinetList = bikeCabinetList
        }
        cabinetList?.adapter = adapter
        this.show()
    }

    // 自定义 adapter
    inner class BatteryCabinetViewAdapter :
        RecyclerView.Adapter<BatteryCabinetViewHolder?>() {
        /**
         * Read by getItemCount, onBindViewHolder and the navigation click listener; changing it
         * through the property or setList does not call any notify method here.
         */
        var bikeCabinetList: List<BikeCabinet> = emptyList()
        var scanSwitchBikeClick:() -> Unit = {}
        var navigationBikeCabinet: (mapNavigationDO: MapNavigationDO) -> Unit = {}

        fun setList(list: List<BikeCabinet>) {
            bikeCabinetList = list
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BatteryCabinetViewHolder {
            val binding = ReturnBatteryCabinetItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val drivingLicenseVerificationViewHolder =
                BatteryCabinetViewHolder(binding)
            //导航
            binding.navigation.setOnClickListener {
                // The row is looked up when the click happens, not when it is bound. While the
                // holder has no position, adapterPosition is -1, getOrNull returns null and the
                // click is ignored.
                val bikeCabinet: BikeCabinet = bikeCabinetList.getOrNull(drivingLicenseVerificationViewHolder.adapterPosition) ?: return@setOnClickListener
                navigationBikeCabinet.invoke(
                    MapNavigationDO(
                        bikeCabinet.latitudeManual,
                        bikeCabinet.longitudeManual,
                        bikeCabinet.address
                    )
                )
            }
            //扫码
            binding.scanSwitchBike.setOnClickListener {
                // Every row triggers the same callback, and the clicked cabinet is not passed to
                // it.
                scanSwitchBikeClick.invoke()
            }
            return drivingLicenseVerificationViewHolder
        }



        // 设置值
        override fun onBindViewHolder(holder: BatteryCabinetViewHolder, position: Int) {
            // Marks each holder as not recyclable, so RecyclerView does not reuse it to show
            // another position.
            holder.setIsRecyclable(false)
            val bikeCabinet = bikeCabinetList[position]
            holder.binding.widgetCabinetPositionView.setCabinetPositionStatus(bikeCabinet.installPosition)
            holder.binding.name.text = bikeCabinet.devId
            // With a null or empty install position the address is shown as it is; otherwise it
            // gets five tabs and a space in front.
            holder.binding.address.text = if (bikeCabinet.installPosition == null || bikeCabinet.installPosition!!.isEmpty()) {
                bikeCabinet.address
            }else{
                "\t\t\t\t\t ${bikeCabinet.address}"
            }
            holder.binding.distance.text = OrderUtil.distanceConvert(bikeCabinet.distance)
            // A null or zero empty-door count shows "--", while a count of 3 shows "3".
            holder.binding.emptyDoorCount.text =
                if (bikeCabinet.emptyCount == null || bikeCabinet.emptyCount == 0) "--" else bikeCabinet.emptyCount.toString()
            // The view is only made visible when controlled is true; for false or null this code
            // leaves its visibility unchanged.
            if (bikeCabinet.controlled == true) holder.binding.rlVirus.visibility = View.VISIBLE

        }

        override fun getItemCount(): Int {
            return bikeCabinetList.size
        }


    }

    inner class BatteryCabinetViewHolder(binding: ReturnBatteryCabinetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }
}
