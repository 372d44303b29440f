/*
 * Adds shared device and app parameters to every outgoing OkHttp request, then rewrites its host,
 * path and headers before passing it on. intercept first decides where the parameters go: into a
 * rebuilt FormBody when the body is a FormBody, otherwise into the URL query. A dynamicsDomain
 * header then moves the request to another host and strips app_v1 from the path. Last, a token
 * header and host-specific headers are added, and the rebuilt request proceeds down the chain.
 */
package cn.net.evdavan.repository.remote.interceptor

import android.text.TextUtils
import cn.net.evdavan.App
import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.util.default_
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class EvdavanInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val dynamicsDomain = request.header("dynamicsDomain")
        var newRequest = request.newBuilder()
        // Only a FormBody gets the parameters in its body; any other body type, or no body at all,
        // gets them as query parameters, so a JSON POST carries them in its URL.
        when (val body = request.body) {
            is FormBody -> {
                val requestBody = addFormBodyParams(body, request)
                // method() keeps the original HTTP method and only swaps in the enlarged form.
                newRequest = newRequest.method(request.method, requestBody)
            }
            else -> {
                val url = addUrlParams(request.url.newBuilder(), request)
                newRequest = newRequest.url(url)
            }
        }
        // 按 dynamicsDomain 头替换请求域名，并去掉路径中的 app_v1
        if (!dynamicsDomain.isNullOrBlank()) {
            newRequest.addHeader("application", Constants.iotApplication)
            var newRequestUrl: String = dynamicsDomain
            val httpUrl: HttpUrl? = dynamicsDomain.toHttpUrlOrNull()

            // When the header holds a full URL only its host is used and the header's scheme, port
            // and path are ignored; otherwise the raw header value becomes the host, and host()
            // throws if it is not a valid hostname.
            if (httpUrl != null) {
                newRequestUrl = httpUrl.host
            }
            // Starts from the URL already built above, so query parameters added there survive and
            // the original scheme and port stay.
            val newHttpUrl = newRequest.build().url.newBuilder().host(newRequestUrl)
            val pathSegments: List<String> = request.url.pathSegments.filter {
                it != "app_v1"
            }
            // Removing index 0 pathSize times clears the whole path before the filtered segments
            // are appended, e.g. /app_v1/user/info becomes /user/info on the new host.
            for (i in 0 until request.url.pathSize) {
                newHttpUrl.removePathSegment(0)
            }
            for (string in pathSegments) {
                newHttpUrl.addPathSegment(string)
            }
            newRequest.url(newHttpUrl.build())
            // The routing header is dropped so it is not sent to the server.
            newRequest.removeHeader("dynamicsDomain")
        }

        // The original request's host, not the rewritten one, decides the extra headers below.
        val requestUrl = request.url.host
        val token = getUserToken()
        // Added to every request, even when the token is empty.
        newRequest.addHeader("token", token)
        // Matches when the host is a substring of this fixed address, e.g. host
        // api-box-iot-external.service.example.
        if ("https://api-box-iot-external.service.example/".contains(requestUrl)) {
            newRequest.addHeader("application", Constants.iotApplication)
        }
        // For this host the token is sent a second time as Authorization, and platform is kst,
        // matching platform().
        if ("https://api-csms.service.example/v1_mobile/csms/".contains(requestUrl)) {
            newRequest.addHeader("platform", "kst")
            newRequest.addHeader("Authorization", token)
        }
        val newBuilder = newRequest.build()
        logRequest(newBuilder)
        val startNs = System.nanoTime()
        val response = chain.proceed(newBuilder)
        val tookMs = System.nanoTime() - startNs
        logResponse(response, tookMs)
        return response
    }

    private fun getUserToken(): String {
        // The in-memory token is preferred; only when it is empty and an activity is on top is the
        // stored user's token read, giving an empty string when no user is stored. With no top
        // activity the empty in-memory value is returned as is.
        val token = if (TextUtils.isEmpty(DataRepository.userToken) && App.topActivity != null) {
            val userPO = LocalData(App.topActivity!!.applicationContext).userPO
            userPO?.token.orEmpty()
        } else {
            DataRepository.userToken
        }
        return token
    }

    private fun logRequest(request: Request) {
    }

    private fun logResponse(response: Response, durationNanos: Long) {
    }


    /**
     * Uses the same substring test as intercept, so the form and query value is kst exactly when
     * the csms headers are added.
     */
    private fun platform(request: Request): String {
        return if ("https://api-csms.service.example/v1_mobile/csms/".contains(request.url.host)) {
            "kst"
        } else {
            "android"
        }
    }

    /**
     * 为 FormBody 添加公共参数
     */
    private fun addFormBodyParams(formBody: FormBody, request: Request): FormBody {
        val newFormBuilder = FormBody.Builder()

        // Existing fields are copied first, in order; the shared ones are appended after them, so
        // a field the caller already set is sent twice rather than replaced.
        for (index in 0 until formBody.size) {
            newFormBuilder.add(formBody.name(index), formBody.value(index))
        }

        // 添加公共参数
        newFormBuilder
            .add("equipmentId", default_(Constants.deviceId))
            .add("deviceId", default_(Constants.deviceId))
            .add("appVersion", default_(Constants.appVersionName))
            .add("appType", "android-app-user")
            .add("osType", "android")
            .add("platform", platform(request))
            .add("deviceOs", "android")
            .add("mac", "0")
            .add("oaid", default_(Constants.deviceOaid))
            .add("idfa", "0")
            .add("androidId", default_(Constants.androidId))
            .add("systemVersion", default_(Constants.osVersion))
            .add("deviceModel", default_(Constants.deviceModel))
            .add("deviceBrand", default_(Constants.deviceBrand))
            .add("deviceOaid", default_(Constants.deviceOaid))
            .add("deviceImei", default_(Constants.deviceImei))
            .add("channel", "android-xiaomi")
            .add("marketName", "android-xiaomi")
            .add("runEnv", "android")

        return newFormBuilder.build()
    }

    /**
     * 为 URL 添加公共参数
     */
    private fun addUrlParams(httpUrlBuilder: HttpUrl.Builder, request: Request): HttpUrl {
        // 添加公共参数
        httpUrlBuilder.addQueryParameter("equipmentId", default_(Constants.deviceId))
        // addQueryParameter appends, so a parameter already present in the URL is sent twice with
        // both values.
        httpUrlBuilder.addQueryParameter("deviceId", default_(Constants.deviceId))
        httpUrlBuilder.addQueryParameter("appVersion", default_(Constants.appVersionName))
        httpUrlBuilder.addQueryParameter("appType", "android-app-user")
        httpUrlBuilder.addQueryParameter("osType", "android")
        httpUrlBuilder.addQueryParameter("platform", platform(request))
        httpUrlBuilder.addQueryParameter("deviceOs", "android")
        httpUrlBuilder.addQueryParameter("mac", "0")
        httpUrlBuilder.addQueryParameter("oaid", default_(Constants.deviceOaid))
        httpUrlBuilder.addQueryParameter("idfa", "0")
        httpUrlBuilder.addQueryParameter("androidId", default_(Constants.androidId))
        httpUrlBuilder.addQueryParameter("systemVersion", default_(Constants.osVersion))
        httpUrlBuilder.addQueryParameter("deviceModel", default_(Constants.deviceModel))
        httpUrlBuilder.addQueryParameter("deviceBrand", default_(Constants.deviceBrand))
        httpUrlBuilder.addQueryParameter("deviceOaid", default_(Constants.deviceOaid))
        httpUrlBuilder.addQueryParameter("deviceImei", default_(Constants.deviceImei))
        httpUrlBuilder.addQueryParameter("channel", "android-xiaomi")
        httpUrlBuilder.addQueryParameter("marketName", "android-xiaomi")
        httpUrlBuilder.addQueryParameter("runEnv", "android")

        return httpUrlBuilder.build()
    }
}
