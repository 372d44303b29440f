/*
 * Holds the Room migrations that take each older schema straight to version 5 in a single step,
 * built from shared SQL helpers. Each migration runs the tail of one fixed sequence (create
 * BuriedLogPO, create NoticeInfoPO, add UserPO.market, drop CityInfoPO), starting at the first
 * step its version still lacks, so a version 3 database only gains the market column and loses
 * CityInfoPO.
 */
package cn.net.evdavan.repository.local.db

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DataBaseVersionUpdateSql {
    fun creteNoticeTable(db: SupportSQLiteDatabase) {
        // The column types and nullability here must match NoticeInfoPO, or Room's schema check
        // rejects the migrated database.
        db.execSQL("CREATE TABLE NoticeInfoPO (code TEXT NOT NULL PRIMARY KEY, count integer NOT NULL, rateCode integer NOT NULL, type TEXT NOT NULL, endTime TEXT NOT NULL)")
    }
    fun addMarketToUserPO(db:SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE UserPO ADD COLUMN market TEXT")
    }
    fun deleteCityInfoPo(db:SupportSQLiteDatabase) {
        // A plain DROP TABLE fails if CityInfoPO is absent, so every migration path expects the
        // table to still exist.
        db.execSQL("DROP TABLE CityInfoPO")
    }
    val migrationV1ToV5 = object : Migration(1, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Log.i("origin_db_version","=====version=${db.version}")
            if(db.version==1) {
                db.execSQL("CREATE TABLE BuriedLogPO (spanId TEXT NOT NULL PRIMARY KEY, traceId TEXT NOT NULL, type TEXT NOT NULL, event TEXT NOT NULL, cityId TEXT, result TEXT, resultParam TEXT, accessParam TEXT, createTime TEXT)")
                creteNoticeTable(db)
                addMarketToUserPO(db)
                deleteCityInfoPo(db)
            }
        }
    }
    val migrationV2ToV5 = object : Migration(2, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            if(db.version==2) {
                creteNoticeTable(db)
                addMarketToUserPO(db)
                deleteCityInfoPo(db)
            }
        }
    }
    val migrationV3ToV5 = object : Migration(3, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            if(db.version==3) {
                addMarketToUserPO(db)
                deleteCityInfoPo(db)
            }
        }
    }
    val migrationV4ToV5 = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            if(db.version==4) {
                deleteCityInfoPo(db)
            }
        }
    }

}
