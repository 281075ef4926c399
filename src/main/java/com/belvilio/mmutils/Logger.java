/*
 * Sends messages to the Android log under the single tag mmutils, at info or debug level.
 */
package com.belvilio.mmutils;

import android.util.Log;

public final class Logger {

    private static final String TAG = "mmutils";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
