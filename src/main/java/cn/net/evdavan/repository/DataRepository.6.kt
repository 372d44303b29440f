package cn.net.evdavan.repository

import android.util.Log
import cn.net.evdavan.repository.entity.body.IOTExchangePreCheckRequestBody
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.FreezeDayDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.entity.dto.ScannerDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

/**
 * Combines server calls from remote with cabinet operations from iot. Most methods pass straight
 * through to remote.
 */
class DataRepository(
    private val remote: RemoteData,
    private val iot: IOTCabinetOperate
) {
    /**
     * 到期提醒
     */
    suspend fun fetchNoticeInfo(cityId: String): Resource<NoticeInfoDTO.NoticeInfo> =
        remote.fetchNoticeInfo(cityId)

    /**
     * 获取订单冻结或解冻的天数
     */
    suspend fun fetchOrderFreezeDay(rentNo: String): Resource<FreezeDayDTO.FreezeDayInfo> =
        remote.fetchOrderFreezeDay(rentNo)

    /**
     * 解冻
     */
    suspend fun fetchOrderUnFreeze(rentNo: String): Resource<String?> = remote.fetchOrderUnFreeze(rentNo)

    /**
     * 暂停
     */
    suspend fun fetchOrderFreeze(rentNo: String, freezeDays: Int): Resource<String?> =
        remote.fetchOrderFreeze(rentNo, freezeDays = freezeDays)

    /**
     * 获取订单位置推荐的附近换电柜
     */
    suspend fun fetchRecommendNearByCabinetList(
        rentNo: String,
        cityId: String,
        latitude: String,
        longitude: String,
        type: String = ""
    ): Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>> =
        remote.fetchRecommendNearByCabinetList(rentNo, cityId, latitude, longitude, type)

    /**
     * 获取附近推荐的换电柜电池充电状况
     */
    suspend fun fetchRecommendCabinetListByDepositOrReturn(
        rentNo: String,
        cityId: String,
        latitude: String,
        longitude: String,
        newBatteryTypeId: String
    ): Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>> =
        remote.fetchRecommendCabinetListByDepositOrReturn(rentNo, cityId, latitude, longitude, newBatteryTypeId)

    /**
     * 提现 账号类型和提现余额
     */
    suspend fun fetchDrawCashInfo(): Resource<DrawCashInfoDTO.DrawCashInfo> =
        remote.fetchDrawCashInfo()

    /**
     * 添加账号 新增银行卡
     */
    suspend fun fetchDrawCashAddBank(bankCardNo: String): Resource<Any> =
        remote.fetchDrawCashAddBank(bankCardNo)

    /**
     * 添加账号 删除银行卡
     */
    suspend fun fetchDrawCashDeleteBank(): Resource<Any> =
        remote.fetchDrawCashDeleteBank()

    /**
     * 添加账号 新增支付宝
     */
    suspend fun fetchDrawCashAddAlipay(aliPayAccount: String): Resource<Any> =
        remote.fetchDrawCashAddAlipay(aliPayAccount)

    /**
     * 添加账号 删除支付宝
     */
    suspend fun fetchDrawCashDeleteAlipay(): Resource<Any> =
        remote.fetchDrawCashDeleteAlipay()

    /**
     * 添加账号 设为默认支付账户
     */
    suspend fun fetchDrawCashDefaultAccount(payType: String, payAccountCode: Int): Resource<Any> =
        remote.fetchDrawCashDefaultAccount(payType, payAccountCode)

    /**
     * 编辑银行卡
     */
    suspend fun fetchEditBank(bankCardNo: String): Resource<Any> =
        remote.fetchEditBank(bankCardNo)

    suspend fun fetchUserCouponCount() =
        loadingFlow {remote.fetchUserCouponCount() }

    /**
     *  编辑支付宝
     */
    suspend fun fetchEditAliPay(aliPayAccount: String): Resource<Any> = remote.fetchEditAliPay(aliPayAccount)

    suspend fun fetchTypeInfo(type: String): Resource<TypeInfoDTO.TypeInfo?> = remote.fetchTypeInfo(type)

    suspend fun fetchNoticeRead(noticeId: String): Resource<Any> = remote.fetchNoticeRead(noticeId)
    suspend fun fetchScanQr(url: String): Resource<ScannerDTO.ScanQr> {
        // This is a private scope not tied to the caller, so cancelling it affects only these two
        // requests.
        val s=CoroutineScope(Dispatchers.IO)
        // Both requests start at once so the slave result is already under way if the main one
        // fails. Main is awaited first and decides the outcome.
        val main = s.async(start = CoroutineStart.LAZY) { remote.fetchScanQr(url) }//请求主链接
        main.start()
        val slave = s.async(start = CoroutineStart.LAZY) { remote.fetchScanQrSlave(url) }//请求从链接
        slave.start()
        val mainResult=main.await()

        return if(mainResult is Resource.Success){
            //主扫码执行正常
            Log.d("----->","主扫码执行正常，返回主结果")
            mainResult
        }else{
            // Only a network failure of main falls back to slave. Business and other failures
            // return main's result unchanged.
            if(mainResult.errorType==ErrorType.NET){
                //网络问题
               val slaveResult=slave.await()
                // A DataError from slave still means the server answered, so it is returned in
                // preference to main's network failure.
                if(slaveResult is Resource.Success||slaveResult is Resource.DataError){
                    //从扫码执行正常
                    Log.d("----->","主扫码执行异常，从正常，返回从结果")
                    s.cancel()
                    slaveResult
                }else{
                    //主从扫码皆异常，返回主结果
                    Log.d("----->","主从扫码皆异常，返回主结果")
                    s.cancel()
                    mainResult
                }
            }else {
                //非网络问题，直接返回主结果
                Log.d("----->","主从扫码皆异常，返回主结果")
                s.cancel()
                mainResult
            }
        }
    }

    /**
     * 换电接口
     */    private suspend fun handleIotExchange(
        rentNo: String,
        cabinetId: String,
        violate: Boolean,
        door: Int?,
        scan: String?,
        batteryType: Int?,
        third: Boolean
    ): Resource<TakeBatteryDTO.TakeBattery?> {
        // Fallback text for a failed pre-check that gives no useful message.
        val default="校验异常，请稍后重试"
        return if (!third) {
            val s=IOTExchangePreCheckRequestBody(rentNo,cabinetId,violate,door, scan, batteryType)
            val r=remote.fetchIotExchangePreCheck(s)
            // && binds tighter than ||, so this proceeds on Success or on a DataError typed NET. A
            // network failure of the pre-check does not block the exchange, and r.data may then be
            // null.
            if(r is Resource.Success||r is Resource.DataError && r.errorType==ErrorType.NET){
                iot.iotExchange(rentNo,cabinetId,r.data) }
            else { Resource.DataError(r.message.let {
                // A null, empty or generic network message is replaced by the default text. Every
                // other failure is reported as BUSINESS with the pre-check's status.
                if(it=="网络请求错误"||it==null||it=="") default else it
            },r.status,ErrorType.BUSINESS)
            }
        } else {
         // The third path sends only rentNo, cabinetId and violate. Only a Success opens the door,
         // passing door and extraData, either of which may be null.
         val r=  remote.fetchIotViolateExchangePreCheck(rentNo,cabinetId,violate)
            if(r is Resource.Success){
                val d=r.data
                iot.iotOpenDoor(rentNo,cabinetId,d?.door,d?.extraData)
            }else{
                Resource.DataError(r.message.let {
                    if(it=="网络请求错误"||it==null||it=="") default else it
                },r.status,ErrorType.BUSINESS)
            }
        }
    }

}
