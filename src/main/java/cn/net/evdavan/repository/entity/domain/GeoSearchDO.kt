package cn.net.evdavan.repository.entity.domain

/**
 * One place from the map input tips; latitude, longitude and name read lat, lon and poiName.
 */
data class GeoSearchDO(
    val poiName: String? = null,
    val adcode: String? = null,
    val address: String? = null,
    val district: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
) {
    val name: String? get() = poiName
    val latitude: Double? get() = lat
    val longitude: Double? get() = lon
}
