package com.belvilio.mmutils.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs one push poll on a background thread each time it is started.
 */
public final class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start makes a new thread, so starts that overlap run polls at the same time.
        new Thread(new PushFetcher(this)).start();
        // If the process is killed, the system does not restart the service for a missed poll.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound; it is only started.
        return null;
    }
}
