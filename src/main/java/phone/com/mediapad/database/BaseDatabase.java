/*
 * Gives each subclass a CacheDbHelper and an open writable database at construction; close shuts
 * the helper, which also closes that database.
 */
package phone.com.mediapad.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public abstract class BaseDatabase
{
	protected CacheDbHelper helper;
	
	protected SQLiteDatabase database;

	/**
	 * 构造方法
	 * @param context Context
	 */
	public BaseDatabase(final Context context)
	{
		helper = new CacheDbHelper(context);
		database = helper.getWritableDatabase();
	}

	/**
	 * 关闭
	 */
	public final void close()
	{
		if (helper != null)
		{
			helper.close();
		}
	}
}
