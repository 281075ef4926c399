/*
 * Stand-in for an outside analytics tracker: p.a() and p.b() give the tracker, whose calls do
 * nothing.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public final class p {

	private static final p tracker = new p();

	public static p a() {
		return tracker;
	}

	public static p b() {
		return tracker;
	}

	public void a(Context context) {
	}

	public void a(String category, String action, String label) {
	}

	public void a(String category, long time, String name, String label) {
	}
}
