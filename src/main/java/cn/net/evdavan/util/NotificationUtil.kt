/*
 * Posts notifications through one fixed channel. The constructor registers that channel on Android
 * 8.0 and later, and on those versions it must exist before show posts to it. show builds an
 * auto-cancelling notification with expandable big text and posts it under a random id.
 */
package cn.net.evdavan.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import cn.net.evdavan.R

import java.util.Random

class NotificationUtil(val context: Context) {
    companion object{
        private const val CHANNEL_ID = "COS_BIKE"
    }

    init {
        // Channels exist only from API 26. Creating one again with the same id keeps the existing
        // channel, so constructing several instances does not add channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.app_name)
            val descriptionText = "通知消息"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun show(title:String, content:String, intent:PendingIntent, iconResId:Int = R.mipmap.app_icon){
        // The priority set here only matters below API 26. On newer versions, the channel's
        // importance governs instead.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(iconResId)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setContentIntent(intent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            //设置优先级
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        with(NotificationManagerCompat.from(context)) {
            // random notification id, so notifications don't replace each other
            notify(Random(System.currentTimeMillis()).nextInt(), builder.build())
        }
    }
}
