/*
 * Screen for entering a complaint or suggestion. It inflates the data-binding layout and sends
 * both the system back press and the toolbar close button to pop the navigation back stack. The
 * submit chip is enabled only while the text field holds text. Submit clicks come from the layout
 * through ClickProxy, which reports the selected radio choice.
 */
package cn.net.evdavan.ui.component.usercenter.complaint

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ComplaintsAndSuggestionsFragmentBinding
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ComplaintsAndSuggestionsFragment : Hilt_ComplaintsAndSuggestionsFragment() {
    lateinit var binding: ComplaintsAndSuggestionsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComplaintsAndSuggestionsFragmentBinding.inflate(inflater, container, false)
        // Binding with this fragment as lifecycle owner lets LiveData expressions in the layout
        // update while it is active.
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()
        // Registered with the fragment as owner, so the callback is removed with it; while active,
        // back presses pop the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.complaintsAndSuggestionsToolBar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.editComplaintsAndSuggestions.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so deleting the last character disables the chip again.
                setChipType(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Inner so the handler can read the fragment's binding; the layout invokes submit() through
     * the clickProxy variable.
     */
    inner class ClickProxy {
         fun submit() {
            toast(if (binding.radioComplaint.isChecked) "complaint" else "suggest")
        }
    }

    /**
     * Null and empty text both disable the chip and give it the unable colour; any other text,
     * even one space, enables it.
     */
    private fun setChipType(s: CharSequence?) {
        val submit = binding.submit
        if (s.isNullOrEmpty()) {
            submit.isEnabled = false
            submit.setChipBackgroundColorResource(R.color.theme_blue_unable2)
        } else {
            submit.isEnabled = true
            submit.setChipBackgroundColorResource(R.color.theme_blue2)
        }
    }
}
