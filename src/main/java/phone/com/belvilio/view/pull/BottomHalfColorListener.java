package phone.com.belvilio.view.pull;

/**
 * Paints the LoadingLayout's cover with the shade of its bottom half.
 */
final class BottomHalfColorListener implements ColorListener {

	final LoadingLayout layout;

	BottomHalfColorListener(LoadingLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void onColorChanged(int color) {
		// Runs each time a shade is drawn, so the cover follows every change.
		layout.coverView.setBackgroundColor(color);
	}
}
