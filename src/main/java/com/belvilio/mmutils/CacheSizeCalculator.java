package com.belvilio.mmutils;

import android.content.Context;

import java.io.File;

/**
 * Measures, on a thread of its own, the bytes in the app's cache dir and hands them to the
 * listener. pkgName names the package whose cache it is: this app's.
 */
public final class CacheSizeCalculator implements Runnable {

    private final Context context;
    private final CacheSizeListener listener;

    /**
     * The constructor starts the thread itself, so the listener may be called before the new
     * object is even used.
     */
    public CacheSizeCalculator(Context context, CacheSizeListener listener, String pkgName) {
        this.context = context;
        this.listener = listener;
        new Thread(this).start();
    }

    @Override
    public void run() {
        // The listener runs on this worker thread, not on the thread that built the calculator.
        listener.onSizeCalculated(sizeOf(context.getCacheDir()));
    }

    /**
     * A directory that cannot be listed counts as 0 bytes.
     */
    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
