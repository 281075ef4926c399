/*
 * Robolectric tests of the push poll against a StubServer that answers from the stubs/stubserver
 * files. Each test points the static PushConstants.baseUrl at the stub's port and puts it back
 * afterwards. It then checks the ACTION_PUSH broadcasts that Robolectric recorded and the last id
 * saved under KEY_SP_Push_lastid. Three tests run PushFetcher directly on the test thread, and the
 * last one starts the service to cover the background path.
 */
package com.belvilio.mmutils.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvilio.mmutils.prefs.PrefsEditor;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import phone.com.mediapad.AppTestCase;
import stubserver.StubServer;

public class PushPollTest extends AppTestCase {

	private StubServer server;
	private String baseUrl;
	private PushService service;

	@Before
	public void startServer() throws Exception {
		server = StubServer.start(0, new File("stubs/stubserver"));
		// Saved so stopServer can restore it; the field is static and would otherwise keep this
		// test's port.
		baseUrl = PushConstants.baseUrl;
		PushConstants.baseUrl = "http://localhost:" + server.port() + "/push?os=android";
		// The service is only created, not started, so no background poll competes with a test's
		// own PushFetcher run.
		service = Robolectric.buildService(PushService.class).create().get();
	}

	@After
	public void stopServer() {
		PushConstants.baseUrl = baseUrl;
		server.stop();
	}

	private static String stored(String key) {
		// A read-only editor: a key that was never stored comes back as "".
		return new PrefsEditor(app(), true).get(key);
	}

	private static List<Intent> broadcasts() {
		return shadowOf(app()).getBroadcastIntents();
	}

	@Test
	public void appStartStartsThePushService() {
		Intent started = shadowOf(app()).getNextStartedService();
		assertEquals(PushService.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void aPollBroadcastsTheNewItemsAndTheNextAsksOnlyForNewerOnes() {
		new PushFetcher(service).run();
		List<Intent> sent = broadcasts();
		assertEquals(3, sent.size());
		for (Intent intent : sent) {
			assertEquals(PushConstants.ACTION_PUSH, intent.getAction());
		}
		assertEquals("5", sent.get(0).getStringExtra("id"));
		assertEquals("1", sent.get(0).getStringExtra("action_type"));
		assertTrue(sent.get(0).getStringExtra("message").startsWith("今天学习か行"));
		Intent issue = sent.get(1);
		assertEquals("2", issue.getStringExtra("action_type"));
		assertEquals("12", issue.getStringExtra("issueID"));
		assertEquals("浊音练习", issue.getStringExtra("title"));
		assertEquals("浊音练习", issue.getStringExtra("message"));
		assertEquals("http://localhost:8765/issue/12.json", issue.getStringExtra("json_url"));
		assertEquals("7", sent.get(2).getStringExtra("id"));
		assertEquals("7", stored("KEY_SP_Push_lastid"));

		// The second run broadcasts nothing new; the count stays 3 because the shadow keeps every
		// broadcast sent since the test began.
		new PushFetcher(service).run();
		assertEquals(3, broadcasts().size());
		assertEquals("7", stored("KEY_SP_Push_lastid"));
	}

	@Test
	public void typeTwoItemsWaitWhileTheFlagsAgree() {
		PushConstants.flagB = PushConstants.flagA;
		try {
			new PushFetcher(service).run();
		} finally {
			// Restored to differ even if run() throws, so later tests see type 2 items broadcast.
			PushConstants.flagB = !PushConstants.flagA;
		}
		assertEquals(2, broadcasts().size());
		assertEquals("7", stored("KEY_SP_Push_lastid"));
	}

	@Test
	public void theSwitchSetToNoStopsThePoll() {
		PrefsEditor editor = new PrefsEditor(app(), false);
		editor.put("Is_Push_Open", "NO");
		editor.commit();
		new PushFetcher(service).run();
		assertEquals(0, broadcasts().size());
		// A stored id of "" shows that the poll saved nothing.
		assertEquals("", stored("KEY_SP_Push_lastid"));
	}

	@Test
	public void startingTheServicePollsOffTheMainThread() throws Exception {
		Robolectric.buildService(PushService.class).create().startCommand(0, 1);
		waitFor(() -> "7".equals(stored("KEY_SP_Push_lastid")));
		assertEquals(3, broadcasts().size());
	}
}
