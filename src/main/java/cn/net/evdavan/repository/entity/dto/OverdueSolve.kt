/*
 * Holds the overdue handling summary: a tip, day and fine counts, and the offered options.
 */
package cn.net.evdavan.repository.entity.dto

data class OverdueSolve(
    val overdueSolveTip: String,  //逾期后处理措施说明
    val overdueDays: Number,  //逾期已用天数
    val overdueFineDays: Number,  //逾期已产生的罚金天数
    val overdueFine: Number,  //逾期已产生的罚金
    val overdueSolveList: List<OverdueSolveType>
)
