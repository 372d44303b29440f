/*
 * Lists the fixed scene kinds: door countdown end, error tips, three advice texts, success, and
 * several cabinet-recommendation and exchange cases.
 */
package cn.net.evdavan.ui.component.cabinet

enum class SceneValueType {
    //开门倒计时结束
    COUNTDOWN_OVER,

    //错误提示
    ERROR_TIPS,

    //智能推荐文案类型
    ERROR_ADVISE_ONE,

    //智能推荐文案类型
    ERROR_ADVISE_TWO,

    //智能推荐文案类型
    ERROR_ADVISE_THREE,

    SUCCESS,

    SELF_EXCHANGE,

    EXIT_LEASE_WAIT_PAY,

    RECOMMEND_CABINET_FOR_EXCHANGE,

    RECOMMEND_CABINET_FOR_DEPOSIT,

    RECOMMEND_CABINET_FOR_RETURN,

    VIOLATION_EXCHANGE_COMPLETE,

    RECOMMEND_CABINET_FOR_TAKE
}
