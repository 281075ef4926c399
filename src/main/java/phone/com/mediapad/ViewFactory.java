/*
 * Creates a plain, empty View bound to the given Context.
 */
package phone.com.mediapad;

import android.content.Context;
import android.view.View;

public final class ViewFactory {

	public static View create(Context context) {
		View item = new View(context);
		return item;
	}
}
