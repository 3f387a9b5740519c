package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app's settings file. Callers name the SharedPreferences prefs, preferences or
 * sharedPreferences; all three are the same object.
 */
public final class PreferenceStore {
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        preferences = prefs;
        sharedPreferences = prefs;
    }

    /** This install's id, sent with every report and heartbeat; made on first use. */
    public synchronized String deviceId() {
        String id = prefs.getString("device_id", "");
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /** A new device id: the server treats this phone as a new device from the next connect. */
    public synchronized void resetDeviceId() {
        prefs.edit().putString("device_id", UUID.randomUUID().toString()).apply();
    }

    /** The selected channel id (key "channel", which VpnController reads too). */
    public void saveChannel(String id) {
        prefs.edit().putString("channel", id).apply();
    }

    public void saveSelectedChannel(String id) {
        saveChannel(id);
    }

    /** The device id as the settings page shows it. */
    public String describe() {
        return deviceId();
    }
}
