package phone.com.belvilio.view.pull;

/**
 * Paints the LoadingLayout's cover with the shade of its top half.
 */
final class TopHalfColorListener implements ColorListener {

	final LoadingLayout layout;

	TopHalfColorListener(LoadingLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void onColorChanged(int color) {
		layout.coverView.setBackgroundColor(color);
	}
}
