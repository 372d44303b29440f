/*
 * Shows the overdue deduction info of a RenewGoodsDTO.OverdueSolve in three text views: title,
 * content and calculation rule. setOverDue treats each field the same way. It hides the view when
 * the text is null or empty, and otherwise sets the text and shows the view. A view hidden by one
 * call therefore reappears when a later call brings text.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.net.evdavan.databinding.WidgetOrderRenewOverdueInfoBinding
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO

/**
 * 多电续费-逾期信息
 */
class OverdueView@JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : ConstraintLayout(context,attributeSet) {

    lateinit var binding: WidgetOrderRenewOverdueInfoBinding

    init {
        binding = WidgetOrderRenewOverdueInfoBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    fun setOverDue(overdueSolve: RenewGoodsDTO.OverdueSolve) {
        when {
            // Each field is checked independently of the other two, so any mix of the three views
            // can end up shown. With all fields empty, only the bare layout remains.
            overdueSolve.overdueDeductionTitle.isNullOrEmpty() -> {
                binding.overdueTitle.visibility = View.GONE
            }

            else -> {
                binding.overdueTitle.text = overdueSolve.overdueDeductionTitle
                binding.overdueTitle.visibility = View.VISIBLE
            }
        }
        when {
            overdueSolve.overdueDeductionContent.isNullOrEmpty() -> {
                binding.overdueContent.visibility = View.GONE
            }

            else -> {
                binding.overdueContent.text = overdueSolve.overdueDeductionContent
                binding.overdueContent.visibility = View.VISIBLE
            }
        }
        when {
            overdueSolve.overdueDeductionCompute.isNullOrEmpty() -> {
                binding.overdueRule.visibility = View.GONE
            }
            else -> {
                binding.overdueRule.text = overdueSolve.overdueDeductionCompute
                binding.overdueRule.visibility = View.VISIBLE
            }
        }
    }



}
