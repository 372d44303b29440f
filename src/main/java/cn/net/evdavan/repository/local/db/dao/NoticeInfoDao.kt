/*
 * Room data access for notice records, keyed by their code column.
 */
package cn.net.evdavan.repository.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.net.evdavan.repository.entity.po.NoticeInfoPO

@Dao
interface NoticeInfoDao {
    @Query("select * from NoticeInfoPO where code=:code")
    fun getNoticeInfo(code: String): NoticeInfoPO?
    @Update
    fun update(noticeInfoPO: NoticeInfoPO)
    @Insert
    suspend fun insert(noticeInfoList: List<NoticeInfoPO>)
    /**
     * endTime is TEXT, so this comparison follows string order and needs stored times in a format
     * that sorts like time.
     */
    @Query("delete from NoticeInfoPO where endTime<:time")
    suspend fun delete(time: String)
    @Query("select * from NoticeInfoPO")
    suspend fun getNoticeInfoAll(): List<NoticeInfoPO>
}
