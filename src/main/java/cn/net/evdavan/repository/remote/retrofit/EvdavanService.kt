/*
 * Declares, as a Retrofit interface, the remote calls the app makes. They cover login and account,
 * identity and face checks, balance, withdrawal and refund, rentals, renewals and payments,
 * cabinet and shop lookup, battery take, exchange and return, wire orders, logging, and day-pool
 * orders. Retrofit builds the implementation: each suspend function becomes one HTTP request,
 * relative paths resolve against the instance's base URL, and absolute-URL paths go straight to
 * their own host. Several calls come in pairs that send the same fields to a second host.
 * Multi-step flows pass shared fields such as rentNo, orderNo, txnNo and certifyId from one call
 * to the next. Requests are sent as query strings, url-encoded forms or JSON bodies, and every
 * call returns the raw Response for the caller to check.
 */
package cn.net.evdavan.repository.remote.retrofit

import cn.net.evdavan.repository.entity.dto.NewReturnCreateDTO
import cn.net.evdavan.repository.entity.dto.ExitLeaseWaiPayDTO
import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.library.repository.entity.dto.StringDTO
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolOrderDTO
import cn.net.evdavan.repository.entity.dto.ActivePreCheckDTO
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO
import cn.net.evdavan.repository.entity.dto.BannerDTO
import cn.net.evdavan.repository.entity.dto.BatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.BatteryListDTO
import cn.net.evdavan.repository.entity.dto.BatteryModelLimitDTO
import cn.net.evdavan.repository.entity.dto.BikeCabinetDTO
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.BlockOrderListDTO
import cn.net.evdavan.repository.entity.dto.CabinetAttachInfoDTO
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.CabinetDoorDetailDTO
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.CertificationOcrDTO
import cn.net.evdavan.repository.entity.dto.ChangeBatteryTypePaperworkDTO
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.entity.dto.CheckRentTerminationDTO
import cn.net.evdavan.repository.entity.dto.CityCenterLocationDTO
import cn.net.evdavan.repository.entity.dto.CityInfoDTO
import cn.net.evdavan.repository.entity.dto.CouponCountDTO
import cn.net.evdavan.repository.entity.dto.CouponListDTO
import cn.net.evdavan.repository.entity.dto.CrossCityExpirationRemindDTO
import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO
import cn.net.evdavan.repository.entity.dto.DepositConfigDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.EmergencyConfigDTO
import cn.net.evdavan.repository.entity.dto.ExtendEntranceDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO
import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.entity.dto.FreezeDayDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HasJoinedIotDTO
import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.entity.dto.HighFrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.repository.entity.dto.HomeShopOutletsDTO
import cn.net.evdavan.repository.entity.dto.IOTBatteryOperateDTO
import cn.net.evdavan.repository.entity.dto.InviteActivityEntryDTO
import cn.net.evdavan.repository.entity.dto.InvoiceDateDTO
import cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO
import cn.net.evdavan.repository.entity.dto.RechargeAmountDTO
import cn.net.evdavan.repository.entity.dto.IotViolateExchangePreCheckDTO
import cn.net.evdavan.repository.entity.dto.LeaseConfigDTO
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.entity.dto.MallInletInfoDTO
import cn.net.evdavan.repository.entity.dto.NearCabinetInfoDTO
import cn.net.evdavan.repository.entity.dto.NearestSeveralStatusCabinetDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.NewOrderAuthDTO
import cn.net.evdavan.repository.entity.dto.NfcSupportDTO
import cn.net.evdavan.repository.entity.dto.NoCodeCabinetDTO
import cn.net.evdavan.repository.entity.dto.NoCodeWireCabinetListDTO
import cn.net.evdavan.repository.entity.dto.NoScanOrderCityDTO
import cn.net.evdavan.repository.entity.dto.NodeAddressInfoDTO
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.entity.dto.OnlineFaqConfigDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.PayStatusDTO
import cn.net.evdavan.repository.entity.dto.PromotionCacheInfoDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.DepositTypeDTO
import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO
import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.entity.dto.AliPayScoreDTO
import cn.net.evdavan.repository.entity.dto.PayScoreDTO
import cn.net.evdavan.repository.entity.dto.QueryOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.CouponMessageDTO
import cn.net.evdavan.repository.entity.body.PayInfoBody
import cn.net.evdavan.repository.entity.dto.QueryWireOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO
import cn.net.evdavan.repository.entity.dto.RecommendCabinetDTO
import cn.net.evdavan.repository.entity.dto.RenewDetailDTO
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.repository.entity.dto.RenewOrderCreateDTO
import cn.net.evdavan.repository.entity.dto.RenewPreCreateDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.ReturnStepDTO
import cn.net.evdavan.repository.entity.dto.ScannerDTO
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.entity.dto.ShopOutletsDTO
import cn.net.evdavan.repository.entity.dto.CompanyCrossVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.SignAgreeDTO
import cn.net.evdavan.repository.entity.dto.SignAgreeHtmlDTO
import cn.net.evdavan.repository.entity.dto.SignAgreementDTO
import cn.net.evdavan.repository.entity.dto.SlowcoachSessionDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeWireDTO
import cn.net.evdavan.repository.entity.dto.TxCosSignDTO
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO
import cn.net.evdavan.repository.entity.dto.UaidInfoDTO
import cn.net.evdavan.repository.entity.dto.UnifiedConfigDTO
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.UserMaskDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.util.offline.RemoteOfflineJsonInfoDTO

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface EvdavanService {
    //region key
    // 获取腾讯云 COS 签名
    @GET("account/cos/sign")
    suspend fun getTxCosSign(@Query("signCategory") signCategory: String): Response<TxCosSignDTO>

    /**
     * Fetches the server clock in milliseconds as a bare String body, so a caller that needs a
     * number must parse it. Whether that parse works depends on the converter in use and on the
     * exact text the server sends.
     */
    @GET("account/sys/timeStampMillis")
    suspend fun getSystemTimeMillis(): Response<String>

    /**
     * Sends six required query values describing a geocoded place and gets back the matching city
     * record. Retrofit appends them in declaration order: citycode, adcode, country, province,
     * city, district. Each is a non-null String, so every key is always present, and an empty
     * string is sent as an empty value (for example district=) rather than being dropped.
     */
    @GET("goods/city/user/aMapGeoCodesToCity")

    suspend fun fetchCurrentCityInfo(
        @Query("citycode") cityCode: String,
        @Query("adcode") adCode: String,
        @Query("country") country: String,
        @Query("province") province: String,
        @Query("city") city: String,
        @Query("district") district: String
    ): Response<CityInfoDTO>
    //endregion

    //region account
    //region 账号登录
    //获取消费者热线相关信息
    @GET("account/config/faqInfo")
    suspend fun fetchConsumerHotLine(): Response<FaqDTO>

    /**
     * Same request as fetchConsumerHotLine, but its absolute URL bypasses the base URL and always
     * reaches a second host. Both calls decode into FaqDTO, so a caller can switch between them
     * without changing how it reads the result.
     */
    @GET("https://app-bj-slave.swap-station.example/app_exchange_v1/account/config/faqInfo")
    suspend fun fetchConsumerHotLineSlave(): Response<FaqDTO>

    // 手机验证码登录
    @FormUrlEncoded
    @POST("account/user/login/phone/code")
    suspend fun fetchPhoneLogin(
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String
    ): Response<LoginDTO>

    // 手机验证码登录备用
    @FormUrlEncoded
    @POST("https://app-login-slave.swap-station.example/app_v1/account/user/login/phone/code")
    suspend fun fetchPhoneLoginSlave(
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String
    ): Response<LoginDTO>

    // 联通一键登录
    @FormUrlEncoded
    @POST("account/user/login/mobile/unicomOneClick")
    suspend fun fetchUnicomOperatorLogin(
        @Field("token") token: String
    ): Response<LoginDTO>

    // 一键登录
    @FormUrlEncoded
    @POST("account/user/login/mobile/oneClick")
    suspend fun fetchOperatorLogin(
        @Field("token") token: String
    ): Response<LoginDTO>

    /**
     * Posts the one-click login token to a second, absolute host. The form field and the LoginDTO
     * result match fetchOperatorLogin, so either call can serve the same login step.
     */
    @FormUrlEncoded
    @POST("https://app-login-slave.swap-station.example/app_v1/account/user/login/mobile/oneClick")
    suspend fun fetchOperatorLoginSlave(
        @Field("token") token: String
    ): Response<LoginDTO>

    // 发送短信
    @FormUrlEncoded
    @POST("message/sms/send/appLogin")
    suspend fun fetchSendSms(
        @Field("phone") phone: String,
        @Field("oneClickErrType") oneClickErrType: String,
        @Field("oneClickErr") oneClickErr: String,
        @Field("sourceType") sourceType: String = "login"
    ): Response<EmptyDTO>

    // 发送短信备用
    @FormUrlEncoded
    @POST("https://app-login-slave.swap-station.example/app_v1/message/sms/send/appLogin")
    suspend fun fetchSendSmsSlave(
        @Field("phone") phone: String,
        @Field("oneClickErrType") oneClickErrType: String,
        @Field("oneClickErr") oneClickErr: String,
        @Field("sourceType") sourceType: String = "login"
    ): Response<EmptyDTO>

    // 扫码解析
    @FormUrlEncoded
    @POST("https://app.swap-station.example/app_exchange_v1/account/scan/analysis")
    suspend fun fetchScanQr(
        @Field("url") url: String
    ): Response<ScannerDTO>

    // 扫码解析备用
    @FormUrlEncoded
    @POST("https://app-bj-slave.swap-station.example/app_exchange_v1/account/scan/analysis")
    suspend fun fetchScanQrSlave(
        @Field("url") url: String
    ): Response<ScannerDTO>

    //endregion

    //region 用户信息
    // 更换手机号
    @FormUrlEncoded
    @POST("account/user/replace/phone/checkNewPhone")
    suspend fun changePhone(
        @Field("newPhone") phone: String,
        @Field("verifyCode") verifyCode: String
    ): Response<EmptyDTO>

    // 更新紧急联系人
    @GET("account/user/certification/updateEmergencyContact")
    suspend fun updateEmergencyContact(
        @Query("emergencyContact") emergencyContact: String
    ): Response<EmptyDTO>

    // 人脸识别
    @FormUrlEncoded
    @POST("account/livingVerify/initSmartVerifyV2")
    suspend fun fetchAliFaceVerifyId(
        @Field("certName") certName: String,
        @Field("certNo") certNo: String,
        @Field("metaInfo") metaInfo: String,
        @Field("shopId") shopId: Int,
        @Field("emergencyContact") emergencyContact: String,
        @Field("positiveImg") positiveImg: String,
        @Field("reverseImg") reverseImg: String,
        @Field("ocr") ocr: String = "F",
        @Field("ocrIdCardCode") ocrIdCardCode: Int? = null,
        @Field("reRealName") reRealName: Boolean
    ): Response<FaceVerificationInfoDTO>

    // 人脸识别结果
    @FormUrlEncoded
    @POST("account/livingVerify/describeSmartVerify")
    suspend fun postAliFaceResult(
        @Field("certifyId") certifyId: String,
        @Field("reRealName") reRealName: Boolean,
        @Field("authType") authType: String
    ): Response<EmptyDTO>

    // 人脸识别图片ocr
    @GET("account/user/certification/ocrIdCard")
    suspend fun fetchCertificationOcr(
        @Query("positiveImg") positiveImg: String
    ): Response<CertificationOcrDTO>

    // 安全验证初始化
    @FormUrlEncoded
    @POST("account/security/verify/init")
    suspend fun fetchSecurityVerify(
        @Field("metaInfo") metaInfo: String
    ): Response<FaceVerificationInfoDTO>

    // 安全验证人脸结果
    @FormUrlEncoded
    @POST("account/security/verifyFaceResult")
    suspend fun fetchVerifyFaceResult(
        @Field("certifyId") certifyId: String,
        @Field("authType") authType: String
    ): Response<SecurityVerifyDTO>

    // 验证UA标识
    @GET("account/user/getAndFluxUaidByToken")
    suspend fun fetchAndFluxUaidByToken(
        @Query("token") token: String,
        @Query("operateType") operateType: String,
        @Query("expandParams") expandParams: String,
        @Query("simOperator") simOperator: String
    ): Response<StringDTO>

    // 是否上传网络标识
    @GET("account/user/hasNeedLoadUaid")
    suspend fun fetchHasNeedLoadUaid(): Response<UaidInfoDTO>

    // 获取app人脸环境校验环境
    @Headers("Content-Type: application/json")
    @POST("account/userCancel/getAppFaceInit")
    suspend fun fetchAppFaceInit(
        @Body body: RequestBody,
    ): Response<FaceVerificationInfoDTO>

    // 获取app人脸认证结果
    @Headers("Content-Type: application/json")
    @POST("account/userCancel/getAppFaceResult")
    suspend fun fetchAppFaceResult(
        @Body body: RequestBody,
    ): Response<EmptyDTO>

    // 下单验证
    @FormUrlEncoded
    @POST("account/user/newOrder/certification/verifyInit")
    suspend fun fetchNewOrderVerify(
        @Field("metaInfo") metaInfo: String,
        @Field("devId") devId: String
    ): Response<FaceVerificationInfoDTO>

    // 下单验证结果
    @FormUrlEncoded
    @POST("account/user/newOrder/certification/verifyFaceResult")
    suspend fun fetchNewOrderVerifyResult(
        @Field("certifyId") certifyId: String,
        @Field("rentNo") rentNo: String,
        @Field("authType") authType: String
    ): Response<EmptyDTO>

    // 下单人脸认证检查
    @GET("order/rent/faceAuthenticationCheck")
    suspend fun fetchCheckNewOrderAuth(
        @Query("rentNo") rentNo: String
    ): Response<NewOrderAuthDTO>

    /**
     * Asks whether the cabinet identified by devId supports NFC. devId is required and always
     * appears in the query.
     */
    @GET("goods/cabinet/nfcSupport")
    suspend fun fetchNfcSupport(
        @Query("devId") devId: String
    ): Response<NfcSupportDTO>

    /**
     * Takes no arguments and returns WireInfoDTO; nothing in the request itself narrows which
     * record comes back.
     */
    @GET("order/wire/info")
    suspend fun fetchWireInfo(): Response<WireInfoDTO>

    /**
     * Returns a page of the user's wire orders. pageIndex and pageSize are sent as plain integers,
     * so the numbering base (0 or 1) is whatever the server expects. status is a required filter;
     * an empty string still sends status= in the query.
     */
    @GET("order/wire/user/orderList")
    suspend fun fetchWireOrderList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: String
    ): Response<WireOrderListDTO>

    /**
     * Closes a wire order by orderNo through a url-encoded form. Unlike the other wire calls, its
     * result decodes as HistoryOrderDTO, the type fetchMyFinishList also uses.
     */
    @FormUrlEncoded
    @POST("order/wire/user/closed")
    suspend fun fetchCloseWireOrder(
        @Field("orderNo") orderNo: String
    ): Response<HistoryOrderDTO>

    /**
     * Reads the status of one wire order by its required orderNo. The result is a
     * QueryWireOrderStatusDTO rather than the CabinetResultDTO used for cabinet command outcomes.
     */
    @GET("order/wire/user/orderStatus")
    suspend fun fetchWireOrderStatus(
        @Query("orderNo") orderNo: String,
    ): Response<QueryWireOrderStatusDTO>

    /**
     * Reads the wire menu switch. WireOnOffDTO carries the result, and the call sends no
     * parameters.
     */
    @GET("order/menu/wire")
    suspend fun fetchWireOnOff(): Response<WireOnOffDTO>

    /**
     * Creates a wire order from an amount and a pay type. wireRmb is declared as Number and
     * Retrofit writes it with toString, so the form text depends on the runtime type: Int 10
     * becomes wireRmb=10, Double 10.0 becomes wireRmb=10.0, and 9.9 becomes wireRmb=9.9. Callers
     * must pass the type whose text the server accepts.
     */
    @FormUrlEncoded
    @POST("order/wire/user/create")
    suspend fun fetchCreateWireOrder(
        @Field("wireRmb") wireRmb: Number,
        @Field("payType") payType: String,
    ): Response<RentCreateDTO>

    /**
     * Pays an existing wire order. It sends the same wireRmb and payType fields as creation, with
     * the same toString rule for the amount, plus the orderNo of the order being paid. It returns
     * RentCreateDTO, the same type as fetchCreateWireOrder.
     */
    @FormUrlEncoded
    @POST("order/wire/user/pay")
    suspend fun fetchWireOrderPay(
        @Field("wireRmb") wireRmb: Number, @Field("payType") payType: String,
        @Field("orderNo") orderNo: String
    ): Response<RentCreateDTO>

    /**
     * Requests a refund for one wire order by orderNo. The result is EmptyDTO, so no order data
     * comes back and the caller judges the outcome from the Response.
     */
    @FormUrlEncoded
    @POST("order/wire/user/orderRefund")
    suspend fun fetchWireOrderRefund(
        @Field("orderNo") orderNo: String
    ): Response<EmptyDTO>

    /**
     * Queries the outcome of a cabinet command for a wire order, sending both orderNo and txnNo.
     * The result decodes as CabinetResultDTO, the same type the battery cabinet polls return, so
     * one result reader can handle both.
     */
    @GET("order/wire/searchResultAndCountdown")
    suspend fun fetchWireResult(
        @Query("orderNo") orderNo: String,
        @Query("txnNo") txnNo: String,
    ): Response<CabinetResultDTO>

    /**
     * Takes a wire from a cabinet. orderNo names the order, devId the cabinet, and noCode is a
     * third required string. All three are non-null, so every call sends every field.
     */
    @FormUrlEncoded
    @POST("order/wire/take")
    suspend fun fetchWireTake(
        @Field("orderNo") orderNo: String,
        @Field("devId") devId: String,
        @Field("noCode") noCode: String,
    ): Response<TakeWireDTO>

    /**
     * Posts a prebuilt JSON RequestBody to list wire-capable cabinets for the map. The static
     * Content-Type header overrides any media type the body was created with, so the body's bytes
     * must already be JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("goods/cabinet/user/wire/list")
    suspend fun fetchWireMapList(
        @Body body: RequestBody
    ): Response<WireMapListDTO>

    /**
     * Lists nearby cabinets that support wire for a company. latitude and longitude are nullable:
     * a null drops that key, so a call with no location sends only companyId.
     */
    @GET("goods/cabinet/near/supportWireList")
    suspend fun fetchNoCodeWireCabinetList(
        @Query("companyId") companyId: Int,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?
    ): Response<NoCodeWireCabinetListDTO>
    //endregion

    //region 余额提现
    //余额提现列表查询
    @GET("order/user/query/balance/withdrawal")
    suspend fun fetchWithdrawal(
        @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int
    ): Response<WithDrawListDTO>

    // 获取详细余额
    @GET("order/user/query/balanceNew")
    suspend fun fetchBalance(): Response<BalanceDTO>

    // 获取提现账户
    @GET("order/user/drawcash/info")
    suspend fun fetchDrawCashInfo(): Response<DrawCashInfoDTO>

    // 提现默认账号
    @FormUrlEncoded
    @POST("order/user/drawcash/defaultAccount")
    suspend fun fetchDrawCashDefaultAccount(
        @Field("payType") payType: String,
        @Field("payAccountCode") payAccountCode: Int
    ): Response<EmptyDTO>

    // 添加alipay
    @FormUrlEncoded
    @POST("order/user/drawcash/addAliPay")
    suspend fun fetchDrawCashAddAlipay(
        @Field("aliPayAccount") aliPayAccount: String
    ): Response<EmptyDTO>

    // 编辑alipay
    @FormUrlEncoded
    @POST("order/user/drawcash/editAliPay")
    suspend fun fetchEditAliPay(
        @Field("aliPayAccount") aliPayAccount: String
    ): Response<EmptyDTO>

    // 删除支付宝账户
    @POST("order/user/drawcash/deleteAliPay")
    suspend fun fetchDrawCashDeleteAlipay(): Response<EmptyDTO>

    // 添加银行卡
    @FormUrlEncoded
    @POST("order/user/drawcash/addBank")
    suspend fun fetchDrawCashAddBank(
        @Field("bankCardNo") bankCardNo: String
    ): Response<EmptyDTO>

    // 更换银行卡
    @FormUrlEncoded
    @POST("order/user/drawcash/editBank")
    suspend fun fetchEditBank(
        @Field("bankCardNo") bankCardNo: String
    ): Response<EmptyDTO>

    // 删除银行卡
    @POST("order/user/drawcash/deleteBank")
    suspend fun fetchDrawCashDeleteBank(): Response<EmptyDTO>
    //endregion

    //region 历史订单
    // 已完成的租电订单，分页
    @GET("order/user/query/myFinishList")
    suspend fun fetchMyFinishList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Response<HistoryOrderDTO>
    //endregion

    //region 账单
    //账单查询
    @GET("order/user/query/billing/records")
    suspend fun fetchBillingRecords(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Response<BillingRecordsListDTO>

    /**
     * Absolute URL to an external IP-location service, independent of the base URL. key is the
     * service's API key supplied by the caller, and the response maps to CityCenterLocationDTO,
     * derived from the address the request arrives from.
     */
    @GET("https://restapi.amap.com/v3/ip")
    suspend fun fetchCityLocationData(
        @Query("key") key: String
    ): Response<CityCenterLocationDTO>
    //endregion

    //region 实名认证相关
    // 获取实名认证结果
    @GET("account/user/certification/get")
    suspend fun fetchCertificationDetail(): Response<UserCertificationDetailDTO>

    // 获取用户实名状态
    @GET("account/user/certification/status")
    suspend fun fetchUserCertificationStatus(): Response<UserCertificationStatusDTO>

    // 取消实名认证
    @POST("account/user/certification/cancel")
    suspend fun postCertificationCancel(): Response<EmptyDTO>
    //endregion

    //region 使用帮助
    // 在线客服入口配置
    @GET("https://api-csms.service-desk.example/v1_mobile/csms/customerIncomingLine/getConfig")
    suspend fun fetchOnlineFaqConfig(
        @Query("client") client: String,
    ): Response<OnlineFaqConfigDTO>
    //endregion

    //region 消息推送
    //绑定推送
    @FormUrlEncoded
    @POST("message/push/user/bind")
    suspend fun postPushClientIdBind(
        @Field("channel") channel: String,
        @Field("channelAppId") channelAppId: String,
        @Field("cid") cid: String
    ): Response<EmptyDTO>

    //已读推送
    @FormUrlEncoded
    @POST("message/push/user/callback")
    suspend fun postMessagePushSuccess(
        @Field("channel") channel: String,
        @Field("requestId") requestId: String
    ): Response<EmptyDTO>
    //endregion

    //region 公告
    //查询公告信息
    @GET("advert/notice/list")
    suspend fun fetchNoticeInfo(@Query("cityId") cityId: String): Response<NoticeInfoDTO>

    // 公告阅读
    @FormUrlEncoded
    @POST("advert/notice/read")
    suspend fun fetchNoticeRead(
        @Field("noticeId") noticeId: String
    ): Response<EmptyDTO>

    //查询公告类型信息
    @GET("advert/notice/typeInfo")
    suspend fun fetchTypeInfo(@Query("type") type: String): Response<TypeInfoDTO>
    //endregion

    //region 埋点
    //埋点
    @FormUrlEncoded
    @POST("log/buriedLog/save")
    suspend fun postBuriedLog(
        @Field("traceId") traceId: String,
        @Field("type") type: String,
        @Field("event") event: String,
        @Field("cityId") cityId: String,
        @Field("result") result: String,
        @Field("lng") lng: String,
        @Field("lat") lat: String,
        @Field("resultParam") resultParam: String,
        @Field("accessParam")  accessParam: String,
        @Field("receiveTime") receiveTime: Long?
    ): Response<StringDTO>

    // 蓝牙埋点
    @FormUrlEncoded
    @POST("https://abnomal-collect.swap-station.example/bluetooth/buriedLog/save")
    suspend fun postBluetoothBuriedLog(
        @Field("spanId") spanId: String,
        @Field("traceId") traceId: String,
        @Field("type") type: String,
        @Field("event") event: String,
        @Field("cityId") cityId: String,
        @Field("result") result: String,
        @Field("resultParam") resultParam: String,
        @Field("accessParam") accessParam: String,
        @Field("createTime") createTime: Long?
    ): Response<StringDTO>

    // 批量上传缓存的蓝牙埋点
    @Headers("Content-Type: application/json")
    @POST("https://abnomal-collect.swap-station.example/bluetooth/buriedLog/saveList")
    suspend fun postBluetoothCatchBuriedLog(
        @Body body: RequestBody
    ): Response<StringDTO>

    // 上传网络诊断信息
    @Headers("Content-Type: application/json")
    @POST("https://abnomal-collect.swap-station.example/exceptionLog/save")
    suspend fun postNetDiagnosticsInfo(
        @Body body: RequestBody
    ): Response<EmptyDTO>

    // 启动埋点
    @FormUrlEncoded
    @POST("log/startLog/save")
    suspend fun postStartLog(
        @Field("userToken") token: String,
        @Field("loginType") type: String
    ): Response<StringDTO>

    // 渠道归因事件
    @FormUrlEncoded
    @POST("log/channelLog/save")
    suspend fun postChannelLog(
        @Field("name") name: String,
        @Field("params") params: String?,
        @Field("activity") activity: String?
    ): Response<EmptyDTO>

    // 记录内嵌网页日志
    @FormUrlEncoded
    @POST("log/buriedLog/appEmbeddedWebLog")
    suspend fun postOffLineLog(
        @Field("action") action: String,
        @Field("business") business: String,
        @Field("busVersion") busVersion: String,
        @Field("extParam") extParam: String
    ): Response<EmptyDTO>
    //endregion

    //region 公共
    // 获取版本更新信息
    @GET("account/app/update")
    suspend fun fetchUpdate(): Response<UpdateDTO>

    // 获取离线包信息
    @GET("account/offlineResourcePack/newest")
    suspend fun fetchOfflinePackageInfo(): Response<RemoteOfflineJsonInfoDTO>

    //获取同城轮播图
    @GET("advert/notice/getBanner")
    suspend fun fetchBanner(
        @Query("cityId") cityId: Int, @Query("showPosition") showPosition: String
    ): Response<BannerDTO>

    // 查询用户是否可租
    @GET("order/rent/query/user/canLeasing")
    suspend fun fetchLeaseState(): Response<LeaseConfigDTO>

    // 获取订单列表
    @GET("order/rent/query/listByOperateType")
    suspend fun fetchOperatingOrderList(@Query("operateType") operateType: String?): Response<OrderListDTO>

    // 获取订单列表附加信息
    @GET("order/rent/query/user/getMyRentingListExtra")
    suspend fun fetchOrderListExtra(@Query("rentNos") rentNos: String): Response<OrderListDTO>

    // 获取订单详情
    @GET("order/rent/query/user/detail")
    suspend fun fetchOrderDetail(@Query("rentNo") rentNo: String): Response<OrderDetailDTO>

    // 获取续租价格
    @GET("order/renew/getPriceByRentNo")
    suspend fun fetchRenewDetail(@Query("rentNo") rentNo: String): Response<RenewDetailDTO>

    // 续租商品：租期套餐、押金方式、逾期信息
    @GET("order/renew/goods")
    suspend fun fetchRenewGoods(
        @Query("rentNo") rentNo: String?,
        @Query("versionType") versionType: String?
    ): Response<RenewGoodsDTO>

    // 续租费用计算
    @FormUrlEncoded
    @POST("order/renew/preCreate")
    suspend fun fetchRenewPreCreate(
        @Field("rentNo") rentNo: String,
        @Field("protocolNo") protocolNo: String?,
        @Field("goodsPriceId") goodsPriceId: Int,
        @Field("overdueSolveType") overdueSolveType: String?,
        @Field("showCouponArea") showCouponArea: Boolean?,
        @Field("couponCodes") couponCodes: String?,
        @Field("allCouponCodes") allCouponCodes: String?,
        @Field("redeemNo") redeemNo: String?
    ): Response<RenewPreCreateDTO>

    // 创建续租单：续租单号、协议、租期套餐、逾期处理、充值与余额金额、支付方式、优惠券、兑换码
    @FormUrlEncoded
    @POST("order/renew/create")
    suspend fun fetchRenewCreate(@FieldMap form: Map<String, String>): Response<RentCreateDTO>

    // 创建找人付的续租单，表单同上
    @FormUrlEncoded
    @POST("order/renew/helpPay/create")
    suspend fun fetchRenewHelpPayOrderCreate(@FieldMap form: Map<String, String>): Response<HelpPayDTO>

    // 创建续租单（按租期数）
    @FormUrlEncoded
    @POST("order/renew/createRenewOrder")
    suspend fun fetchCreateRenewOrder(
        @Field("rentNo") rentNo: String,
        @Field("rmb") rmb: Double,
        @Field("month") month: Int,
        @Field("rentMode") rentMode: String
    ): Response<RenewOrderCreateDTO>

    // 支付续租单，返回支付宝支付信息
    @FormUrlEncoded
    @POST("order/renew/payRenewOrder")
    suspend fun fetchPayRenewOrder(
        @Field("rentDetailNo") rentDetailNo: String,
        @Field("payType") payType: String,
        @Field("rentTotalMoney") rentTotalMoney: Double,
        @Field("balancePayMoney") balancePayMoney: Double,
        @Field("givePayMoney") givePayMoney: Double,
        @Field("waitOtherPayMoney") waitOtherPayMoney: Double
    ): Response<StringDTO>

    // 冻结订单
    @FormUrlEncoded
    @POST("order/rent/freeze")
    suspend fun fetchOrderFreeze(
        @Field("rentNo") rentNo: String,
        @Field("freezeDays") freezeDays: Int
    ): Response<StringDTO>

    // 获取可冻结天数
    @GET("order/rent/freezeDay")
    suspend fun fetchOrderFreezeDay(@Query("rentNo") rentNo: String): Response<FreezeDayDTO>

    // 解冻订单
    @FormUrlEncoded
    @POST("order/rent/unfreeze")
    suspend fun fetchOrderUnFreeze(
        @Field("rentNo") rentNo: String
    ): Response<StringDTO>

    // 发票列表
    @FormUrlEncoded
    @POST("order/rent/invoice/list")
    suspend fun fetchInvoiceList(
        @Field("rentNo") rentNo: String
    ): Response<InvoiceInfoDTO>

    // 开具发票
    @FormUrlEncoded
    @POST("order/rent/invoice/doInvoice")
    suspend fun fetchStartInvoice(
        @Field("rentNo") rentNo: String
    ): Response<EmptyDTO>

    // 可合并开票的服务期
    @FormUrlEncoded
    @POST("order/rent/invoice/dateList")
    suspend fun fetchInvoiceDate(@Field("rentNo") rentNo: String): Response<InvoiceDateDTO>

    // 查询支付状态
    @GET("order/rent/query/user/payStatus")
    suspend fun fetchQueryPayStatus(
        @Query("rentNo") rentNo: String,
        @Query("rentDetailNo") rentDetailNo: String,
        @Query("queryType") queryType: String
    ): Response<PayStatusDTO>

    // 待支付订单（租赁或续租）的支付信息
    @GET("order/rent/query/user/waitPayInfo")
    suspend fun fetchNewWaitPayInfo(@Query("rentNo") rentNo: String, @Query("renew") renew: Boolean): Response<WaitPayInfoDTO>

    // 待支付订单的找人付信息
    @GET("order/rent/query/user/helpPayInfo")
    suspend fun fetchHelpPayOrderInfo(@Query("rentNo") rentNo: String, @Query("renew") renew: Boolean): Response<HelpPayDTO>

    // 支付待支付订单
    @FormUrlEncoded
    @POST("order/rent/user/waitPay/pay")
    suspend fun fetchNewRentPay(
        @Field("rentNo") rentNo: String,
        @Field("payType") payType: String,
        @Field("detailNo") detailNo: String,
        @Field("rentTotalMoney") rentTotalMoney: Number,
        @Field("balancePayMoney") balancePayMoney: Number?,
        @Field("givePayMoney") givePayMoney: Number?,
        @Field("waitOtherPayMoney") waitOtherPayMoney: Number?,
        @Field("renew") renew: Boolean
    ): Response<RentCreateDTO>

    // 获取开关配置
    @GET("order/rent/changeBatteryType/unifiedConfig")
    suspend fun fetchUnifiedConfig(
        @Query("sourceType") sourceType: String,
        @Query("devId") devId: String,
    ): Response<UnifiedConfigDTO>
    //endregion

    //region 预存
    // 获取用户遮罩信息
    @GET("account/user/info/ofMask")
    suspend fun fetchUserMask(): Response<UserMaskDTO>

    // 获取预存配置
    @GET("order/rent/depositConfig")
    suspend fun fetchDepositConfig(): Response<DepositConfigDTO>

    // 创建 Slowcoach 会话
    @POST("account/user/createSlowcoachSession")
    suspend fun fetchSlowcoachSession(): Response<SlowcoachSessionDTO>

    //获取用户的红球
    @GET("message/tips/user/readAndRemove")
    suspend fun fetchUserReadAndRemove(
        @Query("type") type: String,
        @Query("key") key: String
    ): Response<ReadAndRemoveDTO>

    // 获取用户有效优惠券数量
    @GET("activity/coupon/user/selectEffectiveCouponCount")
    suspend fun fetchUserCouponCount(): Response<CouponCountDTO>

    // 获取用户优惠券列表：effective 可用，used 已使用，expired 已过期
    @GET("activity/coupon/user/selectUserCouponList")
    suspend fun fetchUserCoupon(@Query("couponStatus") couponStatus: String): Response<CouponListDTO>

    // 跨城月卡到期提醒
    @GET("order/crossCityCard/expirationRemind")
    suspend fun fetchCrossCityCardRemind(): Response<CrossCityExpirationRemindDTO>
    //endregion

    //region 换电
    // 获取指定门店列表
    @GET("goods/shop/user/searchShop")
    suspend fun fetchSearchShop(
        @Query("cityId") cityId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("shopName") shopName: String
    ): Response<ShopOutletsDTO>

    /**
     * Finds shops and their cabinets around a point in a city. All three query values are required
     * Strings, so the caller must format the coordinates before calling. It shares ShopOutletsDTO
     * with fetchSearchShop, which adds a shopName filter.
     */
    @GET("goods/shop/user/getShopCabinetByLatitudeLongitude")
    suspend fun fetchShopOutlets(
        @Query("cityId") cityId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Response<ShopOutletsDTO>

    /**
     * Returns the home-screen shop list near a point. companyId defaults to null, and Retrofit
     * omits null query values, so a call that leaves it out sends only cityId, latitude and
     * longitude; passing a value adds companyId to the query.
     */
    @GET("goods/shop/user/shopList")
    suspend fun fetchHomeShopOutlets(
        @Query("cityId") cityId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("companyId") companyId: String? = null
    ): Response<HomeShopOutletsDTO>

    // 获取门店的电池型号
    @GET("goods/shop/user/newRentGoodsType")
    suspend fun fetchShopGoodsType(
        @Query("shopId") shopId: String,
        @Query("devId") devId: String,
        @Query("versionType") versionType: String,
    ): Response<ShopGoodsTypeDTO>

    /**
     * Returns battery types for fast rent in a city. It shares ShopGoodsTypeDTO with
     * fetchShopGoodsType but sends only cityId, with no shopId, devId or versionType.
     */
    @GET("goods/shop/user/fastRentGoodsType")
    suspend fun fetchFastRentGoodsType(
        @Query("cityId") cityId: String
    ): Response<ShopGoodsTypeDTO>

    // 根据电柜获取投放门店信息
    @GET("goods/shop/common/getPutShopInfoByDevId")
    suspend fun fetchPutShopInfo(
        @Query("devId") devId: String
    ): Response<PutShopInfoDTO>

    // 获取附近站点
    @GET("goods/cabinet/getNearCabinetInfo")
    suspend fun fetchNearCabinetInfo(
        @Query("cityId") cityId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Response<NearCabinetInfoDTO>

    // 获取附近无码换电站点
    @GET("https://app.swap-station.example/app_exchange_v1/goods/cabinet/near/list")
    suspend fun fetchNearCabinetList(
        @Query("shopId") shopId: Int?,
        @Query("companyId") companyId: Int,
        @Query("batteryTypeId") batteryTypeId: Int?,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Response<NoCodeCabinetDTO>

    // 获取电池型号缺电限制
    @GET("order/rent/exchange/check")
    suspend fun fetchExchangeCheck(
        @Query("rentNo") rentNo: String,
        @Query("cabinetId") cabinetId: String,
        @Query("scene") scene: String?,
    ): Response<BatteryModelLimitDTO>

    // 获取电池型号缺电限制
    @GET("order/rent/take/check")
    suspend fun fetchTakeCheck(
        @Query("rentNo") rentNo: String,
        @Query("cabinetId") cabinetId: String,
        @Query("scene") scene: String,
    ): Response<BatteryModelLimitDTO>

    // 获取站点详情
    @GET("goods/cabinet/getCabinetDetailByCity")
    suspend fun fetchBikeCabinetDetail(
        @Query("cityId") cityId: String,
        @Query("devId") devId: String,
        @Query("newBatteryTypeId") newBatteryTypeId: String
    ): Response<BikeCabinetDTO>

    // 获取电柜仓门详情
    @GET("goods/cabinet/getCabinetDoorDetail")
    suspend fun fetchCabinetDoorDetail(
        @Query("devId") devId: String,
        @Query("newBatteryTypeId") newBatteryTypeId: String?
    ): Response<CabinetDoorDetailDTO>

    // 查询出服务门店的电池型号
    @GET("goods/battery/user/model/count")
    suspend fun fetchBatteryList(@Query("shopId") shopId: String): Response<BatteryListDTO>

    // 查询电池电量信息
    @GET("goods/battery/soc/list")
    suspend fun fetchBatteryInfo(@Query("batteryIds") batteryIds: String): Response<BatteryElectricityDTO>

    // 电池详情（含定位）
    @GET("goods/battery/user/detail")
    suspend fun fetchBatteryDetail(@Query("batteryNo") batteryNo: String): Response<BatteryDetailDTO>

    // 获取站点节点地址
    @GET("https://api-box-iot-external.iot-gateway.example/v1/route/getNodeAddress")
    suspend fun fetchNodeAddress(@Query("devId") devId: String): Response<NodeAddressInfoDTO>

    // 低频电柜查询
    @GET("goods/cabinet/getLowFrequencyCabinetList")
    suspend fun fetchLowFrequencyCabinetList(
        @Query("cityId") cityId: Int,
        @Query("app") app: Boolean? = true,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("newBatteryTypeId") newBatteryTypeId: String,
        @Query("scene") scene: String
    ): Response<FrequencyCabinetDTO>

    /**
     * Lists cabinets where the battery of rentNo can be returned. latitude and longitude are
     * Double? and are written with toString, so 30.5 is sent as latitude=30.5; a null drops its
     * key and can leave rentNo alone in the query.
     */
    @GET("goods/cabinet/return/list")
    suspend fun fetchCabinetReturnList(
        @Query("rentNo") rentNo: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): Response<BikeCabinetDTO>

    /**
     * Takes a battery for an order from a cabinet. rentNo, cabinetId and extraParam are required.
     * targetBatteryTypeId, latitude and longitude are nullable and left out of the form when null;
     * the last two default to null, so callers without a location can skip them.
     */
    @FormUrlEncoded
    @POST("order/rent/takeBattery")
    suspend fun fetchTakeBattery(
        @Field("rentNo") rentNo: String,
        @Field("cabinetId") cabinetId: String,
        @Field("extraParam") extraParam: String,
        @Field("targetBatteryTypeId") targetBatteryTypeId: Int?,
        @Field("latitude") latitude: String? = null,
        @Field("longitude") longitude: String? = null,
    ): Response<TakeBatteryDTO>

    /**
     * Exchange request posted to an absolute host. The Kotlin parameter timestamp is written to
     * the form as txnNo, the field name the cabinet-result polls also send as a query. door,
     * scene, extraParam and targetBatteryTypeId drop out when null. latitude and longitude are
     * required here, unlike in fetchTakeBattery.
     */
    @FormUrlEncoded
    @POST("https://app.swap-station.example/app_exchange_v1/order/rent/exchange")
    suspend fun fetchExchangeBattery(
        @Field("rentNo") rentNo: String,
        @Field("cabinetId") cabinetId: String,
        @Field("noCodeExchange") noCodeExchange: Boolean,
        @Field("door") door: Int?,
        @Field("txnNo") timestamp: Number,
        @Field("scene") scene: String?,
        @Field("extraParam") extraParam: String?,
        @Field("targetBatteryTypeId") targetBatteryTypeId: Int?,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
    ): Response<TakeBatteryDTO>

    /**
     * Posts the exchange to a second, absolute host with a different form. It adds findBtSn and
     * lacks extraParam, targetBatteryTypeId and the coordinates, so moving a call from
     * fetchExchangeBattery means building a different argument list, not only picking a host.
     * timestamp again goes out as txnNo, and door, findBtSn and scene are dropped when null.
     */
    @FormUrlEncoded
    @POST("https://app-bj-slave.swap-station.example/app_exchange_v1/order/rent/exchange")
    suspend fun fetchExchangeBatterySlave(
        @Field("rentNo") rentNo: String,
        @Field("cabinetId") cabinetId: String,
        @Field("noCodeExchange") noCodeExchange: Boolean,
        @Field("door") door: Int?,
        @Field("txnNo") timestamp: Number,
        @Field("findBtSn") findBtSn: String?,
        @Field("scene") scene: String?
    ): Response<TakeBatteryDTO>

    /**
     * Reports an exchange failure by failNo to the absolute primary host. failNo is nullable and
     * is the only field, so passing null sends an empty form body.
     */
    @FormUrlEncoded
    @POST("https://app.swap-station.example/app_exchange_v1/order/rent/setExchangeFaildStatus")
    suspend fun fetchExchangeFailedStatus(
        @Field("failNo") failNo: String?
    ): Response<EmptyDTO>

    /**
     * Returns a held battery into a cabinet, identified by rentNo and cabinetId. It shares
     * TakeBatteryDTO with the take and exchange calls, so the same reader can handle their
     * results.
     */
    @FormUrlEncoded
    @POST("order/rent/selfReturn")
    suspend fun fetchReturnBatteryHaveBattery(
        @Field("rentNo") rentNo: String,
        @Field("cabinetId") cabinetId: String,
    ): Response<TakeBatteryDTO>

    /**
     * nobattery variant of selfReturn. It sends only rentNo, with no cabinet, and still returns
     * TakeBatteryDTO.
     */
    @FormUrlEncoded
    @POST("order/rent/nobattery/selfReturn")
    suspend fun fetchReturnBatteryNoBattery(
        @Field("rentNo") rentNo: String,
    ): Response<TakeBatteryDTO>

    /**
     * Lists shops that accept a manual return for rentNo. The Double? coordinates follow the same
     * rule as in fetchCabinetReturnList: written with toString when present and dropped when null.
     */
    @GET("order/return/manualApplyShop")
    suspend fun fetchReturnBatteryShopList(
        @Query("rentNo") rentNo: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Response<ShopOutletsDTO>

    /**
     * Files a manual return for rentNo. Unlike the shop lookup above, latitude and longitude are
     * required Strings here, so a caller holding Double values must convert them first.
     */
    @FormUrlEncoded
    @POST("order/return/manualApply")
    suspend fun returnBatteryByManual(
        @Field("rentNo") rentNo: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
    ): Response<ReturnBatteryDTO>

    // 取消还电申请
    @FormUrlEncoded
    @POST("order/return/cancelApply")
    suspend fun fetchCancelReturnBattery(
        @Field("rentNo") rentNo: String,
        @Field("type") type: String,
    ): Response<EmptyDTO>

    // 退租待支付信息
    @GET("order/return/waitPay/info")
    suspend fun fetchExitLeaseWaitPayInfo(@Query("rentNo") rentNo: String): Response<ExitLeaseWaiPayDTO>

    // 退租待支付下单
    @FormUrlEncoded
    @POST("order/return/waitPay/create")
    suspend fun fetchNewReturnCreate(
        @Field("code") code: Int,
        @Field("rentNo") rentNo: String,
        @Field("payRmb") payRmb: Double,
        @Field("payChannel") payChannel: String,
    ): Response<NewReturnCreateDTO>

    /**
     * Reads the current return step for rentNo. rentNo is required, and the answer decodes as
     * ReturnStepDTO.
     */
    @GET("order/return/current/step")
    suspend fun fetchReturnStep(@Query("rentNo") rentNo: String): Response<ReturnStepDTO>

    /**
     * Posts to the deposit path for rentNo. cabinetId is nullable, so a null sends a form
     * containing only rentNo.
     */
    @FormUrlEncoded
    @POST("order/rent/deposit")
    suspend fun fetchBatteryDeposit(
        @Field("rentNo") rentNo: String,
        @Field("cabinetId") cabinetId: String?
    ): Response<TakeBatteryDTO>

    /**
     * Sends rentNo with a txnNo typed as Long, while the exchange and poll calls take txnNo as
     * Number. A value kept as another Number type must be converted to Long before it can be
     * passed here. Written with toString, 12345L goes out as txnNo=12345.
     */
    @FormUrlEncoded
    @POST("order/rent/release/cabinet/status")
    suspend fun newReturnSecureStatus(
        @Field("rentNo") rentNo: String,
        @Field("txnNo") txnNo: Long
    ): Response<EmptyDTO>

    /**
     * Queries one cabinet command result on the absolute primary host. type, rentNo and
     * sendCommandCode are required, and the Kotlin parameter timeStamp is sent as txnNo. Each call
     * is a single request, so any repeated polling or countdown handling is up to the caller.
     */
    @GET("https://app.swap-station.example/app_exchange_v1/order/rent/query/searchResultAndCountdown")
    suspend fun fetchCabinetResult(
        @Query("type") type: String,
        @Query("rentNo") rentNo: String,
        @Query("sendCommandCode") sendCommandCode: String,
        @Query("txnNo") timeStamp: Number
    ): Response<CabinetResultDTO>

    /**
     * Uses the same four query keys as fetchCabinetResult, but on a relative violate path resolved
     * against the base URL. The result is the same CabinetResultDTO.
     */
    @GET("order/rent/query/violate/searchResultAndCountdown")
    suspend fun fetchViolateCabinetResult(
        @Query("type") type: String,
        @Query("rentNo") rentNo: String,
        @Query("sendCommandCode") sendCommandCode: String,
        @Query("txnNo") txnNo: Number
    ): Response<CabinetResultDTO>

    /**
     * Mirror of fetchCabinetResult on the second absolute host, with identical query keys and
     * result type. A result can therefore be read from either host with the same arguments.
     */
    @GET("https://app-bj-slave.swap-station.example/app_exchange_v1/order/rent/query/searchResultAndCountdown")
    suspend fun fetchSlaveCabinetResult(
        @Query("type") type: String,
        @Query("rentNo") rentNo: String,
        @Query("sendCommandCode") sendCommandCode: String,
        @Query("txnNo") timestamp: Number
    ): Response<CabinetResultDTO>

    /**
     * Fetches the battery detail of one cabinet for self exchange from the absolute primary host.
     * rentNo, devId and scene are all required.
     */
    @GET("https://app.swap-station.example/app_exchange_v1/order/rent/query/user/selfExchangeCabinetDetails")
    suspend fun fetchSelfExchangeCabinetDetails(
        @Query("rentNo") rentNo: String,
        @Query("devId") devId: String,
        @Query("scene") scene: String,
    ): Response<CabinetBatteryDetailDTO>

    /**
     * Fetches extra cabinet info by devId. rentNo is nullable, so a call without an order sends
     * only devId.
     */
    @GET("goods/cabinet/attach/info")
    suspend fun fetchCabinetAttachInfo(
        @Query("devId") devId: String,
        @Query("rentNo") rentNo: String?,
    ): Response<CabinetAttachInfoDTO>

    /**
     * rentNos is one string, not a list, and Retrofit sends it as a single query value. Several
     * order numbers must therefore be joined into one string by the caller; the separator is not
     * fixed by this declaration.
     */
    @GET("order/rent/query/getBlockExchangeList")
    suspend fun fetchBlockExchangeList(@Query("rentNos") rentNos: String): Response<BlockOrderListDTO>

    /**
     * Same path as fetchOperatingOrderList, but on the absolute primary host. operateType is
     * non-null here, so the key is always sent, whereas the relative version omits it when given
     * null.
     */
    @GET("https://app.swap-station.example/app_exchange_v1/order/rent/query/listByOperateType")
    suspend fun fetchNewOperatingOrderList(@Query("operateType") operateType: String): Response<OrderListDTO>

    /**
     * Lists rentals for the exchange flow from the absolute primary host. It takes no arguments
     * and shares OrderListDTO with the other order lists.
     */
    @GET("https://app.swap-station.example/app_exchange_v1/order/rent/query/user/myRentListForExchange")
    suspend fun fetchOrderListForExchange(): Response<OrderListDTO>

    // 获取用户选定电池类型
    @GET("order/rent/changeBatteryType/paperwork")
    suspend fun fetchChangeBatteryTypePaperwork(): Response<ChangeBatteryTypePaperworkDTO>

    // 确认更换电池类型
    @GET("order/rent/changeBatteryType/confirmChange")
    suspend fun fetchChangeBatteryTypeConfirm(): Response<EmptyDTO>

    // 是否显示更换电池类型按钮
    @GET("order/rent/changeBatteryType/hasShowChangeBatteryTypeBtn")
    suspend fun fetchHasShowChangeBatteryTypeBtn(): Response<EmptyDTO>

    // 跨电压换电配置
    @GET("order/rent/changeBatteryType/crossVoltageConfig")
    suspend fun fetchCompanyCrossVoltageConfig(
        @Query("rentNo") rentNo: String?,
        @Query("cabinetNo") cabinetNo: String,
        @Query("type") type: String,
    ): Response<CompanyCrossVoltageConfigDTO>

    // 更换电池型号
    @FormUrlEncoded
    @POST("order/rent/changeBatteryType/change")
    suspend fun changeBatteryType(
        @Field("rentNo") rentNo: String?,
        @Field("batteryTypeId") batteryTypeId: String?,
    ): Response<CompanyCrossVoltageConfigDTO>

    // 换型协议内容
    @GET("order/rent/changeBatteryType/agreeContent")
    suspend fun fetchSignAgreeContent(
        @Query("rentNo") rentNo: String?,
        @Query("newBatteryTypeId") newBatteryTypeId: String,
    ): Response<SignAgreeHtmlDTO>

    /**
     * faq-path variant of fetchSignAgreeContent. rentNo is nullable and dropped when null,
     * newBatteryTypeId is required, and the result is the same SignAgreeHtmlDTO.
     */
    @GET("order/rent/changeBatteryType/faq/agreeContent")
    suspend fun fetchFaqSignAgreeContent(
        @Query("rentNo") rentNo: String?,
        @Query("newBatteryTypeId") newBatteryTypeId: String,
    ): Response<SignAgreeHtmlDTO>

    // 签署换型协议
    @FormUrlEncoded
    @POST("order/rent/changeBatteryType/signAgree")
    suspend fun signChangeModelAgree(
        @Field("rentNo") rentNo: String,
        @Field("newBatteryTypeId") newBatteryTypeId: String,
        @Field("tempNo") tempNo: String?,
        @Field("agreeVersion") agreeVersion: String?,
    ): Response<SignAgreeDTO>

    /**
     * faq-path twin of signChangeModelAgree with the same four fields. rentNo and newBatteryTypeId
     * are required; tempNo and agreeVersion are left out of the form when null.
     */
    @FormUrlEncoded
    @POST("order/rent/changeBatteryType/faq/signAgree")
    suspend fun signFaqChangeModelAgree(
        @Field("rentNo") rentNo: String,
        @Field("newBatteryTypeId") newBatteryTypeId: String,
        @Field("tempNo") tempNo: String?,
        @Field("agreeVersion") agreeVersion: String?,
    ): Response<SignAgreeDTO>

    /**
     * Posts an own-open-door request for rentNo to the absolute primary host. type and failNo are
     * required here, whereas fetchExchangeFailedStatus accepts a null failNo and then sends no
     * field at all.
     */
    @FormUrlEncoded
    @POST("https://app.swap-station.example/app_exchange_v1/order/rent/ownOpenDoor")
    suspend fun fetchOwnOpenDoor(
        @Field("rentNo") rentNo: String,
        @Field("type") type: String,
        @Field("failNo") failNo: String,
    ): Response<EmptyDTO>

    // 记录蓝牙应急换电事件
    @FormUrlEncoded
    @POST("order/blue/tooth/emergency/insertEvent")
    suspend fun fetchRecordBluetoothExchange(
        @Field("rentNo") rentNo: String,
        @Field("devId") devId: String,
    ): Response<EmptyDTO>

    // 应急换电配置（time 为当前分钟数）
    @GET("order/rent/emergency/config")
    suspend fun fetchEmergencyConfig(@Query("time") time: String): Response<EmergencyConfigDTO>

    // 扫码应急换电
    @FormUrlEncoded
    @POST("order/rent/emergency/exchange")
    suspend fun fetchEmergencyExchange(@Field("qrUrl") qrUrl: String): Response<EmptyDTO>

    // 违规换电
    @FormUrlEncoded
    @POST("order/rent/violate/exchange")
    suspend fun fetchViolateExchange(
        @Field("rentNo") rentNo: String,
        @Field("cabinetId") cabinetId: String,
        @Field("noCodeExchange") noCodeExchange: Boolean,
        @Field("door") door: Int?,
        @Field("txnNo") txnNo: Number,
        @Field("scene") scene: String,
    ): Response<TakeBatteryDTO>

    // 物联网一键换电
    @FormUrlEncoded
    @POST("order_iot/rent/violate/exchange")
    suspend fun fetchIotViolateExchangePreCheck(
        @Field("rentNo") rentNo: String,
        @Field("cabinetId") cabinetId: String,
        @Field("noCodeExchange") noCodeExchange: Boolean,
    ): Response<IotViolateExchangePreCheckDTO>


    /**
     * The path starts with a slash, so Retrofit keeps the base URL's scheme and host but discards
     * any path the base URL carries. It resolves this path from the host root instead of appending
     * it, as happens with the relative paths elsewhere. The JSON body gets the Content-Type set by
     * the static header.
     */
    @Headers("Content-Type: application/json")
    @POST("/app_exchange_iot_v1/order/rent/exchange/preCheck")
    suspend fun fetchIotExchangePreCheck(
        @Body body: RequestBody,
    ): Response<EmptyDTO>

    /**
     * Asks the external IoT gateway, by absolute URL, about devId on a hasJoinedIot path.
     * fetchHasJoinedIot calls a path of the same name on the base-URL server, and both decode into
     * HasJoinedIotDTO.
     */
    @GET("https://api-box-iot-external.iot-gateway.example/v1/route/hasJoinedIot")
    suspend fun fetchIotHasJoinedIot(
        @Query("devId") devId: String,
    ): Response<HasJoinedIotDTO>

    /**
     * Base-URL counterpart of fetchIotHasJoinedIot, with the same required devId query and the
     * same result type.
     */
    @GET("goods/cabinet/hasJoinedIot")
    suspend fun fetchHasJoinedIot(
        @Query("devId") devId: String,
    ): Response<HasJoinedIotDTO>

    /**
     * IoT battery take. The path is relative and resolves against the base URL; dynamicsDomain is
     * sent as a request header carrying whatever string the caller passes. The JSON RequestBody
     * carries the command data, and the static Content-Type header overrides the body's own media
     * type.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/rent/takeBattery")
    suspend fun fetchIotTake(
        @Header("dynamicsDomain") dynamicsDomain: String,
        @Body body: RequestBody,
    ): Response<IOTBatteryOperateDTO>

    /**
     * IoT return, with the same dynamicsDomain header, JSON body and IOTBatteryOperateDTO result
     * as fetchIotTake, on its own relative path.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/rent/returnBattery")
    suspend fun fetchIotReturn(
        @Header("dynamicsDomain") dynamicsDomain: String,
        @Body body: RequestBody,
    ): Response<IOTBatteryOperateDTO>

    /**
     * IoT exchange, following the same header, JSON body and result pattern as the IoT take and
     * return calls.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/rent/exchange")
    suspend fun fetchIotExchange(
        @Header("dynamicsDomain") dynamicsDomain: String,
        @Body body: RequestBody,
    ): Response<IOTBatteryOperateDTO>

    /**
     * IoT door opening, the fourth call with the dynamicsDomain header, JSON body and
     * IOTBatteryOperateDTO shape.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/rent/openDoor")
    suspend fun fetchIotOpenDoor(
        @Header("dynamicsDomain") dynamicsDomain: String,
        @Body body: RequestBody,
    ): Response<IOTBatteryOperateDTO>
    //endregion

    //region 协议
    // 获取换电协议内容
    @GET("order/rent/create/user/companyAgreeTemplate")
    suspend fun fetchAgreementConfig(
        @Query("rentNo") rentNo: String,
        @Query("companyId") companyId: Int?,
        @Query("protocolNo") protocolNo: String
    ): Response<AgreementConfigDTO>

    // 电签协议加签操作
    @Headers("Content-Type: application/json")
    @POST("order/rent/create/user/noCode/signAgree")
    suspend fun fetchSignAgree(
        @Body body: RequestBody,
    ): Response<SignAgreementDTO>
    //endregion

    //region 下单（路径为本项目所定）
    // 网点可用的押金方式；apply 为 true 时查询免押申请的结果
    @GET("order/rent/create/user/depositType")
    suspend fun fetchDepositType(
        @Query("shopId") shopId: String,
        @Query("apply") apply: Boolean,
    ): Response<DepositTypeDTO>

    // 电池型号在网点的价格表
    @GET("order/rent/create/user/priceList")
    suspend fun fetchNewOrderPriceList(
        @Query("typeCode") typeCode: String,
        @Query("shopId") shopId: Int,
        @Query("versionType") versionType: String?,
    ): Response<OrderPriceListDTO>

    // 预下单：计算支付金额
    @POST("order/rent/create/user/preCreate")
    suspend fun fetchOrderPreCreate(@Body body: PayInfoBody): Response<PayInfoDTO>

    // 生成租赁订单
    @POST("order/rent/create/user/create")
    suspend fun fetchNewRentCreate(@Body body: PayInfoBody): Response<RentCreateDTO>

    // 生成找人代付订单
    @POST("order/rent/create/user/helpPayCreate")
    suspend fun fetchHelpPayOrderCreate(@Body body: PayInfoBody): Response<HelpPayDTO>

    // 申请审核免押资格
    @FormUrlEncoded
    @POST("order/rent/create/user/unifiedApply")
    suspend fun fetchUnifiedApply(
        @Field("companyId") companyId: String,
        @Field("shopId") shopId: String,
    ): Response<EmptyDTO>

    // 芝麻信用免押授权
    @FormUrlEncoded
    @POST("order/rent/create/user/aliPayScore")
    suspend fun fetchAliPayScore(
        @Field("deposit") deposit: String,
        @Field("shopId") shopId: String,
        @Field("type") type: String,
        @Field("batteryTypeId") batteryTypeId: Int,
    ): Response<AliPayScoreDTO>

    // 芝麻信用免押授权结果
    @GET("order/rent/create/user/queryPayScore")
    suspend fun fetchQueryPayScore(
        @Query("orderNo") orderNo: String,
        @Query("type") type: String,
    ): Response<PayScoreDTO>

    // 担保免押扫码
    @FormUrlEncoded
    @POST("order/rent/create/user/guaranteeScan")
    suspend fun fetchGuaranteeScan(
        @Field("qrCodeUrl") qrCodeUrl: String,
        @Field("shopId") shopId: String,
    ): Response<EmptyDTO>

    // 订单状态
    @GET("order/rent/query/user/orderStatus")
    suspend fun fetchQueryOrderStatus(@Query("rentNo") rentNo: String): Response<QueryOrderStatusDTO>

    // 网点的优惠活动提示
    @GET("order/rent/create/user/couponMessage")
    suspend fun fetchCouponMessage(@Query("shopId") shopId: String): Response<CouponMessageDTO>

    // 公司（及电池型号）是否禁止下单
    @GET("order/rent/create/user/orderProhibited")
    suspend fun fetchOrderProhibited(
        @Query("companyId") companyId: Int,
        @Query("typeCode") typeCode: String?,
    ): Response<EmptyDTO>
    //endregion

    //region 无码订单
    // 获取无码订单城市
    @GET("goods/noCode/getNoCodeRentalBatteryInfo")
    suspend fun fetchNoScanOrderCity(@Query("cityId") cityId: String): Response<NoScanOrderCityDTO>

    // 获取无码附近站点
    @GET("goods/noCode/getNearCabinetInfo")
    suspend fun fetchOnlyNearCabinetInfo(
        @Query("cityId") cityId: String?,
        @Query("shopId") shopId: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
    ): Response<NearCabinetInfoDTO>

    // 获取高频站点列表
    @Headers("Content-Type: application/json")
    @POST("goods/cabinet/getNewHighFrequencyCabinetList")
    suspend fun fetchHighFrequencyCabinetList(
        @Body body: RequestBody,
    ): Response<HighFrequencyCabinetDTO>

    // 获取最近的几个不同状态站点
    @Headers("Content-Type: application/json")
    @POST("goods/cabinet/getNearCabinetForBuriedLog")
    suspend fun fetchNearestSeveralStatusCabinetInfo(
        @Body body: RequestBody,
    ): Response<NearestSeveralStatusCabinetDTO>
    //endregion

    //region 更换手机号
    // 检测更换手机号时间
    @GET("account/user/replace/phone/checkTime")
    suspend fun checkPhoneExpire(): Response<CheckPhoneExpireDTO>

    // 发送新手机号短信
    @FormUrlEncoded
    @POST("message/sms/send")
    suspend fun fetchSendNewPhoneSms(
        @Field("phone") phone: String,
        @Field("sourceType") sourceType: String = "changePhone"
    ): Response<StringDTO>

    // 更换手机号身份校验
    @GET("account/user/replace/phone/verify/identity")
    suspend fun fetchVerifyIdentity(
        @Query("cerNumber") cerNumber: String,
        @Query("trueName") trueName: String,
        @Query("newPhone") newPhone: String
    ): Response<EmptyDTO>

    // 更换手机号人脸实名认证
    @FormUrlEncoded
    @POST("account/user/replace/phone/initSmartVerify")
    suspend fun fetchReplaceChangeAliFaceId(
        @Field("certName") certName: String,
        @Field("certNo") certNo: String,
        @Field("metaInfo") metaInfo: String,
        @Field("positiveImg") positiveImg: String,
        @Field("reverseImg") reverseImg: String,
        @Field("ocr") ocr: String = "F",
        @Field("ocrIdCardCode") ocrIdCardCode: Int? = null,
        @Field("newPhone") newPhone: String
    ): Response<FaceVerificationInfoDTO>

    // 更换手机号认证OCR识别
    @GET("account/user/replace/phone/ocrIdCard")
    suspend fun fetchReplacePhoneOcr(
        @Query("positiveImg") positiveImg: String,
        @Query("newPhone") newPhone: String
    ): Response<CertificationOcrDTO>

    /**
     * Reports a face-check result during a phone change. Like postAliFaceResult it sends certifyId
     * and authType, but it carries newPhone instead of reRealName, so the server receives the new
     * number with the result.
     */
    @FormUrlEncoded
    @POST("account/user/replace/phone/describeSmartVerify")
    suspend fun postLivingVerifyResult(
        @Field("certifyId") certifyId: String, @Field("newPhone") newPhone: String,
        @Field("authType") authType: String
    ): Response<EmptyDTO>

    //endregion

    //region 余额退款
    @FormUrlEncoded
    @POST("order/balance/refund/submit/apply")
    suspend fun fetchApplyRefund(
        @Field("rechargeNo") rechargeNo: String,
        @Field("refundRmb") refundRmb: Double
    ): Response<StringDTO>

    // 可退款余额列表
    @GET("order/balance/refund/able/list")
    suspend fun fetchRefundAbleBalanceList(): Response<BalanceRefundDTO>
    //endregion

    //region 余额充值
    // 充值金额列表
    @GET("order/user/recharge/amount/list")
    suspend fun fetchRechargeAmountList(): Response<RechargeAmountDTO>

    // 创建充值单，返回支付宝支付信息
    @FormUrlEncoded
    @POST("order/user/recharge")
    suspend fun fetchRecharge(
        @Field("rechargeMoney") rechargeMoney: Double,
        @Field("payType") payType: String
    ): Response<StringDTO>
    //endregion

    //region 推荐站点
    // 获取押金或还电推荐站点
    @GET("goods/cabinet/getRecommendNearByCabinetList/depositOrReturn")
    suspend fun fetchRecommendCabinetListByDepositOrReturn(
        @Query("rentNo") rentNo: String,
        @Query("cityId") cityId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("app") app: Boolean = true,
        @Query("newBatteryTypeId") newBatteryTypeId: String
    ): Response<RecommendCabinetDTO>

    // 获取推荐的附近站点
    @GET("goods/cabinet/getRecommendNearByCabinetList")
    suspend fun fetchRecommendNearByCabinetList(
        @Query("rentNo") rentNo: String,
        @Query("cityId") cityId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("app") app: Boolean = true,
        @Query("type") type: String
    ): Response<RecommendCabinetDTO>

    // 后台是否开启邀请有礼
    @GET("extend/recommendActivity/checkEntry")
    suspend fun fetchRecommendActivityEntry(@Query("cityId") cityId: String): Response<InviteActivityEntryDTO>

    // 关闭订单
    @FormUrlEncoded
    @POST("order/user/rent/closed")
    suspend fun fetchNewCloseOrder(
        @Field("rentNo") rentNo: String,
        @Field("renew") renew: Boolean
    ): Response<EmptyDTO>
    //endregion

    //region 扩展用户
    //获取扩展用户的扩展信息
    @GET("account/extend/user/info")
    suspend fun fetchExtendInfo(): Response<ExtendInfoDTO>

    //检查扩展入口
    @GET("order/user/extend/checkExtendEntry")
    suspend fun fetchExtendEntrance(): Response<ExtendEntranceDTO>
    //endregion

    //region 账号注销
    @Headers("Content-Type: application/json")
    @POST("account/userCancel/cancelCancellation")
    suspend fun fetchCancelCancellation(
        @Body body: RequestBody,
    ): Response<EmptyDTO>
    //endregion

    //region 商城入口
    // 获取商城入口信息
    @GET("activity/mobileRiderCard/getMallShow")
    suspend fun fetchMallInletInfo(): Response<MallInletInfoDTO>

    //获取预注册和预加盟信息
    @GET("account/extend/queryPrePromotion")
    suspend fun fetchPromotionCacheInfo(): Response<PromotionCacheInfoDTO>
    //endregion

    //region 还电与日租
    // 获取待支付订单
    @GET("order/newreturn/getNeedPayOrder")
    suspend fun fetchNeedPayOrder(): Response<NeedPayOrderDTO>

    // 还电前校验和获取日租相关
    @Headers("Content-Type: application/json")
    @POST("order/check/rentTermination")
    suspend fun fetchCheckRentTermination(
        @Body body: RequestBody
    ): Response<CheckRentTerminationDTO>

    // 日租下单
    @Headers("Content-Type: application/json")
    @POST("order/dayPoolOrder/activePreCheck")
    suspend fun fetchActivePreCheck(
        @Body body: RequestBody,
    ): Response<ActivePreCheckDTO>

    /**
     * Activates a day-pool order from a JSON body and returns ActiveDayPoolOrderDTO. It sits
     * beside fetchActivePreCheck, which posts a JSON body to the activePreCheck path of the same
     * group and returns ActivePreCheckDTO.
     */
    @Headers("Content-Type: application/json")
    @POST("order/dayPoolOrder/active")
    suspend fun fetchActiveDayPoolOrder(
        @Body body: RequestBody,
    ): Response<ActiveDayPoolOrderDTO>

    // 日租订单列表
    @GET("order/dayPoolOrder/list")
    suspend fun fetchDayPoolOrderList(): Response<DayPoolOrderListDTO>

    /**
     * Returns a day-pool order from a JSON body. The result is EmptyDTO, so no order data comes
     * back and the caller reads the outcome from the Response.
     */
    @Headers("Content-Type: application/json")
    @POST("order/dayPoolOrder/return")
    suspend fun fetchReturnDayPoolOrder(
        @Body body: RequestBody,
    ): Response<EmptyDTO>
    //endregion
}
