package cn.chuyi.tunnel

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.VpnManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowTrafficStats

/** Steps the connect and disconnect tests share: the system's part (VPN network, notices) and taps on exact labels. */
internal val appContext get() = RuntimeEnvironment.getApplication()

/** Home with no popup and no update offer in the way. */
internal fun AppHarness.home() {
    server.set("popup.id", "")
    server.set("latest_code", "0")
    launch()
}

/** Taps the first shown view whose text is exactly [label] (the 连接 button comes before the 连接 tab). */
internal fun AppHarness.tap(label: String) {
    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    waitFor(label)
    var v: View? = all(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == label }
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
    idle(100)
}

/** The system brings the VPN network up, with the address 10.77.0.5/24; from then on 2 KB come in and 512 B go out each second. */
internal fun vpnNetworkUp() {
    val cm = appContext.getSystemService(ConnectivityManager::class.java)!!
    val net = cm.activeNetwork!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
    shadowOf(cm).setNetworkCapabilities(net, caps)
    shadowOf(cm).setLinkProperties(net, LinkProperties().apply { addLinkAddress(LinkAddress("10.77.0.5/24")) })
    val main = Handler(Looper.getMainLooper())
    main.post(object : Runnable {
        var seconds = 0
        override fun run() {
            ShadowTrafficStats.setTotalRxBytes(2048 * seconds)
            ShadowTrafficStats.setTotalTxBytes(512 * seconds++)
            main.postDelayed(this, 1000)
        }
    })
    for (cb in shadowOf(cm).networkCallbacks) cb.onAvailable(net)
}

/** 连接 with consent already given; returns once the connected screen shows (its dialog closed). */
internal fun AppHarness.connect() {
    tap("连接")
    idle(500)
    vpnNetworkUp()
    waitFor("断开连接")
    tap("知道了")
}

/** The platform profile's state: null never provisioned, 0 stopped, 2 started. */
internal fun profileState(): Int? = appContext.getSystemService(VpnManager::class.java)!!.provisionedVpnProfileState?.state

internal fun notices(): List<String> = shadowOf(appContext.getSystemService(NotificationManager::class.java)).allNotifications
    .map { it.extras.getCharSequence("android.title").toString() + " / " + it.extras.getCharSequence("android.text") }

internal fun AppHarness.deviceId(): String = prefs.getString("device_id", "")!!
