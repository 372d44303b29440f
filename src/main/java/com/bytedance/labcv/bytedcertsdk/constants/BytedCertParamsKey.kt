/*
 * Holds ten string key constants for parameters. Each value is the constant's name without its
 * KEY_ prefix, written in lower case with its underscores kept, so KEY_IDCARD_NO maps to
 * "idcard_no".
 */
package com.bytedance.labcv.bytedcertsdk.constants

/**
 * 活体检测接口需要各种参数，下面是支持的字段
 */
object BytedCertParamsKey {
    /**
     * These are const vals, so their values are inlined into callers at compile time and callers
     * must be rebuilt if one changes.
     */
    const val KEY_TEXT_SPEECH_SWITCH = "text_speech_switch"

    const val KEY_RISK_LIVENESS_TYPE = "risk_liveness_type"

    const val KEY_RISK_MOTION_COUNT = "risk_motion_count"

    const val KEY_RISK_MOTION_LIST = "risk_motion_list"

    const val KEY_RISK_FIXED_MOTION_LIST = "risk_fixed_motion_list"

    /**
     * 姓名
     */
    const val KEY_IDCARD_NAME = "idcard_name"

    /**
     * 身份证号码
     */
    const val KEY_IDCARD_NO = "idcard_no"

    const val KEY_LIVENESS_TIMEOUT = "liveness_timeout"

    const val KEY_MAX_LIVENESS_TRIAL = "max_liveness_trial"

    const val KEY_BINARY_DATA_BASE64 = "binary_data_base64"
}
