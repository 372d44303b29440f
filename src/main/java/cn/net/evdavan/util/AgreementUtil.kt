/*
 * Builds agreement page URLs by joining a base host and a path taken from string resources, and
 * supplies the agreement title and company name text from the given context.
 */
package cn.net.evdavan.util

import android.content.Context
import cn.net.evdavan.R

class AgreementUtil(private val context: Context?) {

    /**
     * The "?r=" query carries the current time in milliseconds, so every call returns a different
     * URL. A null context appends the text "null" in place of each resource.
     */
    fun getPrivacyAgreementPath(): String =
        StringBuilder()
            .append(context?.getText(R.string.h5_base_host))
            .append(context?.getText(R.string.privacy_agreement_path))
            .append("?r=").append(System.currentTimeMillis())
            .toString()

    fun getUserAgreementPath(): String =
        StringBuilder()
            .append(context?.getText(R.string.h5_base_host))
            .append(context?.getText(R.string.user_agreement_path))
            .append("?r=").append(System.currentTimeMillis())
            .toString()


    fun getRechargeAgrPath(): String =
        StringBuilder()
            .append(context?.getText(R.string.h5_base_host))
            .append(context?.getText(R.string.recharge_agreement_path))
            .append("?r=").append(System.currentTimeMillis())
            .toString()


    // 华为渠道使用单独的协议标题
    fun getUserAgreementTitle(): String =
        if ("android-xiaomi" == "android-huawei"){
            ""+ context?.getText(R.string.user_agreement_title_hw)
        }else ""+ context?.getText(R.string.user_agreement_title)



    /**
     * A null context yields the string "null", not a Kotlin null.
     */
    fun getCompanyName(): String {
        return context?.getString(R.string.company_name).toString()
    }


}
