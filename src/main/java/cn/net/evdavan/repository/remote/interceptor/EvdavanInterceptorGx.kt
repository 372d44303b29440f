/*
 * Adds a token header taken from DataRepository.userToken to every outgoing request, then logs the
 * request, the response URL, up to 1 MiB of the response body and the elapsed time.
 */
package cn.net.evdavan.repository.remote.interceptor

import android.util.Log
import cn.net.evdavan.repository.DataRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class EvdavanInterceptorGx : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //做一些操作，比如添加 请求头等

        val oldRequest = chain.request()
        oldRequest.body

        // 添加新的参数
        val newRequest: Request = oldRequest.newBuilder()

            .addHeader("token", DataRepository.userToken).build()

        // 记录未带 token 头的请求，避免令牌写入日志
        Log.i("----->", "网络请求：${oldRequest}")

        // Only the proceed call is timed; dividing nanoseconds by 1e6 logs milliseconds, so
        // 250,000,000 ns prints 250.0.
        val startTime = System.nanoTime()
//使用新的请求 proceed请求
        val response = chain.proceed(newRequest)

        val endTime = System.nanoTime()

// 获得返回包的字符串 取出来可作其他操作
        val rBody: ResponseBody = response.peekBody(1024 * 1024.toLong())
        Log.i(
            "----->", """
                ----
                接收响应：${response.request.url}
                接收返回：${rBody.string()}
                请求间隔：${(endTime - startTime) / 1e6}
                """.trimIndent()
        )

        return response
    }
}
