/*
 * Declares the Room database at schema version 5 with the user, buried-log and notice tables; Room
 * generates the implementation, and each abstract method hands out the DAO for one table.
 */
package cn.net.evdavan.repository.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.entity.po.NoticeInfoPO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.db.dao.BuriedLogDao
import cn.net.evdavan.repository.local.db.dao.NoticeInfoDao
import cn.net.evdavan.repository.local.db.dao.UserDao

@Database(
    entities = [UserPO::class, BuriedLogPO::class, NoticeInfoPO::class],
    version = 5,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun buriedLogDao(): BuriedLogDao
    abstract fun noticeInfoDao(): NoticeInfoDao
}
