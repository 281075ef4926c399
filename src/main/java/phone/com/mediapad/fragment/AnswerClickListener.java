/*
 * Handles the submit tap for TranslateFragment. A non-empty trimmed input hides the keyboard and
 * starts a RequestTask in mode "1"; empty input shows a toast instead. Either way, each tap moves
 * the fragment's typeIndex through 0, 1, 2 and back to 0.
 */
package phone.com.mediapad.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aoy.jinpa.R;

import phone.com.mediapad.config.AppConfig;
import phone.com.belvilio.view.MyToast;

final class AnswerClickListener implements View.OnClickListener
{
	final TranslateFragment fragment;
	AnswerClickListener(final TranslateFragment fragment) 
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) 
	{
		String input = fragment.inputText.getText().toString().trim();
		if(!"".equals(input))
		{
			//隐藏键盘
			if (fragment.getActivity().getCurrentFocus()!=null) 
			{
				((InputMethodManager)fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(fragment.getActivity().getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
			}
			
			// The mode "1" makes RequestTask query with false; only "2" selects true.
			new RequestTask(fragment).execute(new String[]{input,"1"});
		}else 
		{
			MyToast toast = new MyToast(AppConfig.context, 4);
			toast.setText(AppConfig.context.getString(R.string.empty_input));
			toast.show();
		}	
		
		//在 0~2 之间循环
		fragment.typeIndex++;
		if(fragment.typeIndex > 2)
		{
			fragment.typeIndex = 0;
		}
	}
}
