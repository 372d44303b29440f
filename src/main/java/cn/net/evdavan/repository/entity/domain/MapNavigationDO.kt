package cn.net.evdavan.repository.entity.domain

//地图呼起导航类
class MapNavigationDO(
    var latitude: Double? = null,
    var longitudu: Double? = null,
    var endAddress: String? = null//目的地地址
)
