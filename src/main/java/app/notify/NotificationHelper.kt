/*
 * Builds and posts the app's notifications through the system NotificationManager. Each notice is
 * made by builder, which first registers both channels on API 26 and later, then attaches a tap
 * intent that opens the app's launch activity when one exists. The tunnel notice is ongoing and
 * carries a disconnect button that sends an ACTION_DISCONNECT broadcast limited to this package.
 * All one-off notices share one id, so each new one replaces the last. stopForegroundService stops
 * FgService and cancels the ID_TUNNEL notice, and buildDisconnectMessage composes the text for a
 * disconnect notice.
 */
package app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import cn.chuyi.tunnel.vpn.FgService

/** The app's notifications: the connected (foreground) notice and the one-off messages. */
object NotificationHelper {
    const val CHANNEL_TUNNEL = "tunnel"
    const val CHANNEL_NOTICE = "notice"
    const val ID_TUNNEL = 1
    private const val ID_NOTICE = 2
    const val ACTION_DISCONNECT = "cn.chuyi.tunnel.DISCONNECT"

    private fun manager(ctx: Context) = ctx.getSystemService(NotificationManager::class.java)

    private fun ensureChannels(ctx: Context) {
        // Channels exist only from API 26; on older systems registration is skipped and builder
        // uses the constructor without a channel.
        if (Build.VERSION.SDK_INT < 26) return
        val nm = manager(ctx) ?: return
        // This runs on every builder call; creating a channel whose id already exists does not
        // reset it, so repeating it is harmless.
        nm.createNotificationChannel(NotificationChannel(CHANNEL_TUNNEL, "隧道连接", NotificationManager.IMPORTANCE_LOW))
        nm.createNotificationChannel(NotificationChannel(CHANNEL_NOTICE, "连接通知", NotificationManager.IMPORTANCE_DEFAULT))
    }

    private fun builder(ctx: Context, channel: String): Notification.Builder {
        ensureChannels(ctx)
        @Suppress("DEPRECATION")
        val b = if (Build.VERSION.SDK_INT >= 26) Notification.Builder(ctx, channel) else Notification.Builder(ctx)
        val open = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
        if (open != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT means every notice shares one content
            // intent, refreshed with the latest launch intent; FLAG_IMMUTABLE is required when
            // targeting Android 12 and later.
            b.setContentIntent(PendingIntent.getActivity(ctx, 0, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        return b
    }

    /** The ongoing notification of FgService, with a disconnect action (handled by DisconnectReceiver). */
    @JvmStatic
    fun buildTunnelNotification(ctx: Context, title: String, text: String): Notification {
        // setPackage makes the broadcast explicit, so only this app's receivers get the disconnect
        // action.
        val stop = Intent(ACTION_DISCONNECT).setPackage(ctx.packageName)
        val stopIntent = PendingIntent.getBroadcast(ctx, 1, stop, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        @Suppress("DEPRECATION")
        return builder(ctx, CHANNEL_TUNNEL)
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(true)
            .addAction(Notification.Action.Builder(null, "断开", stopIntent).build())
            .build()
    }

    /** A one-off message (connect failure, disconnect notice); not shown while notifications are off. */
    @JvmStatic
    fun showNotification(ctx: Context, title: String, text: String) {
        val nm = manager(ctx) ?: return
        // areNotificationsEnabled exists only from API 24; below that the notice is always
        // attempted.
        if (Build.VERSION.SDK_INT >= 24 && !nm.areNotificationsEnabled()) return
        val n = builder(ctx, CHANNEL_NOTICE)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(Notification.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .build()
        try {
            // The fixed ID_NOTICE means a new message replaces the one already shown instead of
            // stacking.
            nm.notify(ID_NOTICE, n)
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS not granted
        }
    }

    /** Stops the foreground service and removes its notification. */
    @JvmStatic
    fun stopForegroundService(ctx: Context) {
        try {
            ctx.stopService(Intent(ctx, FgService::class.java))
        } catch (e: Throwable) {
            // not running
        }
        // This runs even when stopService threw, so the tunnel notice is removed either way.
        manager(ctx)?.cancel(ID_TUNNEL)
    }

    /** Title and text of the disconnect notice: the reason (or the channel) and the session time left. */
    @JvmStatic
    fun buildDisconnectMessage(seconds: Long, hint: String): Pair<String, String> {
        // The time is shown as minutes and seconds, so 125 seconds gives "本次剩余时长 2:05"; zero or
        // negative seconds leave it empty.
        val left = if (seconds > 0) "本次剩余时长 %d:%02d".format(seconds / 60, seconds % 60) else ""
        // Blank parts are dropped before joining, so an empty hint with 125 seconds gives only the
        // time part, with no separator.
        val text = listOf(hint, left).filter { it.isNotBlank() }.joinToString(" · ")
        // When both parts are blank the text falls back to "隧道已关闭".
        return "连接已断开" to text.ifBlank { "隧道已关闭" }
    }
}
