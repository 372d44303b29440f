/*
 * Top-level constants: a Float zoom value of 14 and two Int type codes, 21 and 22.
 */
package cn.net.pelrovex.mapmodule.gdmapview

const val MAP_ZOOM_VALUE = 14f
const val BIKE_CABINET_TYPE=21
const val SHOP_OUTLET_TYPE=22
