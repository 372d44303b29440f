package cn.net.evdavan.library.repository.entity.dto

/**
 * A BaseDTO whose payload is one page of a longer list.
 */
open class PageBaseDTO<T> : BaseDTO<T>()
