/*
 * Routes the single-argument size setter through COMPLEX_UNIT_PX.
 */
package phone.com.belvilio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * EditText whose setTextSize(float) takes pixels.
 */
public class MyEditText extends EditText {

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setTextSize(float px) {
		// So 30f gives 30 pixels, where the base one-argument setter would read it as 30 sp.
		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
	}
}
