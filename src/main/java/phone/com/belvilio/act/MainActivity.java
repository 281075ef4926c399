/*
 * Runs the app's main screen, a content frame with a sliding side menu behind it and a bottom bar
 * of five items. onCreate builds the bar, adds the first SoundFragment and configures the menu.
 * Clicks on bar items go through the four page listener classes and onClick to switchFragment,
 * which creates each fragment once, hides the current one, shows the chosen one and then recolours
 * the bar through updateMenuColors. Runnables posted on handler close the side menu and start data
 * loading shortly after each transaction. The back key must be pressed twice within two seconds to
 * finish the activity.
 */
package phone.com.belvilio.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.analytics.agent.StatsTracker;
import com.aoy.jinpa.R;
import com.google.analytics.tracking.android.p;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.belvilio.mmutils.AppInfo;
import com.belvilio.mmutils.DimenUtil;

import phone.com.mediapad.ViewFactory;
import phone.com.mediapad.config.AppConfig;
import phone.com.mediapad.config.Dimens;
import phone.com.mediapad.fragment.BaseFragment;
import phone.com.mediapad.fragment.GuessNextFragment;
import phone.com.mediapad.fragment.SettingsFragment;
import phone.com.mediapad.fragment.SoundFragment;
import phone.com.belvilio.view.MyTextView;
import phone.com.belvilio.view.MyToast;

import ads.sdk.core.lib.base.app.manager.api.AdsHelper;
import sdk.bootstrap.core.SdkInitializer;

public class MainActivity extends SlidingFragmentActivity implements View.OnClickListener {

	public static String currentTag = "";

	/**
	 * Set in onCreate and cleared in onDestroy only while it still points at this instance, so
	 * other code can reach the live main screen statically.
	 */
	public static MainActivity mainInstance = null;
	/**
	 * The page now shown. Its page title is compared with the five keys to decide which bar item
	 * is highlighted.
	 */
	BaseFragment currentFragment;

	/**
	 * Each page fragment is created on first use in switchFragment and then kept, so switching
	 * back reuses the same instance.
	 */
	private SoundFragment aoFragment;
	private SoundFragment zhuoFragment;
	private SoundFragment qingFragment;

	private SettingsFragment settingFragment;
	private GuessNextFragment guessFragment;

	private LinearLayout controlContainer;

	private RelativeLayout actionOneLayout, actionTwoLayout,
			actionThreeLayout, actionFourLayout, actionFiveLayout;
	private MyTextView actionOneText, actionTwoText, actionThreeText,
			actionFourText, actionFiveText;
	/**
	 * Created on the thread that builds the activity, so every runnable posted here runs on the UI
	 * thread.
	 */
	private Handler handler = new Handler();

	/**
	 * Set in onCreate. onKeyDown subtracts it from the exit time to report how long the app was
	 * used.
	 */
	private long startTime = 0;

	/**
	 * Binds one bar item to a page by index: 0 or below is qing, 1 is zhuo, 2 is ao and 3 is
	 * guess, while anything above 3 changes nothing and returns 3. It replaces the item's click
	 * listener and paints the text and background as selected only when currentFragment's title
	 * matches that page. It returns the index it handled, and updateMenuColors adds 1 to that for
	 * the next item, so the calls run 0, 1, 2, 3.
	 */
	private int styleMenuItem(View layout, MyTextView tv, int whichItem) {
		int usedItem = 1;

		if (whichItem <= 0) {
			layout.setOnClickListener(new MainQingClickListener(this));
			if (currentFragment == null
					|| !currentFragment.getPageTitle().equals("Key_qing")) {
				tv.setTextColor(getResources().getColor(
						R.color.home_grid_bottom_menu_textcolor_default));
			} else {
				tv.setTextColor(getResources().getColor(
						R.color.home_grid_bottom_menu_textcolor_selected));

				layout.setBackgroundColor(AppConfig.context.getResources()
						.getColor(
								R.color.home_grid_bottom_menu_selected));
			}
			usedItem = 0;

		} else if (whichItem <= 1) {
			layout.setOnClickListener(new MainZhuoClickListener(this));

			if (currentFragment == null
					|| !currentFragment.getPageTitle().equals("Key_zhuo")) {
				tv.setTextColor(getResources().getColor(
						R.color.home_grid_bottom_menu_textcolor_default));
			} else {
				tv.setTextColor(getResources().getColor(
						R.color.home_grid_bottom_menu_textcolor_selected));

				layout.setBackgroundColor(AppConfig.context.getResources()
						.getColor(
								R.color.home_grid_bottom_menu_selected));
			}
			usedItem = 1;
		} else if (whichItem <= 2) {
			layout.setOnClickListener(new MainAoClickListener(this));

			if (currentFragment == null
					|| !currentFragment.getPageTitle().equals("Key_ao")) {
				tv.setTextColor(getResources().getColor(
						R.color.home_grid_bottom_menu_textcolor_default));
			} else {
				tv.setTextColor(getResources().getColor(
						R.color.home_grid_bottom_menu_textcolor_selected));

				layout.setBackgroundColor(AppConfig.context.getResources()
						.getColor(
								R.color.home_grid_bottom_menu_selected));
			}
			usedItem = 2;
		} else if (whichItem <= 3) {
			layout.setOnClickListener(new MainGuessClickListener(this));
			if (currentFragment == null
					|| !currentFragment.getPageTitle().equals("Key_guess")) {
				tv.setTextColor(getResources().getColor(
						R.color.home_grid_bottom_menu_textcolor_default));
			} else {
				tv.setTextColor(getResources().getColor(
						R.color.home_grid_bottom_menu_textcolor_selected));

				layout.setBackgroundColor(AppConfig.context.getResources()
						.getColor(
								R.color.home_grid_bottom_menu_selected));
			}
			usedItem = 3;
		} else {
			usedItem = 3;
		}
		return usedItem;
	}

	/**
	 * Resets all five items to transparent and visible, then re-highlights the item for
	 * currentFragment, so it must run after every change of currentFragment. Items one to four are
	 * styled through styleMenuItem. Item five keeps the listener set in onCreate and is coloured
	 * here by the SettingFragment check.
	 */
	private void updateMenuColors() {

		actionOneLayout.setBackgroundColor(AppConfig.context.getResources()
				.getColor(R.color.transparent));
		actionTwoLayout.setBackgroundColor(AppConfig.context.getResources()
				.getColor(R.color.transparent));
		actionThreeLayout.setBackgroundColor(AppConfig.context.getResources()
				.getColor(R.color.transparent));
		actionFourLayout.setBackgroundColor(AppConfig.context.getResources()
				.getColor(R.color.transparent));
		actionFiveLayout.setBackgroundColor(AppConfig.context.getResources()
				.getColor(R.color.transparent));

		actionOneLayout.setVisibility(View.VISIBLE);
		actionTwoLayout.setVisibility(View.VISIBLE);
		actionThreeLayout.setVisibility(View.VISIBLE);
		actionFourLayout.setVisibility(View.VISIBLE);
		actionFiveLayout.setVisibility(View.VISIBLE);

		int currentItem = 0;

		currentItem = styleMenuItem(actionOneLayout, actionOneText, currentItem);
		currentItem = styleMenuItem(actionTwoLayout, actionTwoText,
				currentItem + 1);
		currentItem = styleMenuItem(actionThreeLayout, actionThreeText,
				currentItem + 1);
		currentItem = styleMenuItem(actionFourLayout, actionFourText,
				currentItem + 1);

		if (currentFragment == null
				|| !currentFragment.getPageTitle().equals("Key_qing")) {
			actionFiveText.setTextColor(getResources().getColor(
					R.color.home_grid_bottom_menu_textcolor_default));
		} else {
			actionOneText.setTextColor(getResources().getColor(
					R.color.home_grid_bottom_menu_textcolor_selected));

			actionOneLayout.setBackgroundColor(AppConfig.context.getResources()
					.getColor((R.color.home_grid_bottom_menu_selected)));
		}

		if (currentFragment == null
				|| !currentFragment.getPageTitle().equals("SettingFragment")) {
			actionFiveText.setTextColor(getResources().getColor(
					R.color.home_grid_bottom_menu_textcolor_default));
		} else {
			actionFiveText.setTextColor(getResources().getColor(
					R.color.home_grid_bottom_menu_textcolor_selected));

			actionFiveLayout.setBackgroundColor(AppConfig.context
					.getResources().getColor(
							(R.color.home_grid_bottom_menu_selected)));
		}

	}

	/**
	 * Shows the page for key, which callers pass as one of Key_qing, Key_zhuo, Key_ao, Key_guess
	 * or SettingFragment. A page seen for the first time is created and added, and any shown page
	 * is hidden in the same transaction. A page created earlier is only shown while the current
	 * one is hidden, so fragments are never removed.
	 */
	final void switchFragment(String key) {

		BaseFragment toShowFragment = null;
		Boolean isFragementInit = false;

		if (key.equals("Key_qing")) {
			if (qingFragment == null) {
				qingFragment = new SoundFragment();
				qingFragment.title = getString(R.string.home);
				qingFragment.setLayoutMode(0);
				isFragementInit = true;
			}

			toShowFragment = qingFragment;

			toShowFragment.setPageTitle("Key_qing");

		} else if (key.equals("Key_zhuo")) {
			if (zhuoFragment == null) {
				zhuoFragment = new SoundFragment();
				zhuoFragment.title = getString(R.string.zhuo);
				zhuoFragment.setLayoutMode(1);
				isFragementInit = true;
			}

			toShowFragment = zhuoFragment;
			toShowFragment.setPageTitle("Key_zhuo");

		} else if (key.equals("Key_ao")) {
			if (aoFragment == null) {
				aoFragment = new SoundFragment();
				aoFragment.title = getString(R.string.ao);
				aoFragment.setLayoutMode(2);
				isFragementInit = true;
			}

			toShowFragment = aoFragment;
			toShowFragment.setPageTitle("Key_ao");

		} else if (key.equals("Key_guess")) {
			if (guessFragment == null) {
				guessFragment = new GuessNextFragment();
				isFragementInit = true;
			}

			toShowFragment = guessFragment;
			toShowFragment.setPageTitle("Key_guess");

		} else if (key.equals("SettingFragment")) {
			if (settingFragment == null) {
				settingFragment = new SettingsFragment();
				isFragementInit = true;
			}

			toShowFragment = settingFragment;
			toShowFragment.setPageTitle("SettingFragment");

		}

		// Newly created fragments get loadDataDelayed(200) from a runnable posted 200 ms after
		// commit, because commit only schedules the transaction.
		if (isFragementInit) {

			if (null != currentFragment
					&& currentFragment instanceof BaseFragment) {

				FragmentTransaction transaction = getSupportFragmentManager()
						.beginTransaction();

				transaction.add(R.id.content_frame, toShowFragment);

				transaction.hide(currentFragment);

				transaction.commit();

				handler.postDelayed(new MainAddFragmentRunnable(this,toShowFragment), 200);

			} else if (currentFragment == null) {
				FragmentTransaction transaction = getSupportFragmentManager()
						.beginTransaction();

				transaction.add(R.id.content_frame, toShowFragment);

				transaction.commit();

				handler.postDelayed(new MainReplaceFragmentRunnable(this,toShowFragment), 200);

			}
		} else {
			// A page that already exists is only shown, not reloaded. The posted runnable closes
			// the side menu and calls noOp on the page.
			if (currentFragment == null) {
				getSupportFragmentManager().beginTransaction()
						.show(toShowFragment).commit();
			} else
				getSupportFragmentManager().beginTransaction()
						.hide(currentFragment).show(toShowFragment).commit();

			handler.postDelayed(new MainShowContentRunnable(this), 200);

		}

		// Assigned before any posted runnable fires, so MainShowContentRunnable, which reads
		// currentFragment when it runs, acts on the page just shown.
		currentFragment = toShowFragment;

		updateMenuColors();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {

		// Only the fifth item reaches this listener, because updateMenuColors swaps the listeners
		// of the first four for page listeners.
		if (v == actionFiveLayout) {
			switchFragment("SettingFragment");

			updateMenuColors();
			actionFiveText
					.setTextColor(getResources()
							.getColor(
									R.color.home_grid_bottom_menu_textcolor_selected));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_content);
		
		SdkInitializer.init(this);
		mainInstance = this;
		// set the Behind View
		setBehindContentView(R.layout.frame_menu);

		// Pops back-stack entries from the bottom and executes each pop at once so the count
		// drops, which ends the loop when the stack is empty. Any exception is printed and startup
		// continues.
		try {
			while (getSupportFragmentManager().getBackStackEntryCount() > 0) {
				FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager()
						.getBackStackEntryAt(0);
				getSupportFragmentManager().popBackStack(
						backStackEntry.getName(),
						FragmentManager.POP_BACK_STACK_INCLUSIVE);
				getSupportFragmentManager().executePendingTransactions();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		controlContainer = (LinearLayout) findViewById(R.id.control_container);
		RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) controlContainer.getLayoutParams();
		// DimenUtil.dpToPx turns dp values into pixels; the bar is 100 dp tall.
		param.height = DimenUtil.dpToPx(100);

		final int bottomPadding = DimenUtil.dpToPx(6);
		final int topPadding = DimenUtil.dpToPx(5);

		final int textSize = DimenUtil.dpToPx(24);
		final int itemHeight = DimenUtil.dpToPx(52);
		final int itemMinHeight = DimenUtil.dpToPx(50);

		// Every item first gets this activity as its listener. The updateMenuColors call below
		// replaces that for the first four.
		actionOneLayout = (RelativeLayout) findViewById(R.id.action_one);
		actionOneLayout.setOnClickListener(this);

		actionOneText = (MyTextView) findViewById(R.id.action_one_text);
		actionOneText.setPadding(0, topPadding, 0, bottomPadding);
		actionOneText.setTextSize(textSize);

		actionTwoLayout = (RelativeLayout) findViewById(R.id.action_two);
		actionTwoLayout.setOnClickListener(this);

		actionTwoText = (MyTextView) findViewById(R.id.action_two_text);
		actionTwoText.setPadding(0, topPadding, 0, bottomPadding);
		actionTwoText.setTextSize(textSize);

		actionThreeLayout = (RelativeLayout) findViewById(R.id.action_three);
		actionThreeLayout.setOnClickListener(this);

		actionThreeText = (MyTextView) findViewById(R.id.action_three_text);
		actionThreeText.setPadding(0, topPadding, 0, bottomPadding);
		actionThreeText.setTextSize(textSize);

		actionFourLayout = (RelativeLayout) findViewById(R.id.action_four);
		actionFourLayout.setOnClickListener(this);

		actionFourText = (MyTextView) findViewById(R.id.action_four_text);
		actionFourText.setPadding(0, topPadding, 0, bottomPadding);
		actionFourText.setTextSize(textSize);

		actionFiveLayout = (RelativeLayout) findViewById(R.id.action_five);
		actionFiveLayout.setOnClickListener(this);

		actionFiveText = (MyTextView) findViewById(R.id.action_five_text);
		actionFiveText.setPadding(0, topPadding, 0, bottomPadding);
		actionFiveText.setTextSize(textSize);
		controlContainer.setVisibility(View.VISIBLE);

		// The first page is created here rather than in switchFragment, so a later
		// switchFragment("Key_qing") reuses it without setting its title or layout mode.
		qingFragment = new SoundFragment();
		currentFragment = qingFragment;
		currentFragment.setPageTitle("Key_qing");

		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();

		transaction.add(R.id.content_frame, currentFragment);

		// Only this first page goes on the back stack, under Key_qing. The switchFragment
		// transactions are not added to it.
		transaction.addToBackStack("Key_qing");
		transaction.commit();

		// Runs after currentFragment is set, so the first item comes up selected.
		updateMenuColors();

		// The first page's data is requested with a 600 ms delay, compared with 200 ms for pages
		// opened through switchFragment.
		currentFragment.loadDataDelayed(600);

		// SidingMenu
		SlidingMenu sm = getSlidingMenu();
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setShadowDrawable(R.drawable.shadow);
		sm.setBehindOffset(Dimens.behindOffset);
		sm.setFadeDegree(0.35f);

		// The opened and closed listeners registered here have empty bodies.
		sm.setOnOpenedListener(new MainMenuOpenedListener(this));
		sm.setOnClosedListener(new MainMenuClosedListener(this));
		sm.setOnCloseListener(new MainMenuCloseListener(this));
		sm.setOnOpenListener(new MainMenuOpenListener(this));

		sm.setTouchModeAbove(2);

		StatsTracker.beginEvent(this, "Application");

		p.a().a(this);
		p.b().a("Application", "应用使用",
				"应用启动");

		// The base for the usage time sent when the app exits, taken after the analytics start
		// events.
		startTime = System.currentTimeMillis();

		AdsHelper.init(this);

		ViewFactory.create(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The identity check stops an older instance's destroy from clearing a newer MainActivity
		// that has already set mainInstance.
		if (mainInstance == this) {
			mainInstance = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back needs two presses. The first press, or any press more than 2000 ms after the last
		// toast, shows the exit toast and stores the time. A second press inside 2000 ms ends the
		// analytics event and finishes. lastBackPressTime starts at 0, so the very first press
		// always shows the toast, and returning true consumes the key either way.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			if (System.currentTimeMillis() - lastBackPressTime > 2000) {

				MyToast toast = new MyToast(AppConfig.context, 4);
				toast.setText(AppConfig.context.getString(R.string.exit_tip));
				toast.show();

				lastBackPressTime = System.currentTimeMillis();
			} else {
				StatsTracker.endEvent("Application");

				p.b().a("Application",
						System.currentTimeMillis() - startTime, "应用使用", "应用使用时间");

				// The preferences default to alive true, zero start times and a first time of now,
				// which makes timePass 0. 1000 * 3600 * 24 * 2 is 172,800,000 ms, two days, and
				// still fits in an int. Every branch ends in finish().
				boolean isADAlive = AppInfo.preferences.getBoolean(
						"SP_IAD_ALIVE", true);
				if (isADAlive) {
					long timeCurrent = System.currentTimeMillis();
					int ADTimes = AppInfo.preferences.getInt(
							"SP_IAD_START_TIMES", 0);

					long ADFirstTime = AppInfo.preferences.getLong(
							"SP_IAD_FIRST_TIME", timeCurrent);
					long timePass = timeCurrent - ADFirstTime;
					if (ADTimes > 4 && timePass > 1000 * 3600 * 24 * 2) {
						try {
							finish();
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else
						finish();
				} else
					finish();
			}

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// Back key-up is consumed too, so the superclass never sees the release of a press that
		// onKeyDown handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			return true;
		}

		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Time of the last back press that showed the exit toast, 0 until then.
	 */
	private long lastBackPressTime = 0;

	/**
	 * Pause and resume are forwarded to StatsTracker after the superclass call.
	 */
	@Override
	public void onPause() {
		super.onPause();
		StatsTracker.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatsTracker.onResume(this);
	}

	/**
	 * Stores the current page in the saved state under the key mContent.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		getSupportFragmentManager().putFragment(outState, "mContent",
				currentFragment);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Posted 500 ms after every start, and MainStartDelayRunnable's run method is empty.
		handler.postDelayed(new MainStartDelayRunnable(this), 500);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
