/*
 * Holds the system notification service fetched from the given activity at construction; the field
 * is final and set once per instance.
 */
package app.notify;

import android.app.NotificationManager;

import cn.chuyi.tunnel.MainActivity;

import java.util.HashSet;

public final class NotificationHolder {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHolder(MainActivity mainActivity) {
        this.notificationManager = (NotificationManager) mainActivity.getSystemService("notification");
    }
}
