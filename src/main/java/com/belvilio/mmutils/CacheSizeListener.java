/*
 * Callback that CacheSizeCalculator invokes, from its worker thread, with the cache's byte total.
 */
package com.belvilio.mmutils;

public interface CacheSizeListener {
    void onSizeCalculated(long size);
}
