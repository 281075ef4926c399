package phone.com.belvilio.view.pull;

/**
 * Told the shade colour a HalfView has just drawn.
 */
public interface ColorListener {
	/**
	 * color is passed straight to setBackgroundColor, so it is an ARGB int.
	 */
	void onColorChanged(int color);
}
