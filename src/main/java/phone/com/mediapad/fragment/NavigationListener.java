/*
 * Handles the left title-bar button for TranslateFragment. Inside MainActivity it toggles;
 * otherwise it finishes the host activity with a slide-out animation.
 */
package phone.com.mediapad.fragment;

import com.aoy.jinpa.R;

import phone.com.belvilio.act.MainActivity;
import phone.com.belvilio.merge.TitleBarListener;

final class NavigationListener implements TitleBarListener
{
	final TranslateFragment fragment;
	NavigationListener(final TranslateFragment fragment) 
	{
		this.fragment = fragment;
	}

	@Override
	public void onLeftClick()
	{
		if (fragment.getActivity() instanceof MainActivity)
		{
			((MainActivity)fragment.getActivity()).toggle();
		}
		else
		{
			fragment.getActivity().finish();
			fragment.getActivity().overridePendingTransition(R.anim.stand,R.anim.push_right_out);
		}
	}
}
