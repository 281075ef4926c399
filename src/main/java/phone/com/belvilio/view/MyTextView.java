/*
 * Routes the one-argument size setter through COMPLEX_UNIT_PX; both constructors just call super.
 */
package phone.com.belvilio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * TextView whose setTextSize(float) takes pixels.
 */
public class MyTextView extends TextView {

	public MyTextView(Context context) {
		super(context);
	}

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setTextSize(float px) {
		// Pixel sizes such as Dimens.titleTextSize go in as they are, with no sp scaling.
		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
	}
}
