/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here), not
 * the real library. It keeps default and active values in memory and converts them as the getters
 * ask; a missing or unconvertible key gives "", 0, 0.0 or false like the real static defaults.
 * There is no backend: fetchAndActivate completes successfully with false (nothing new), so the
 * active values stay empty and the defaults answer. FirebaseApp is not initialized here (no
 * google_app_id), so setDefaultsAsync(int) reads the XML through the resources of the process's
 * Application, ActivityThread.currentApplication().
 */
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * No initialized FirebaseApp is needed here, unlike the library, which throws
 * IllegalStateException without one; every returned task is already complete, whereas the real
 * calls run in the background.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Completes with false and contacts no backend, so only defaults ever answer; the library
     * fetches and activates server values.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Kept only: nothing here reads the minimum fetch interval, which in the library throttles
        // fetches.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Replaces the defaults, as the real call does; values are kept as their strings. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            // A byte[] value gives its array string here, where the library decodes the bytes as
            // text.
            this.defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Reads {@code <defaultsMap><entry><key/><value/></entry>...</defaultsMap>}. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, Object> map = new HashMap<>();
        XmlResourceParser xml = ActivityThread.currentApplication().getResources().getXml(resourceId);
        String tag = null, key = null, value = null;
        try {
            for (int e = xml.getEventType(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
                if (e == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (e == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = xml.getText();
                } else if (e == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = xml.getText();
                } else if (e == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        if (key != null && value != null) {
                            map.put(key, value);
                        }
                        key = value = null;
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            android.util.Log.e("FirebaseRemoteConfig", "Could not read the defaults XML", e);
        } finally {
            xml.close();
        }
        return setDefaultsAsync(map);
    }

    /** The active value, else the default, else the static value (source STATIC). */
    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return new FirebaseRemoteConfigValue(value);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return read(key, FirebaseRemoteConfigValue::asBoolean, false);
    }

    public long getLong(String key) {
        return read(key, FirebaseRemoteConfigValue::asLong, 0L);
    }

    public double getDouble(String key) {
        return read(key, FirebaseRemoteConfigValue::asDouble, 0.0);
    }

    /** Like the real getters: an active value that does not convert falls back to the default. */
    private synchronized <T> T read(String key, Function<FirebaseRemoteConfigValue, T> as, T fallback) {
        for (Map<String, String> source : Arrays.asList(active, defaults)) {
            String value = source.get(key);
            if (value != null) {
                try {
                    return as.apply(new FirebaseRemoteConfigValue(value));
                } catch (IllegalArgumentException ignored) {
                    // not of the asked type: try the next source
                }
            }
        }
        return fallback;
    }
}
