package phone.com.mediapad.query;

import com.belvilio.mmutils.NetUtils;

import java.net.URLEncoder;

/**
 * Asks the translation service for a text's translation.
 */
public final class RemoteQuery {

	/** The translation service; a setting pointing at this machine (the stubs/ server by default). */
	public static String serviceUrl = "http://localhost:8765/translate";

	/**
	 * Chinese to Japanese when fromJapanese is false, Japanese to Chinese when true. Returns the
	 * translation, or null when none comes back.
	 */
	public static Object query(String text, boolean fromJapanese) throws Exception {
		// A null text makes URLEncoder throw; a space is encoded as "+".
		String url = serviceUrl + "?from=" + (fromJapanese ? "ja" : "zh") + "&q=" + URLEncoder.encode(text, "UTF-8");
		String answer = NetUtils.httpGet(url);
		// An empty answer is returned as null, so callers need to check only for null.
		return answer == null || answer.length() == 0 ? null : answer;
	}
}
