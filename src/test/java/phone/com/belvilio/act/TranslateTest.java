/*
 * Checks the translate screen against a local StubServer serving the stubs/stubserver directory.
 * RemoteQuery.serviceUrl is static, so it is pointed at the stub before the activity is built and
 * restored after each test. ask types the text, clears the result, taps the answer button and
 * polls the main looper until a result appears, because the reply arrives from another thread.
 */
package phone.com.belvilio.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.aoy.jinpa.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import phone.com.mediapad.AppTestCase;
import phone.com.mediapad.query.RemoteQuery;
import stubserver.StubServer;

public class TranslateTest extends AppTestCase {

	private StubServer server;
	private String serviceUrl;
	private TranslateAct screen;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port, which server.port() then reports.
		server = StubServer.start(0, new File("stubs/stubserver"));
		serviceUrl = RemoteQuery.serviceUrl;
		RemoteQuery.serviceUrl = "http://localhost:" + server.port() + "/translate";
		screen = Robolectric.buildActivity(TranslateAct.class).setup().get();
		idle(300);
	}

	@After
	public void stopServer() {
		RemoteQuery.serviceUrl = serviceUrl;
		server.stop();
	}

	private String ask(String text) throws Exception {
		((EditText) screen.findViewById(R.id.input_text)).setText(text);
		TextView result = screen.findViewById(R.id.result_text);
		// Clearing the result first lets waitFor notice a new answer even when it equals the
		// previous one.
		result.setText("");
		screen.findViewById(R.id.answer_button).performClick();
		waitFor(() -> result.getText().length() > 0);
		return result.getText().toString();
	}

	@Test
	public void aListedWordComesBackTranslated() throws Exception {
		// The surrounding spaces are trimmed before the lookup, and the reply comes back after the
		// result label.
		assertEquals("翻译结果：ねこ", ask(" 猫 "));
	}

	@Test
	public void anUnlistedWordOrNoServiceGivesTheRequestError() throws Exception {
		assertEquals(screen.getString(R.string.error_request), ask("不在词表里"));
		// With the server stopped the request fails, and the screen shows the same request error
		// as for an unlisted word.
		server.stop();
		assertEquals(screen.getString(R.string.error_request), ask("猫"));
	}

	@Test
	public void aBlankInputOnlyShowsTheToastAndTheTitleButtonCloses() throws Exception {
		((EditText) screen.findViewById(R.id.input_text)).setText("   ");
		screen.findViewById(R.id.answer_button).performClick();
		// No result is expected here, so the test sleeps and idles a fixed time instead of waiting
		// on a condition.
		Thread.sleep(200);
		idle(100);
		assertEquals("", ((TextView) screen.findViewById(R.id.result_text)).getText().toString());
		assertEquals(screen.getString(R.string.empty_input),
				((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());

		screen.findViewById(R.id.action_left_container).performClick();
		assertTrue(screen.isFinishing());
	}
}
