/*
 * Room data access for the stored user rows.
 */
package cn.net.evdavan.repository.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.net.evdavan.repository.entity.po.UserPO

@Dao
interface UserDao {
    @Insert
    suspend fun insert(userPO: UserPO)
    @Delete
    suspend fun delete(userPO: UserPO)
    @Update
    suspend fun update(users: List<UserPO>)
    @Query("delete from UserPO")
    suspend fun deleteAll()
    /**
     * The query has no filter, so it returns the first row, or null when the table is empty; it is
     * not suspending, so it must be called off the main thread.
     */
    @Query("select * from UserPO")
    fun get(): UserPO?
    @Query("select * from UserPO")
    suspend fun getAll(): List<UserPO>
}
