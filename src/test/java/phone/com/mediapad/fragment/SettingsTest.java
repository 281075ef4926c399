/*
 * Drives the settings fragment that the fifth bottom-bar slot puts into content_frame. Cells are
 * compound views: tap clicks a cell's inner container and rightText reads its right_text value.
 * The cache row must report the size of the app cache dir plus the file and media cache dirs, and
 * cleaning after confirmation must remove those files and the jsoncache rows in Songs.db. The
 * other tests cover the switch cell, size formatting, the rows that start screens, share or rate,
 * and the JsonCacheDatabase upgrade from an older schema.
 */
package phone.com.mediapad.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.widget.TextView;

import com.aoy.jinpa.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import phone.com.belvilio.act.AboutUsAct;
import phone.com.belvilio.act.MainActivity;
import phone.com.belvilio.act.StoryAct;
import phone.com.belvilio.act.TranslateAct;
import phone.com.belvilio.merge.CommonCell;
import phone.com.mediapad.AppTestCase;
import phone.com.mediapad.config.AppConfig;
import phone.com.mediapad.database.JsonCacheDatabase;

public class SettingsTest extends AppTestCase {

	private MainActivity main;

	private SettingsFragment openSettings() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle(600);
		main.findViewById(R.id.action_five).performClick();
		idle(500);
		// The cast fails if the fifth slot puts anything other than SettingsFragment into the
		// content frame.
		return (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	private void tap(int cellId) {
		main.findViewById(cellId).findViewById(R.id.container).performClick();
	}

	private String rightText(int cellId) {
		return ((TextView) main.findViewById(cellId).findViewById(R.id.right_text)).getText().toString();
	}

	/**
	 * Writes a file of the given number of zero bytes, creating missing parent folders; only its
	 * size matters to the cache total.
	 */
	private static File write(String dir, String name, int bytes) throws Exception {
		File file = new File(dir, name);
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		out.write(new byte[bytes]);
		out.close();
		return file;
	}

	/**
	 * Opens Songs.db directly, so the count sees whatever the app's helper wrote.
	 */
	private static long jsonCacheRows() {
		SQLiteDatabase sql = app().openOrCreateDatabase("Songs.db", 0, null);
		long rows = android.database.DatabaseUtils.queryNumEntries(sql, "jsoncache");
		sql.close();
		return rows;
	}

	@Test
	public void cleanRowShowsTheCacheSizeAndCleaningEmptiesItAfterConfirming() throws Exception {
		// The three files total 1000+1000+1072 = 3072 bytes, which the row shows as 3072/1024 =
		// 3.00KB.
		File plain = write(app().getCacheDir().getPath(), "page.html", 1000);
		File file = write(AppConfig.fileCacheDir, "a.json", 1000);
		File media = write(AppConfig.mediaCacheDir, "b.png", 1072);
		// Opening and closing the helper creates Songs.db with the current schema, so the insert
		// below finds the jsoncache table.
		new JsonCacheDatabase(app()).close();
		SQLiteDatabase sql = app().openOrCreateDatabase("Songs.db", 0, null);
		ContentValues row = new ContentValues();
		row.put("j_url", "http://localhost/a.json");
		row.put("j_content", "{}");
		sql.insert("jsoncache", null, row);
		sql.close();

		openSettings();
		assertEquals("V1.0", rightText(R.id.version_rl));
		// The size is filled in asynchronously, so the row is polled until it shows the figure.
		waitFor(() -> "3.00KB".equals(rightText(R.id.clean_rl)));

		tap(R.id.clean_rl);
		// Cancelling with the negative button must leave all three files in place.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(100);
		assertTrue(plain.exists() && file.exists() && media.exists());

		tap(R.id.clean_rl);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Confirming deletes the files and every jsoncache row, then the row reads 0B and the
		// success toast shows.
		waitFor(() -> "0B".equals(rightText(R.id.clean_rl)));
		assertFalse(plain.exists() || file.exists() || media.exists());
		assertEquals(0, jsonCacheRows());
		assertEquals(main.getString(R.string.toast_clean_success),
				((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
	}

	@Test
	public void aSwitchCellFlipsAndTellsItsListenerEachTime() {
		CommonCell cell = new CommonCell(app(), null);
		List<Boolean> told = new ArrayList<>();
		cell.setSwitchListener(told::add);
		cell.findViewById(R.id.switch_view).performClick();
		cell.findViewById(R.id.switch_view).performClick();
		// The switch starts off, so two clicks report true and then false.
		assertEquals(Arrays.asList(true, false), told);
	}

	@Test
	public void cacheSizeIsShownInBytesKilobytesMegabytesAndGigabytes() {
		SettingsFragment settings = openSettings();
		// Each size is divided by 1024 per unit step: 1536/1024 = 1.50KB, 3407872/1024² = 3.25MB,
		// 1610612736/1024³ = 1.50GB. A size under 1024 stays in plain bytes without decimals.
		long[] sizes = { 512, 1536, 3407872, 1610612736L };
		String[] shown = { "512B", "1.50KB", "3.25MB", "1.50GB" };
		for (int i = 0; i < sizes.length; i++) {
			// The updater runs on the test thread, so the callback's change to the row is visible
			// immediately.
			new CacheSizeUpdater(new CacheSizeCallback(settings), sizes[i]).run();
			assertEquals(shown[i], rightText(R.id.clean_rl));
		}
	}

	@Test
	public void rowsOpenTheirScreensShareAndRate() {
		openSettings();
		tap(R.id.story_rl);
		assertEquals(StoryAct.class.getName(), nextStarted().getComponent().getClassName());
		tap(R.id.translate_rl);
		assertEquals(TranslateAct.class.getName(), nextStarted().getComponent().getClassName());
		tap(R.id.version_rl);
		assertEquals(AboutUsAct.class.getName(), nextStarted().getComponent().getClassName());

		tap(R.id.recommend_rl);
		Intent share = nextStarted();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.setting_recommend_pre)));

		// no market app: the web store page, through a chooser
		tap(R.id.assess_rl);
		// The started intent is a chooser, and the store page intent it wraps travels in
		// EXTRA_INTENT.
		Intent web = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("http://play.google.com/store/apps/details?id=com.aoy.jinpa", web.getDataString());

		Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.aoy.jinpa"));
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = "store.app";
		store.activityInfo.name = "store.app.Details";
		// Once something resolves the market intent, the rate row sends that one instead, still
		// inside a chooser.
		shadowOf(app().getPackageManager()).addResolveInfoForIntent(market, store);
		tap(R.id.assess_rl);
		assertEquals(market.getDataString(), ((Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
	}

	@Test
	public void upgradeKeepsTheRowsOfTheColumnsBothVersionsShare() {
		// Builds an older Songs.db by hand: jsoncache has an extra j_hits column, and the tables
		// lack j_date, j_status and start_pos, which the current schema has.
		SQLiteDatabase old = app().openOrCreateDatabase("Songs.db", 0, null);
		old.execSQL("create table jsoncache (j_url text primary key, j_content text, j_hits integer)");
		old.execSQL("create table contentcache (j_pageid text primary key, j_json text)");
		old.execSQL("create table download_info (_id integer primary key autoincrement, thread_id integer, url char)");
		old.execSQL("insert into jsoncache values ('http://localhost/a.json', '{\"a\":1}', 3)");
		old.execSQL("insert into contentcache values ('p1', '[]')");
		old.execSQL("insert into download_info (thread_id, url) values (2, 'http://localhost/b.wav')");
		// An older user_version makes the helper run its upgrade when it opens the file below.
		old.setVersion(2014010101);
		old.close();

		new JsonCacheDatabase(app()).close();

		SQLiteDatabase db = app().openOrCreateDatabase("Songs.db", 0, null);
		// After the upgrade the version is the current one. Shared columns keep their values, new
		// columns are null, j_hits is gone, and no table named like _tmp_ is left behind.
		assertEquals(2014122001, db.getVersion());
		Cursor json = db.rawQuery("select j_url, j_content, j_date from jsoncache", null);
		assertTrue(json.moveToFirst());
		assertEquals("http://localhost/a.json", json.getString(0));
		assertEquals("{\"a\":1}", json.getString(1));
		assertTrue(json.isNull(2));
		assertEquals(-1, json.getColumnIndex("j_hits"));
		json.close();
		Cursor content = db.rawQuery("select j_pageid, j_json, j_status from contentcache", null);
		assertTrue(content.moveToFirst());
		assertEquals("p1", content.getString(0));
		assertEquals("[]", content.getString(1));
		content.close();
		Cursor download = db.rawQuery("select thread_id, url, start_pos from download_info", null);
		assertTrue(download.moveToFirst());
		assertEquals(2, download.getInt(0));
		assertEquals("http://localhost/b.wav", download.getString(1));
		download.close();
		Cursor tmp = db.rawQuery("select name from sqlite_master where name like '%_tmp_%'", null);
		assertEquals(0, tmp.getCount());
		tmp.close();
		db.close();
	}
}
