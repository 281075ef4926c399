/*
 * Settings screen built from a column of CommonCell rows. onCreateView stores the activity and
 * inflates the layout, initViews wires each row to its listener class, and onViewsReady fills in
 * the version row. loadData starts a cache measurement whose result flows through
 * CacheSizeCallback and CacheSizeUpdater into the clean row. Cleaning runs from
 * CleanCacheClickListener's dialog to a background CleanCacheTask calling clearCache, then back
 * through the handler to show a toast and measure again. The listeners reach back into the
 * package-private activity, handler and cleanCell fields.
 */
package phone.com.mediapad.fragment;

import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.RelativeLayout;

import com.analytics.agent.StatsTracker;
import com.aoy.jinpa.R;
import com.belvilio.mmutils.AppInfo;
import com.belvilio.mmutils.CacheSizeCalculator;
import com.belvilio.mmutils.DimenUtil;
import com.belvilio.mmutils.FileUtils;

import phone.com.mediapad.config.AppConfig;
import phone.com.mediapad.database.JsonCacheDatabase;
import phone.com.belvilio.merge.CommonCell;
import phone.com.belvilio.merge.TitleBar;
import phone.com.mediapad.util.LayoutAnimator;

public final class SettingsFragment extends BaseFragment implements
		View.OnClickListener {

	private CommonCell assessCell;
	/**
	 * Package-private so that CacheSizeUpdater can write the measured size into it.
	 */
	CommonCell cleanCell;
	private CommonCell recommendCell;
	private CommonCell softCell;
	private CommonCell storyCell;
	private CommonCell translateCell;
	private CommonCell userInfoCell;
	private CommonCell versionCell;
	private TitleBar titleBar;
	private RelativeLayout containerMain;
	private View scrollView;
	private View containerRl;
	/**
	 * Shared by the cache callbacks to bring results back onto the thread that built the fragment.
	 */
	Handler handler = new Handler();
	private String cachedText = null;
	/**
	 * Assigned in onCreateView before any listener exists; the listeners that open screens or
	 * dialogs use it as their context.
	 */
	Context activity;
	protected LocalActivityManager localActivityManager;

	// Measures the cache size; the result is shown in the clean cell.
	final void refreshCacheSize() {
		// A failed package lookup is only printed, and the calculator is still constructed with
		// the callback.
		PackageManager packageManager = this.activity.getPackageManager();
		String pkgName = "";
		try {
			pkgName = packageManager.getPackageInfo(
					this.activity.getPackageName(), 0).packageName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The size is not returned here; it comes back through CacheSizeCallback, which re-posts
		// it to the handler.
		new CacheSizeCalculator(this.activity, new CacheSizeCallback(this), pkgName);
	}

	// Removes cookies, the JSON cache and the cached files.
	static void clearCache(SettingsFragment fragment) {
		// Called from CleanCacheTask on a worker thread. An exception stops the sequence at that
		// step, so the later deletions are skipped, and is only printed.
		try {
			CookieSyncManager.createInstance(fragment.activity).startSync();
			CookieManager.getInstance().removeAllCookie();
			CookieManager.getInstance().removeExpiredCookie();
			CookieManager.getInstance().removeSessionCookie();
			// The JSON cache database is opened, cleared and closed while holding AppInfo.lock, so
			// this does not interleave with other code synchronised on the same lock.
			synchronized (AppInfo.lock) {
				JsonCacheDatabase jsonCacheDatabase = new JsonCacheDatabase(AppConfig.appContext);
				jsonCacheDatabase.clearJsonCache();
				jsonCacheDatabase.close();
			}
			// Three directories are removed: the configured file cache, the media cache and the
			// activity's own cache directory.
			FileUtils.deleteDir(AppConfig.appContext, AppConfig.fileCacheDir);
			FileUtils.deleteDir(AppConfig.appContext, AppConfig.mediaCacheDir);
			FileUtils.deleteDir(AppConfig.appContext, fragment.activity.getCacheDir().getAbsolutePath());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected final void initViews() {
		super.initViews();
		containerMain = ((RelativeLayout) rootView
				.findViewById(R.id.container_main));
		scrollView = rootView.findViewById(R.id.scrollview);
		RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams) scrollView
				.getLayoutParams();
		scrollView.setLayoutParams(scrollParams);
		containerRl = rootView.findViewById(R.id.container_rl);
		userInfoCell = ((CommonCell) rootView.findViewById(R.id.user_info_rl));
		// Groups of rows are separated by 30dp margins, set on the top of a group's first row or
		// the bottom of its last row.
		userInfoCell.adjustLayout();
		((RelativeLayout.LayoutParams) userInfoCell.getLayoutParams()).topMargin = DimenUtil
				.dpToPx(30);
		userInfoCell.setRightTextColor(AppConfig.appContext.getResources().getColor(
				R.color.common_cell_title_color_yellow));
		userInfoCell.setListener(new UserInfoListener(this));
		// The user-info row gets a listener but stays GONE, so it receives no clicks.
		userInfoCell.setVisibility(View.GONE);
		storyCell = ((CommonCell) rootView.findViewById(R.id.story_rl));
		storyCell.adjustLayout();
		((RelativeLayout.LayoutParams) storyCell.getLayoutParams()).topMargin = DimenUtil
				.dpToPx(30);
		storyCell.setListener(new StoryClickListener(this));
		assessCell = ((CommonCell) rootView.findViewById(R.id.assess_rl));
		assessCell.adjustLayout();
		((RelativeLayout.LayoutParams) assessCell.getLayoutParams()).bottomMargin = DimenUtil
				.dpToPx(30);
		assessCell.setListener(new RateClickListener(this));
		recommendCell = ((CommonCell) rootView.findViewById(R.id.recommend_rl));
		recommendCell.adjustLayout();
		recommendCell.getTopDivider().setVisibility(View.GONE);
		// Here the recommend row is wired to ShareClickListener; the soft row further down gets
		// RecommendClickListener.
		recommendCell.setListener(new ShareClickListener(this));
		translateCell = ((CommonCell) rootView.findViewById(R.id.translate_rl));
		translateCell.adjustLayout();
		((RelativeLayout.LayoutParams) translateCell.getLayoutParams()).topMargin = DimenUtil
				.dpToPx(30);
		translateCell.setListener(new TranslateClickListener(this));
		cleanCell = ((CommonCell) rootView.findViewById(R.id.clean_rl));
		// Only the clean and version rows show right-hand text: the cache size and the version
		// string.
		cleanCell.showRightText();
		cleanCell.adjustLayout();
		RelativeLayout.LayoutParams cleanParams = (RelativeLayout.LayoutParams) cleanCell
				.getLayoutParams();
		cleanParams.topMargin = DimenUtil.dpToPx(30);
		cleanParams.bottomMargin = DimenUtil.dpToPx(30);
		cleanCell.setListener(new CleanCacheClickListener(this));
		softCell = ((CommonCell) rootView.findViewById(R.id.soft_rl));
		softCell.adjustLayout();
		((RelativeLayout.LayoutParams) softCell.getLayoutParams()).bottomMargin = DimenUtil
				.dpToPx(30);
		softCell.setListener(new RecommendClickListener(this));
		versionCell = ((CommonCell) rootView.findViewById(R.id.version_rl));
		versionCell.showRightText();
		versionCell.adjustLayout();
		versionCell.setListener(new AboutUsClickListener(this));
		titleBar = ((TitleBar) rootView.findViewById(R.id.title));
		titleBar.applyLayout();
		titleBar.setListener(new SettingsTitleBarListener(this));
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected final void onViewsReady() {
		// Runs after initViews, so versionCell is already set. The version is shown with a V
		// prefix, for example V2.1 for versionName 2.1, and a failed lookup is only printed.
		PackageManager packageManager = activity.getPackageManager();
		String versionName = "";
		try {
			versionName = "V"
					+ packageManager.getPackageInfo(activity.getPackageName(),
							0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		versionCell.setRightText(versionName);
	}

	@Override
	protected final void loadData() {
		super.loadData();
		// Each call measures again; CleanCacheDoneRunnable also triggers a measurement after every
		// cleanup.
		refreshCacheSize();
	}

	@Override
	public final void onClick(View view) {
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Stored before inflation and before onActivityCreated runs initViews, so the listeners
		// built there can read it.
		this.activity = getActivity();
		rootView = inflater.inflate(R.layout.fragment_setting, null);
		
		 // The manager is created in single-activity mode and receives the saved state through
		 // dispatchCreate.
		 localActivityManager = new LocalActivityManager(getActivity(), true);
		 this.localActivityManager.dispatchCreate(savedInstanceState);
		return this.rootView;
	}

	@Override
	public final void onPause() {
		super.onPause();
		// The page name must match the one in onResume so the tracker can pair the start with the
		// end.
		StatsTracker.onPageEnd("SettingFragment");
	}

	@Override
	public final void onResume() {
		super.onResume();
		StatsTracker.onPageStart("SettingFragment");
	}

	@Override
	public final void onStart() {
		super.onStart();
		// containerMain is set in initViews, which runs in onActivityCreated before onStart, so
		// the animation has its target.
		LayoutAnimator.animate(this.containerMain);
	}
}
