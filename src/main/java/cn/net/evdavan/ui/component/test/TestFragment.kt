/*
 * Hosts a test screen with a bottom sheet and a three-column selectable grid. onCreateView
 * inflates the binding, hands ClickProxy to the layout and builds the grid adapter. onViewCreated
 * then reads that binding to attach a bottom-sheet callback, so the binding must already be set.
 * The fc_bottom container is shared: ClickProxy.camera loads BottomFragment2 into it and expands
 * the sheet, while hiding the sheet swaps in EmptyFragment and expands it again.
 */
package cn.net.evdavan.ui.component.test

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.LeaseTypeLayoutBinding
import cn.net.evdavan.databinding.TestFragmentBinding
import cn.net.evdavan.library.utils.SelectDialog
import cn.net.evdavan.library.utils.outputDirectory
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.library.view.GridSpacingItemDecoration
import cn.net.evdavan.ui.component.OrderViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TestFragment : Hilt_TestFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TestFragmentBinding
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance.
     */
    val orderViewModel by activityViewModels<OrderViewModel>()

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetches the behavior attached to fc_bottom; this throws if that view's layout params
        // carry no BottomSheetBehavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.fcBottom)
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // When hidden, swap in an empty fragment and expand the sheet again
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        childFragmentManager.beginTransaction().replace( R.id.fc_bottom, EmptyFragment()).commit()
                        // Expanding right after hiding means a swipe-down never leaves the sheet
                        // hidden; it reappears with EmptyFragment loaded.
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }

                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    Log.i("----->", "onSlide is $slideOffset")
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TestFragmentBinding.inflate(inflater, container, false)
        // Sets the layout's data-binding variable, so bound click expressions can reach camera,
        // loading and aliScore.
        binding.clickProxy = ClickProxy()

        binding.submit.setOnClickListener {
        }

        binding.test.setOnClickListener {
        }

        Log.i("----->","getOutputDirectory() is ${outputDirectory()}")

        // Builds five unchecked items with indices 0 to 4, each carrying a pair of its own index,
        // so item 2 holds (2, 2).
        val dataList = (0..4).map { CheckData<Pair<Int, Int>>(it,data = Pair(it,it)) }
        val tagAdapter = object : BindingRecyclerViewAdapter<LeaseTypeLayoutBinding,CheckData<Pair<Int, Int>>>(R.layout.lease_type_layout, dataList){

            // Filled by cover as position to binding, so a click can reach every bound row and
            // reset its state.
            val viewMap = mutableMapOf<Int,LeaseTypeLayoutBinding>()

            override fun create(holder: BindingViewHolder<LeaseTypeLayoutBinding>) {
                Log.i("----->","in create ${holder.adapterPosition}")
                // Raises the label's z so it draws above the bg view in the same parent.
                holder.binding.tv.z = 100f
                holder.binding.bg.setOnClickListener {
                    // Clear every item, then mark only the clicked one
                    list.forEachIndexed { index, checkData ->
                        viewMap[index]?.bg?.isChecked = false
                        viewMap[index]?.tv?.isSelected = false
                    }

                    // If adapterPosition is -1 because the holder is being removed, viewMap has no
                    // such key, so nothing gets checked.
                    viewMap[holder.adapterPosition]?.bg?.isChecked = true
                    viewMap[holder.adapterPosition]?.tv?.isSelected = true
                    Log.i("----->","in create ${viewMap[holder.adapterPosition]}")
                }
            }

            override fun cover(binding: LeaseTypeLayoutBinding, position: Int) {
                Log.i("----->","in cover $position")
                // Negative positions are skipped, so viewMap holds only real positions for the
                // click handler to look up.
                if(position >= 0){
                    viewMap[position] = binding
                }
            }
        }

        binding.recycler.setHasFixedSize(true)
        // Three columns give the five items one full row of three and a second row of two.
        binding.recycler.layoutManager = GridLayoutManager(requireContext(),3,GridLayoutManager.VERTICAL,false)
        binding.recycler.addItemDecoration(GridSpacingItemDecoration(3,24,false))
        binding.recycler.adapter = tagAdapter

        return binding.root
    }

    inner class ClickProxy {

        fun camera() {

            // Replace keeps a single fragment in fc_bottom instead of stacking another on each
            // call.
            childFragmentManager.beginTransaction().replace(R.id.fc_bottom,BottomFragment2()).commit()
            val bottomSheetBehavior = BottomSheetBehavior.from(binding.fcBottom)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        }

        fun loading() {
            val selectDialog = SelectDialog()
            // Offers two identical "11" entries, and the positive callback ignores all three of
            // its arguments.
            selectDialog.show(requireContext(),"测试",(0..1).map { "11" },10,positive = { _, _, _ ->
            })

        }

        fun aliScore(){

        }
    }


}
