/*
 * Sorts deposit types by userUsing, largest first.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO

import kotlin.comparisons.compareValues

/**
 * 按 userUsing 降序排列，正在使用的押金类型排在前面
 */
internal class DepositTypeUserUsingComparator<T> : Comparator<RenewGoodsDTO.DepositType> {
    override fun compare(
        a: RenewGoodsDTO.DepositType,
        b: RenewGoodsDTO.DepositType,
    ) = compareValues(b.userUsing, a.userUsing)
}
