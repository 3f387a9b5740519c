/*
 * Records an uncaught exception in a crash.log file in the app's files directory, then passes it
 * to the handler that was installed before. Each entry holds a timestamp, the thread name, device
 * and Android release details and the full stack trace. The file is appended to, and once it
 * passes 400 lines it is cut down to its newest 300. Any failure while writing is swallowed, so
 * the earlier handler is still reached.
 */
package app.vpn.ui;

import android.content.Context;
import android.os.Build;

import cn.chuyi.tunnel.ChuyiApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final ChuyiApp app;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashLogHandler(ChuyiApp chuyiApp, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.app = chuyiApp;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        Context context = this.app;
        int stability = ChuyiApp.stability;
        try {
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            // Locale.US keeps the timestamp digits the same whatever the device locale.
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            File file = new File(context.getFilesDir(), "crash.log");
            String str = "\n=== " + format + "  " + thread.getName() + " ===\ndevice=" + Build.BRAND + " " + Build.MODEL + "  android=" + Build.VERSION.RELEASE + "(API " + Build.VERSION.SDK_INT + ")\n" + stringWriter;
            Charset charset = Charsets.UTF_8;
            // Opened in append mode so earlier entries stay; the leading newline of each entry
            // separates it from the previous one.
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            try {
                l4.a_2.G(fileOutputStream, str, charset);
            } catch (Throwable th2) {
                a.a_2.g(fileOutputStream, th2);
                throw th2;
            }
            fileOutputStream.close();
            ArrayList lines = l4.a_2.x(file);
            // Keep only the newest 300 lines once the log grows past 400
            if (lines.size() > 400) {
                // For example, 450 lines become the last 300; a limit of -1 means the join is
                // never truncated.
                String str2 = CollectionsKt.joinToString(CollectionsKt.takeLast(lines, 300), "\n", "", "", -1, "...", null);
                // Opened without append, so the trimmed text replaces the whole file.
                FileOutputStream fileOutputStream2 = new FileOutputStream(file);
                try {
                    l4.a_2.G(fileOutputStream2, str2, charset);
                } catch (Throwable th3) {
                    a.a_2.g(fileOutputStream2, th3);
                    throw th3;
                }
                fileOutputStream2.close();
            }
        } catch (Throwable th4) {
            // Failures become a discarded result rather than being rethrown, so the crash is still
            // forwarded below.
            ResultKt.createFailure(th4);
        }
        // When no previous handler was given, nothing further happens here.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
