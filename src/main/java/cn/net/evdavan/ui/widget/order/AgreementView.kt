/*
 * Shows an agreement consent row whose tick toggles on tap. The FrameLayout inflates its binding
 * and hands it a ClickProxy, whose methods the layout calls. A consent tap flips isSelected, swaps
 * the tick icon, hides or shows the tips view and passes the new state to changeAgreementListener.
 * Callers read the state through isConsentAgreement.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetOrderAgreementBinding

class AgreementView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    lateinit var binding: WidgetOrderAgreementBinding

    var viewAgreement:()->Unit ={}
    var changeAgreementListener:(Boolean)->Unit={}
    /**
     * Nullable, but null counts as not selected both when toggling and when read through
     * isConsentAgreement.
     */
    var isSelected: Boolean? = false

    init {
        // Inflated without a parent, so layout params declared on the XML root are not applied
        // when it is added.
        binding = WidgetOrderAgreementBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        binding.clickProxy = ClickProxy()
    }

    inner class ClickProxy{

        fun viewAgreement(){
            viewAgreement.invoke()
        }

        fun consentAgreement(){
            // Null or false becomes true, and true becomes false.
            isSelected=  isSelected==null|| isSelected==false
            if(isSelected==true) {
                binding.agreementSelectIcon.setImageResource(R.drawable.correct_symbol_selected)
            } else {
                binding.agreementSelectIcon.setImageResource(R.drawable.correct_symbol_normal)
            }
            if(isSelected==true){
                // The tips view is shown only while consent is not given.
                binding.tips.visibility = GONE
                changeAgreementListener.invoke(true)
            }else{
                binding.tips.visibility = VISIBLE
                changeAgreementListener.invoke(false)
            }
        }
    }

    val isConsentAgreement: Boolean get() {
        return isSelected==true
    }
}
