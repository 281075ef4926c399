package phone.com.mediapad.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoy.jinpa.R;

import phone.com.belvilio.merge.TitleBar;
import phone.com.belvilio.view.MyEditText;
import phone.com.belvilio.view.MyTextView;

/**
 * Translate screen: the text typed in inputText goes to the translation service when the answer
 * button is tapped, and resultText shows what comes back.
 */
public final class TranslateFragment extends BaseFragment {

	/**
	 * Package-private, so listeners in this package can read the input and write the result.
	 */
	MyEditText inputText;
	MyTextView resultText;
	int typeIndex = 0;

	@Override
	protected void initViews() {
		super.initViews();
		TitleBar titleBar = (TitleBar) rootView.findViewById(R.id.title);
		titleBar.applyLayout();
		// Navigation clicks on the title bar go to NavigationListener, which is given this
		// fragment.
		titleBar.setListener(new NavigationListener(this));
		inputText = (MyEditText) rootView.findViewById(R.id.input_text);
		// The listener keeps the fragment, not the views, and reads inputText and resultText only
		// when tapped.
		rootView.findViewById(R.id.answer_button).setOnClickListener(new AnswerClickListener(this));
		resultText = (MyTextView) rootView.findViewById(R.id.result_text);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		rootView = inflater.inflate(R.layout.fragment_translate, null);
		return rootView;
	}
}
