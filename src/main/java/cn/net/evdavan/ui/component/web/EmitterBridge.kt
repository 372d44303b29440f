/*
 * Lets page JavaScript in a DWebView register, unregister and emit named events, and turns some
 * emitted events into native actions. An emit first goes back to the registered JavaScript handler
 * on every tracked web view, then to NativeEmitEvent. NativeEmitEvent updates the MutableLiveData
 * fields for observers, navigates, or shows a dialog. Registrations and tracked web views live in
 * companion-object maps shared by all EmitterBridge instances. The webView setter adds a view to
 * that shared map, and onDestroy takes it out and tears it down.
 */
package cn.net.evdavan.ui.component.web

import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolSuccessDTO.ActiveDayPoolSuccessInfo
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail
import cn.net.evdavan.repository.entity.dto.TakeBatteryArgsDTO.TakeBatteryArgs
import cn.net.evdavan.ui.dialog.HelpPayDialog
import cn.net.evdavan.util.offline.H5BusinessType
import org.json.JSONObject

class EmitterBridge(fragment: Fragment) : BaseBridge(fragment) {

    /**
     * Parsed from the JSON that on and off receive: name keys emitterMap, listener is the
     * JavaScript handler to call, and tag is passed back as the second argument by send.
     */
    data class EmitterOn(val name: String, val listener: String?, val tag: String?)
    data class EmitterEmit(val name: String, val args: String?)

    var webView: DWebView? = null
    set(value) {
        // Views are keyed by hashCode. Assigning null, or another view, leaves the earlier view in
        // the shared map until onDestroy removes it.
        if (value != null) webViewMap[value.hashCode()] = value
        field = value
    }

    /**
     * A single instance is reused for every emit, so the helpPayDialog it holds survives between
     * events and CloseHelpPayAlert can dismiss the dialog an earlier event opened.
     */
    private val nativeEmitEvent = NativeEmitEvent()

    val renewDetail = MutableLiveData<OrderDetail>()
    val offLease = MutableLiveData<OrderDetail>()
    val deposit = MutableLiveData<OrderDetail>()
    val take = MutableLiveData<TakeBatteryArgs>()
    val returnBattery = MutableLiveData<String>()
    val useCouponCard = MutableLiveData<Boolean>()
    val useActivityCard = MutableLiveData<Boolean>()
    val scanCabinetFromLease = MutableLiveData<Boolean>()
    val fastRentPromotionBind = MutableLiveData<Boolean>()
    val redeemLiveCardSuccess = MutableLiveData<Boolean>()
    val logout = MutableLiveData<Boolean>()
    val changeBattery = MutableLiveData<Boolean>()

    @JavascriptInterface
    fun on(arg: Any?) {
        try {
            // A non-String arg reaches fromJson as null, and the null result fails the non-null
            // EmitterOn type. The catch below prints that failure and leaves the map unchanged.
            val on: EmitterOn = gson.fromJson(arg as? String, EmitterOn::class.java)
            // Keyed only by name, so a later registration under the same name replaces the earlier
            // listener and tag.
            emitterMap[on.name] = on
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun off(arg: Any?) {
        try {
            // Only name is used from the parsed object; listener and tag in the payload are
            // ignored.
            emitterMap.remove(gson.fromJson(arg as? String, EmitterOn::class.java).name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun emit(arg: Any?) {
        try {
            val emit: EmitterEmit = gson.fromJson(arg as? String, EmitterEmit::class.java)
            // The relay to JavaScript listeners runs before native handling, so pages see the
            // event even if native dispatch fails.
            send(emit.name, emit.args)
            with(nativeEmitEvent) {
                // Copies this bridge's current view into the handler, so the HelpPay close
                // callback reaches the page that opened the dialog.
                webView = this@EmitterBridge.webView
                dispatchEvent(emit.name, emit.args)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike send, this targets only this instance's webView and passes just the value, with no
     * tag.
     */
    fun emitNative(name: String, value: String) {
        if (emitterMap.contains(name)) {
            emitterMap[name]?.apply {
                webView?.callHandler(this.listener, arrayOf(value))
            }
        }
    }

    inner class NativeEmitEvent {
        var webView: DWebView? = null
        var helpPayDialog: HelpPayDialog? = null

        /**
         * Event names not listed below fall through to the empty else and are ignored.
         */
        fun dispatchEvent(event: String, arg: String? = null) {
            when (event) {
                "renew-OrderDetail" -> tryBlock {
                    renewDetail.value = try {
                        // arg is declared String?, so parsing goes through the string branch.
                        // Malformed JSON makes the inner catch post null to observers rather than
                        // skip the update.
                        when (val input: Any? = arg) {
                            is JSONObject -> {
                                gson.fromJson(
                                    input.toString(),
                                    OrderDetail::class.java
                                )
                            }

                            else -> {
                                gson.fromJson(
                                    input as? String,
                                    OrderDetail::class.java
                                )
                            }
                        }
                    } catch (e: Exception) {
                        null
                    }
                }

                "logoutSuccess" -> tryBlock {
                    logout.value = true
                }

                "changeBattery" -> tryBlock {
                    changeBattery.value = true
                }

                "toUseClickActivityCard" -> tryBlock {
                    useActivityCard.value = true
                }

                "storage-OrderDetail" -> tryBlock {
                    deposit.value = try {
                        when (val input: Any? = arg) {
                            is JSONObject -> {
                                gson.fromJson(
                                    input.toString(),
                                    OrderDetail::class.java
                                )
                            }

                            else -> {
                                gson.fromJson(
                                    input as? String,
                                    OrderDetail::class.java
                                )
                            }
                        }
                    } catch (e: Exception) {
                        null
                    }
                }

                "activeDayPoolSuccess" -> tryBlock {
                    try {
                        when (val input: Any? = arg) {
                            is JSONObject -> {
                                gson.fromJson(
                                    input.toString(),
                                    ActiveDayPoolSuccessInfo::class.java
                                )
                            }

                            else -> {
                                gson.fromJson(
                                    input as? String,
                                    ActiveDayPoolSuccessInfo::class.java
                                )
                            }
                        }
                    } catch (e: Exception) {
                        null
                    }.run {
                        GlobalRepository.setDayPoolActiveSuccessTakeDialog(this)
                    }
                }

                "toUseClickCoupon" -> tryBlock {
                    useCouponCard.value = true
                }

                "HelpPayOrderCreated" -> {
                    // Share title and content come from session storage. Missing values, like a
                    // null arg, become empty strings for the dialog.
                    val title = SessionStorageBridge.get().getItem("helpPayShareTitle") as String?
                    val content = SessionStorageBridge.get().getItem("helpPayShareContent") as String?

                    helpPayDialog = HelpPayDialog(fragment.requireActivity(), arg ?: "", title ?: "", content ?: "").apply {
                        setDialogClose {
                            // When the user closes the dialog, the page is told through
                            // onHelpPayAlertClosed with an empty argument array.
                            webView?.callHandler("onHelpPayAlertClosed", arrayOf<Any>())
                        }
                    }
                    helpPayDialog?.show()
                }

                "CloseHelpPayAlert" -> {
                    // Dismisses the dialog from the most recent HelpPayOrderCreated; does nothing
                    // if none was shown.
                    helpPayDialog?.dismiss()
                }

                "fastRent-PromotionBind" -> tryBlock {
                    fastRentPromotionBind.value = true
                }

                "redeemLiveCardSuccess" -> tryBlock {
                    redeemLiveCardSuccess.value = true
                }

                "offLease-OrderDetail" -> tryBlock {
                    offLease.value = try {
                        when (val input: Any? = arg) {
                            is JSONObject -> {
                                gson.fromJson(
                                    input.toString(),
                                    OrderDetail::class.java
                                )
                            }

                            else -> {
                                gson.fromJson(
                                    input as? String,
                                    OrderDetail::class.java
                                )
                            }
                        }
                    } catch (e: Exception) {
                        null
                    }
                }


                "takeBattery" -> tryBlock {
                    take.value = try {
                        when (val input: Any? = arg) {
                            is JSONObject -> {
                                gson.fromJson(
                                    input.toString(),
                                    TakeBatteryArgs::class.java
                                )
                            }

                            else -> {
                                gson.fromJson(
                                    input as? String,
                                    TakeBatteryArgs::class.java
                                )
                            }
                        }
                    } catch (e: Exception) {
                        null
                    }
                }

                "enterReturnStep-OrderDetail" -> tryBlock {
                    // The destination arguments are built from arg, with null replaced by an empty
                    // string.
                    fragment.findNavController().navigate(
                        R.id.web_native_fragment,
                        H5BusinessType.OffLease().get(arg ?: "")
                    )
                }

                "selfReturnBattery" -> tryBlock {
                    //自助还电池
                    fragment.findNavController().navigate(
                        R.id.returnBatteryFragment,
                        Bundle().apply {
                            // arg is the rent number; the battery model is left empty and the
                            // return type is fixed.
                            putString(
                                "rentNo",
                                arg
                            )
                            putString(
                                "batteryModel",
                                ""
                            )
                            putString(
                                "returnBatteryType",
                                "selfReturnBattery"
                            )
                        }
                    )
                }

                "scanOffLease" -> tryBlock {
                    // Posts the raw argument string unparsed, which may be null.
                    returnBattery.value = arg
                }

                "scanCabinetFromLease" -> tryBlock {
                    scanCabinetFromLease.value = true
                }

                else -> {}
            }
        }
    }

    fun onDestroy() {
        // Removing the view from the shared map first means later send calls no longer target it.
        // The webView field itself is not cleared.
        webView?.also { key ->
            webViewMap.remove(key.hashCode())
            key.stopLoading()
            key.clearHistory()
            key.clearCache(true)
            key.loadUrl("about:blank")
            key.removeAllViews()
            key.destroy()
        }
    }

    companion object {
        /**
         * Event name to its latest registration, shared by every bridge and web view.
         */
        private val emitterMap = mutableMapOf<String, EmitterOn>()
        /**
         * Every view assigned through a webView setter and not yet removed by onDestroy.
         */
        private val webViewMap = mutableMapOf<Int, DWebView>()

        /**
         * Example: after on received {"name":"pay","listener":"onPay","tag":"t1"},
         * send("pay","ok") calls onPay with ["ok","t1"] on each tracked view. An unregistered name
         * or a null listener calls nothing.
         */
        fun send(name: String, value: String? = null) {
            webViewMap.values.forEach { v ->
                emitterMap[name]?.also {
                    if (it.listener != null) {
                        v.callHandler(it.listener, arrayOf(value, it.tag))
                    }
                }
            }
        }
    }

}
