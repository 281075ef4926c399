package phone.com.mediapad.database;

import android.content.Context;

/**
 * JsonCacheDatabase for jsoncache
 * 
 */
public final class JsonCacheDatabase extends BaseDatabase
{
	/**
	 * 构造方法
	 * @param context Context
	 */
	public JsonCacheDatabase(final Context context)
	{
		super(context);
	}
	
	/**
	 * 清除所有Json缓存
	 */
	public void clearJsonCache()
	{
		// A null where clause removes every row but keeps the table itself.
		database.delete("jsoncache", null, null);
	}
}
