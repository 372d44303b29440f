/*
 * Pairs an ActionType with an optional click callback, weight and replacement text, while text,
 * icon and primary always come from the type.
 */
package cn.net.evdavan.ui.component.home.cardButton

data class Action(
    val type: ActionType,          // 想要哪种展示
    val weight: Float = type.weight, // 外部可自定义，缺省用枚举内置值
    val onClick: (() -> Unit)? = null,
    val textOverride: String? = null          // 倒计时等动态文案
) {
    val text: String get() = type.label
    val iconRes: Int? get() = type.iconRes
    val primary: Boolean get() = type.primary
}
