/*
 * Runs a foreground service that downloads an APK through DownloadRepository and mirrors its state
 * in one notification with id 10010. onCreate creates the channel and builder, goes foreground,
 * then observes three repository LiveData streams tied to the service lifecycle. onStartCommand
 * resets the notification content and starts a download when the intent carries
 * SERVICE_DOWNLOAD_URL. On success the file is chmodded, the notification becomes a tap-to-install
 * entry and the installer is launched. On failure all notifications are cancelled and the service
 * leaves the foreground. The shared builder field is mutated by every step.
 */
package cn.net.evdavan.ui.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer

import cn.net.evdavan.R
import cn.net.evdavan.library.repository.DownloadRepository
import cn.net.evdavan.library.utils.Install
import cn.net.evdavan.library.utils.installDir

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

@AndroidEntryPoint(LifecycleService::class)
class DownService: Hilt_DownService() {

    //通知栏样式
    private var notification: Notification? = null
    /**
     * Created once and reused by all observers, so title, icon and flags set earlier carry into
     * every later build.
     */
    private var builder: NotificationCompat.Builder? = null


    @Inject
    lateinit var  downloadRepository: DownloadRepository

    override fun onCreate() {
        super.onCreate()
        initDownloadingNotification()
        // initDownloadingNotification must run first, since notification is null until then;
        // reusing id 10010 in notify calls replaces this foreground notification.
        startForeground(10010, notification!!)

        downloadRepository.getProgressLiveData().observe(this,
            Observer {
                // Progress is an Int percent against max 100, e.g. 42 draws the bar at 42 and
                // shows "下载进度:42%".
                builder?.setProgress(100, it, false)
                builder?.setContentText("${"下载进度:"}$it%")
                notification = builder?.build()
                val manager = NotificationManagerCompat.from(this);
                manager.notify(10010, notification!!)
            })
        downloadRepository.getDownSuccess().observe(this,
            Observer {

                // The string "fail" marks failure on this stream; any other value is treated as
                // the downloaded file's path.
                if(it == "fail"){return@Observer}

                builder?.setProgress(100, 100, false)
                builder?.setContentTitle("下载完成")
                builder?.setContentText("点击安装")
                builder?.setAutoCancel(true)
                builder?.setChannelId("COS_BIKE_UPDATE_APP")
                builder?.setOnlyAlertOnce(true) // 只提醒一次

                File(it).let { file ->
                    try {
                        //`chmod 644`: 修改安装包文件权限
                        val builder = ProcessBuilder("chmod", "644", file.path)
                        // start() does not wait for the process, so chmod can still be running
                        // when the install intent is built.
                        builder.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val install = Install().installIntent(this,file)
                    // Request code 0 with FLAG_UPDATE_CURRENT means a later success reuses this
                    // PendingIntent and replaces its extras.
                    val pendingIntent =
                        PendingIntent.getActivity(this, 0, install, PendingIntent.FLAG_UPDATE_CURRENT)

                    //设置点击通知后的动作
                    notification = builder?.setContentIntent(pendingIntent)?.build()
                    val manager = NotificationManagerCompat.from(this)
                    manager.notify(10010, notification!!)
                    // The installer opens right away as well as being attached as the
                    // notification's tap action.
                    startActivity(install)
                }
            })
        downloadRepository.getDownFail().observe(this,
            Observer {
                Log.i("----->", "失败")
                if(it){
                    // cancelAll clears every notification of this app, not only 10010; the service
                    // itself keeps running after stopForeground.
                    NotificationManagerCompat.from(this).cancelAll()
                    stopForeground(true)
                }
            })
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Runs on every start, resetting text and progress to 0; nothing is posted here, so the
        // change appears on the next progress update.
        initNotificationDefaultShow()
        intent?.getStringExtra("SERVICE_DOWNLOAD_URL")?.let {
            // Saved as cos_bike.apk under installDir; with no URL extra, no download starts.
            downloadRepository.download(it, installDir.absolutePath, "cos_bike.apk")
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 初始化通知
     */
    private fun initDownloadingNotification() {
        //通知通->通知栏的设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.app_name)
            val description = getString(R.string.download_app)
            //创建[NotificationChannel]
            val mChannel = NotificationChannel("COS_BIKE_UPDATE_APP", name, NotificationManager.IMPORTANCE_MIN)
            mChannel.description = description
            //获取NotificationManager对象
            val notificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            // Calling this again with an existing channel id does not create a duplicate channel.
            notificationManager.createNotificationChannel(mChannel)
        }
        builder = NotificationCompat.Builder(this, "COS_BIKE_UPDATE_APP")
        // This first build has no small icon yet; it is set in initNotificationDefaultShow during
        // onStartCommand.
        notification = builder?.build()
    }

    /**
     * 通知栏默认显示，设置点击事件未启动
     */
    private fun initNotificationDefaultShow(){
        builder?.setContentTitle("正在更新...")
        builder?.setContentText("下载进度:0%")
        builder?.setAutoCancel(false)
        builder?.setProgress(100, 0, false)
        builder?.setSmallIcon(R.mipmap.app_icon)
        builder?.priority = NotificationCompat.PRIORITY_HIGH
        builder?.setOnlyAlertOnce(true) // 只提醒一次
    }

}
