/*
 * Holds the app's identity for the whole process in static fields that init fills once. init
 * stores the caller's values, then reads versionCode and versionName from the package manager and
 * the ANDROID_ID, and opens the private preferences file with one editor. Until init runs, the
 * strings are "" and context, preferences and prefs are null, so callers of getContext such as
 * DimenUtil need init to have run first.
 */
package com.belvilio.mmutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.provider.Settings;

/**
 * The app's identity and shared preferences, kept in static fields by init at startup.
 */
public final class AppInfo {

    public static final String PREFS_NAME = "mmutils_prefs";

    private static Context context;

    public static int icon;
    public static String imageDir = "";
    public static String sku = "";
    public static String channel = "";
    /** versionCode, as a string */
    public static String version = "";
    public static String versionName = "";
    public static String deviceId = "";
    /** Apps are given no MAC address since Android 6, so it stays empty. */
    public static String mac = "";

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor prefs;

    /** Guards the app's shared caches. */
    public static final Object lock = new Object();

    public static void init(Context context, int icon, String imageDir, String sku, String channel) {
        // Keeps the application context, not the caller's, so the static field does not hold an
        // Activity.
        AppInfo.context = context.getApplicationContext();
        AppInfo.icon = icon;
        AppInfo.imageDir = imageDir;
        AppInfo.sku = sku;
        AppInfo.channel = channel;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = String.valueOf(info.versionCode);
            versionName = info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            Logger.log("package info: " + e);
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = id == null ? "" : id;
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs = preferences.edit();
    }

    public static Context getContext() {
        return context;
    }
}
