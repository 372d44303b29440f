/*
 * Reports to the data repository whether the user allowed location access, sending params().
 */
package cn.net.evdavan.util.statistics

internal suspend fun ChannelBuriedPoint.obtainLocationInformation(agree: Boolean) {
    if (!agree) {
        dataRepository.fetchLingGeDataBack("不允许获取位置", params())
    } else {
        dataRepository.fetchLingGeDataBack("获取位置信息", params())
    }
}
