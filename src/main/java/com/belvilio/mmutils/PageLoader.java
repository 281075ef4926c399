package com.belvilio.mmutils;

/**
 * Page loader the in-app browser creates; it has no behaviour of its own yet.
 */
public final class PageLoader {
}
