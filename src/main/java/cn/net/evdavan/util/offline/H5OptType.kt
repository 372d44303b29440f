/*
 * Three options, each holding its lowercase string in value.
 */
package cn.net.evdavan.util.offline

enum class H5OptType(val value: String) {
    PRE("pre"),
    DISABLE("disable"),
    LAZY("lazy"),
}
