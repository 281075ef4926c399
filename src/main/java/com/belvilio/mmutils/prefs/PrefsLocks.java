package com.belvilio.mmutils.prefs;

/**
 * The lock that readers and writers of PrefsEditor hold around their work.
 */
public final class PrefsLocks {
    /**
     * This is not AppInfo.lock; holding one of them does not hold the other.
     */
    public static final Object lock = new Object();
}
