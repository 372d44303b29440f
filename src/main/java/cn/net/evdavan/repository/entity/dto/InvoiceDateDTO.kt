/*
 * Declares a BaseDTO whose payload is a plain list of strings.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO

class InvoiceDateDTO : BaseDTO<List<String>>()
