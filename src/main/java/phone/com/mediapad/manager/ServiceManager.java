package phone.com.mediapad.manager;

import android.content.Context;
import android.content.Intent;

import com.belvilio.mmutils.push.PushService;

/**
 * Starts the app's background services and keeps the application context they run in.
 */
public final class ServiceManager {

	private static ServiceManager instance;

	private Context context;

	/**
	 * Synchronized, so concurrent first calls still create only one instance.
	 */
	public static synchronized ServiceManager getInstance() {
		if (instance == null) {
			instance = new ServiceManager();
		}
		return instance;
	}

	public void init(Context context) {
		// Kept for later use by this manager.
		this.context = context;
		// Each call asks to start PushService again; a running service just gets another start
		// command.
		context.startService(new Intent(context, PushService.class));
	}
}
