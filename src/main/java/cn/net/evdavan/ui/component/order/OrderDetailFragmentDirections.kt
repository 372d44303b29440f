/*
 * Builds the navigation requests the order detail screen can issue: each companion factory wraps
 * its arguments in a private data class whose actionId names an action and whose arguments getter
 * copies every field into a fresh Bundle under a fixed string key. A caller passes the returned
 * NavDirections to the navigation controller, which reads both properties when navigating. The
 * global factories at the end delegate to NavigationDirections, so shared destinations can be
 * reached through the same entry point. The string keys are the only contract with the receiving
 * screens, so renaming a field here without renaming its key, or the reverse, changes what the
 * destination receives.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import cn.net.evdavan.util.offline.H5BusinessType
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only the companion object's
 * factories are used, and they return the plain NavDirections interface so the concrete argument
 * classes stay private.
 */
class OrderDetailFragmentDirections private constructor() {
  /**
   * Holds the arguments for the renew-order action; protocolNo is non-null here, unlike in the
   * no-scan variant below. Being a data class, two instances with equal fields are equal and share
   * a hash code.
   */
  private data class ActionOrderDetailFragmentToNewRenewOrderFragment(
    val rentNo: String,
    val fromWhere: String? = null,
    val protocolNo: String,
    val newAgree: Boolean,
    val needGenerate: Boolean,
    val protocolTimes: Int = 0,
  ) : NavDirections {
    /**
     * Fixed per class, so every instance of this type targets the same action regardless of its
     * argument values.
     */
    public override val actionId: Int =
        R.id.action_orderDetailFragment_to_newRenewOrderFragment

    /**
     * A getter rather than a stored Bundle, so each read builds a new Bundle and changes a
     * receiver makes to it never flow back into this object.
     */
    public override val arguments: Bundle
      get() {
        // Nullable strings such as fromWhere are still written when null, so the key is present
        // with a null value rather than absent.
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("fromWhere", this.fromWhere)
        result.putString("protocolNo", this.protocolNo)
        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        result.putInt("protocolTimes", this.protocolTimes)
        return result
      }
  }

  /**
   * With the defaults, actionOrderDetailFragmentToOrderWaitPayFragment("A1") yields a Bundle of
   * rentNo="A1", isRenew=true and fromType=null.
   */
  private data class ActionOrderDetailFragmentToOrderWaitPayFragment(
    val rentNo: String,
    val isRenew: Boolean = true,
    val fromType: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailFragment_to_orderWaitPayFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putBoolean("isRenew", this.isRenew)
        result.putString("fromType", this.fromType)
        return result
      }
  }

  /**
   * The only action here besides the change-model result that carries a CabinetOperate, which
   * cannot be written with a plain typed put and so goes through a runtime interface check.
   */
  private data class
      ActionOrderDetailFragmentToCabinetOperateResultFragment(
    public val
        type: CabinetOperate,
    public val
        rentNo: String,
    public val
        sendCommandCode: String,
    public val
        batteryModel: String,
    public val
        cabinetId: String,
    public val
        batteryNo: String?,
    public val
        fromType: String? = null,
    public val
        isFromSelfExchange: Boolean = false,
    public val
        isBackBatteryUser: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailFragment_to_cabinetOperateResultFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable; a Java enum implements Serializable and therefore lands in the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Thrown each time arguments is read, not at construction, so an unsupported
          // CabinetOperate only surfaces when navigation is attempted.
          throw UnsupportedOperationException(CabinetOperate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("rentNo", this.rentNo)
        result.putString("sendCommandCode", this.sendCommandCode)
        result.putString("batteryModel", this.batteryModel)
        result.putString("cabinetId", this.cabinetId)
        // batteryNo is the one nullable field in this action without a default, so callers must
        // pass it explicitly even when it is null.
        result.putString("batteryNo", this.batteryNo)
        result.putString("fromType", this.fromType)
        result.putBoolean("isFromSelfExchange", this.isFromSelfExchange)
        result.putBoolean("isBackBatteryUser", this.isBackBatteryUser)
        return result
      }
  }

  /**
   * isShowCountDown defaults to true, so the key is true unless the caller opts out.
   */
  private data class ActionOrderDetailFragmentToReturnBatteryFragment(
    val rentNo: String,
    val batteryModel: String,
    val returnBatteryType: String,
    val isShowCountDown: Boolean = true,
    val fromType: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailFragment_to_returnBatteryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("batteryModel", this.batteryModel)
        result.putString("returnBatteryType", this.returnBatteryType)
        result.putBoolean("isShowCountDown", this.isShowCountDown)
        result.putString("fromType", this.fromType)
        return result
      }
  }

  /**
   * The largest argument set on this screen; only url and rentType are required and every other
   * field has a null, false or zero default.
   */
  private data class ActionOrderDetailFragmentToAgreementFragment(
    val url: String,
    val rentType: String,
    val rentNo: String? = null,
    val devId: String? = null,
    val nBTId: String? = null,
    val sourceType: String? = null,
    val shopOutlet: ShopOutlet? = null,
    val batteryGoods: BatteryGoods? = null,
    val newAgree: Boolean = false,
    val needGenerate: Boolean = false,
    val fbctid: Boolean = false,
    val protocolTimes: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailFragment_to_agreementFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("rentType", this.rentType)
        result.putString("rentNo", this.rentNo)
        result.putString("devId", this.devId)
        result.putString("nBTId", this.nBTId)
        result.putString("sourceType", this.sourceType)
        // Unlike the CabinetOperate branches, there is no else here: if ShopOutlet implemented
        // neither interface the key would be left out of the Bundle with no error. A null
        // shopOutlet still passes through the Parcelable cast and is stored as a null value.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putParcelable("shopOutlet", this.shopOutlet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putSerializable("shopOutlet", this.shopOutlet as Serializable?)
        }
        // Same rule as for shopOutlet: the check depends only on the BatteryGoods class, not on
        // the value, so a null batteryGoods is written under whichever branch the class satisfies.
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
        }
        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        result.putBoolean("fbctid", this.fbctid)
        result.putInt("protocolTimes", this.protocolTimes)
        return result
      }
  }

  /**
   * Same fields and keys as the renew-order action, but protocolNo may be null and defaults to
   * null, so this action can be built without a protocol number.
   */
  private data class ActionOrderDetailFragmentToNoScanRenewOrderFragment(
    val rentNo: String,
    val fromWhere: String? = null,
    val protocolNo: String? = null,
    val newAgree: Boolean,
    val needGenerate: Boolean,
    val protocolTimes: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailFragment_to_noScanRenewOrderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("fromWhere", this.fromWhere)
        // With protocolNo left at its default, the Bundle holds the key protocolNo with a null
        // value.
        result.putString("protocolNo", this.protocolNo)
        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        result.putInt("protocolTimes", this.protocolTimes)
        return result
      }
  }

  /**
   * isReturnHome defaults to false and is always written, so the receiver never sees the key
   * missing.
   */
  private data class ActionOrderDetailFragmentToExitLeaseWaitPayFragment(
    val rentNo: String,
    val isReturnHome: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailFragment_to_exitLeaseWaitPayFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putBoolean("isReturnHome", this.isReturnHome)
        return result
      }
  }

  /**
   * Single required argument; an empty string is passed through unchanged since no check is made
   * on its content.
   */
  private data class ActionOrderDetailFragmentToProtocolsFragment(
    val pdfUrl: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailFragment_to_protocolsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pdfUrl", this.pdfUrl)
        return result
      }
  }

  /**
   * imageList is a single nullable String, so any list structure it carries must already be
   * encoded into that string by the caller.
   */
  private data class ActionOrderDetailFragmentToProtocolsWebViewFragment(
    val imageList: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailFragment_to_protocolsWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("imageList", this.imageList)
        return result
      }
  }

  /**
   * Only rentNo is forwarded; the receiver gets nothing else from this screen.
   */
  private data class ActionOrderDetailFragmentToInvoiceDetailFragment(
    val rentNo: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailFragment_to_invoiceDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        return result
      }
  }

  /**
   * newBatteryTypeId precedes the required rentNo in the parameter order, so a positional caller
   * that wants the default must use a named rentNo argument.
   */
  private data class ActionOrderDetailFragmentToChangeModelMapFragment(
    val newBatteryTypeId: String? = null,
    val rentNo: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailFragment_to_ChangeModelMapFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("newBatteryTypeId", this.newBatteryTypeId)
        result.putString("rentNo", this.rentNo)
        return result
      }
  }

  /**
   * step defaults to 0 and is written with putInt, so the receiver always finds an integer under
   * that key.
   */
  private data class ActionOrderDetailFragmentToChangeModelAgreementFragment(
    val step: Int = 0,
    val newBatteryTypeId: String,
    val rentNo: String,
    val devId: String,
    val newBatteryModel: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailFragment_to_ChangeModelAgreementFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("step", this.step)
        result.putString("newBatteryTypeId", this.newBatteryTypeId)
        result.putString("rentNo", this.rentNo)
        result.putString("devId", this.devId)
        result.putString("newBatteryModel", this.newBatteryModel)
        return result
      }
  }

  /**
   * Carries both the model change fields and a CabinetOperate; step, newBatteryModel,
   * originBatteryModel and batteryNo have defaults while the rest are required.
   */
  private data class ActionOrderDetailFragmentToChangeModelResultFragment(
    val step: Int = 0,
    val newBatteryModel: String? = null,
    val originBatteryModel: String? = null,
    val batteryNo: String? = null,
    val rentNo: String,
    val type: CabinetOperate,
    val sendCommandCode: String,
    val newBatteryTypeId: String,
    val devId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailFragment_to_ChangeModelResultFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("step", this.step)
        result.putString("newBatteryModel", this.newBatteryModel)
        result.putString("originBatteryModel", this.originBatteryModel)
        result.putString("batteryNo", this.batteryNo)
        result.putString("rentNo", this.rentNo)
        // Same Parcelable-then-Serializable check as the cabinet result action; on failure the
        // exception is thrown after the first five keys were put, but the partly filled Bundle is
        // discarded with the exception.
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(CabinetOperate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("sendCommandCode", this.sendCommandCode)
        result.putString("newBatteryTypeId", this.newBatteryTypeId)
        result.putString("devId", this.devId)
        return result
      }
  }

  /**
   * sourceType defaults to an empty string rather than null, so omitting it yields a present,
   * non-null value; passing null explicitly still stores null.
   */
  private data class ActionOrderDetailFragmentToOffLeaseFragment(
    val rentNo: String,
    val batteryModel: String,
    val sourceType: String? = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailFragment_to_offLeaseFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("batteryModel", this.batteryModel)
        // Whether the receiver sees "" or null depends solely on whether the caller omitted the
        // argument or passed null.
        result.putString("sourceType", this.sourceType)
        return result
      }
  }

  /**
   * The only action whose required argument is an H5BusinessType; every other field is optional,
   * and companyId defaults to 0 rather than null because it is an Int.
   */
  private data class ActionOrderDetailFragmentToH5LeaseOrderFragment(
    val path: H5BusinessType,
    val devId: String? = null,
    val shopId: String? = null,
    val protocolNo: String? = null,
    val batteryTypeCode: String? = null,
    val shopAlias: String? = null,
    val typeName: String? = null,
    val companyId: Int = 0,
    val rentNo: String? = null,
    val isSignAgreement: Boolean = false,
    val cityId: String? = null,
    val sourceType: String? = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailFragment_to_h5LeaseOrderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Written with putSerializable directly and no runtime check, which compiles only because
        // H5BusinessType is itself a Serializable type.
        result.putSerializable("path", this.path)
        result.putString("devId", this.devId)
        result.putString("shopId", this.shopId)
        result.putString("protocolNo", this.protocolNo)
        result.putString("batteryTypeCode", this.batteryTypeCode)
        result.putString("shopAlias", this.shopAlias)
        result.putString("typeName", this.typeName)
        // companyId is never null, so a receiver cannot tell an omitted value from an explicit 0.
        result.putInt("companyId", this.companyId)
        result.putString("rentNo", this.rentNo)
        result.putBoolean("isSignAgreement", this.isSignAgreement)
        result.putString("cityId", this.cityId)
        result.putString("sourceType", this.sourceType)
        return result
      }
  }

  /**
   * Each factory forwards its parameters positionally into the matching private class; the
   * parameter order and defaults here mirror the class constructors, so a change to one must be
   * repeated in the other.
   */
  public companion object {
    /**
     * newAgree and needGenerate have no defaults and must always be supplied, while fromWhere and
     * protocolTimes fall back to null and 0.
     */
    public fun actionOrderDetailFragmentToNewRenewOrderFragment(
      rentNo: String,
      fromWhere: String? = null,
      protocolNo: String,
      newAgree: Boolean,
      needGenerate: Boolean,
      protocolTimes: Int = 0,
    ): NavDirections = ActionOrderDetailFragmentToNewRenewOrderFragment(rentNo, fromWhere,
        protocolNo, newAgree, needGenerate, protocolTimes)

    /**
     * For example, passing rentNo "A1", isRenew false and no fromType produces a Bundle with
     * rentNo="A1", isRenew=false and fromType=null.
     */
    public fun actionOrderDetailFragmentToOrderWaitPayFragment(
      rentNo: String,
      isRenew: Boolean = true,
      fromType: String? = null,
    ): NavDirections = ActionOrderDetailFragmentToOrderWaitPayFragment(rentNo, isRenew, fromType)

    /**
     * The result is bound to this screen's own action id; the global variant further down takes
     * the same parameters but returns whatever NavigationDirections builds.
     */
    public fun actionOrderDetailFragmentToCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      batteryModel: String,
      cabinetId: String,
      batteryNo: String?,
      fromType: String? = null,
      isFromSelfExchange: Boolean = false,
      isBackBatteryUser: Boolean = false,
    ): NavDirections =
        ActionOrderDetailFragmentToCabinetOperateResultFragment(type, rentNo, sendCommandCode,
        batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange, isBackBatteryUser)

    public fun actionOrderDetailFragmentToReturnBatteryFragment(
      rentNo: String,
      batteryModel: String,
      returnBatteryType: String,
      isShowCountDown: Boolean = true,
      fromType: String? = null,
    ): NavDirections = ActionOrderDetailFragmentToReturnBatteryFragment(rentNo, batteryModel,
        returnBatteryType, isShowCountDown, fromType)

    /**
     * Forwards all twelve arguments in declaration order; passing shopOutlet or batteryGoods as
     * null still produces the corresponding key in the Bundle.
     */
    public fun actionOrderDetailFragmentToAgreementFragment(
      url: String,
      rentType: String,
      rentNo: String? = null,
      devId: String? = null,
      nBTId: String? = null,
      sourceType: String? = null,
      shopOutlet: ShopOutlet? = null,
      batteryGoods: BatteryGoods? = null,
      newAgree: Boolean = false,
      needGenerate: Boolean = false,
      fbctid: Boolean = false,
      protocolTimes: Int = 0,
    ): NavDirections = ActionOrderDetailFragmentToAgreementFragment(url, rentType, rentNo, devId,
        nBTId, sourceType, shopOutlet, batteryGoods, newAgree, needGenerate, fbctid, protocolTimes)

    /**
     * Differs from the renew-order factory only in protocolNo being optional, so callers without a
     * protocol number use this entry.
     */
    public fun actionOrderDetailFragmentToNoScanRenewOrderFragment(
      rentNo: String,
      fromWhere: String? = null,
      protocolNo: String? = null,
      newAgree: Boolean,
      needGenerate: Boolean,
      protocolTimes: Int = 0,
    ): NavDirections = ActionOrderDetailFragmentToNoScanRenewOrderFragment(rentNo, fromWhere,
        protocolNo, newAgree, needGenerate, protocolTimes)

    public fun actionOrderDetailFragmentToExitLeaseWaitPayFragment(
      rentNo: String,
      isReturnHome: Boolean = false,
    ): NavDirections = ActionOrderDetailFragmentToExitLeaseWaitPayFragment(rentNo, isReturnHome)

    /**
     * Returns a directions object whose Bundle holds just pdfUrl.
     */
    public fun actionOrderDetailFragmentToProtocolsFragment(pdfUrl: String): NavDirections =
        ActionOrderDetailFragmentToProtocolsFragment(pdfUrl)

    /**
     * Callable with no arguments, in which case imageList is stored as null.
     */
    public fun actionOrderDetailFragmentToProtocolsWebViewFragment(imageList: String? = null):
        NavDirections = ActionOrderDetailFragmentToProtocolsWebViewFragment(imageList)

    public fun actionOrderDetailFragmentToInvoiceDetailFragment(rentNo: String): NavDirections =
        ActionOrderDetailFragmentToInvoiceDetailFragment(rentNo)

    public fun actionOrderDetailFragmentToChangeModelMapFragment(
      newBatteryTypeId: String? = null,
      rentNo: String,
    ): NavDirections = ActionOrderDetailFragmentToChangeModelMapFragment(newBatteryTypeId, rentNo)

    public fun actionOrderDetailFragmentToChangeModelAgreementFragment(
      step: Int = 0,
      newBatteryTypeId: String,
      rentNo: String,
      devId: String,
      newBatteryModel: String? = null,
    ): NavDirections = ActionOrderDetailFragmentToChangeModelAgreementFragment(step,
        newBatteryTypeId, rentNo, devId, newBatteryModel)

    /**
     * step defaults to 0 here as in the agreement factory, so a caller continuing a multi-step
     * flow must pass the step explicitly.
     */
    public fun actionOrderDetailFragmentToChangeModelResultFragment(
      step: Int = 0,
      newBatteryModel: String? = null,
      originBatteryModel: String? = null,
      batteryNo: String? = null,
      rentNo: String,
      type: CabinetOperate,
      sendCommandCode: String,
      newBatteryTypeId: String,
      devId: String,
    ): NavDirections = ActionOrderDetailFragmentToChangeModelResultFragment(step, newBatteryModel,
        originBatteryModel, batteryNo, rentNo, type, sendCommandCode, newBatteryTypeId, devId)

    /**
     * The default "" here is what reaches the data class, since the factory always passes
     * sourceType through.
     */
    public fun actionOrderDetailFragmentToOffLeaseFragment(
      rentNo: String,
      batteryModel: String,
      sourceType: String? = "",
    ): NavDirections = ActionOrderDetailFragmentToOffLeaseFragment(rentNo, batteryModel, sourceType)

    /**
     * path is the only required argument; the remaining eleven can be supplied by name in any
     * combination.
     */
    public fun actionOrderDetailFragmentToH5LeaseOrderFragment(
      path: H5BusinessType,
      devId: String? = null,
      shopId: String? = null,
      protocolNo: String? = null,
      batteryTypeCode: String? = null,
      shopAlias: String? = null,
      typeName: String? = null,
      companyId: Int = 0,
      rentNo: String? = null,
      isSignAgreement: Boolean = false,
      cityId: String? = null,
      sourceType: String? = "",
    ): NavDirections = ActionOrderDetailFragmentToH5LeaseOrderFragment(path, devId, shopId,
        protocolNo, batteryTypeCode, shopAlias, typeName, companyId, rentNo, isSignAgreement,
        cityId, sourceType)

    /**
     * Delegates with no arguments, so the directions returned are exactly those
     * NavigationDirections provides.
     */
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * referer defaults to CertificationReferer.DEFAULT and the two flags to false; all three are
     * forwarded unchanged.
     */
    public fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT,
    ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend, referer)

    /**
     * collectBikeType and collectBikeEntranceType are required; collectBikeInfo and batteryGoods
     * default to null and are forwarded as given.
     */
    public fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null,
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    /**
     * Same parameter list as the local cabinet result factory above, so callers must choose
     * between the two by the action they need rather than by the arguments.
     */
    public fun actionGlobalCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      batteryModel: String,
      cabinetId: String,
      batteryNo: String?,
      fromType: String? = null,
      isFromSelfExchange: Boolean = false,
      isBackBatteryUser: Boolean = false,
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange,
        isBackBatteryUser)

    /**
     * isClosePage defaults to false; code and url are required and passed straight to
     * NavigationDirections.
     */
    public fun actionGlobalEventDetailFragment(
      code: String,
      url: String,
      isClosePage: Boolean = false,
    ): NavDirections = NavigationDirections.actionGlobalEventDetailFragment(code, url, isClosePage)
  }
}
