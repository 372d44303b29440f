/*
 * Gson request body for a rental item, sent under the JSON keys in the annotations.
 */
package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

/**
 * The goods and category fields have fixed defaults, so callers set only the other seven fields.
 */
data class RentGoods(
    @SerializedName("typeCode")
    val typeCode: String,
    @SerializedName("rentPrice")
    val rentPrice: Number,
    @SerializedName("changeServicePrice")
    val changeServicePrice: Number,
    @SerializedName("deposit")
    val deposit: Number,
    @SerializedName("securityServices")
    val securityServices: Number,
    @SerializedName("costSource")
    val costSource: String,
    @SerializedName("goodsId")
    val goodsId: Int,

    @SerializedName("goods")
    val goods: String = "battery",

    @SerializedName("category")
    val category: String = "exchange"
)
