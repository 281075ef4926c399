/*
 * Stand-in for the analytics agent (an outside usage-statistics service): the calls the app makes,
 * each doing nothing.
 */
package com.analytics.agent;

import android.content.Context;

public final class StatsTracker {

	public static void init() {
	}

	public static void onEvent(Context context, String event) {
	}

	public static void onPageStart(String page) {
	}

	public static void onPageEnd(String page) {
	}

	public static void beginEvent(Context context, String event) {
	}

	public static void endEvent(String event) {
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
