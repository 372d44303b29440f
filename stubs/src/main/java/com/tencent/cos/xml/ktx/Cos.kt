// Stand-in for Tencent COS's Kotlin builders (com.tencent.cos.xml.ktx: cosService, cosBucket,
// cosObject), which the registry does not serve. The storage is a folder: an upload keeps a copy
// of the file under <evdavan.cos.dir or java.io.tmpdir/evdavan-cos>/<region>/<bucket>/<key> and
// returns that copy's URL.
package com.tencent.cos.xml.ktx

import android.content.Context
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/** Region and protocol of a service. */
class CosConfiguration {
    private var regionName: String? = null
    private var useHttps: Boolean = true

    val region: String? get() = regionName

    fun setRegion(region: String?) {
        regionName = region
    }

    fun isHttps(https: Boolean) {
        useHttps = https
    }
}

/** Where the service gets its credentials. */
class CosCredentialProvider {
    var credentials: (() -> SessionQCloudCredentials)? = null

    fun lifecycleCredentialProvider(fetch: () -> SessionQCloudCredentials) {
        credentials = fetch
    }
}

/** A service: its configuration and credentials. */
class CosXmlService {
    val configuration = CosConfiguration()
    val credentialProvider = CosCredentialProvider()

    fun configuration(init: CosConfiguration.() -> Unit) = configuration.init()

    fun credentialProvider(init: CosCredentialProvider.() -> Unit) = credentialProvider.init()
}

fun Context.cosService(init: CosXmlService.() -> Unit): CosXmlService = CosXmlService().apply(init)

@JvmName("cosServiceOf")
fun cosService(context: Context, init: CosXmlService.() -> Unit): CosXmlService = context.cosService(init)

/** A bucket of a service. */
class COSBucket {
    var service: CosXmlService? = null
    var name: String? = null
}

fun cosBucket(init: COSBucket.() -> Unit): COSBucket = COSBucket().apply(init)

/** An object: its bucket and key. */
class COSObject {
    var bucket: COSBucket? = null
    var key: String? = null

    /**
     * Stores a copy of [file] as this object and returns the copy's URL; [progressListener] hears
     * the upload start (nothing of the file's length sent) on the caller's thread.
     */
    suspend fun upload(
        file: File, uri: android.net.Uri? = null, inputStream: java.io.InputStream? = null, uploadId: String? = null,
        stateListener: Any? = null, progressListener: ((complete: Long, target: Long) -> Unit)? = null,
        transferStateListener: Any? = null
    ): CosXmlResult {
        progressListener?.invoke(0, file.length())
        // a real upload takes a while: what the listener posted is heard before the result
        yield()
        return store(file)
    }

    private suspend fun store(file: File): CosXmlResult = withContext(Dispatchers.IO) {
        val service = bucket?.service
        service?.credentialProvider?.credentials?.invoke()
        val root = File(System.getProperty("evdavan.cos.dir") ?: File(System.getProperty("java.io.tmpdir"), "evdavan-cos").path)
        val stored = File(root, "${service?.configuration?.region}/${bucket?.name}/${key ?: file.name}")
        stored.parentFile?.mkdirs()
        file.copyTo(stored, overwrite = true)
        CosXmlResult(stored.toURI().toString())
    }
}

fun cosObject(init: COSObject.() -> Unit): COSObject = COSObject().apply(init)
