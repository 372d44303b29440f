/*
 * Searches shop outlets as the user types and shows matches in a list, starting with an
 * empty-keyword request once the view exists. Each edit sends the box text to HomeSearchViewModel.
 * Its live data returns a keyword paired with a Resource, and the observer either shows the list
 * or the empty-state views. The inner adapter holds the current list, which is replaced whole and
 * redrawn with notifyDataSetChanged. Row taps go to the shopClick callback set by the host.
 * clearSearchContent and resetView touch binding, so they may only run after onCreateView.
 */
package cn.net.evdavan.ui.component.home.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.SearchShopFragmentBinding
import cn.net.evdavan.databinding.SearchShopItemBinding
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.OrderUtil
import cn.net.evdavan.util.ViewBindingClickAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SearchShopListFragment @Inject constructor() : Hilt_SearchShopListFragment() {

    private lateinit var binding: SearchShopFragmentBinding

    private val searchViewModel: HomeSearchViewModel by viewModels()
    private val adapter = SearchShopViewAdapter()

    /**
     * Called with the tapped row's shop. The default does nothing, so a host that never assigns it
     * gets no reaction to taps.
     */
    var shopClick: (ShopOutlet)->Unit = {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchShopFragmentBinding.inflate(inflater, container, false)

        binding.clearSearch.setOnClickListener {
            clearSearchContent()
        }
        // Swallow clicks so they do not reach views underneath
        binding.searchRootLayout.setOnClickListener {  }
        initSearchContentView()
        initShopSearchRecyclerView()

        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing only after onCreateView has run guarantees binding is initialised whenever a
        // result pair is delivered.
        observe(searchViewModel.shopSearchListLiveData, this::observeShopSearch)

        fetchSearchAllShop()
    }

    private fun fetchSearchAllShop() {
        // The empty keyword is also what the text watcher sends for an empty box, so the first
        // list and a cleared-box list come from the same request.
        searchViewModel.fetchSearchShop("")
    }

    private fun observeShopSearch(resource: Pair<String, Resource<List<ShopOutlet>>>) {
        // Init and DataError set visibility without checking the keyword. Any other Resource
        // subtype falls to the empty else branch and leaves the views unchanged.
        when (val resourceData = resource.second) {
            is Resource.Init -> {
                binding.shopSearchList.visibility = View.VISIBLE
                binding.searchEmpty.visibility = View.GONE
                binding.searchEmptyDesc.visibility = View.GONE
            }
            is Resource.DataError -> {
                binding.shopSearchList.visibility = View.GONE
                binding.searchEmpty.visibility = View.VISIBLE
                binding.searchEmptyDesc.visibility = View.VISIBLE
            }
            is Resource.Success -> {
                val shopSearchList = resourceData.data
                // Results for a keyword that is no longer in the search box are ignored, empty or not.
                if (resource.first != binding.searchContent.text.toString()) return
                // A null list is handled like an empty one, so both show the empty-state views
                // instead of the list.
                if (shopSearchList != null && shopSearchList.isNotEmpty()) {
                    binding.shopSearchList.visibility = View.VISIBLE
                    binding.searchEmpty.visibility = View.GONE
                    binding.searchEmptyDesc.visibility = View.GONE
                    setShopSearchList(shopSearchList)
                } else {
                    binding.shopSearchList.visibility = View.GONE
                    binding.searchEmpty.visibility = View.VISIBLE
                    binding.searchEmptyDesc.visibility = View.VISIBLE
                }
            }
            else -> {}
        }
    }

    fun clearSearchContent() {
        // With nothing to clear, the text, visibility and adapter list are all left as they are.
        if (isSearchContentEmpty()) {
            return
        }
        // setText notifies the TextWatcher synchronously, so afterTextChanged requests the
        // empty-keyword search and hides the clear button before resetView runs.
        binding.searchContent.setText("")
        resetView()
    }

    private fun isSearchContentEmpty(): Boolean {
        return TextUtils.isEmpty(binding.searchContent.text.toString())
    }

    fun resetView() {
        binding.clearSearch.visibility = View.GONE
        binding.shopSearchList.visibility = View.VISIBLE
        binding.searchEmpty.visibility = View.GONE
        binding.searchEmptyDesc.visibility = View.GONE

        // The adapter list is emptied and the view model's live data reset before notifying, so
        // the RecyclerView redraws with zero rows.
        adapter.shopSearchDOList = emptyList()
        searchViewModel.initShopSearchListLiveData()
        adapter.notifyDataSetChanged()
    }

    private fun initSearchContentView() {
        binding.searchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Every non-empty edit sends a request at once, so responses to older keywords can
                // arrive later. Those are dropped in observeShopSearch by comparing the pair's
                // keyword with the box text.
                if ((p0?.length ?: 0) > 0) {
                    searchViewModel.fetchSearchShop(binding.searchContent.text.toString())
                    binding.clearSearch.visibility = View.VISIBLE
                } else {
                    searchViewModel.fetchSearchShop("")
                    binding.clearSearch.visibility = View.GONE
                }
            }
        })
    }

    private fun initShopSearchRecyclerView() {
        binding.shopSearchList.adapter = adapter
        binding.shopSearchList.layoutManager = LinearLayoutManager(requireContext())
        binding.shopSearchList.isNestedScrollingEnabled = true

        val divider = DividerWithoutLastItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_bg)
        // setDrawable is only called when the divider drawable resolves to non-null.
        if (drawable != null) {
            divider.setDrawable(drawable)
        }
        binding.shopSearchList.addItemDecoration(divider)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setShopSearchList(shopSearchList: List<ShopOutlet>){
        adapter.shopSearchDOList = shopSearchList
        adapter.notifyDataSetChanged()
    }

    inner class SearchShopViewHolder(val binding: SearchShopItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SearchShopViewAdapter : RecyclerView.Adapter<SearchShopViewHolder>() {

        var shopSearchDOList: List<ShopOutlet> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchShopViewHolder {
            val binding = SearchShopItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            // The position is read when the row is tapped, not when the holder is created.
            // getOrNull turns NO_POSITION (-1), or an index past a list replaced since layout,
            // into null, and that tap is ignored.
            return SearchShopViewHolder(binding).also { holder ->
                ViewBindingClickAdapter.setOnClick(binding.root) {
                    val shopSearchDO = shopSearchDOList.getOrNull(holder.adapterPosition)
                    shopSearchDO?.let { shopClick(it) }
                }
            }
        }

        override fun onBindViewHolder(holder: SearchShopViewHolder, position: Int) {
            // Marking each holder not recyclable stops RecyclerView from reusing its views for
            // another position.
            holder.setIsRecyclable(false)
            // Direct indexing relies on getItemCount reporting the size of this same list, so
            // position is always in range when the list changes only together with a notify call.
            val shopSearchDO = shopSearchDOList[position]
            holder.binding.name.text = shopSearchDO.name
            holder.binding.address.text = shopSearchDO.address
            // The text is the fixed prefix followed by whatever OrderUtil.distanceConvert returns
            // for the shop's distance.
            holder.binding.distance.text = "约${OrderUtil.distanceConvert(shopSearchDO.distance)}"
        }

        override fun getItemCount(): Int {
            return shopSearchDOList.size
        }
    }
}
