/*
 * Declares EmptyDTO, a BaseDTO typed with Any that adds no members.
 */
package cn.net.evdavan.library.repository.entity.dto

class EmptyDTO : BaseDTO<Any>()
