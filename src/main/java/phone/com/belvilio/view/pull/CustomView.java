package phone.com.belvilio.view.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain view slot of the pull-to-refresh header and footer.
 */
public class CustomView extends View {

	/**
	 * This view does no drawing or measuring of its own.
	 */
	public CustomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
