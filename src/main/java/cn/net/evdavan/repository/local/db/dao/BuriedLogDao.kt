/*
 * Room access to the BuriedLogPO table: add one record, read or clear them all, and trim to the
 * newest rows.
 */
package cn.net.evdavan.repository.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import cn.net.evdavan.repository.entity.po.BuriedLogPO

@Dao
interface BuriedLogDao {
    @Insert
    suspend fun insert(buriedLogPO: BuriedLogPO)

    /**
     * The query has no order by, so rows come back in no guaranteed order.
     */
    @Query("select * from BuriedLogPO")
    suspend fun getAll(): List<BuriedLogPO>

    @Query("delete from BuriedLogPO")
    suspend fun deleteAll()

    /**
     * Keeps the newest `limit` records by createTime and deletes the rest.
     */
    @Query("delete from BuriedLogPO where spanId not in (select spanId from BuriedLogPO order by createTime desc limit :limit)")
    suspend fun deleteExceeding(limit: Int)
}
