/*
 * Forwards the title bar's left-button click to AboutUsAct, which closes itself through
 * closeWithAnimation.
 */
package phone.com.belvilio.act;

import phone.com.belvilio.merge.TitleBarListener;

final class AboutUsCallbackAdapter implements TitleBarListener {

	final AboutUsAct activity;

	AboutUsCallbackAdapter(AboutUsAct activity) {
		this.activity = activity;
	}

	@Override
	public final void onLeftClick() {
		activity.closeWithAnimation();
	}

}
