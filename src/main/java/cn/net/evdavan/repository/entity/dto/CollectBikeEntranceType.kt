package cn.net.evdavan.repository.entity.dto

/**
 * Where the collect-bike page was entered from; NONE until a page sets it.
 */
enum class CollectBikeEntranceType {
    NONE
}
