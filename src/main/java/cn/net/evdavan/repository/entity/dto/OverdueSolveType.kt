/*
 * One overdue handling option; isOverdueSolvePay matches the pay-money type string.
 */
package cn.net.evdavan.repository.entity.dto

data class OverdueSolveType(
    val type: String,  //逾期后处理措施方式类型
    val name: String,  //类型显示中文名字
    val remark: String  //类型的相关说明
) {
    fun isOverdueSolvePay() = "overdue_solve_pay_money" == type
}
