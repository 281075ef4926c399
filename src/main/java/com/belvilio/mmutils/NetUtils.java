/*
 * Network helpers: a blocking HTTP GET that returns the UTF-8 body or null, and a connectivity
 * check.
 */
package com.belvilio.mmutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.HttpURLConnection;
import java.net.URL;

public final class NetUtils {

    /** The body of a GET on url, or null when the request fails or does not answer 200. */
    public static String httpGet(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten seconds each for connecting and reading; a timeout throws, is logged and yields
            // null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // readUtf8 closes the stream, and the disconnect in finally runs on every path,
            // including the non-200 return.
            return FileUtils.readUtf8(connection.getInputStream());
        } catch (Exception e) {
            Logger.log("httpGet " + url + ": " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as unavailable.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
