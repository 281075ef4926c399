package com.belvilio.mmutils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {

    /** The UTF-8 text of an asset, or null when it cannot be read. */
    public static String readText(Context context, String asset) {
        try {
            // A read failure, including a missing asset, is logged and gives null, not an
            // exception.
            return readUtf8(context.getAssets().open(asset));
        } catch (Exception e) {
            Logger.log("readText " + asset + ": " + e);
            return null;
        }
    }

    /** Reads the stream to its end as UTF-8 text and closes it. */
    static String readUtf8(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read() may return fewer bytes than the buffer holds, so only the first n bytes are
            // written each time.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded only once all are read, so a character split across two reads
            // still decodes whole.
            return out.toString("UTF-8");
        } finally {
            // The stream is closed even when reading throws, so callers must not use it
            // afterwards.
            in.close();
        }
    }

    /** Deletes everything inside the directory at path; the directory itself stays. */
    public static void deleteDir(Context context, String path) {
        if (path == null || path.length() == 0) {
            return;
        }
        File[] children = new File(path).listFiles();
        // Null when the path is not a directory or cannot be listed; then nothing is deleted.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A subdirectory is emptied first, because File.delete() does not remove a
                // directory that still holds entries.
                deleteDir(context, child.getAbsolutePath());
            }
            // A failed delete is ignored; the loop goes on with the next entry.
            child.delete();
        }
    }
}
