/*
 * Wraps a single optType string, which is non-null and has no default.
 */
package cn.net.evdavan.repository.entity.body

data class IOTReturnParam(val optType: String)
