/*
 * Extension functions that connect CertificationFragment's observers to its view models and views.
 * A location-permission request wraps the shop-outlet fetch. The resulting outlet list and the
 * certification detail both feed certificationViewModel.selectShopOutlet, the detail only while
 * canChangeShop is not true. Photo upload states drive the front and back buttons, and a
 * successful front photo also starts OCR. The status observer either shows an error toast, opens
 * the promotion-binding web page, or records the referer and pops back.
 */
package cn.net.evdavan.ui.component.certification

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.toast
import coil.load
import coil.transform.RoundedCornersTransformation

/**
 * 获取最近的门店
 */
fun CertificationFragment.fetchShopOutlets() {
    // The fetch is passed as the callback to PermissionUtil.request rather than called directly,
    // and the two strings are the explanation text for the location request.
    PermissionUtil().request(
        this,
        PermissionUtil.LOCATION_PERMISSIONS,
        "获取附近注册网点的定位信息",
        "获取距您最近的注册网点，以便于后续服务"
    ) {
        certificationViewModel.fetchShopOutlets()
    }
}

fun CertificationFragment.observeUploadCertification(
    uploadPhotoState: UploadPhotoState,
    type: CertificationPhotoType
) {
    // 取出对应的Type
    val certificationTypeButton = when (type) {
        CertificationPhotoType.Positive -> {
            binding.submitCertificationPositive
        }
        CertificationPhotoType.Back -> {
            binding.submitCertificationBack
        }
    }
    // 渲染不同状态的按钮
    when (uploadPhotoState) {
        is UploadPhotoState.Success -> {
            // 隐藏按钮
            certificationTypeButton.visibility = View.GONE
            // 显示已经上传的图片
            when (type) {
                CertificationPhotoType.Positive -> {
                    // Only the front side is sent to OCR, using the remote URL rather than the
                    // local file. The back side is only displayed.
                    certificationViewModel.ocr(uploadPhotoState.url)
                    binding.certificationPositive.load(uploadPhotoState.file) {
                        transformations(RoundedCornersTransformation(10f))
                    }
                }
                CertificationPhotoType.Back -> {
                    binding.certificationBack.load(uploadPhotoState.file) {
                        transformations(RoundedCornersTransformation(10f))
                    }
                }
            }
        }
        is UploadPhotoState.Uploading -> {
            certificationTypeButton.visibility = View.VISIBLE
            // Progress is shown as a bare number, so 45 becomes "45" with no percent sign.
            certificationTypeButton.text = uploadPhotoState.progress.toString()
        }
        is UploadPhotoState.Loading -> {
            certificationTypeButton.text = "加载中"
            certificationTypeButton.visibility = View.VISIBLE
        }
        else -> {
            // Reset and Fail both hide the button but leave any image already loaded into the
            // preview.
            certificationTypeButton.visibility = View.GONE
        }
    }
}

/**
 * 当网点切换
 */
fun CertificationFragment.observeShopOutletArray(shopList: List<ShopOutlet>) {
    if (shopList.isEmpty()) {
        return
    }
    // The first element is selected, relying on the list's order. An empty list leaves the current
    // selection unchanged.
    certificationViewModel.selectShopOutlet(shopList[0])
}

/**
 * 更新实名认证详情
 */
fun CertificationFragment.observerCertificationDetail(
    resource: Resource<UserCertificationDetailDTO.UserCertificationDetail>
) {
    // 允许切换门店时，不使用认证详情中的门店
    if (certificationViewModel.canChangeShop.value == true) {
        // Only an explicit true skips here; a null or false value continues.
        return
    }
    when (resource) {
        is Resource.Success -> {
            val data = resource.data
            if (data == null) {
                // 重新获取用户认证信息
                userViewModel.fetchUserCertificationDetail()
                return
            }
            // The detail supplies only the shop id and name, so the ShopOutlet is built from those
            // two fields.
            certificationViewModel.selectShopOutlet(
                ShopOutlet(
                    code = data.shopId,
                    name = data.shopName
                )
            )
        }
        is Resource.DataError -> {
            // 重新获取用户认证信息
            userViewModel.fetchUserCertificationDetail()
        }
        else -> {
        }
    }
}

/**
 * 实名认证成功后重置人脸核验状态，并刷新认证状态和推广缓存信息
 */
fun CertificationFragment.certificationSuccess() {
    // Clears the shared face-verification flags before refreshing status, so later screens do not
    // reuse a finished verification.
    GlobalRepository.isNeedFaceVerify.value = false
    GlobalRepository.faceVerifyResult.value = null
    userViewModel.fetchCertStatusAndPromotionCacheInfo()
}

/**
 * 监听实名认证的状态
 */
fun CertificationFragment.observerCertStatus(
    resource: Resource<UserCertificationStatusDTO.UserCertificationStatus>
) {
    // Every state other than Init and Loading, including errors, falls through to the else branch.
    when (resource) {
        // 加载中不处理
        is Resource.Init,
        is Resource.Loading -> {
        }
        else -> {
            // 未认证时，提示错误信息
            val data = resource.data
            // A missing status or one without certification shows safeErrorMessage and stops.
            if (data == null || !data.hasCertification()) {
                toast(resource.safeErrorMessage)
                return
            }
            // 存在推广缓存信息时，跳转到推广绑定页面
            userViewModel.promotionCacheInfo.value?.also {
                // Popping up to certificationFragment inclusively removes this screen, so going
                // back from the web page skips it.
                findNavController().navigate(
                    R.id.web_native_fragment,
                    H5BusinessType.PromotionBind()
                        .get(
                            "",
                            it.promotionNo ?: "",
                            it.concessionNo ?: "",
                            true
                        ),
                    NavOptions.Builder()
                        .setPopUpTo(R.id.certificationFragment, true)
                        .build()
                )
                // Returning here skips the success toast, the referer update and popBackStack on
                // the promotion path.
                return
            }
            // 认证成功，成功提示
            resource.message?.also { toast(it) }
            // The referer is recorded on userViewModel before this screen is popped.
            userViewModel.setCertificationReferer(args.referer)
            // 返回上一页
            findNavController().popBackStack()
        }
    }
}
