/*
 * The callback contract TitleBar uses to report taps on its left action.
 */
package phone.com.belvilio.merge;

public interface TitleBarListener{
	public void onLeftClick();
}
