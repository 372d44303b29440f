/*
 * Holds a collect-bike notice for one user and sorts it by matching collectBikeType against fixed
 * strings. Each check puts the literal first, so a null type makes every check return false
 * instead of throwing.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

data class CollectBikeInfo(
    val collectBikeType: String?,  //close:老版触发  force:新版强制下线  adviseMore:新版多车推荐下线 adviseSingle:新版单车推荐下线
    val userId: String,
    val collectBikeForceCount: Int,
    val noticeMsg: String?,
    var companyId: Int? = null,
    var batteryGoods: BatteryGoods? = null,
) : Data, Serializable {
    /**
     * Declared in the body, so the data class equals, hashCode, toString and copy leave it out. It
     * stays NONE until a caller sets it.
     */
    var collectBikeEntranceType: CollectBikeEntranceType = CollectBikeEntranceType.NONE

    /**
     * 是否老版强制下线
     */
    fun isCloseCollectBikeInfo(): Boolean {
        return "close" == this.collectBikeType
    }

    /**
     * 是否新版强制下线
     */
    fun isForceCollectBikeInfo(): Boolean {
        return "force" == this.collectBikeType
    }

    /**
     * 是否新版多车推荐下线
     */
    fun isAdviseMoreCollectBikeInfo(): Boolean {
        return "adviseMore" == this.collectBikeType
    }

    /**
     * 是否新版单车推荐下线
     */
    fun isAdviseSingleCollectBikeInfo(): Boolean {
        return "adviseSingle" == this.collectBikeType
    }

    /**
     * 是否新版48V车型强制下线
     */
    fun isForce48VCollectBikeInfo(): Boolean {
        return "force48V" == this.collectBikeType
    }
}
