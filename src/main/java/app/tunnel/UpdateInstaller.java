/*
 * Downloads an update APK through the system DownloadManager into an updates folder and hands it
 * to the package installer, publishing status and progress through static fields. startDownload
 * resets those fields, clears any earlier download and file, enqueues the request, sets state to
 * Downloading and starts a MonitorTask thread. install checks the file and the unknown-apps
 * permission, gets a FileProvider content URI and tries an INSTALL_PACKAGE intent, then a VIEW
 * intent. fail stores a message and moves state to Failed.
 */
package app.tunnel;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import b.MonitorTask;

import java.io.File;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import w4.a0_2;
import w4.n_2;
import w4.r_2;

public final class UpdateInstaller {
    /**
     * Starts as Idle; startDownload ignores calls while this is Downloading, and fail sets Failed.
     */
    public static final a0_2 state = r_2.a(UpdateState.Idle);
    public static final n_2 stateView = new n_2(state);
    public static final a0_2 percent = r_2.a(0);
    public static final n_2 percentView = new n_2(percent);
    public static final a0_2 downloadedBytes;
    public static final n_2 downloadedBytesView;
    public static final a0_2 totalBytes;
    public static final n_2 totalBytesView;
    public static final a0_2 speedBytes;
    public static final n_2 speedView;
    public static final a0_2 message;
    public static final n_2 messageView;
    /**
     * -1 means nothing is enqueued; startDownload removes an earlier download only when this is
     * positive.
     */
    public static long downloadId = -1;
    /**
     * Volatile so a change made on one thread is seen by the monitor thread; a new MonitorTask is
     * started only while this is false.
     */
    public static volatile boolean monitoring;

    static {
        // One boxed zero serves as the start value for all three byte counters.
        Long l6 = 0L;
        downloadedBytes = r_2.a(l6);
        downloadedBytesView = new n_2(downloadedBytes);
        totalBytes = r_2.a(l6);
        totalBytesView = new n_2(totalBytes);
        speedBytes = r_2.a(l6);
        speedView = new n_2(speedBytes);
        message = r_2.a("");
        messageView = new n_2(message);
        downloadId = -1L;
    }

    public static File apkFile(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used instead.
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        File file = new File(externalFilesDir, "updates");
        if (!file.exists()) {
            // The mkdirs result is ignored, so a folder that cannot be created shows up later as a
            // missing file.
            file.mkdirs();
        }
        // Same relative path as the DownloadManager destination in startDownload, so install finds
        // the downloaded file here.
        return new File(file, "app-update.apk");
    }

    public static boolean canInstallUnknownApps(Context context) {
        // Before API 26 there is no per-app permission to check, so installs count as allowed.
        if (Build.VERSION.SDK_INT >= 26) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    public static String formatSize(long j6) {
        // Zero and negative sizes both print as "0 B".
        if (j6 <= 0) {
            return "0 B";
        }
        String[] strArr = {"B", "KB", "MB", "GB"};
        double d6 = j6;
        int i6 = 0;
        // The index stops at 3, so very large sizes stay in GB, e.g. 2048 GB prints as "2048.0
        // GB".
        while (d6 >= 1024.0d && i6 < 3) {
            d6 /= 1024.0d;
            i6++;
        }
        Object[] objArr = new Object[2];
        objArr[0] = Double.valueOf(d6);
        objArr[1] = strArr[i6];
        // Whole bytes print with no decimals: 500 gives "500 B", while 1536 divides once to 1.5
        // and gives "1.5 KB". String.format uses the default locale, so the decimal separator can
        // differ.
        String str = i6 == 0 ? "%.0f %s" : "%.1f %s";
        Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
        String str2 = String.format(str, Arrays.copyOf(objArrCopyOf, objArrCopyOf.length));
        return str2;
    }

    public static void install(Context context) {
        File fileApkFile = apkFile(context);
        // A zero-length file is treated as broken, the same as a missing one.
        if (!fileApkFile.exists() || fileApkFile.length() <= 0) {
            fail("安装包不存在或已损坏，请重新下载");
            return;
        }
        if (!canInstallUnknownApps(context)) {
            // Only the message changes and state stays as it is, so install can be called again
            // after the user grants access.
            message.j(null, "需要先允许本应用安装未知应用（已为你打开设置页）");
            openInstallSettings(context);
            return;
        }
        Object uriResult;
        try {
            uriResult = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", fileApkFile);
        } catch (Throwable th) {
            // Any exception is kept as a value instead of thrown, so the check below reports its
            // message through fail.
            uriResult = ResultKt.createFailure(th);
        }
        Throwable thExceptionOrNull = v3.k_2.a(uriResult);
        if (thExceptionOrNull != null) {
            fail("无法读取安装包：" + thExceptionOrNull.getMessage());
            return;
        }
        Uri uri = (Uri) uriResult;
        // INSTALL_PACKAGE is tried first, and a plain VIEW with the APK MIME type is the fallback.
        Intent[] intentArr = {new Intent("android.intent.action.INSTALL_PACKAGE").setData(uri).addFlags(1).addFlags(268435456), new Intent("android.intent.action.VIEW").setDataAndType(uri, "application/vnd.android.package-archive").addFlags(1).addFlags(268435456)};
        // Try each installer intent until one can be started.
        for (Object item : CollectionsKt.listOf(intentArr)) {
            Intent intent = (Intent) item;
            Object started;
            try {
                context.startActivity(intent);
                started = Boolean.TRUE;
            } catch (Throwable th) {
                // Any throwable, such as no activity handling the intent, counts as not started,
                // and the next intent is tried.
                started = ResultKt.createFailure(th);
            }
            if (started instanceof kotlin.Result.Failure) {
                started = Boolean.FALSE;
            }
            if ((Boolean) started) {
                // The first intent that starts clears the message and ends the method; state is
                // not changed here.
                message.j(null, "");
                return;
            }
        }
        // Reached only when neither intent could be started.
        fail("系统没有可用的安装界面。请到「设置 → 应用 → 示例应用 → 安装未知应用」授权后重试，或手动打开文件管理器进入 Android/data/" + context.getPackageName() + "/files/updates/ 安装");
    }

    public static void openInstallSettings(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        try {
            // Opens this app's unknown-sources settings page; any failure is swallowed.
            context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES").setData(Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public static void startDownload(Context context, String str) {
        // A blank or whitespace-only URL fails at once.
        if (StringsKt.isBlank(str)) {
            fail("安装包地址为空");
            return;
        }
        // A second call during a download is ignored without changing any field.
        if (state.getValue() == UpdateState.Downloading) {
            return;
        }
        // Clearing the flag before the 80 ms pause means the check at the end of this method
        // starts a new MonitorTask for this download.
        monitoring = false;
        try {
            Thread.sleep(80L);
        } catch (InterruptedException e) {
            // The checked InterruptedException is rethrown unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
        // Without the permission, the settings page opens and nothing is downloaded.
        if (!canInstallUnknownApps(context)) {
            message.j(null, "需要先允许本应用安装未知应用");
            openInstallSettings(context);
            return;
        }
        // Progress fields are reset before enqueueing, so old values are not shown for the new
        // download.
        message.j(null, "");
        percent.j(null, 0);
        downloadedBytes.j(null, 0L);
        totalBytes.j(null, 0L);
        speedBytes.j(null, 0L);
        File fileApkFile = apkFile(context);
        // If the old APK exists and cannot be deleted, the download is abandoned.
        if (fileApkFile.exists() && !fileApkFile.delete()) {
            fail("无法清理旧的安装包，请到系统设置里删除应用缓存后重试");
            return;
        }
        Object systemService = context.getSystemService("download");
        DownloadManager downloadManager = systemService instanceof DownloadManager ? (DownloadManager) systemService : null;
        if (downloadManager == null) {
            fail("系统下载服务不可用");
            return;
        }
        try {
            long j6 = downloadId;
            if (j6 > 0) {
                // The earlier download is removed by id; errors here are ignored.
                downloadManager.remove(j6);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        DownloadManager.Request requestSetMimeType = new DownloadManager.Request(Uri.parse(str)).setTitle("示例应用 新版本").setDescription("正在下载更新…").setNotificationVisibility(0).setDestinationInExternalFilesDir(context, null, "updates/app-update.apk").setMimeType("application/vnd.android.package-archive");
        long enqueued;
        try {
            // Enqueue errors go to fail with the exception text, or a generic text when the
            // message is null.
            enqueued = downloadManager.enqueue(requestSetMimeType);
        } catch (Throwable th) {
            String message2 = th.getMessage();
            if (message2 == null) {
                message2 = "无法开始下载";
            }
            fail(message2);
            return;
        }
        // The id is stored before the state change so a later startDownload can remove this
        // download.
        downloadId = enqueued;
        state.j(null, UpdateState.Downloading);
        if (!monitoring) {
            monitoring = true;
            new Thread(new MonitorTask(1, context, downloadManager)).start();
        }
    }

    public static void fail(String str) {
        // State moves to Failed, so a later startDownload call is no longer blocked by the
        // Downloading check.
        message.i(str);
        state.j(null, UpdateState.Failed);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
