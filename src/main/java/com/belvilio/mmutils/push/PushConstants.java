package com.belvilio.mmutils.push;

/**
 * Settings of the push poll. baseUrl points at the push server on this machine (the stubs/ server
 * by default); PushFetcher appends &sku=..., so it ends in a query.
 */
public final class PushConstants {

    /**
     * Not final, so it can be pointed elsewhere before PushService starts a poll.
     */
    public static String baseUrl = "http://localhost:8765/push?os=android";

    public static final String ACTION_PUSH = "com.belvilio.mmutils.push.ACTION_PUSH";

    /** Type 2 items are broadcast only while these two differ. */
    public static boolean flagA = true;
    /**
     * With the defaults true and false the two differ, so type 2 items are broadcast.
     */
    public static boolean flagB = false;
}
