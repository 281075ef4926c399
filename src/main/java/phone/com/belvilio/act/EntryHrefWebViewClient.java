/*
 * Drives EntryHrefAct's progress bar from WebView page events. The bar is shown when a page starts
 * and hidden when it finishes or fails, and network images are unblocked once loading ends.
 */
package phone.com.belvilio.act;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class EntryHrefWebViewClient extends WebViewClient {

	final EntryHrefAct activity;

	EntryHrefWebViewClient(EntryHrefAct activity) {
		this.activity = activity;
	}

	// 页面装载完毕后调用
	@Override
	public final void onPageFinished(WebView view, String url) {
		activity.webSettings.setBlockNetworkImage(false);
		super.onPageFinished(view, url);
		activity.progressBar.setVisibility(View.GONE);
	}

	// 开始装载页面时调用
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	// 错误回调
	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);

		// pageLoaded allows one reload of activity.url after an error. The flag is cleared before
		// reloading, so a second error in a row only hides the progress bar.
		if (activity.pageLoaded) {
			activity.pageLoaded = false;
			activity.webView.loadUrl(activity.url);
		} else {
			activity.progressBar.setVisibility(View.GONE);
		}

	}

}
