package cn.net.evdavan.repository.remote.retrofit

import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import cn.net.evdavan.repository.remote.StatusType
import cn.net.evdavan.repository.remote.VerifyObjTypeToken
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads response bodies with Gson and writes @Body objects as JSON. A body declared as String is returned as its raw text, so
 * Response<String> methods work without a JSON envelope. A body whose status asks for a security
 * check hands its SecurityVerify to GlobalRepository, where MainActivity shows the face check.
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
            val json = body.use { it.string() }
            val status = runCatching { JsonParser.parseString(json).asJsonObject.get("status")?.asString }.getOrNull()
            if (StatusType.isSecurityError(status)) {
                val verify = gson.fromJson<SecurityVerifyDTO>(json, VerifyObjTypeToken().type)
                GlobalRepository.isNeedFaceVerify.postValue(true)
                GlobalRepository.faceVerifyResult.postValue(verify.data)
            }
            gson.fromJson<Any>(json, type)
        }
    }

    /** A @Body object goes as its JSON. */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> =
        Converter<Any, RequestBody> { value -> gson.toJson(value, type).toRequestBody("application/json; charset=UTF-8".toMediaType()) }
}
