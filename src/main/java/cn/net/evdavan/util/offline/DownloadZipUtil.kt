/*
 * Downloads a zip package with the Aria library, extracts it into its storage folder and reports
 * the outcome through two callbacks. downloadZip stores the folder and callbacks in fields,
 * registers this object as Aria's listener and creates the task, and Aria then drives the listener
 * methods below. onTaskStart records the file size that onTaskRunning uses for percentages. The
 * complete, stop, cancel and fail callbacks each unregister and invoke the completion callback,
 * with true only after a successful extraction.
 */
package cn.net.evdavan.util.offline

import android.util.Log
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import net.lingala.zip4j.ZipFile
import java.io.File

class DownloadZipUtil : DownloadTaskListener {
    /**
     * File size captured in onTaskStart; it stays 0 if Aria passes no task, which makes
     * onTaskRunning report 0 percent.
     */
    private var totalSize: Long = 0

    private var storageDir = ""
    private var url: String = "" //下载地址

    //下载完成回调
    private var onTaskCompleteListener: (isSuccess: Boolean, errorMsg: String) -> Unit = { isSuccess, errorMsg -> }
    //下载中回调
    private var onTaskRunningListener: (progress: Int) -> Unit = {}

    /**
     * Each call overwrites the stored folder and callbacks, so one instance serves one download at
     * a time; the zip is saved as storageDir/fileName and later extracted into storageDir itself.
     */
    fun downloadZip(
        downloadUrl: String,//下载链接
        fileName: String,//存储文件名
        storageDir: String,//下载文件的存储地址
        onTaskCompleteListener: (isSuccess: Boolean, errorMsg: String) -> Unit, //下载完成回调
        onTaskRunningListener: (progress: Int) -> Unit //下载进度回调
    ) {
        this.storageDir = storageDir
        this.url = downloadUrl
        this.onTaskCompleteListener = onTaskCompleteListener
        this.onTaskRunningListener = onTaskRunningListener

        Log.e("----->", "离线包存储：${storageDir}/${fileName}")

        //确保存储的文件夹存在
        File(storageDir).mkdirs()

        // Registering before create lets Aria deliver this task's events to the overridden
        // callbacks below.
        Aria.download(this).register()

        Aria.download(this)
            .load(downloadUrl)
            .ignoreCheckPermissions()
            .setFilePath(File(storageDir, fileName).absolutePath)
            .create()
    }

    /**
     * Extracts with zip4j and turns any exception into false, so callers only see a success flag.
     */
    fun unzipFile(zipFilePath: String, destinationDir: String): Boolean {
        return try {
            val zipFile = ZipFile(zipFilePath)

            zipFile.extractAll(destinationDir)
            Log.e("----->", "解压成功，存储路径：${destinationDir}")
            true  // 解压成功
        } catch (e: Exception) {
            false  // 解压失败
        }
    }


/////////////////////↓↓↓↓ Aria Listener 相关回调 ↓↓↓↓/////////////////////



    override fun onNoSupportBreakPoint(task: DownloadTask?) {}

    override fun onPre(task: DownloadTask?) {}

    override fun onTaskPre(task: DownloadTask?) {}

    override fun onWait(task: DownloadTask?) {}

    override fun onTaskResume(task: DownloadTask?) {}

    override fun onTaskStart(task: DownloadTask?) {
        totalSize = task?.fileSize ?: 0L
    }

    //下载完成
    override fun onTaskComplete(task: DownloadTask?) {
        try {
            //取消注册
            unRegister()

            val path: String? = task?.filePath

            // A missing or blank path ends the flow with a failure callback before any extraction
            // or deletion.
            if (path.isNullOrBlank()) {
                Log.e("----->", "下载失败: Aria文件路径为空")
                onTaskCompleteListener.invoke(false, "下载失败: Aria文件路径为空")
                return
            }

            Log.e("----->", "任务完成，存储地址：${path}")

            // 调用解压方法
            val result = unzipFile(path, storageDir)

            //删除离线包zip
            File(path).delete()

            // The zip was already deleted above whether or not extraction succeeded, so a failed
            // package must be downloaded again.
            if (!result) {
                Log.e("----->", "下载失败: 解压离线包失败")
                onTaskCompleteListener.invoke(false, "下载失败: 解压离线包失败")
                return
            }

            onTaskCompleteListener.invoke(true, "")

        }catch (e: Exception) {
            // Any exception from unregistering, extraction or deletion is reported as a failure
            // carrying the exception text.
            Log.e("----->", "下载失败: ${e}")
            onTaskCompleteListener.invoke(false, "下载失败: ${e}")
        }
    }

    //停止
    override fun onTaskStop(task: DownloadTask?) {
        //取消注册
        unRegister()
        onTaskCompleteListener.invoke(false, "下载失败: 停止任务")
        Log.e("----->", "onTaskStop回调，下载离线包失败")
    }

    //取消
    override fun onTaskCancel(task: DownloadTask?) {
        //取消注册
        unRegister()
        onTaskCompleteListener.invoke(false, "下载失败: 取消任务")
        Log.e("----->", "onTaskCancel回调，下载离线包失败")
    }

    //下载失败
    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        //取消注册
        unRegister()
        onTaskCompleteListener.invoke(false, "下载失败: ${e}")
        Log.e("----->", "onTaskFail回调，下载离线包失败: ${e}")
    }

    //下载中
    override fun onTaskRunning(task: DownloadTask) {
        //当前已经下载的进度
        val currentProgress: Long = task.currentProgress
        // Integer percentage of totalSize: 500 of 2000 bytes gives 500 * 100 / 2000 = 25, and an
        // unknown size gives 0.
        val progress = if (totalSize > 0L) (currentProgress * 100 / totalSize).toInt() else 0

        onTaskRunningListener.invoke(progress)
    }

/////////////////////↑↑↑↑ Aria Listener 相关回调 ↑↑↑↑/////////////////////



    /////////////////////↓↓↓↓ 销毁 ↓↓↓↓/////////////////////
    private fun unRegister() {
        // Called by every terminal callback so this instance stops being Aria's listener once a
        // task ends.
        Aria.download(this).unRegister()
    }
    /////////////////////↑↑↑↑ 销毁 ↑↑↑↑/////////////////////
}
