/*
 * Stand-in for an outside ad SDK: init does nothing, so no ads are shown.
 */
package ads.sdk.core.lib.base.app.manager.api;

import android.app.Activity;

public final class AdsHelper {

	public static void init(Activity activity) {
	}
}
