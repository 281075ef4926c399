/*
 * Holds process-wide static settings: the context, display defaults, a typeface, and storage paths
 * built from appDirName. createDirectories only builds path strings and creates nothing on disk.
 * createNoMediaDir builds the .nomedia path and makes both the app folder and that folder. Both
 * methods read appDirName, so it must be set first, and createDirectories also needs context for
 * its cache paths. imageDir and imageCacheDir name the same folder; imageCacheDir adds a trailing
 * separator.
 */
package phone.com.mediapad.config;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;

import java.io.File;

public final class AppConfig
{
	/**
	 * Null until assigned; createDirectories calls getCacheDir on it, and other classes use it for
	 * strings and toasts.
	 */
	public static Context context;

	/** The application context, set beside context at startup. */
	public static Context appContext;
	
	public static String defaultTitle = "系统默认";
	
	public static String defaultLabel = "系统默认";
	
	public static Typeface typeface = null;
	
	/** 本应用默认的存储目录 */
	public static String appDirName = "";

	/** 程序下载存储目录 */
	public static String downloadDir = "";
	
	/** 图片目录 */
	public static String imageDir = "";
	
	/** 默认文本打印存储目录 */
	public static String printDir = "";
	
	/** web 目录 */
	public static String webDir = "";
	
	/** 默认相机目录 */
	public static String cameraDir = "";
	
	/** 程序图片缓存目录 */
	public static String imageCacheDir = "";
	
	/** 默认内嵌字体所在目录 */
	public static String fontDir = "";
	
	/** 文件缓存目录 */
	public static String fileCacheDir = "";

	/** 媒体缓存目录 */
	public static String mediaCacheDir = "";

	/** .nomedia file */
	public static String nomediaDir = "";
	
	/**
	 * All ten text slots start empty.
	 */
	public static String reservedText1 = "";
	public static String reservedText2 = "";
	public static String reservedText3 = "";
	public static String reservedText4 = "";
	public static String reservedText5 = "";
	public static String weiboRedirectUrl = "";
	public static String reservedText7 = "";
	public static String reservedText8 = "";
	public static String reservedText9 = "";
	public static String reservedText10 = "";
	
	/**
	 * All ten flags start true.
	 */
	public static boolean featureEnabled1 = true;
	public static boolean featureEnabled2 = true;
	public static boolean featureEnabled3 = true;
	public static boolean featureEnabled4 = true;
	public static boolean featureEnabled5 = true;
	public static boolean featureEnabled6 = true;
	public static boolean featureEnabled7 = true;
	public static boolean featureEnabled8 = true;
	public static boolean featureEnabled9 = true;
	public static boolean featureEnabled10 = true;
	
	/**
	 * 设置各目录路径
	 */
	public static void createDirectories()
	{
		/** 程序下载目录*/
		downloadDir = Environment.getExternalStorageDirectory()+File.separator+appDirName+File.separator+"download";
		
		/** 图片目录 **/
		imageDir = Environment.getExternalStorageDirectory()+File.separator+appDirName+File.separator+"image";
		
		/** 打印存储目录 */
		printDir = Environment.getExternalStorageDirectory()+File.separator+appDirName+File.separator+"print"+File.separator;

		/** web 目录 **/
		webDir = Environment.getExternalStorageDirectory()+File.separator+appDirName+File.separator+"web";
	
		/** 相机图片目录 */
		cameraDir = Environment.getExternalStorageDirectory()+File.separator+appDirName+File.separator+"camera"+File.separator;
		
		/** 图片缓存目录 */
		imageCacheDir = Environment.getExternalStorageDirectory()+File.separator+appDirName+File.separator+"image"+File.separator;

		/** 默认内嵌字体所在目录 */
		fontDir = Environment.getExternalStorageDirectory()+File.separator+appDirName+File.separator+"font"+File.separator;

		/** 文件与媒体缓存目录, inside the app's cache dir so the settings screen measures and cleans them */
		fileCacheDir = context.getCacheDir()+File.separator+"file";
		// Both cache paths sit under context.getCacheDir() rather than external storage, and like
		// downloadDir and webDir they have no trailing separator.
		mediaCacheDir = context.getCacheDir()+File.separator+"media";
	}
	
	/**
	 * create app dir and .nomedia dir
	 */
	public static void createNoMediaDir(){
		// Example: with appDirName "notes" this gives the external storage root, then
		// "/notes/.nomedia".
		nomediaDir = Environment.getExternalStorageDirectory()+File.separator+appDirName+File.separator+".nomedia";
		String appDir = Environment.getExternalStorageDirectory()+File.separator+appDirName;
		File nomediaFile = new File(nomediaDir);
		File appfile = new File(appDir);
		// The app folder is made first because mkdir creates only the last path element, so
		// .nomedia could not be made without its parent.
		if (!appfile.exists()) {
			System.out.println("app file create:"+appfile.mkdir());
		}
		
		// .nomedia is made with mkdir, so it is a directory; the result of mkdir is only printed
		// to stdout and is not returned to the caller.
		if(!nomediaFile.exists()){
			System.out.println("nomedia file create:"+nomediaFile.mkdir());
		}else{
			System.out.println("nomedia file exist");
		}
	}
}
