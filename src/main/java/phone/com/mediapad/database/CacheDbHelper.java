/*
 * Opens the cache database named by DbConstants and defines three tables: jsoncache, contentcache
 * and download_info. When the version rises, onUpgrade renames each existing table with a "_tmp_"
 * plus oldVersion suffix and recreates the tables through onCreate. It then copies over the
 * columns that the old and new shapes share and drops the renamed copy. tableExists,
 * commonColumns, renameTable and migrateTable serve that sequence, and the order matters: the
 * rename must come before onCreate, because the jsoncache create statement has no IF NOT EXISTS.
 */
package phone.com.mediapad.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class CacheDbHelper extends SQLiteOpenHelper
{
	/**
	 * 构造函数
	 * @param context Context
	 */
	public CacheDbHelper(final Context context)
	{
		// SQLiteOpenHelper calls onUpgrade on an existing database whose stored version is lower
		// than this one; onCreate runs only for a new file.
		super(context, DbConstants.databaseFileName, null, 2014122001);
	}

	/**
	 * 迁移表
	 * @param db SQLiteDatabase
	 * @param suffix 后缀
	 * @param table 表名
	 */
	private static void migrateTable(
		final SQLiteDatabase db, 
		final String suffix, 
		final String table)
	{
		// Does nothing when no renamed copy exists, for example for a table that is new in this
		// version.
		if (tableExists(db, table + suffix))
		{
			final String commonColumns = commonColumns(db, table, table + suffix);
			// When no column matches, the copy is skipped, but the renamed table is still dropped
			// below, so its rows are not kept.
			if (commonColumns != null && !"".equals(commonColumns))
			{
				// Example: with suffix "_tmp_3" and shared columns "j_url,j_content" this builds
				// "insert into jsoncache(j_url,j_content) select j_url,j_content from
				// jsoncache_tmp_3".
				final StringBuilder builder = new StringBuilder();
				builder.append("insert into ");
				builder.append(table);
				builder.append("(");
				builder.append(commonColumns);
				builder.append(") select ");
				builder.append(commonColumns);
				builder.append(" from ");
				builder.append(table);
				builder.append(suffix);
				
				db.execSQL(builder.toString());
			}
			
			db.execSQL("DROP TABLE IF EXISTS " + table + suffix);
		}
	}
	
	/**
	 * 判断表是否存在
	 * @param database SQLiteDatabase
	 * @param tableName 表名
	 * @return 如果表存在，返回true,否则，返回false
	 */
	private static boolean tableExists(final SQLiteDatabase database, final String tableName)
	{
		boolean result = false;
		Cursor res = null;
		if (tableName != null)
		{
			try
			{
				// Looks the name up in sqlite_master; type 'table' leaves out indexes and views,
				// and the trimmed name is bound as a parameter.
				final String sql = "select count(*) from Sqlite_master  where type ='table' and name =? ";
				res = database.rawQuery(sql, new String[] { tableName.trim() });
				if (res.moveToNext())
				{
					if(res.getInt(0) > 0)
					{
						res.close();
						result = true;
					}
				}
			}
			catch (Exception e)
			{

			}
			
			res.close();
		}

		return result;
	}
	
	/**
	 * 重命名表
	 * @param db SQLiteDatabase
	 * @param suffix 后缀
	 * @param table 表名
	 */
	private static void renameTable(
		final SQLiteDatabase db,
		final String suffix,
		final String table)
	{
		// Only existing tables are renamed, so an upgrade over a database that lacks one of the
		// tables still goes on.
		if (tableExists(db, table))
		{
			final StringBuilder builder = new StringBuilder();
			builder.append("alter table ");
			builder.append(table);
			builder.append(" rename to ");
			builder.append(table);
			builder.append(suffix);
			
			db.execSQL(builder.toString());
		}
	}
	
	/**
	 * 获取共有的列名，逗号隔开
	 * @param database SQLiteDatabase对象
	 * @param table 表名
	 * @param tmpTable 临时表名
	 * @return 共有的列名，逗号隔开
	 */
	private static String commonColumns(
		final SQLiteDatabase database, 
		final String table,
		final String tmpTable)
	{
		String[] tmp = null;
		Cursor cursor = null;
		try 
		{	
			// Only column names are read, so one row is enough, and a cursor reports its column
			// names even when the table is empty. Table names are concatenated because SQL
			// parameters cannot name tables.
			cursor = database.rawQuery("select * from "+tmpTable + " limit 1", null);
			if(cursor != null)
			{
				tmp = cursor.getColumnNames();
			}
		}
		catch (Exception e)
		{
			tmp = null;
		}
		finally
		{
			cursor.close();
		}
		
		String[] now = null;
		try 
		{
			cursor = database.rawQuery("select * from " + table + " limit 1",null);
			if(cursor != null)
			{
				now = cursor.getColumnNames();
			}
		}
		catch (Exception e)
		{
			now = null;
		} 
		finally
		{
			cursor.close();
		}
		
		// Columns keep the order of the old table, and each counts once because the inner loop
		// breaks at its first match; for example, old (a,b,c) and new (c,a,d) give "a,c".
		String columns = "";
		if(tmp != null && now != null)
		{
			final int tmplen = tmp.length;
			final int nowlen = now.length;
			for(int i = 0; i < tmplen; ++i)
			{
				for(int j = 0; j < nowlen; ++j)
				{
					if(tmp[i].equals(now[j]) == false)
					{
						continue;
					}
					
					if("".equals(columns) == false)
					{
						columns += ",";
					}
					
					columns += tmp[i];
					break;
				}
			}
		}
		
		return columns;
	}
	
	/**
	 * 关闭
	 */
	@Override
	public synchronized void close()
	{
		super.close();
	}
	
	/**
	 * 初始化
	 * 
	 * @param db SqLiteDatabase
	 */
	@Override
	public void onCreate(final SQLiteDatabase db)
	{
		// This statement has no IF NOT EXISTS, so jsoncache must already be renamed away when
		// onCreate runs during an upgrade.
		db.execSQL("create table jsoncache (j_url text primary key,j_content text,j_date date)");

		db.execSQL("create table IF NOT EXISTS contentcache " + "("
			+ "j_pageid text primary key," + "j_thumburl text, "
			+ "j_smallurl text," + "j_largeurl text," + "j_code text, "
			+ "j_status integer," + "j_json text" + ")");
		db.execSQL("create table download_info(_id integer PRIMARY KEY AUTOINCREMENT,thread_id integer,start_pos integer," +
				"end_pos integer,compelete_size integer,url char)");
	}

	/**
	 * 更新
	 * @param db SQLiteDatabase对象
	 * @param oldVersion 原版本号
	 * @param newVersion 新版本号
	 */
	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion)
	{
		// 数据表更新
		// 迁移步骤
		// 1. 把注册的表改名为原表名+临时后缀名
		// 2. 创建表(在onCreate中完成)
		// 3. 把旧表的内容迁移到新表中，可根据具体情况，自动迁移属性
		// 4. 把原表删除
		final String suffix = "_tmp_" + oldVersion;
		
		// 重绑定表名
		renameTable(db, suffix, "jsoncache");
		// The suffix embeds oldVersion, so each upgrade uses its own temporary names.
		renameTable(db, suffix, "contentcache");
		renameTable(db, suffix, "download_info");
		
		// 创建表
		onCreate(db);
		
		// 迁移表
		migrateTable(db, suffix, "jsoncache");
		// Migration runs after onCreate, so the insert targets the freshly created table shapes.
		migrateTable(db, suffix, "contentcache");
		migrateTable(db, suffix, "download_info");
	}
}
