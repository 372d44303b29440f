/*
 * Tests the Room store behind LocalData against a database file in the Robolectric app's database
 * directory. One test writes a version-1 schema by hand and checks that opening LocalData migrates
 * it and keeps the user row. The others check that notices ending before a cutoff are deleted and
 * that trimming buried logs keeps the newest 500.
 */
package cn.net.evdavan.repository.local

import android.database.sqlite.SQLiteDatabase
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.entity.po.NoticeInfoPO
import cn.net.evdavan.repository.entity.po.UserPO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Room store behind LocalData: the migration of an old database and the DAOs' rules. */
@RunWith(RobolectricTestRunner::class)
class LocalDataTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only the span id and creation time vary, so equal arguments give equal rows.
     */
    private fun log(spanId: String, createTime: String) =
        BuriedLogPO(spanId, "trace", "type", "event", null, null, null, null, createTime)

    @Test
    fun version1DatabaseMigratesToVersion5AndKeepsTheUser() = runBlocking {
        // mkdirs because the databases directory may not exist before anything has opened a
        // database.
        val path = context.getDatabasePath(LocalData.DATABASE_NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(path, null).use { db ->
            db.execSQL("CREATE TABLE UserPO (token TEXT NOT NULL PRIMARY KEY, phoneRemark TEXT, headUrl TEXT)")
            db.execSQL("CREATE TABLE CityInfoPO (code TEXT NOT NULL PRIMARY KEY)")
            db.execSQL("INSERT INTO UserPO (token, phoneRemark) VALUES ('t1', 'mine')")
            // Sets SQLite's user_version, which makes Room migrate from version 1 when LocalData
            // opens the file.
            db.version = 1
        }

        val local = LocalData(context)

        // Columns that version 1 did not fill come back with UserPO's defaults.
        assertEquals(UserPO("t1", phoneRemark = "mine"), local.getUserPO())
        local.saveBuriedLogPO(log("s1", "2026-12-01 10:00:00"))
        assertEquals(listOf(log("s1", "2026-12-01 10:00:00")), local.getBuriedLog())
    }

    @Test
    fun noticesEndedBeforeTheGivenTimeAreDeleted() = runBlocking {
        val local = LocalData(context)
        local.saveNoticeInfoPO(listOf(
            NoticeInfoPO("old", 1, 1, "pop", "2026-12-01 00:00:00"),
            NoticeInfoPO("new", 1, 1, "pop", "2026-12-31 00:00:00"),
        ))

        // Removes notices whose time falls before the cutoff: the first notice ends before it and
        // goes, the second ends after it and stays.
        local.deleteNoticeInfo("2026-12-15 00:00:00")

        assertEquals(listOf("new"), local.getNoticeInfoAll().map { it.code })
    }

    @Test
    fun buriedLogsPastTheLimitLoseTheOldest() = runBlocking {
        val local = LocalData(context)
        // Times are one second apart from index 0, e.g. index 75 gives minute 1 and second 15, so
        // s0 is the oldest of 501.
        repeat(501) { local.saveBuriedLogPO(log("s$it", "2026-12-15 10:%02d:%02d".format(it / 60, it % 60))) }

        local.deleteLimitExceededBuriedLog()

        val kept = local.getBuriedLog().map { it.spanId }
        // One over the limit of 500 is removed, and the removed one is the oldest.
        assertEquals(500, kept.size)
        assertEquals(false, "s0" in kept)
    }
}
