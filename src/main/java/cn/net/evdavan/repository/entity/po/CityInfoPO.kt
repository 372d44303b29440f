package cn.net.evdavan.repository.entity.po

/**
 * One city of the bundled city list (assets/city.js). The city table left the database in
 * version 5, so the list is kept in the local settings.
 */
data class CityInfoPO(
    val code: String? = null,//城市编码
    val name: String? = null,//城市名称
)
