package phone.com.mediapad.manager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import phone.com.mediapad.config.AppConfig;

/**
 * Start-up work that needs AppConfig's paths in place: creating the directories that
 * AppConfig.createDirectories only names, off the main thread.
 */
public final class StartupTasks implements Runnable {

	private static final List<String> directories = new ArrayList<String>();

	/** Takes the directory paths as AppConfig holds them now. */
	public static void init() {
		synchronized (directories) {
			directories.clear();
			String[] paths = { AppConfig.downloadDir, AppConfig.imageDir, AppConfig.printDir,
					AppConfig.webDir, AppConfig.cameraDir, AppConfig.imageCacheDir, AppConfig.fontDir,
					AppConfig.fileCacheDir, AppConfig.mediaCacheDir };
			for (String path : paths) {
				directories.add(path);
			}
		}
	}

	public static void start() {
		new Thread(new StartupTasks()).start();
	}

	@Override
	public void run() {
		synchronized (directories) {
			for (String path : directories) {
				if (path != null && path.length() > 0) {
					new File(path).mkdirs();
				}
			}
		}
	}
}
