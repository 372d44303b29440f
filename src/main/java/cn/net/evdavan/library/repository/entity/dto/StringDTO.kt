/*
 * Declares StringDTO, a BaseDTO typed with String that adds no members.
 */
package cn.net.evdavan.library.repository.entity.dto

class StringDTO : BaseDTO<String>()
