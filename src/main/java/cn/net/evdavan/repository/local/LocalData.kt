/*
 * Keeps the app's local state in two stores: Room tables reached through the DAOs of one shared
 * AppDatabase, and one private SharedPreferences file for flags, strings, counters and small JSON
 * values. Structured values such as the city list, encrypt info, location and per-device node
 * lists go into preferences as Gson JSON and come back through the same Gson. Every preference
 * write uses commit, so it reaches disk before the call returns and yields the success flag. The
 * database is built once per application context inside the companion and reused by every
 * LocalData.
 */
package cn.net.evdavan.repository.local

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import androidx.room.Room
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.repository.entity.body.EncryptInfo
import cn.net.evdavan.repository.entity.domain.NodeStorageDO
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.entity.po.CityInfoPO
import cn.net.evdavan.repository.entity.po.NoticeInfoPO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.db.AppDatabase
import cn.net.evdavan.repository.local.db.DataBaseVersionUpdateSql
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The app's local store: the signed-in user, buried logs and notices in Room, the small flags and
 * values in SharedPreferences. Every instance shares one database.
 */
class LocalData @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * One private preferences file for every key below; per-user and per-device keys share it by
     * adding a suffix to a prefix.
     */
    private val sp: SharedPreferences =
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    /**
     * Taken from the companion cache, so two LocalData instances on the same application context
     * use the same AppDatabase and see each other's writes.
     */
    private val db = database(context)
    /**
     * A single Gson handles both writing and reading, so the stored JSON shape always matches the
     * classes it is read back into.
     */
    private val gson = Gson()

    /**
     * The JvmName keeps this getter from clashing on the JVM with the getUserPO() method, which
     * would get the same signature; each access queries the database again.
     */
    val userPO: UserPO?
        @JvmName("currentUserPO") get() = getUserPO()

    /**
     * False until saveGuideShowed has run once.
     */
    val hasGuideShowed get() = sp.getBoolean(KEY_GUIDE_SHOWED, false)

    fun saveGuideShowed() = putBoolean(KEY_GUIDE_SHOWED, true)

    /**
     * Not suspend: it runs on the calling thread, which the database allows because it was built
     * with allowMainThreadQueries.
     */
    fun getUserPO(): UserPO? = db.userDao().get()

    suspend fun saveUserPO(userPO: UserPO) = db.userDao().insert(userPO)

    suspend fun deleteUser(userPO: UserPO) = db.userDao().delete(userPO)

    suspend fun deleteAllUser() = db.userDao().deleteAll()

    suspend fun updateUser(userPO: UserPO) = db.userDao().update(listOf(userPO))

    suspend fun saveBuriedLogPO(buriedLogPO: BuriedLogPO) = db.buriedLogDao().insert(buriedLogPO)

    suspend fun getBuriedLog(): List<BuriedLogPO> = db.buriedLogDao().getAll()

    suspend fun deleteAllBuriedLog() = db.buriedLogDao().deleteAll()

    /**
     * Trims the buried log table to the newest BURIED_LOG_LIMIT (500) rows by createTime; with 620
     * rows, the 120 oldest are deleted.
     */
    suspend fun deleteLimitExceededBuriedLog() = db.buriedLogDao().deleteExceeding(BURIED_LOG_LIMIT)

    suspend fun saveNoticeInfoPO(noticeInfoList: List<NoticeInfoPO>) =
        db.noticeInfoDao().insert(noticeInfoList)

    suspend fun getNoticeInfoAll(): List<NoticeInfoPO> = db.noticeInfoDao().getNoticeInfoAll()

    /**
     * The !! throws NullPointerException when the dao finds no notice for code, so callers need a
     * saved record for it first.
     */
    fun getNoticeInfo(code: String): NoticeInfoPO = db.noticeInfoDao().getNoticeInfo(code)!!

    /**
     * Not suspend, so the update runs on the calling thread like getUserPO.
     */
    fun updateNoticeInfo(noticeInfo: NoticeInfoPO) = db.noticeInfoDao().update(noticeInfo)

    /**
     * Deletes by a time string, as the dao compares it.
     */
    suspend fun deleteNoticeInfo(time: String) = db.noticeInfoDao().delete(time)

    fun hasRentScanCabinetConfig() = sp.getBoolean(KEY_RENT_SCAN_CABINET, false)

    fun saveRentScanCabinetConfig(isSupportScanCabinet: Boolean) =
        putBoolean(KEY_RENT_SCAN_CABINET, isSupportScanCabinet)

    /**
     * An unset key reads as an empty string, as for every getter built on getString.
     */
    fun getPassVersion(): String = getString(KEY_PASS_VERSION)

    fun savePassVersion(passVersion: String) = putString(KEY_PASS_VERSION, passVersion)

    fun getTestUrl(): String = getString(KEY_TEST_URL)

    fun saveTestUrl(testUrl: String) = putString(KEY_TEST_URL, testUrl)

    /**
     * An empty stored value reads as null, so never saved and saved empty look the same to
     * callers.
     */
    fun getConfigRechargeAmount(): String? = getString(KEY_RECHARGE_AMOUNT).ifEmpty { null }

    fun saveConfigRechargeAmount(amounts: String) = putString(KEY_RECHARGE_AMOUNT, amounts)

    /**
     * Reads false when nothing has been stored under the key.
     */
    fun checkNeedExchange() = sp.getBoolean(KEY_NEED_EXCHANGE, false)

    /** The privacy agreement was accepted: it is not shown again. */
    fun saveShowPrivacyAgreementFlag() = putBoolean(KEY_PRIVACY_AGREEMENT, false)

    /** Whether the privacy agreement still has to be shown: true until it is accepted. */
    fun getShowPrivacyAgreementFlag() = sp.getBoolean(KEY_PRIVACY_AGREEMENT, true)

    /**
     * Written with putInt directly, since putString and putBoolean cover only their own types; -1
     * is read back when nothing is stored.
     */
    fun saveOrderCompanyId(companyId: Int) = sp.edit().putInt(KEY_ORDER_COMPANY_ID, companyId).commit()

    fun getOrderCompanyId() = sp.getInt(KEY_ORDER_COMPANY_ID, -1)

    fun saveOrderId(orderId: String) = putString(KEY_ORDER_ID, orderId)

    fun getOrderId(): String = getString(KEY_ORDER_ID)

    fun saveBluetoothUserToken(userToken: String) = putString(KEY_BLUETOOTH_TOKEN, userToken)

    fun getBluetoothUserToken(): String = getString(KEY_BLUETOOTH_TOKEN)

    /**
     * A null list makes putString remove the key, after which getBluetoothCapacityList reads an
     * empty string.
     */
    fun saveBluetoothCapacityList(capacityList: String?) = putString(KEY_BLUETOOTH_CAPACITY, capacityList)

    fun getBluetoothCapacityList(): String = getString(KEY_BLUETOOTH_CAPACITY)

    fun saveBluetoothBleExtVal(bleExtVal: String) = putString(KEY_BLUETOOTH_BLE_EXT, bleExtVal)

    fun getBluetoothBleExtVal(): String = getString(KEY_BLUETOOTH_BLE_EXT)

    fun saveFaqPhone(faqPhone: String) = putString(KEY_FAQ_PHONE, faqPhone)

    fun getFaqPhone(): String = getString(KEY_FAQ_PHONE)

    fun saveOaid(oaid: String) = putString(KEY_OAID, oaid)

    fun getOaid(): String = getString(KEY_OAID)

    fun saveImei(imei: String) = putString(KEY_IMEI, imei)

    fun getImei(): String = getString(KEY_IMEI)

    /**
     * One flag per user: userCode "u1" reads the key "orderFolded_u1", so users on one device keep
     * separate folded states.
     */
    fun getOrderFoldedState(userCode: String) = sp.getBoolean(KEY_ORDER_FOLDED + userCode, false)

    fun saveOrderFoldedState(userCode: String, isFolded: Boolean) =
        putBoolean(KEY_ORDER_FOLDED + userCode, isFolded)

    fun getUserCode(): String = getString(KEY_USER_CODE)

    fun saveUserCode(userCode: String) = putString(KEY_USER_CODE, userCode)

    fun getPhoneEncrypt(): String = getString(KEY_PHONE_ENCRYPT)

    fun savePhoneEncrypt(phoneEncrypt: String) = putString(KEY_PHONE_ENCRYPT, phoneEncrypt)

    /**
     * True while the time saved by saveCurrentTimeStamp is less than 48 hours ago.
     */
    fun is48HoursWithin(): Boolean {
        // 0 is the default when saveCurrentTimeStamp never ran, and the check below treats it as
        // not within.
        val saved = sp.getLong(KEY_CURRENT_TIME, 0L)
        // The limit is 48 × 3,600,000 = 172,800,000 ms: a stamp 47 hours old gives true, 49 hours
        // gives false; a stamp later than now (clock set back) gives a negative difference and so
        // true.
        return saved > 0 && System.currentTimeMillis() - saved < 48 * DateUtils.HOUR_IN_MILLIS
    }

    /**
     * Stores the wall-clock time that is48HoursWithin measures against.
     */
    fun saveCurrentTimeStamp() = sp.edit().putLong(KEY_CURRENT_TIME, System.currentTimeMillis()).commit()

    /**
     * With nothing stored the default 0 falls on 1970, which DateUtils.isToday reports as not
     * today.
     */
    fun getAdventTimeStampIsToday() = DateUtils.isToday(sp.getLong(KEY_ADVENT_TIME, 0L))

    fun saveAdventTimeStamp() = sp.edit().putLong(KEY_ADVENT_TIME, System.currentTimeMillis()).commit()

    fun getAdventPopCount() = sp.getInt(KEY_ADVENT_COUNT, 0)

    fun saveAdventPopCount(count: Int) = sp.edit().putInt(KEY_ADVENT_COUNT, count).commit()

    /**
     * The caller chooses the whole key, so it must not collide with the fixed keys in the
     * companion.
     */
    fun getCollectBikeShowTimes(key: String) = sp.getInt(key, 0)

    fun saveCollectBikeShowTimes(key: String, times: Int) = sp.edit().putInt(key, times).commit()

    fun saveCrossCityCardPop(content: String) = putString(KEY_CROSS_CITY_POP, content)

    fun getCrossCityCardPop(): String = getString(KEY_CROSS_CITY_POP)

    /**
     * The list is stored as one JSON array string under KEY_CITY_INFO.
     */
    fun saveCityInfoList(cityInfoList: List<CityInfoPO>) = putString(KEY_CITY_INFO, gson.toJson(cityInfoList))

    /**
     * Null when nothing was saved; otherwise the JSON array is parsed into an array and copied to
     * a List.
     */
    fun getCityInfoList(): List<CityInfoPO>? =
        sp.getString(KEY_CITY_INFO, null)?.let { gson.fromJson(it, Array<CityInfoPO>::class.java)?.toList() }

    /**
     * Both are kept as given; a null clears its value.
     */
    fun saveEncryptInfo(userEncryptInfo: EncryptInfo?, orderEncryptInfo: EncryptInfo?) {
        // A null info writes null, which removes the key, so getEncryptInfo returns null for that
        // half.
        putString(KEY_USER_ENCRYPT, userEncryptInfo?.let { gson.toJson(it) })
        // Written after the user info; both share one editor call each, so the two commits happen
        // one after the other.
        putString(KEY_ORDER_ENCRYPT, orderEncryptInfo?.let { gson.toJson(it) })
    }

    /**
     * The user's and the order's encrypt info, in that order, as saveEncryptInfo stored them.
     */
    fun getEncryptInfo(): Pair<EncryptInfo?, EncryptInfo?> = Pair(
        fromJson(KEY_USER_ENCRYPT, EncryptInfo::class.java),
        fromJson(KEY_ORDER_ENCRYPT, EncryptInfo::class.java)
    )

    fun saveInviteActivityEntryGuideState() = putBoolean(KEY_INVITE_GUIDE, true)

    fun getInviteActivityEntryGuideState() = sp.getBoolean(KEY_INVITE_GUIDE, false)

    /**
     * Null when no location was ever saved, through fromJson.
     */
    fun getLocationDO(): LocationDO? = fromJson(KEY_LOCATION, LocationDO::class.java)

    fun saveLocationDO(locationDO: LocationDO) = putString(KEY_LOCATION, gson.toJson(locationDO))

    /**
     * Per-cabinet key: devId "A1" reads "nodes_A1"; null when nothing is saved for that cabinet.
     */
    fun getNodeListForCabinet(devId: String): List<String>? =
        fromJson(KEY_NODES + devId, NodeStorageDO::class.java)?.nodes

    /**
     * The wrapper stores devId together with the nodes, and only nodes is read back.
     */
    fun saveNodeList(devId: String, nodes: List<String>) =
        putString(KEY_NODES + devId, gson.toJson(NodeStorageDO(devId, nodes)))

    fun isOpenPushDialog() = sp.getBoolean(KEY_OPEN_PUSH_DIALOG, false)

    fun saveOpenPushDialogFlag(flag: Boolean) = putBoolean(KEY_OPEN_PUSH_DIALOG, flag)

    /**
     * Missing keys read as an empty string rather than null.
     */
    private fun getString(key: String): String = sp.getString(key, null).orEmpty()

    /**
     * commit writes synchronously and returns whether it succeeded; a null value removes the key.
     */
    private fun putString(key: String, value: String?) = sp.edit().putString(key, value).commit()

    private fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).commit()

    /**
     * Null when the key is missing; otherwise the stored JSON is parsed into type.
     */
    private fun <T> fromJson(key: String, type: Class<T>): T? =
        sp.getString(key, null)?.let { gson.fromJson(it, type) }

    companion object {
        /**
         * Public so other code can refer to the same database file name.
         */
        const val DATABASE_NAME = "evdavan.db"
        private const val SP_NAME = "evdavan"
        /**
         * Row count deleteLimitExceededBuriedLog keeps.
         */
        private const val BURIED_LOG_LIMIT = 500
        /**
         * Key names are what is on disk: renaming one leaves earlier values unread under the old
         * name.
         */
        private const val KEY_GUIDE_SHOWED = "guideShowed"
        private const val KEY_RENT_SCAN_CABINET = "rentScanCabinet"
        private const val KEY_PASS_VERSION = "passVersion"
        private const val KEY_TEST_URL = "testUrl"
        private const val KEY_RECHARGE_AMOUNT = "rechargeAmount"
        private const val KEY_NEED_EXCHANGE = "needExchange"
        private const val KEY_PRIVACY_AGREEMENT = "showPrivacyAgreement"
        private const val KEY_ORDER_COMPANY_ID = "orderCompanyId"
        private const val KEY_ORDER_ID = "orderId"
        private const val KEY_BLUETOOTH_TOKEN = "bluetoothUserToken"
        private const val KEY_BLUETOOTH_CAPACITY = "bluetoothCapacityList"
        private const val KEY_BLUETOOTH_BLE_EXT = "bluetoothBleExtVal"
        private const val KEY_FAQ_PHONE = "faqPhone"
        private const val KEY_OAID = "oaid"
        private const val KEY_IMEI = "imei"
        /**
         * Prefix only; getOrderFoldedState and saveOrderFoldedState append the user code.
         */
        private const val KEY_ORDER_FOLDED = "orderFolded_"
        private const val KEY_USER_CODE = "userCode"
        private const val KEY_PHONE_ENCRYPT = "phoneEncrypt"
        private const val KEY_CURRENT_TIME = "currentTimeStamp"
        private const val KEY_ADVENT_TIME = "adventTimeStamp"
        private const val KEY_ADVENT_COUNT = "adventPopCount"
        private const val KEY_CROSS_CITY_POP = "crossCityCardPop"
        private const val KEY_CITY_INFO = "cityInfoList"
        private const val KEY_USER_ENCRYPT = "userEncryptInfo"
        private const val KEY_ORDER_ENCRYPT = "orderEncryptInfo"
        private const val KEY_INVITE_GUIDE = "inviteActivityEntryGuide"
        private const val KEY_LOCATION = "location"
        /**
         * Prefix only; the node list methods append the device id.
         */
        private const val KEY_NODES = "nodes_"
        private const val KEY_OPEN_PUSH_DIALOG = "openPushDialog"

        /** One database per application context (a new one when the context changes). */
        @Volatile
        private var appDatabase: Pair<Context, AppDatabase>? = null

        /**
         * Locks the companion so two threads can't each build their own database at once.
         */
        private fun database(context: Context): AppDatabase = synchronized(this) {
            // The application context outlives activities, so the cached database never holds on
            // to one.
            val app = context.applicationContext
            // Reuses the cached database only when the application context is the same object;
            // otherwise builds a new one with one migration per older version and caches it
            // together with that context.
            appDatabase?.takeIf { it.first === app }?.second ?: Room.databaseBuilder(
                app, AppDatabase::class.java, DATABASE_NAME
            ).addMigrations(
                DataBaseVersionUpdateSql.migrationV1ToV5,
                DataBaseVersionUpdateSql.migrationV2ToV5,
                DataBaseVersionUpdateSql.migrationV3ToV5,
                DataBaseVersionUpdateSql.migrationV4ToV5,
            ).allowMainThreadQueries().build().also { appDatabase = Pair(app, it) }
        }
    }
}
