/*
 * Shows a user's past coupons as two tabs over a ViewPager2, one page per status. onCreateView
 * inflates the binding, sends both the toolbar close button and system back to a nav back-stack
 * pop, then builds two CouponNotAvailableListFragment pages keyed "used" and "loseEfficacy". It
 * hands them to ViewPagerAdapter and links the tabs to the pager with TabLayoutMediator. The
 * mediator calls onConfigureTab per page, which stores a TabViewHolder in each tab's tag. The
 * selection callbacks read that tag back to restyle tabs, so actionTitle and actionFragments must
 * stay index-aligned.
 */
package cn.net.evdavan.ui.component.usercenter.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CouponHistoryFragmentBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class CouponHistoryListFragment @Inject constructor() : Hilt_CouponHistoryListFragment(),
    TabLayout.OnTabSelectedListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CouponHistoryFragmentBinding
    /**
     * Indexed by page position in onConfigureTab, so it needs at least as many entries as
     * actionFragments, in the same order, or the lookup throws IndexOutOfBoundsException.
     */
    private val actionTitle = listOf("已使用", "已失效")
    private val actionFragments = ArrayList<CouponNotAvailableListFragment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CouponHistoryFragmentBinding.inflate(inflater, container, false)

        binding.toolbar.rlClose.setOnClickListener {
            popFragment()
        }

        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started and drops it when destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popFragment()
        }

        // Add order fixes tab order: position 0 holds the "used" page and position 1 the
        // "loseEfficacy" page.
        val used = CouponNotAvailableListFragment("used")
        val losed = CouponNotAvailableListFragment("loseEfficacy")
        actionFragments.add(used)
        actionFragments.add(losed)

        binding.viewpager.adapter = ViewPagerAdapter(this, actionFragments)
        binding.tabLayout.addOnTabSelectedListener(this)

        // Must run after the adapter is set, because attach throws IllegalStateException when the
        // ViewPager2 has no adapter.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager,
            this
        ).attach()

        return binding.root
    }

    private fun popFragment() {
        findNavController().popBackStack()
    }

    /**
     * Tabs whose tag is not a TabViewHolder are skipped by the safe cast instead of crashing.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.tag as? TabViewHolder)?.setSelect()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.tag as? TabViewHolder)?.setUnSelect()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * The custom view must be set before TabViewHolder is built, since its init dereferences
     * customView with !!. Every tab starts unselected, and the tag is what the selection callbacks
     * later read.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.coupon_history_tab_layout)
        val viewHolder = TabViewHolder(tab)
        viewHolder.title.text = actionTitle[position]
        viewHolder.setUnSelect()
        tab.tag = viewHolder
    }

    /**
     * Returns the prebuilt instances instead of creating new ones, and the page count comes
     * straight from the list size.
     */
    inner class ViewPagerAdapter(
        fragment: Fragment,
        private val actionFragment: List<CouponNotAvailableListFragment>
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = actionFragment.size
        override fun createFragment(position: Int): Fragment = actionFragment[position]
    }

    /**
     * The tab layout must contain views with ids title and mark, or findViewById returns null for
     * these non-null fields.
     */
    inner class TabViewHolder(tab: TabLayout.Tab) {
        val title: TextView
        private val mark: View

        init {
            title = tab.customView!!.findViewById(R.id.title)
            mark = tab.customView!!.findViewById(R.id.mark)
        }

        /**
         * requireContext throws if the fragment is no longer attached when a tab changes.
         */
        fun setSelect() {
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
            mark.visibility = View.VISIBLE
        }

        fun setUnSelect() {
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common_grey2))
            mark.visibility = View.GONE
        }
    }
}
