package phone.com.mediapad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Robolectric creates MyApp, as the manifest declares it, before each test. MyApp fills its static
 * kana lists once per process; Robolectric keeps statics between tests, so each test empties them
 * afterwards, as a new process would start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	/** Every MediaPlayer made during the test, in order. */
	protected final List<MediaPlayer> players = new ArrayList<>();

	@Before
	public void recordPlayers() {
		// Every new player is recorded, so lastPlayed can read the newest one.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// ShadowMediaPlayer fails on a data source it has no info for. An empty MediaInfo for
		// every source lets any player prepare.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// an asset is told apart by its place in the apk
		DataSource.setFileDescriptorTransform((fd, offset) -> "apk@" + offset);
	}

	@After
	public void newProcess() {
		MyApp.basicSounds.clear();
		MyApp.voicedSounds.clear();
		MyApp.comboSounds.clear();
		MyApp.allSounds.clear();
	}

	protected static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	protected static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the main looper until the condition holds (work from other threads lands there). */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// The loop runs at most 400 rounds of 25 ms, which is about 10 s. Sleeping first gives
		// other threads time to post, and the idle then runs what they posted.
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Checked once more after the loop, so a condition reached in the last round still passes.
		if (!condition.getAsBoolean()) {
			throw new AssertionError("condition not reached");
		}
	}

	/** The data source a player gets for the asset at path, as AudioPlayer opens it. */
	protected static DataSource assetSource(String path) throws Exception {
		try (android.content.res.AssetFileDescriptor afd = app().getAssets().openFd(path)) {
			// Built from the same descriptor, offset and length that a player is given. With the
			// transform set in recordPlayers this comes out as "apk@" plus the offset.
			return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		}
	}

	protected DataSource lastPlayed() {
		// With no player made yet this throws IndexOutOfBoundsException.
		return shadowOf(players.get(players.size() - 1)).getDataSource();
	}

	protected static Intent nextStarted() {
		return shadowOf(app()).getNextStartedActivity();
	}
}
