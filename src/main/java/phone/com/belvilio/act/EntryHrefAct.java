/*
 * Shows the page named by the "url" extra in a WebView, with the "title" extra on the title bar.
 * onCreate turns off the swipe close, chooses the cache mode from network availability, enables
 * JavaScript, blocks network images, loads the URL and installs EntryHrefWebViewClient. The back
 * and refresh buttons and the title bar get their own listeners. The back key steps back through
 * WebView history before closing the screen. onPause, onResume and onDestroy pause, resume and
 * release the WebView; below Honeycomb they use reflection to reach the WebView's onPause and
 * onResume.
 */
package phone.com.belvilio.act;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.analytics.agent.StatsTracker;
import com.aoy.jinpa.R;
import com.belvilio.mmutils.Logger;
import com.belvilio.mmutils.PageLoader;
import com.belvilio.mmutils.NetUtils;

import java.lang.reflect.Method;

import phone.com.belvilio.merge.TitleBar;

public class EntryHrefAct extends CommonAct {
	private View backButton, refreshButton;
	private TitleBar titleBar;
	private PageLoader pageLoader;
	DisplayMetrics displayMetrics;
	boolean pageLoaded = true;
	private int screenWidth;
	ProgressBar progressBar;
	private LinearLayout pdfContainer;
	WebView webView;
	WebSettings webSettings;

	String url = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entry_href);
		// Turns off CommonAct's swipe close, so horizontal flings inside the page do not close the
		// screen.
		this.disableSwipe();
		pageLoader = new PageLoader();
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		screenWidth = displayMetrics.widthPixels;
		titleBar = (TitleBar) this.findViewById(R.id.title);
		titleBar.applyLayout();
		titleBar.setListener(new EntryHrefFinishCallback(this));
		webView = (WebView) this.findViewById(R.id.entry_content);
		pdfContainer = (LinearLayout) this.findViewById(R.id.pdf_container);
		backButton = findViewById(R.id.entry_back);
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		backButton.setOnClickListener(new EntryHrefBackClickListener(this));
		refreshButton = findViewById(R.id.entry_refresh);
		refreshButton.setOnClickListener(new EntryHrefReloadClickListener(this));
		// getStringExtra returns null when the caller did not supply the extra; the value is
		// passed on as is.
		url = getIntent().getStringExtra("url");
		// Any exception from setTitle is swallowed, so a missing title leaves the title bar's
		// default text.
		try {
			titleBar.setTitle(getIntent().getStringExtra("title"));
		} catch (Exception e) {

		}
		webView.setInitialScale(100);
		webSettings = webView.getSettings();
		if (NetUtils.isNetworkAvailable(this)) {
			// Online, the normal cache rules apply. Offline, LOAD_CACHE_ELSE_NETWORK serves cached
			// copies even when they have expired.
			webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		} else {
			webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}
		webSettings.setJavaScriptEnabled(true);
		// With this setting, images are not fetched from the network while the page loads.
		webSettings.setBlockNetworkImage(true);

		progressBar.setVisibility(View.VISIBLE);
		webView.requestFocus();
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

		Logger.log("url:" + url);

		// The PDF container is emptied and hidden so only the WebView is shown.
		pdfContainer.removeAllViews();
		pdfContainer.setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
		webView.loadUrl(url);
		pageLoaded = true;
		webView.setWebViewClient(new EntryHrefWebViewClient(this));

		try {
			// getPackageInfo throws NameNotFoundException when the named package is not installed;
			// only in that case is the info dialog with OK and Cancel shown.
			getPackageManager().getPackageInfo("com.adobe.flashplayer", PackageManager.GET_PERMISSIONS);
		} catch (PackageManager.NameNotFoundException e) {
			new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("您的设备缺少Flash播放器,页面可能无法完整呈现,前往应用市场下载?")
					.setIcon(android.R.drawable.ic_dialog_info).setPositiveButton(R.string.ok, new PositiveDialogListener(this))

					.setNegativeButton(R.string.cancel, new EntryHrefDialogCancelListener(this)).show();
		}

	}

	@Override
	protected void onDestroy() {
		try {
			// Loads a blank page so the current page stops running, for example any media it
			// plays, then frees the WebView.
			webView.loadUrl("about:blank");
			webView.destroy();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// super.onDestroy runs only after the WebView has been released.
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean processed = false;
		// Replaces CommonAct's handling, so backEnabled is ignored here and the close animation is
		// fixed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// The back key goes back through page history first; it returns true in both branches,
			// so super never sees the first back press.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				this.finish();
				overridePendingTransition(R.anim.stand, R.anim.push_right_out);
			}
			processed = true;
		}
		if (!processed) {
			processed = super.onKeyDown(keyCode, event);
		}
		return processed;
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatsTracker.onPageEnd("EntryHrefAct");
		StatsTracker.onPause(this);
		try {
			// Below Honeycomb (API 11), WebView.onPause is not public API, so it is called by
			// name. pauseTimers pauses the JavaScript timers of every WebView in the process.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				webView.pauseTimers();
				invokeWebViewMethod("onPause");
			} else {
				webView.onPause();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatsTracker.onPageStart("EntryHrefAct");
		StatsTracker.onResume(this);
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				// resumeTimers undoes the process-wide pauseTimers called in onPause.
				webView.resumeTimers();
				invokeWebViewMethod("onResume");
			} else {
				webView.onResume();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 反调WebView Method
	 *
	 * @param methodName
	 */
	private void invokeWebViewMethod(final String methodName) {
		if (webView != null) {
			try {
				// getMethod finds only public no-argument methods; a missing method throws, and
				// the catch below logs it without stopping the lifecycle call.
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
