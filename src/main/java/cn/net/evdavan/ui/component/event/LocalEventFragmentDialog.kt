/*
 * Shows a full-screen, undimmed dialog with an image loaded from url, and hands its two taps to
 * callbacks set by whoever shows it. Data binding routes layout clicks through ClickProxy: close
 * runs closeDialog and then dismisses, while gotoEventDetail only runs onClick and leaves any
 * dismissing to that callback.
 */
package cn.net.evdavan.ui.component.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.net.evdavan.R
import cn.net.evdavan.databinding.LocalEventDialogBinding
import com.bumptech.glide.Glide
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class LocalEventFragmentDialog(private val url : String = ""): Hilt_LocalEventFragmentDialog() {

    lateinit var binding: LocalEventDialogBinding
    var closeDialog : (()->Unit)? = null
    var onClick : (()->Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LocalEventDialogBinding.inflate(inflater,container,false)
        binding.clickProxy = ClickProxy()
        Glide.with(requireActivity()).load(url).into(binding.imLocalEventPic)
        // Lets the binding observe LiveData only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (after rotation or a restored process), it has lost what it was
        // shown with, so it closes.
        if (savedInstanceState != null) dismiss()
        // DialogFragment reads the style when it builds the dialog, so it has to be set here in
        // onCreate, before that happens.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    inner class ClickProxy{
        fun close(){
            closeDialog?.invoke()
            dismiss()
        }

        fun gotoEventDetail(){
            onClick?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val layoutParams = dialogWindow?.attributes
        // Done in onStart because the dialog window exists by then; a dim amount of 0.0 leaves the
        // content behind fully undimmed.
        layoutParams?.dimAmount = 0.0f
        dialogWindow?.attributes = layoutParams
    }
}
