package com.belvilio.mmutils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvilio.mmutils.AppInfo;

/**
 * String values in the app's shared preferences (the file AppInfo.preferences reads).
 * Built for reading (forRead true) it only reads; otherwise put() values are saved by commit().
 */
public final class PrefsEditor {

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    public PrefsEditor(Context context, boolean forRead) {
        // This is the same file as AppInfo.preferences, because both open AppInfo.PREFS_NAME.
        preferences = context.getSharedPreferences(AppInfo.PREFS_NAME, Context.MODE_PRIVATE);
        editor = forRead ? null : preferences.edit();
    }

    /** The value stored under key, or "" when none is. */
    public String get(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Only for an instance built with forRead false; for a reading instance editor is null.
     */
    public void put(String key, String value) {
        editor.putString(key, value);
    }

    public void commit() {
        if (editor != null) {
            // On a reading instance this does nothing; otherwise commit() writes synchronously.
            editor.commit();
        }
    }
}
