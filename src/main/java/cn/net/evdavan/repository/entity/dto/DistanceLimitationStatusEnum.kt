/*
 * Three distance-limitation levels, with ordinals following the order NONE, SUGGESTION,
 * RESTRICTION.
 */
package cn.net.evdavan.repository.entity.dto

enum class DistanceLimitationStatusEnum {
    NONE, SUGGESTION, RESTRICTION
}
