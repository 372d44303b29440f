/*
 * Runs a search box whose text drives geographic searches in HomeSearchViewModel and lists the
 * results, showing at most six rows until the user expands the list. Each non-empty edit calls
 * fetchGeoSearch, and the observed LiveData result switches between the list, the empty-state
 * views and the expand button. Tapping a row passes its item to geoClick and then clears the box,
 * which resets both the views and the view model state through resetView. The fragment and its
 * inner adapter share isShowMoreInfo to decide the row count, so each change to it is followed by
 * notifyDataSetChanged.
 */
package cn.net.evdavan.ui.component.home.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.SearchGeoFragmentBinding
import cn.net.evdavan.databinding.SearchGeoItemBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.domain.GeoSearchDO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.ViewBindingClickAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 搜索页
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SearchGeoListFragment @Inject constructor() : Hilt_SearchGeoListFragment() {
    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view is
     * inflated.
     */
    lateinit var binding: SearchGeoFragmentBinding

    private val searchViewModel by viewModels<HomeSearchViewModel>()

    private val adapter = SearchGeoViewAdapter()

    /**
     * True caps the list at six rows and false shows all of them; it is set back to true on reset
     * and on each Success with more than six results.
     */
    private var isShowMoreInfo = true

    /**
     * The host sets this to receive the tapped item; the default does nothing.
     */
    var geoClick: (GeoSearchDO) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = SearchGeoFragmentBinding.inflate(inflater, container, false)
        binding.run {
            clearSearch.setOnClickListener {
                clearSearchContent()
            }

            // Clearing the flag and redrawing makes getItemCount return the full size, after which
            // the button is no longer needed.
            moreSearch.setOnClickListener {
                isShowMoreInfo = false
                adapter.notifyDataSetChanged()
                moreSearch.visibility = View.GONE
            }

            // 消费点击事件
            searchRootLayout.setOnClickListener {

            }
        }

        // Both helpers use binding, so they must come after the inflate above.
        initSearchContentView()
        initGeoSearchRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(this, searchViewModel.geoSearchListLiveData, ::observeGeoSearch)
    }

    private fun observeGeoSearch(resource: Resource<List<GeoSearchDO>>) {
        // Init restores the list layout, Success fills or empties it, and any other Resource state
        // leaves the views unchanged.
        when (resource) {
            is Resource.Init -> {
                binding.run {
                    geoSearchList.visibility = View.VISIBLE
                    searchEmpty.visibility = View.GONE
                    searchEmptyDesc.visibility = View.GONE
                }
            }
            is Resource.Success<List<GeoSearchDO>> -> {
                // A result that arrives after the box was cleared is dropped, so it cannot refill
                // a list that resetView has just emptied.
                if (binding.searchContent.text.toString().isEmpty()) return
                val data = resource.data
                if (!data.isNullOrEmpty()) {
                    binding.run {
                        geoSearchList.visibility = View.VISIBLE
                        searchEmpty.visibility = View.GONE
                        searchEmptyDesc.visibility = View.GONE
                        // With ten results, the button reads 展开其余4条结果 and the list shows six rows
                        // until it is tapped; with exactly six, no button appears and getItemCount
                        // still returns six.
                        if (data.size > 6) {
                            isShowMoreInfo = true
                            moreSearch.text = "展开其余${data.size - 6}条结果"
                            moreSearch.visibility = View.VISIBLE
                        } else {
                            moreSearch.visibility = View.GONE
                        }

                    }

                    setGeoSearchList(data)
                } else {
                    binding.run {
                        geoSearchList.visibility = View.GONE
                        moreSearch.visibility = View.GONE
                        searchEmpty.visibility = View.VISIBLE
                        searchEmptyDesc.visibility = View.VISIBLE
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Setting empty text also triggers afterTextChanged, which calls resetView as well.
     */
    fun clearSearchContent() {
        binding.searchContent.setText("")
        resetView()
    }

    fun resetView() {
        binding.run {
            clearSearch.visibility = View.GONE
            moreSearch.visibility = View.GONE
            geoSearchList.visibility = View.VISIBLE
            searchEmpty.visibility = View.GONE
            searchEmptyDesc.visibility = View.GONE

            adapter.geoSearchList = listOf()
            // The adapter's data and the view model's list state are both reinitialized here, so
            // the next search starts from an empty list.
            searchViewModel.initShopSearchListLiveData()
        }

        isShowMoreInfo = true
        adapter.notifyDataSetChanged()
    }

    /**
     * 监听搜索编辑框
     */
    private fun initSearchContentView() {
        binding.searchContent.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each non-empty edit starts a new fetch with the whole current text, while deleting
            // the last character resets the screen.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    searchViewModel.fetchGeoSearch(requireActivity(), binding.searchContent.text.toString())
                    binding.clearSearch.visibility = View.VISIBLE
                } else {
                    resetView()
                }
            }
        })
    }

    private fun initGeoSearchRecyclerView() {
        binding.geoSearchList.adapter = adapter
        binding.geoSearchList.layoutManager = LinearLayoutManager(requireContext())
        binding.geoSearchList.isNestedScrollingEnabled = true
        val divider = DividerWithoutLastItemDecoration(requireContext(), 1)
        // The custom drawable is applied only if the resource resolves; otherwise the decoration
        // keeps its own default.
        val dividerDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_bg)

        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable)
        }

        binding.geoSearchList.addItemDecoration(divider)
    }

    private fun setGeoSearchList(geoSearchList: List<GeoSearchDO>) {
        adapter.geoSearchList = geoSearchList
        adapter.notifyDataSetChanged()
    }

    inner class SearchGeoViewAdapter : RecyclerView.Adapter<SearchGeoViewHolder>() {
        var geoSearchList: List<GeoSearchDO> = listOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchGeoViewHolder {
            val binding = SearchGeoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val viewHolder = SearchGeoViewHolder(binding)

            ViewBindingClickAdapter.setOnClick(binding.root) {
                // adapterPosition can be -1 while a layout is pending, and getOrNull then returns
                // null, so the tap is ignored instead of throwing.
                val geoSearchDO = geoSearchList.getOrNull(viewHolder.adapterPosition) ?: return@setOnClick
                geoClick.invoke(geoSearchDO)

                // The host is notified before the box is cleared, so it receives the item before
                // the list is emptied.
                clearSearchContent()
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: SearchGeoViewHolder, position: Int) {
            // Holders are marked non-recyclable, so RecyclerView does not reuse them for other
            // positions.
            holder.setIsRecyclable(false)

            geoSearchList[position].also {
                holder.binding.name.text = it.name
            }
        }

        override fun getItemCount(): Int {
            // With eight items, this returns six while collapsed and eight once expanded; with
            // four items, it returns four either way.
            return if (geoSearchList.size >= 6 && isShowMoreInfo) {
                6
            } else {
                geoSearchList.size
            }
        }
    }

    /**
     * Holds the item binding whose name field onBindViewHolder fills.
     */
    inner class SearchGeoViewHolder(val binding: SearchGeoItemBinding) : RecyclerView.ViewHolder(binding.root)
}
