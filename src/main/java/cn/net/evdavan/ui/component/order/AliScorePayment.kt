/*
 * Passes the extraData string of a loaded score resource to the Alipay SDK PayTask and returns the
 * SDK's result map.
 */
package cn.net.evdavan.ui.component.order

import android.app.Activity
import cn.net.evdavan.repository.entity.dto.AliPayScoreDTO
import cn.net.evdavan.repository.remote.Resource
import com.alipay.sdk.app.PayTask

fun payAliScore(activity: Activity, aliScore: Resource<AliPayScoreDTO.AliPayScore>): Map<String, String> {
    val payTask = PayTask(activity)
    return payTask.payV2(aliScore.data!!.extraData, true)
}
