/*
 * Builds a custom toast from an inflated layout: the container and text are sized from Dimens
 * values, then an integer type code (0 to 4) picks the icon, message and icon size before setView
 * installs the view. Type 4 hides the icon and lets the container wrap multi-line text. Any other
 * code keeps whatever icon and text the layout itself defines. The setText overrides write into
 * the inflated text view, so later text changes land in this layout.
 */
package phone.com.belvilio.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.aoy.jinpa.R;

import phone.com.mediapad.config.Dimens;

public final class MyToast extends Toast {

	/**
	 * Kept so setText(int) can resolve string resources after construction.
	 */
	private Context context;
	
	View contentView;
	View container;
	ImageView iconView;
	MyTextView textView;
	
	public MyToast(Context context, int toastType) {
		super(context);
		this.context = context;
		contentView = LayoutInflater.from(context).inflate(R.layout.mytoast_view, null);
		container = contentView.findViewById(R.id.toast_container);
		iconView = (ImageView) contentView.findViewById(R.id.toast_icon);
		textView = (MyTextView) contentView.findViewById(R.id.toast_text);
		
		// These casts assume the container, text and icon views sit directly inside a
		// RelativeLayout in mytoast_view; any other parent would throw ClassCastException. Every
		// type gets this fixed size except type 4, which replaces it with WRAP_CONTENT.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
		params.height = Dimens.toastHeight;
		params.width = Dimens.toastWidth;
		container.setLayoutParams(params);
		
		// The left margin separates the text from the icon; type 4 resets it to zero because that
		// type has no icon.
		params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
		params.leftMargin = Dimens.toastTextMargin;
		textView.setLayoutParams(params);
		textView.setTextSize(Dimens.toastTextSize);
		switch (toastType) {
		case 0: // function testing
			iconView.setImageResource(R.drawable.toast_function_testing);
			textView.setText(R.string.toast_function_testing);
			
			// Each icon type shares the same left margin but has its own width and height, read
			// from Dimens.
			params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
			params.leftMargin = Dimens.toastIconLeftMargin;
			params.width = Dimens.testingIconWidth;
			params.height = Dimens.testingIconHeight;
			iconView.setLayoutParams(params);
			
			break;
		case 1: // clear success
			iconView.setImageResource(R.drawable.toast_clear_success);
			textView.setText(R.string.toast_clean_success);
			
			params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
			params.leftMargin = Dimens.toastIconLeftMargin;
			params.width = Dimens.clearIconWidth;
			params.height = Dimens.clearIconHeight;
			iconView.setLayoutParams(params);
			break;
		case 2: // network error
			iconView.setImageResource(R.drawable.toast_network_error);
			textView.setText(R.string.toast_network_error);
			
			params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
			params.leftMargin = Dimens.toastIconLeftMargin;
			params.width = Dimens.networkErrorIconWidth;
			params.height = Dimens.networkErrorIconHeight;
			iconView.setLayoutParams(params);
			break;
		case 3: // downloaded
			iconView.setImageResource(R.drawable.toast_downloaded);
			textView.setText(R.string.toast_downloaded);
			
			params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
			params.leftMargin = Dimens.toastIconLeftMargin;
			params.width = Dimens.downloadedIconWidth;
			params.height = Dimens.downloadedIconHeight;
			iconView.setLayoutParams(params);
			break;
		case 4: // text only, multi-line, wrapped container
			// GONE rather than INVISIBLE, so the icon takes no space and the text can start at the
			// container's edge.
			iconView.setVisibility(View.GONE);
			params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
			params.leftMargin = 0;
			params.rightMargin = 0;
			textView.setSingleLine(false);
			textView.setTextSize(Dimens.toastTextSize);
			// Uniform padding takes over from the margins, because the wrapped container has no
			// fixed size to inset against.
			textView.setPadding(Dimens.toastTextMargin, Dimens.toastTextMargin, Dimens.toastTextMargin, Dimens.toastTextMargin);
			
			params = (RelativeLayout.LayoutParams) container.getLayoutParams();
			params.height=RelativeLayout.LayoutParams.WRAP_CONTENT;
			params.width=RelativeLayout.LayoutParams.WRAP_CONTENT;
			container.setLayoutParams(params);
			break;
		}
		setView(contentView);
	}
	
	/**
	 * Routes text into the custom text view instead of the base Toast's standard message view.
	 */
	@Override
	public final void setText(int resId) {
		textView.setText(context.getString(resId));
	}
	
	@Override
	public final void setText(CharSequence s) {
		textView.setText(s);
	}
}
