/*
 * Opens the in-app browser with url and title extras and checks the results through Robolectric's
 * WebView shadow. It covers the title text, the loaded url and the flash-player prompt that leads
 * to a market page. It also covers the back and refresh buttons and how the progress bar and error
 * handling react to WebViewClient callbacks. open() builds a fresh activity before each test.
 */
package phone.com.belvilio.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.aoy.jinpa.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import phone.com.mediapad.AppTestCase;

public class BrowserTest extends AppTestCase {

	/**
	 * The shadow WebView only records this url; nothing is fetched.
	 */
	private static final String URL = "http://localhost:8765/kana.html";

	private EntryHrefAct browser;
	private WebView web;

	@Before
	public void open() {
		Intent intent = new Intent(app(), EntryHrefAct.class).putExtra("url", URL).putExtra("title", "官方网站");
		browser = Robolectric.buildActivity(EntryHrefAct.class, intent).setup().get();
		web = browser.findViewById(R.id.entry_content);
	}

	@Test
	public void showsTheTitleLoadsTheUrlAndOffersTheFlashPlayer() {
		assertEquals("官方网站", ((TextView) browser.findViewById(R.id.title_name)).getText().toString());
		assertEquals(URL, shadowOf(web).getLastLoadedUrl());

		// The latest alert dialog is the prompt shown on start. idle(0) runs work already queued
		// on the main looper before the started market intent is read.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		Intent market = nextStarted();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.adobe.flashplayer", market.getDataString());
	}

	@Test
	public void backStepsThroughTheHistoryThenClosesAndRefreshReloads() {
		ShadowWebView shadow = shadowOf(web);
		// With history available, both the back button view and the back key step the WebView
		// back, so two goBack calls are counted and the activity stays open.
		shadow.setCanGoBack(true);
		browser.findViewById(R.id.entry_back).performClick();
		assertTrue(browser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(2, shadow.getGoBackInvocations());
		assertFalse(browser.isFinishing());
		browser.findViewById(R.id.entry_refresh).performClick();
		assertEquals(1, shadow.getReloadInvocations());

		// With no history left, the back key is still consumed but finishes the activity.
		shadow.setCanGoBack(false);
		assertTrue(browser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(browser.isFinishing());
	}

	@Test
	public void progressFollowsTheLoadAndAnErrorReloadsOnce() {
		ShadowWebView shadow = shadowOf(web);
		View progress = browser.findViewById(R.id.progressbar);
		// The callbacks are called directly on the client the activity installed: finishing a page
		// hides the progress bar and starting one shows it again.
		shadow.getWebViewClient().onPageFinished(web, URL);
		assertEquals(View.GONE, progress.getVisibility());
		shadow.getWebViewClient().onPageStarted(web, URL, null);
		assertEquals(View.VISIBLE, progress.getVisibility());

		// Loading about:blank first makes any reload of URL visible in the last loaded url. The
		// first error reloads the failing url and keeps progress showing.
		web.loadUrl("about:blank");
		shadow.getWebViewClient().onReceivedError(web, -2, "host lookup", URL);
		assertEquals(URL, shadow.getLastLoadedUrl());
		assertEquals(View.VISIBLE, progress.getVisibility());

		// A second error does not reload: the last url stays about:blank and the progress bar is
		// hidden, so the retry happens only once.
		web.loadUrl("about:blank");
		shadow.getWebViewClient().onReceivedError(web, -2, "host lookup", URL);
		assertEquals("about:blank", shadow.getLastLoadedUrl());
		assertEquals(View.GONE, progress.getVisibility());
	}
}
