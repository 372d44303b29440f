/*
 * Formats dates for display with SimpleDateFormat in the China locale, from the current time
 * either as it is, shifted by Constants.timeOffset plus a day, or shifted by a DAY or MONTH count.
 * It also reshapes yyyy/MM/dd or yyyy-MM-dd strings into other separators. DAY and MONTH select
 * the unit in getEndDateFormat.
 */
package cn.net.evdavan.util

import android.os.Build
import cn.net.evdavan.Constants
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * @describe: 日期工具类
 */
class DateUtil {
    companion object{
        const val DAY = 0
        const val MONTH = 1
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * calls.
     */
    private fun getDateFormat(timestamp: Long, format: String): String {
        //设置显示格式
        val formatDate = SimpleDateFormat(format,  Locale.CHINA)
        return formatDate.format(timestamp)
    }

    /**
     * 获取当前日期
     * @param format 日期格式
     * @param format  yyyy/MM/dd：2022/07/24
     */
    fun getCurrentDateFormat(format: String = "yyyy/MM/dd"): String {
        // Constants.timeOffset and one day (86,400,000 ms) are added to the current time before
        // formatting.
        return getDateFormat(java.util.Date().time + Constants.timeOffset + 24*60*60*1000, format)
    }

    /**
     * A MONTH counts as 30 days, so unit MONTH with num 2 adds 60 days. Any other unit formats the
     * offset current time unchanged.
     */
    fun getEndDateFormat(unit:Int,num:Int, format: String = "yyyy/MM/dd"): String {
        var time = java.util.Date().time + Constants.timeOffset
        if (unit == DAY) {
            time += num * 86400000L
        } else if (unit == MONTH) {
            time += num * 86400000L * 30
        }
        return getDateFormat(time, format)
    }

    /**
     * Slash is checked before hyphen: 2022/07/24 becomes 2022年07月24日. A string with neither
     * separator gives "--", and one with fewer than three parts makes the index access throw.
     */
    fun getDateFormat(date: String):String{
        return if (date.contains("/")) {
            val list = date.split("/")
            list[0] + "年" + list[1] + "月" + list[2] + "日"
        } else if (date.contains("-")) {
            val list = date.split("-")
            list[0] + "年" + list[1] + "月" + list[2] + "日"
        } else {
            "--"
        }
    }

    /**
     * Turns 2022-07-24 into 2022/07/24. Null, empty or hyphen-free input gives "- -".
     */
    fun getDateFormat2(date: String?):String{
        return if (!date.isNullOrEmpty()){
            if (date.contains("-")) {
                val list = date.split("-")
                list[0] + "/" + list[1] + "/" + list[2]
            } else {
                "- -"
            }
        }else{
            "- -"
        }
    }

    /**
     * 获取当前日期
     * @param format 日期格式
     * @param format  yyyy-MM-dd：2022-07-24
     */
    fun getCurrentDate(format: String = "yyyy-MM-dd"): String {
        return getDateFormat(java.util.Date().time, format)
    }

    /**
     * 获取当前日期时间
     */
    fun getCurrentDate2():String{
        val date:String
        // On API 24 and up the parts are zero-padded. The Calendar branch joins raw field values,
        // so single digits stay unpadded, as in 2022/7/4 9:5:3.
        if (android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            val formatDate = SimpleDateFormat("yyyy/MM/dd HH:mm:ss",  Locale.CHINA)
            date = formatDate.format(java.util.Date())
        }else{
            val c = Calendar.getInstance()
            // Calendar.MONTH is zero-based
            date = c.get(Calendar.YEAR).toString()+"/"+(c.get(Calendar.MONTH) + 1).toString()+"/"+
            c.get(Calendar.DATE).toString()+" "+c.get(Calendar.HOUR_OF_DAY).toString()+":"+
            c.get(Calendar.MINUTE).toString()+":"+c.get(Calendar.SECOND).toString()
        }
        return date
    }
    /**
     * 获取当前日期时间
     * @param format 日期格式
     * @param format  yyyy-MM-dd HH:mm:ss：2022-07-24 09:41:00
     */
    fun getCurrentDateTime(format: String = "yyyy-MM-dd HH:mm:ss"): String {
        return getDateFormat(java.util.Date().time, format)
    }
}
