/*
 * Checks how EvdavanInterceptor rewrites requests, without any network. A second interceptor
 * records the rewritten request and answers 200 with "{}", and each test asserts on the recorded
 * request: common query parameters and token for GET, common form fields for a form body, and the
 * host switch that the dynamicsDomain header triggers.
 */
package cn.net.evdavan.repository

import cn.net.evdavan.Constants
import cn.net.evdavan.repository.remote.interceptor.EvdavanInterceptor
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The interceptor's common parameters, token header and dynamicsDomain host switch. */
@RunWith(RobolectricTestRunner::class)
class EvdavanInterceptorTest {

    /**
     * Holds the last request that reached the recording interceptor, which is the request after
     * EvdavanInterceptor has rewritten it.
     */
    private var sent: Request? = null

    /**
     * EvdavanInterceptor is added first, so its output is what the recording interceptor sees and
     * answers.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(EvdavanInterceptor())
        .addInterceptor(Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body("{}".toResponseBody()).build()
        }).build()

    private fun send(request: Request): Request {
        client.newCall(request).execute().close()
        // Fails with a NullPointerException if the call never reached the recording interceptor.
        return sent!!
    }

    @Test
    fun getRequestGetsTheCommonQueryParametersAndTheToken() {
        // androidId is shared static state, so each test that depends on it sets it first.
        Constants.androidId = ""
        val request = send(Request.Builder().url("https://app.swap-station.example/app_v1/a/b?x=1").build())

        assertEquals("1", request.url.queryParameter("x"))
        assertEquals("android-app-user", request.url.queryParameter("appType"))
        assertEquals("android", request.url.queryParameter("platform"))
        // An empty device value is sent as "0".
        assertEquals("0", request.url.queryParameter("androidId"))
        assertEquals(DataRepository.userToken, request.header("token"))
    }

    @Test
    fun formBodyGetsTheCommonFieldsInTheBody() {
        Constants.androidId = "abc"
        val body = FormBody.Builder().add("phone", "13800000000").build()
        val request = send(Request.Builder().url("https://app.swap-station.example/app_v1/sms").post(body).build())

        val form = request.body as FormBody
        val fields = (0 until form.size).associate { form.name(it) to form.value(it) }
        assertEquals("13800000000", fields["phone"])
        assertEquals("abc", fields["androidId"])
        // For a form body the common fields go into the body, not the query.
        assertNull(request.url.queryParameter("androidId"))
    }

    @Test
    fun dynamicsDomainSwitchesTheHostAndDropsAppV1() {
        // The header's host replaces the request's and the app_v1 segment is dropped, so a path of
        // app_v1/iot/exchange becomes iot/exchange on that host.
        val request = send(
            Request.Builder().url("https://app.swap-station.example/app_v1/iot/exchange")
                .header("dynamicsDomain", "http://node-3.iot.example:8080/").build()
        )

        assertEquals("node-3.iot.example", request.url.host)
        assertEquals(listOf("iot", "exchange"), request.url.pathSegments)
        assertEquals(Constants.iotApplication, request.header("application"))
        // The switch header is consumed and not sent on.
        assertNull(request.header("dynamicsDomain"))
    }
}
