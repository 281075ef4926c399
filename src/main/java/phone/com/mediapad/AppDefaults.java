package phone.com.mediapad;

import com.aoy.jinpa.R;

/**
 * Fixed values handed to the utility library at startup.
 */
public final class AppDefaults {

	/** The app icon. */
	public static final int icon = R.drawable.icon;
}
