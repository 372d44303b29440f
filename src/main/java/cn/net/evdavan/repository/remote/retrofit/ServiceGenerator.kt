/*
 * Builds one OkHttp client and one Retrofit instance when the object is constructed, and hands
 * both to callers; with the @Singleton scope, the instance is shared within its injection
 * component. Every request first passes through EvdavanInterceptor. When Constants.server parses
 * as a URL, a second interceptor then moves the request to that server. Retrofit resolves service
 * paths against Constants.baseUrl, runs them on this client and converts bodies with
 * CosGsonConverterFactory.
 */
package cn.net.evdavan.repository.remote.retrofit

import cn.net.evdavan.Constants
import cn.net.evdavan.repository.remote.interceptor.EvdavanInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit

private const val timeoutConnect = 10 // 连接超时时间
private const val timeoutRead = 10 // 读取超时时间

// 全局retrofit+okhttp
@Singleton
class ServiceGenerator
@Inject constructor() {

    private val retrofit: Retrofit
    private val client: OkHttpClient

    init {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(EvdavanInterceptor())
        // The setting Constants.server sends the calls to absolute URLs on other hosts there too.
        Constants.server?.toHttpUrlOrNull()?.let { server ->
            builder.addInterceptor { chain ->
                val url = chain.request().url.newBuilder()
                    .scheme(server.scheme).host(server.host).port(server.port).build()
                // Path, query and headers are kept. Only scheme, host and port are replaced, after
                // Retrofit has already resolved the path against baseUrl.
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }
        // Both limits are 10 seconds, taken from the file-level constants.
        builder.connectTimeout(timeoutConnect.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(timeoutRead.toLong(), TimeUnit.SECONDS)
        client = builder.build()

        // Retrofit rejects a baseUrl whose path does not end in "/", so Constants.baseUrl must
        // keep that form.
        retrofit = Retrofit.Builder()
                .baseUrl(Constants.baseUrl)
                .client(client)
                .addConverterFactory(CosGsonConverterFactory.create())
                .build()
    }

    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

    fun getOkHttpClient(): OkHttpClient {
        return client
    }

}
