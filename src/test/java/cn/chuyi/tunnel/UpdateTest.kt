/*
 * Plays the system's part of the self-update. The test waits for the request the app enqueues with
 * DownloadManager, writes the file, sets the request's progress and status itself, and reads the
 * intents the app starts. The flow asks for the install-unknown-apps permission first, then shows
 * progress while running. It opens the installer on success and offers a retry on failure.
 * installerBranches calls UpdateInstaller directly for each install path.
 */
package cn.chuyi.tunnel

import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import app.tunnel.UpdateInstaller
import app.tunnel.UpdateState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import java.io.File
import java.net.URL

/** The app's self-update (DownloadManager → ready → install through the FileProvider). */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @get:Rule val app = AppHarness()
    private val ctx get() = RuntimeEnvironment.getApplication()
    private val shadowApp get() = shadowOf(ctx)

    /** The system's side of the download that the app enqueued: its request. */
    private fun request(after: Long = -1): ShadowDownloadManager.ShadowRequest {
        // downloadId holds -1 until something is enqueued, and a retry must produce an id above
        // the previous one.
        app.waitUntil(what = "a download request") { UpdateInstaller.downloadId > after }
        val dm = ctx.getSystemService(DownloadManager::class.java)
        // Returns the shadow request so the test can change its status and sizes.
        return Shadow.extract(shadowOf(dm).getRequest(UpdateInstaller.downloadId))
    }

    private fun grantUnknownSources() = shadowOf(ctx.packageManager).setCanRequestPackageInstalls(true)

    @Test fun optionalUpdateDownloadsAndOpensTheInstaller() {
        app.launch()
        app.click("知道了") // the cloud popup above the update dialog
        app.click("立即更新")
        // No permission to install unknown apps yet: its settings page opens and nothing downloads.
        val settings = shadowApp.nextStartedActivity
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.action)
        assertEquals("package:cn.chuyi.tunnel", settings.dataString)
        // No download was enqueued, so the id keeps its -1 start value.
        assertEquals(-1L, UpdateInstaller.downloadId)

        grantUnknownSources()
        app.click("立即更新")
        val req = request()
        assertEquals(app.server.baseUrl() + "/download/app-update.apk", req.uri.toString())
        val dest = File(req.destination.path!!)
        assertEquals(UpdateInstaller.apkFile(app.activity), dest)
        // The package is written to apkFile, in a directory named updates.
        assertEquals("updates", dest.parentFile!!.name)
        // The system downloads apk_url from the stand-in: half first, then the rest.
        val apk = URL(req.uri.toString()).readBytes()
        val half = apk.size / 2
        dest.writeBytes(apk.copyOf(half))
        req.totalSize = apk.size.toLong(); req.bytesSoFar = half.toLong(); req.status = DownloadManager.STATUS_RUNNING
        // The percentage uses integer division: an apk of 1001 bytes gives half = 500, shown as
        // 49%.
        app.waitFor("${half * 100 / apk.size}%")
        app.waitFor("$half B / ${apk.size} B")
        // A speed must appear, followed by either a remaining-time estimate or the nearly-done
        // text.
        app.waitUntil(what = "a download speed") { app.texts().any { Regex("^[1-9][0-9.]* [KM]?B/s · (约剩 |即将完成)").containsMatchIn(it) } }
        app.waitFor("正在下载，请勿关闭")

        dest.writeBytes(apk)
        req.bytesSoFar = apk.size.toLong(); req.status = DownloadManager.STATUS_SUCCESSFUL
        app.waitFor("立即安装")
        // The installer opens by itself once the package is complete, and again from 立即安装.
        val install = shadowApp.nextStartedActivity
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.action)
        // The file is handed out through the app's FileProvider under its updates path.
        assertEquals("content://cn.chuyi.tunnel.fileprovider/updates/app-update.apk", install.dataString)
        // The installer is granted read access to that URI.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The provider the manifest declares serves that URI from the downloaded file.
        ctx.contentResolver.query(install.data!!, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            // The provider reports the size of the full downloaded file.
            assertEquals(apk.size.toLong(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
        app.click("立即安装")
        // 立即安装 starts the same URI again.
        assertEquals(install.data, shadowApp.nextStartedActivity.data)
    }

    @Test fun forcedUpdateFailedDownloadOffersRetry() {
        // A min_code above the app's own makes the update forced.
        app.server.set("min_code", "999")
        grantUnknownSources()
        app.launch()
        app.waitFor("需要更新后才能继续使用")
        app.click("立即更新")
        val first = request()
        first.status = DownloadManager.STATUS_FAILED
        app.waitFor("下载失败")
        app.click("重新下载")
        // The retry must enqueue a new request with a larger id than the failed one.
        val second = request(after = first.id)
        second.totalSize = 1000; second.bytesSoFar = 250; second.status = DownloadManager.STATUS_RUNNING
        // 250 of 1000 bytes shows as 25%.
        app.waitFor("下载中 25%  250 B / 1000 B")
        // The user cancels it in the system's download list.
        ctx.getSystemService(DownloadManager::class.java)!!.remove(second.id)
        // Removing the request from DownloadManager shows as a cancelled download.
        app.waitFor("下载任务已被取消")
    }

    @Test fun installerBranches() {
        val apk = UpdateInstaller.apkFile(ctx)
        apk.delete()
        UpdateInstaller.install(ctx)
        assertEquals(UpdateState.Failed, UpdateInstaller.state.value)
        // A missing package ends in Failed, with the message that names it.
        assertTrue((UpdateInstaller.message.value as String).contains("安装包不存在"))

        apk.writeBytes(byteArrayOf(0x50, 0x4b, 3, 4))
        UpdateInstaller.install(ctx) // no permission: its settings page, no installer
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowApp.nextStartedActivity.action)
        // Only the settings page started, and no installer intent follows it.
        assertNull(shadowApp.nextStartedActivity)

        // A system without INSTALL_PACKAGE gets the VIEW intent; one with no installer at all is told so.
        grantUnknownSources()
        // From here, startActivity fails for any intent no activity resolves, so only the
        // registered VIEW handler can open.
        shadowApp.checkActivities(true)
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(
            Uri.parse("content://cn.chuyi.tunnel.fileprovider/updates/app-update.apk"), "application/vnd.android.package-archive")
        shadowOf(ctx.packageManager).addResolveInfoForIntent(view, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.android.packageinstaller"; name = "Installer"
                applicationInfo = ApplicationInfo().apply { packageName = "com.android.packageinstaller" }
            }
        })
        UpdateInstaller.install(ctx)
        val started = shadowApp.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("application/vnd.android.package-archive", started.type)
        // The fallback to ACTION_VIEW with the package MIME type succeeds and clears the message.
        assertEquals("", UpdateInstaller.message.value)

        shadowOf(ctx.packageManager).removeResolveInfosForIntent(view, "com.android.packageinstaller")
        UpdateInstaller.install(ctx)
        assertEquals(UpdateState.Failed, UpdateInstaller.state.value)
        // With no resolver for either intent, install fails with its own message.
        assertTrue((UpdateInstaller.message.value as String).contains("系统没有可用的安装界面"))

        UpdateInstaller.startDownload(ctx, " ")
        // An address that is only whitespace is refused with the empty-address message.
        assertEquals("安装包地址为空", UpdateInstaller.message.value)
    }
}
