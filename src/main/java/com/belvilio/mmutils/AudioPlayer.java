package com.belvilio.mmutils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * One shared player for short asset sounds; a new sound stops the one playing.
 */
public final class AudioPlayer {

    private static AudioPlayer instance;

    private MediaPlayer player;

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /** Stops what plays, then plays the asset at assetPath; an empty path only stops. */
    public synchronized void play(Context context, String assetPath) {
        // The old player is released before the path is checked, which is what lets an empty path
        // stop playback.
        if (player != null) {
            player.release();
            player = null;
        }
        if (assetPath == null || assetPath.length() == 0) {
            return;
        }
        try {
            AssetFileDescriptor afd = context.getAssets().openFd(assetPath);
            player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare() is synchronous, so the caller waits, with this object locked, until the
            // asset is ready.
            player.prepare();
            player.start();
        } catch (Exception e) {
            Logger.log("play " + assetPath + ": " + e);
            // A player that failed part-way is released, so player is again null and the next call
            // starts clean.
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}
