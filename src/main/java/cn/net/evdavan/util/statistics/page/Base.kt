/*
 * Shared fields that every tracking-record builder fills in. type and event are lateinit, so
 * reading either before a builder sets it throws.
 */
package cn.net.evdavan.util.statistics.page

import cn.net.evdavan.repository.DataRepository

open class Base {
    /**
     * 页面的类型
     */
    lateinit var type: String

    /**
     * 操作的事件
     */
    lateinit var event: String

    /**
     * 操作的结果
     */
    var result: String? = null

    /**
     * 操作结果对应的自定义参数
     */
    var resultParam: String? = null

    /**
     * 操作的自定义参数
     */
    var accessParam: String? = null
    var dataRepository: DataRepository? = null
}
