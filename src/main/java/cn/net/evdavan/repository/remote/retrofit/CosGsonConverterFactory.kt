package cn.net.evdavan.repository.remote.retrofit

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads response bodies with Gson. A body declared as String is returned as its raw text, so
 * Response<String> methods work without a JSON envelope.
 */
class CosGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        fun create(): CosGsonConverterFactory = CosGsonConverterFactory(Gson())
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        if (type == String::class.java) {
            return Converter<ResponseBody, String> { body -> body.use { it.string() } }
        }
        return Converter<ResponseBody, Any> { body ->
            body.use { gson.fromJson<Any>(it.charStream(), type) }
        }
    }
}
