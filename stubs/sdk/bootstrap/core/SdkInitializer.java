/*
 * Stand-in for an outside SDK bootstrap: init does nothing.
 */
package sdk.bootstrap.core;

import android.app.Activity;

public final class SdkInitializer {

	public static void init(Activity activity) {
	}
}
