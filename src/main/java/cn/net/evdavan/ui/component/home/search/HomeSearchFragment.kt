/*
 * Search screen with two pages in a ViewPager2: an address list and a shop list, with tabs kept in
 * step by TabLayoutMediator. The fragment is both the tab configuration strategy and the tab
 * listener. onConfigureTab builds a TabViewHolder for each tab and keeps it in the tab's tag, and
 * the selection callbacks restyle it and record currentTabIndex. Picking an address posts it to
 * GlobalRepository.searchAddress and pops back to homeFragment; picking a shop opens shop detail.
 * Both the toolbar close button and system back go through popBack.
 */
package cn.net.evdavan.ui.component.home.search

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
import cn.net.evdavan.databinding.HomeSearchFragmentBinding
import cn.net.evdavan.library.utils.hideKeyboard
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class HomeSearchFragment @Inject constructor(): Hilt_HomeSearchFragment(), TabLayout.OnTabSelectedListener, TabLayoutMediator.TabConfigurationStrategy {

    lateinit var binding: HomeSearchFragmentBinding
    private var currentTabIndex = 0 //当前选中的Tab(0,地址，1，网点)

    /**
     * Titles are read by pager position, so they must match actionFragments in order and count, or
     * onConfigureTab throws IndexOutOfBoundsException.
     */
    private val actionTitle = listOf("电柜", "网点") //操作的tab title
    private val searchGeoListFragment = SearchGeoListFragment()
    private val searchShopListFragment = SearchShopListFragment()
    /**
     * Position 0 must stay the address page, because popBack treats index 0 as the address tab.
     */
    private val actionFragments = arrayOf<Fragment>(searchGeoListFragment, searchShopListFragment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeSearchFragmentBinding.inflate(inflater, container, false)
        //设置toolBar
        binding.toolbar.rlClose.setOnClickListener {
            popBack()
        }
        // The callback is tied to this fragment's lifecycle, so it only handles back while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBack()
        }
        //设置ViewPage和 TabLayout
        binding.viewpager.adapter = ViewPagerAdapter(this, actionFragments)
        binding.tabLayout.addOnTabSelectedListener(this)
        // attach calls onConfigureTab for every page, which fills each tab's tag before the
        // selection callbacks read it.
        TabLayoutMediator(binding.tabLayout, binding.viewpager, this).attach()
        //GeoSearch
        searchGeoListFragment.geoClick = {
            requireActivity().hideKeyboard()
            GlobalRepository.searchAddress.postValue(it)
            findNavController().popBackStack(R.id.homeFragment, false)
        }
        //ShopSearch
        searchShopListFragment.shopClick = {
            requireActivity().hideKeyboard()
            findNavController().safeNavigate(HomeSearchFragmentDirections.actionHomeSearchFragmentToShopDetailFragment(it))
        }
        // Pages restored by the pager are other instances, so they get the same callbacks.
        childFragmentManager.fragments.forEach { page ->
            if (page is SearchGeoListFragment) page.geoClick = searchGeoListFragment.geoClick
            if (page is SearchShopListFragment) page.shopClick = searchShopListFragment.shopClick
        }
        return binding.root
    }

    private fun popBack() {
        // Only the address tab clears its search text and resets the shared address; leaving from
        // the shop tab keeps that state.
        if (currentTabIndex == 0) {
            searchGeoListFragment.clearSearchContent()
            GlobalRepository.resetSearchAddress()
        }
        requireActivity().hideKeyboard()
        // The keyboard is hidden before popping, so it does not stay open over the previous
        // screen.
        safePopBackStack()
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // This covers any other way the view goes away, not just popBack.
        requireActivity().hideKeyboard()
    }

    //Tab Selected
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.tag as? TabViewHolder)?.setSelect()
        // A tab with no TabViewHolder tag falls back to 0, which popBack then treats as the
        // address tab.
        currentTabIndex = (tab?.tag as? TabViewHolder)?.currentTabIndex ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.tag as? TabViewHolder)?.setUnSelect()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The custom view must be set first: TabViewHolder reads tab.customView with !! and would
        // throw otherwise.
        tab.setCustomView(R.layout.home_search_tab_layout)
        val tabViewHolder = TabViewHolder(tab)
        tabViewHolder.title.text = actionTitle[position]
        tabViewHolder.setUnSelect()
        // The position is kept in the holder so onTabSelected can read it back. For example,
        // selecting the second tab sets currentTabIndex to 1, and popBack then skips clearing the
        // address.
        tabViewHolder.currentTabIndex = position
        tab.tag = tabViewHolder
    }

    /**
     * Holds one tab's title and mark views. Selected means theme colour at 16sp with the mark
     * shown; unselected means grey at 14sp with the mark gone. Both use requireContext, so they
     * need the fragment to be attached.
     */
    inner class TabViewHolder(tab: TabLayout.Tab) {

        var currentTabIndex = 0 //当前的tab索引
        val title: TextView = tab.customView!!.findViewById(R.id.title)
        private val mark: View = tab.customView!!.findViewById(R.id.mark)


        fun setSelect() {
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_color))
            title.textSize = 16f
            mark.visibility = View.VISIBLE
        }

        fun setUnSelect() {
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common_grey2))
            title.textSize = 14f
            mark.visibility = View.GONE
        }

    }

    /**
     * ViewPager
     */
    inner class ViewPagerAdapter(fragment: Fragment, private val actionFragment: Array<Fragment>): FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return actionFragment.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the instances built with this fragment instead of creating new ones, so the
            // click callbacks set in onCreateView reach the pages the adapter shows.
            return actionFragment[position]

        }
    }
}
