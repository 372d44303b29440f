/*
 * Uploads a file to Tencent COS on a background coroutine and reports the outcome through
 * fileCallback. It first asks DataRepository for temporary credentials, passing "sensitive" when
 * identityCard is true. It then builds a COS service, bucket and object from the returned region,
 * bucket name and requestId, and uploads the file. Success passes the access URL to fileCallback.
 * Failures pass an empty URL and a message. The callback runs on a Dispatchers.IO thread, and the
 * returned Job lets the caller cancel the work.
 */
package cn.net.evdavan.util

import android.content.Context
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.remote.Resource
import com.tencent.cos.xml.ktx.cosBucket
import com.tencent.cos.xml.ktx.cosObject
import com.tencent.cos.xml.ktx.cosService
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UploadFile @Inject constructor(
    val dataRepository: DataRepository, val globalRepository: GlobalRepository
) {
    fun upload(
        file: File, context: Context,
        identityCard: Boolean?,
        fileCallback: (url: String, msg: String) -> Unit
    ): Job {
        // Each call makes its own scope that no lifecycle owns, so only cancelling the returned
        // Job stops the upload.
        return CoroutineScope(Dispatchers.IO).launch {
            val signData = dataRepository.requestTxCosSign(
                if (identityCard == true) {
                    "sensitive"
                } else {
                    ""
                }
            )
            when (signData) {
                is Resource.Success -> {
                    val service = context.cosService {
                        configuration {
                            setRegion(signData.data?.cosRegion)
                            isHttps(true)
                        }
                        credentialProvider {
                            lifecycleCredentialProvider {
                                // When the response has no expiredTime, the expiry falls back to
                                // the current epoch time in seconds.
                                SessionQCloudCredentials(
                                    signData.data?.credentials?.tmpSecretId,
                                    signData.data?.credentials?.tmpSecretKey,
                                    signData.data?.credentials?.sessionToken,
                                    signData.data?.expiredTime ?: System.currentTimeMillis() / 1000
                                )
                            }
                        }
                    }
                    val cosObject = cosObject {
                        bucket = cosBucket {
                            this.service = service
                            name = signData.data?.cosBucket
                        }
                        // The object key comes from the sign response's requestId, not from the
                        // local file name.
                        key = signData.data?.requestId
                    }
                    try {
                        val uploadFile: CosXmlResult = cosObject.upload(file)
                        val url = uploadFile.accessUrl ?: ""
                        if (url.isNullOrBlank()) {
                            fileCallback("", "上传失败")
                            return@launch
                        }
                        fileCallback(url, "上传成功")
                    } catch (e: Exception) {
                        // Rethrown so that cancelling the Job ends the coroutine without reporting
                        // a failed upload.
                        if (e is CancellationException) throw e
                        e.printStackTrace()
                        fileCallback("", "上传失败")
                    }
                }
                else -> {//失败
                    // Any non-success Resource reports the repository's error message with an
                    // empty URL.
                    fileCallback("", signData.safeErrorMessage)
                    return@launch
                }
            }
        }
    }
}
