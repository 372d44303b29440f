/*
 * Shows the invoice for a rental order and lets the user expand its service dates, preview the
 * invoice images and save them to the device. onCreateView binds the layout to the view model and
 * to an EventProxy whose methods the layout can call, then asks the view model for the invoice of
 * args.rentNo. onViewCreated observes two LiveData values: the invoice result, which switches the
 * screen between its waiting and detail states, and urlMap, which holds a true or false outcome
 * per saved image URL. Each image download ends in saveImageSuccess or saveImageFail, which write
 * into that shared map and repost it so the observer can report once every URL has an outcome.
 */
package cn.net.evdavan.ui.component.order.invoice

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.InvoiceDetailFragmentBinding
import cn.net.evdavan.library.utils.SaveImageUtils
import cn.net.evdavan.library.utils.installDir
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.order.adapter.InvoiceDateAdapter
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.InvoiceBannerDialog
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException

/**
 * 发票界面
 */
@AndroidEntryPoint(Fragment::class)
class InvoiceDetailFragment : Hilt_InvoiceDetailFragment() {

    private lateinit var binding: InvoiceDetailFragmentBinding
    /**
     * Toggled by showInvoiceDate; false means the adapter is given the collapsed state.
     */
    private var isShowAllInvoiceDate = false
    private val invoiceDetailViewModel by viewModels<InvoiceDetailViewModel>()
    /**
     * Lazy so requireArguments is read only when first used, after the fragment has its arguments;
     * its rentNo selects which invoice is fetched.
     */
    private val args by lazy { InvoiceDetailFragmentArgs.fromBundle(requireArguments()) }
    private val invoiceDateAdapter = InvoiceDateAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InvoiceDetailFragmentBinding.inflate(inflater, container, false)
            .apply {
                // Needed so LiveData bound in the layout updates with this fragment's lifecycle.
                this.lifecycleOwner = this@InvoiceDetailFragment
                this.eventProxy = EventProxy()
                this.vm = invoiceDetailViewModel
                invoiceToolbar.rlClose.setOnClickListener { findNavController().popBackStack() }
            }
        // Owned by this fragment, so the callback is removed with it; system back then pops the
        // navigation stack just as the close button does.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            findNavController().popBackStack()
        }
        initRecyclerview()
        // The fetch starts before the observers attach in onViewCreated; LiveData hands its latest
        // value to an observer when it attaches, so an early result is not lost.
        invoiceDetailViewModel.fetchInvoiceList(args.rentNo)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(invoiceDetailViewModel.invoiceInfoLiveData) { resource ->
            observeInvoiceInfo(resource)
        }
        observe(invoiceDetailViewModel.urlMap) { map ->
            if (map.isNotEmpty() && map.size == invoiceDetailViewModel.invoiceInfoLiveData.value?.data?.invoiceUrl?.size) {
                //包含下载失败
                if (map.containsValue(false)) {
                    toast("下载失败，请重新下载")
                } else {
                    toast("发票保存成功")
                }
                // The same map instance is reused by every save, so clearing it lets the next save
                // count from zero.
                map.clear()
            }
        }
    }

    private fun initRecyclerview() {
        binding.dateRecyclerview.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@InvoiceDetailFragment.context).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
    }

    /**
     * Only Success and DataError change the view; any other resource state leaves it as it is.
     */
    private fun observeInvoiceInfo(resource: Resource<InvoiceInfoDTO.InvoiceInfo>) {
        if (resource is Resource.Success) {
            val invoiceDateList = resource.data?.serviceDateList ?: emptyList()
            val invoiceImgList = resource.data?.invoiceUrl ?: emptyList()
            invoiceDateAdapter.setList(invoiceDateList)
            // The expand button is shown for 3 or more dates; nothing here hides it again on a
            // later result.
            if (invoiceDateList.size > 2) {
                binding.lookInvoice.visibility = View.VISIBLE
            }
            binding.dateRecyclerview.adapter = invoiceDateAdapter

            // With no image URLs the save text, tips and preview keep their layout defaults while
            // the rest of the detail state still applies.
            if (invoiceImgList.isNotEmpty()) {
                binding.saveInvoice.text = "保存发票（共${invoiceImgList.size}张）"
                binding.invoiceTips.text = "共${invoiceImgList.size}张，点击预览"
                // Only the first image is previewed inline; preInvoiceImage shows the full list.
                Glide.with(requireActivity())
                    .load(invoiceImgList[0])
                    .into(binding.invoiceImg)
            }
            binding.invoiceWaiting.visibility = View.GONE
            binding.invoiceDetail.visibility = View.VISIBLE
            binding.mainLayout.setBackgroundResource(R.color.bg_common_grey3)
            binding.title.visibility = View.VISIBLE
            binding.invoiceStateTips.text = "已开票"
        } else if (resource is Resource.DataError) {
            binding.invoiceWaiting.visibility = View.VISIBLE
            binding.invoiceDetail.visibility = View.GONE
            binding.title.visibility = View.VISIBLE
            binding.mainLayout.setBackgroundResource(R.color.white)
        }
    }

    inner class EventProxy() {
        fun showInvoiceDate() {
            isShowAllInvoiceDate = !isShowAllInvoiceDate
            invoiceDateAdapter.setShowAllDateState(isShowAllInvoiceDate)
            // Redraws every row so each picks up the new state.
            invoiceDateAdapter.notifyDataSetChanged()
            if (isShowAllInvoiceDate) {
                binding.lookInvoice.text = "收起信息"
            } else {
                binding.lookInvoice.text = "展开全部"
            }
        }

        fun saveInvoice() {
            //保存发票
            val imageList = invoiceDetailViewModel.invoiceInfoLiveData.value?.data?.invoiceUrl ?: emptyList()
            // More than 4 images asks for confirmation first, e.g. 5 opens the dialog while 4
            // downloads at once; with no loaded invoice the list is empty and nothing is fetched.
            if (imageList.size > 4) {
                CommonTipsDialog(requireActivity(), "是否同时下载${imageList.size}张发票到本地",
                        tipsConfirm = {
                            downloadImage(imageList)
                        }
                    )
                    .show()
            } else {
                downloadImage(imageList)
            }
        }

        private fun downloadImage(imageList: List<String>) {
            // Downloads start only when the callback reports permission; on denial nothing is
            // written to urlMap, so no save toast follows.
            PermissionUtil().readWrite(requireActivity()) { hasPermissionInDialog ->
                if (!hasPermissionInDialog) {
                    Toast.makeText(context, "请开启权限", Toast.LENGTH_SHORT).show()
                } else {
                    // Each URL loads on its own, so outcomes reach the map in whatever order the
                    // loads finish.
                    imageList.forEach { imageUrl ->
                        Glide.with(requireActivity())
                            .asBitmap()
                            .load(imageUrl)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    saveImage(resource, imageUrl)
                                }

                                // Nothing to release: the bitmap is used only inside
                                // onResourceReady.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }

                                // A failed load counts as a failed save so the map still reaches
                                // the total needed by the check in onViewCreated.
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    saveImageFail(imageUrl)
                                }
                            })
                    }
                }
            }
        }

        private fun saveImage(bitmap: Bitmap, imgUrl: String) {
            // API 29 and later save through the bitmap library into installDir under a name taken
            // from the URL; older versions use SaveImageUtils.
            if (Build.VERSION.SDK_INT >= 29) {
                // The name is the last path segment up to its first dot, e.g.
                // ".../docs/inv_01.a.jpg" gives "inv_01".
                val fileName = imgUrl.split("/").let {
                    it[it.size - 1].split(".")[0]
                }
                BitmapUtils.saveBitmapToDir(
                    requireActivity(),
                    requireActivity().installDir.absolutePath,
                    fileName,
                    bitmap,
                    true,
                    object : SaveBitmapCallBack {
                        override fun onSuccess(file: File?) {
                            saveImageSuccess(imgUrl)
                        }

                        override fun onIOFailed(exception: IOException?) {
                            saveImageFail(imgUrl)
                        }

                        override fun onCreateDirFailed() {
                            saveImageFail(imgUrl)
                        }

                    })
            } else {
                val result = SaveImageUtils().saveBitmap2Gallery(requireActivity(), bitmap)
                if (result) {
                    saveImageSuccess(imgUrl)
                } else {
                    saveImageFail(imgUrl)
                }
            }
        }

        private fun saveImageFail(imgUrl: String) {
            // Writes into the current map itself, not a copy, then reposts that same instance so
            // the observer runs again; postValue accepts calls from any thread.
            invoiceDetailViewModel.urlMap.value?.put(imgUrl, false)
            invoiceDetailViewModel.urlMap.postValue(invoiceDetailViewModel.urlMap.value)
        }

        private fun saveImageSuccess(imgUrl: String) {
            // Mirrors saveImageFail but records success for this URL.
            invoiceDetailViewModel.urlMap.value?.put(imgUrl, true)
            invoiceDetailViewModel.urlMap.postValue(invoiceDetailViewModel.urlMap.value)
        }

        fun preInvoiceImage() {
            //点击发票预览
            val imageList = invoiceDetailViewModel.invoiceInfoLiveData.value?.data?.invoiceUrl ?: emptyList()
            // Passes the whole URL list, which is empty when no invoice has loaded.
            InvoiceBannerDialog(requireActivity(), imageList)
                .show()
        }

        fun showInvoiceTips() {
            //显示开票说明
            CommonTipsDialog(
                context = requireActivity(),
                title = "开票说明",
                describe = requireActivity().getString(R.string.invoice_tips),
                hideCancel = true,
                confirmText = "我知道了"
            ).show()
        }
    }
}
