package phone.com.mediapad.manager;

import java.io.File;

import phone.com.mediapad.config.AppConfig;

/**
 * Start-up work that needs AppConfig's paths in place: creating the directories that
 * AppConfig.createDirectories only names, off the main thread.
 */
public final class StartupTasks implements Runnable {

	/**
	 * Empty until init runs, so start before init creates no directories.
	 */
	private static String[] directories = {};

	/** Takes the directory paths as AppConfig holds them now. */
	public static void init() {
		// Copies the paths as they are now; later changes to AppConfig are not seen.
		directories = new String[] { AppConfig.downloadDir, AppConfig.imageDir, AppConfig.printDir,
				AppConfig.webDir, AppConfig.cameraDir, AppConfig.imageCacheDir, AppConfig.fontDir,
				AppConfig.fileCacheDir, AppConfig.mediaCacheDir };
	}

	public static void start() {
		new Thread(new StartupTasks()).start();
	}

	@Override
	public void run() {
		for (String path : directories) {
			// Null or empty paths are skipped.
			if (path != null && path.length() > 0) {
				// The mkdirs result is ignored, so a directory that already exists is not an
				// error.
				new File(path).mkdirs();
			}
		}
	}
}
