/*
 * Channel rental dialog showing the current city, the distance to a cabinet and an optional
 * subsidy, with buttons to close, scan, buy online and refresh. The host assigns the callback
 * fields and then calls a setter, which puts the view into one of three states. The first is no
 * data (not located). The second is a city with no cabinets, where the online button is hidden.
 * The third is cabinets found, where the info is kept and later handed to the online-rent
 * callback. Close, scan and online buttons invoke their callback and then dismiss. Refresh only
 * invokes its callback and spins the icon, leaving the dialog open for fresh data.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import cn.net.evdavan.R
import cn.net.evdavan.databinding.DialogChannelRentBinding
import cn.net.evdavan.repository.entity.dto.NearCabinetInfoDTO

/**
 * 渠道出租码dialog弹窗
 */
class ChannelRentDialog(context: Context) : Dialog(context) {
    private var binding: DialogChannelRentBinding

    /**
     * All callbacks are null by default; a null one is skipped, but close, scan and online still
     * dismiss the dialog.
     */
    var close: (() -> Unit)? = null
    var scanRent: (() -> Unit)? = null
    var refresh: (() -> Unit)? = null
    var onlineRent: ((NearCabinetInfoDTO.NearCabinetInfo?) -> Unit)? = null

    /**
     * Set only when cabinets are found; the failure paths leave it as it was, but they also hide
     * the online button that reads it.
     */
    private var rentCabinetInfo: NearCabinetInfoDTO.NearCabinetInfo? = null

    init {
        binding = DialogChannelRentBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Five sixths of the screen width, with the integer division done first: 1080 / 6 * 5 =
        // 900 px.
        params.width = context.resources.displayMetrics.widthPixels / 6 * 5
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setAttributes(params)
        // Only outside taps are blocked; the back key still cancels, since Dialog is cancelable by
        // default.
        setCanceledOnTouchOutside(false)

        binding.close.setOnClickListener {
            close?.invoke()
            dismiss()
        }
        binding.scanRentBattery.setOnClickListener {
            scanRent?.invoke()
            dismiss()
        }
        binding.onlinePay.setOnClickListener {
            onlineRent?.invoke(rentCabinetInfo)
            dismiss()
        }
        // Refresh does not dismiss; the host is expected to call a setter again with new data.
        binding.refreshText.setOnClickListener {
            refresh?.invoke()
            val refreshAnim = AnimationUtils.loadAnimation(context, R.anim.channel_dialog_refresh_btn)
            binding.refreshIcon.startAnimation(refreshAnim)
        }
        binding.refreshIcon.setOnClickListener {
            refresh?.invoke()
            val refreshAnim = AnimationUtils.loadAnimation(context, R.anim.channel_dialog_refresh_btn)
            binding.refreshIcon.startAnimation(refreshAnim)
        }
        // Tapping the no-code description behaves the same as the scan button.
        binding.noCodeRentDesc.setOnClickListener {
            scanRent?.invoke()
            dismiss()
        }

    }

    /**
     * 设置渠道出租信息
     */
    fun setChannelPayInfo(info: NearCabinetInfoDTO) {
        // This overload unwraps the DTO's data field and then follows the same three-way branching
        // as the nullable-info overload.
        val data = info.data
        if(data == null) {
            showNotFoundCityView()
            return
        }

        // A null or empty cabinet list means the city is known but no cabinet matches.
        if(data.cabinet.isNullOrEmpty()){
            showNoCabinetCityView(data.cityName)
            return
        }


        rentCabinetInfo = info.data
        showChannelPayView(data)
    }

    /**
     * 设置渠道出租信息
     */
    fun setChannelPayInfo(info: NearCabinetInfoDTO.NearCabinetInfo?) {
        if(info == null) {
            showNotFoundCityView()
            return
        }
        if(info.cabinet.isNullOrEmpty()){
            showNoCabinetCityView(info.cityName)
            return
        }

        rentCabinetInfo = info
        showChannelPayView(info)
    }

    /**
     * 设置无渠道码出租信息
     */
    fun setNoCodePayInfo(data: NearCabinetInfoDTO.NearCabinetInfo?){
        // Resets to the scan-only layout before branching, so both failure states show the scan
        // button and hide the description and subsidy.
        binding.prize.visibility = View.GONE
        binding.scanRentBattery.visibility = View.VISIBLE
        binding.scanRentBattery.text = "扫码租电"
        binding.noCodeRentDesc.visibility = View.GONE

        if(data == null) {
            showNotFoundCityView()
            return
        }
        if(data.cabinet.isNullOrEmpty()){
            showNoCabinetCityView(data.cityName)
            return
        }

        // On success the scan button is swapped for the no-code description and the online button
        // is relabelled; the subsidy stays hidden, unlike in showChannelPayView.
        rentCabinetInfo = data
        binding.onlinePay.visibility = View.VISIBLE

        binding.noCodeRentDesc.visibility = View.VISIBLE
        binding.scanRentBattery.visibility = View.GONE
        binding.onlinePay.text = "购买套餐"

        binding.tvDescribe.text = context.getString(R.string.channel_distance_tips, formatDistance(data.distance))
        binding.currentCity.text = data.cityName
    }


    /**
     * 没有定位成功，也没有获取到渠道出租信息
     */
    private fun showNotFoundCityView(){
        binding.onlinePay.visibility = View.GONE
        binding.currentCity.text = "— —"
        binding.tvDescribe.text = context.getString(R.string.channel_not_location_tips)
    }

    /**
     * 有定位，但是没有找到满足条件的渠道出租信息
     */
    private fun showNoCabinetCityView(cityName: String?){
        binding.onlinePay.visibility = View.GONE
        if (cityName.isNullOrEmpty()){
            binding.currentCity.text = "— —"
        }else{
            binding.currentCity.text = cityName
        }
        binding.tvDescribe.text = context.getString(R.string.channel_location_no_cabinet_tips)
    }

    /**
     * Shared success view for the channel setters: shows the online button, shows the subsidy text
     * only when it is non-empty, and fills in the distance and city.
     */
    private fun showChannelPayView(info: NearCabinetInfoDTO.NearCabinetInfo){
        binding.onlinePay.visibility = View.VISIBLE
        // 无补贴信息时隐藏
        if(info.prize.isNullOrEmpty()){
            binding.prize.visibility = View.GONE
        }else{
            binding.prize.visibility = View.VISIBLE
            binding.prize.text = info.prize
        }


        binding.tvDescribe.text = context.getString(R.string.channel_distance_tips, formatDistance(info.distance))

        binding.currentCity.text = info.cityName
    }


    /**
     * 格式化距离
     */
    private fun formatDistance(distance: Number): String{
        // Values above 1000 become kilometres with one decimal, so 1534 gives "1.5km", while
        // exactly 1000 stays "1000m". String.format uses the default locale, so the decimal
        // separator can vary.
        return if(distance.toDouble() > 1000)
            "${String.format("%.1f", distance.toDouble()/1000)}km"
        else
            "${distance}m"
    }
}
