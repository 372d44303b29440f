/*
 * Rebuilds a ConstraintLayout's buttons for one order. It asks OrderButtonMapper for actions,
 * clears the container, re-adds the Flow helper, creates one ActionButton per action and hands
 * their generated ids to the Flow. Weights are then written through a ConstraintSet cloned from
 * the parent, so the actions and btnIds lists must stay aligned by index. Each bind call discards
 * every previous child.
 */
package cn.net.evdavan.ui.component.home.cardButton

import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import cn.net.evdavan.repository.entity.dto.OrderListDTO

/**
 * 负责把 OrderButtonMapper 生成的 List<Action> 填进 Flow
 */
class OrderButtonManager(
    private val parent: ConstraintLayout,  // 父容器
    private val flow: androidx.constraintlayout.helper.widget.Flow,
    private val includeRenewBtn : () -> Unit,
    private val clickHandler : (actionType : ActionType, order : OrderListDTO.OrderItem) -> Unit,
) {

    fun bind(order : OrderListDTO.OrderItem) {

        val actions = OrderButtonMapper.map(order)

        /* 1. 清空旧按钮 */
        parent.removeViews(0,parent.childCount)
        // The Flow was removed together with all other children, so it is added back before the
        // new buttons reference it.
        parent.addView(flow)

        val btnIds = mutableListOf<Int>()

        /* 2. 创建按钮 */
        actions.forEach { action ->
            val btn = ActionButton(parent.context).apply {
                id = View.generateViewId()
                bind(action)
                this@OrderButtonManager.parent.addView(this)
                btnIds += id
                // includeRenewBtn runs once for each RENEW action, while the buttons are being
                // built.
                if (action.type == ActionType.RENEW) includeRenewBtn.invoke()
                // This listener replaces the one set in ActionButton.bind, so it invokes both the
                // action's onClick and clickHandler with the type and order.
                setOnClickListener {
                    action.onClick?.invoke()
                    clickHandler.invoke(action.type,order)
                }
            }
        }

        /* 3. 把按钮 id 交给 flow */
        flow.setReferencedIds(btnIds.toIntArray())
        flow.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_CENTER)
        // Flow 自己横向铺开
        flow.setHorizontalStyle(Flow.CHAIN_SPREAD) // 默认即可，关键是按钮 0dp
        // 5. ◆ 关键：用 ConstraintSet 写权重
        val cs = androidx.constraintlayout.widget.ConstraintSet().apply {
            // Cloning captures the current constraints of the Flow and the freshly added buttons,
            // so that applyTo changes only the weights set here.
            clone(parent)
            actions.forEachIndexed { index, action ->
                setHorizontalWeight(btnIds[index], action.weight)
            }
        }
        cs.applyTo(parent)   // 把 weight 写回 LayoutParams
    }
}
