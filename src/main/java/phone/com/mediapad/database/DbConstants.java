/*
 * Holds the database file name that CacheDbHelper opens.
 */
package phone.com.mediapad.database;

public final class DbConstants
{
	/**
	 * 数据库文件名
	 */
	public static String databaseFileName = "songs.db";	
}
