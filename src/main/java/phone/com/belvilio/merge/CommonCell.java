/*
 * A settings-list row that inflates its own layout, takes its title from the cellTitle attribute
 * and shows one right-side widget chosen by the cellType attribute: an arrow, a switch, a text or
 * an input. Taps on the switch flip a local on/off flag, swap its drawable and report the new
 * state to a CellSwitchListener. Taps on the row body go to a CellActionListener. adjustLayout can
 * be called after construction to rescale the child views.
 */
package phone.com.belvilio.merge;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aoy.jinpa.R;
import com.belvilio.mmutils.DimenUtil;

import phone.com.mediapad.config.Dimens;
import phone.com.belvilio.view.MyEditText;
import phone.com.belvilio.view.MyTextView;

/**
 * 通识列表样式自定义组件
 * 
 */
public class CommonCell extends RelativeLayout implements View.OnClickListener {

	/**
	 * These are the values of the cellType attribute, and each one selects which right-side view
	 * the constructor makes visible.
	 */
	public static final int TYPE_ARROW = 1;
	public static final int TYPE_SWITCH = 2;
	public static final int TYPE_RIGHT_TEXT = 3;
	public static final int TYPE_RIGHT_INPUT = 4;

	private MyTextView title;
	private View container;
	private ImageView icon;
	private RelativeLayout imageContainer;
	private ImageView arrow;
	private ImageView switchView;
	/**
	 * The flag starts off and only onClick changes it; no method here sets it or reads it out.
	 */
	private boolean switchOn = false;
	private MyTextView rightText;
	private MyEditText rightEdit;
	private View topDivider;
	private View bottomDivider;

	private int cellType = TYPE_ARROW;

	private CellSwitchListener switchListener;

	public CellActionListener listener;//点事件

	public CommonCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 第一个参数上下文，第二个this，第三个是否为this添加布局。
		LayoutInflater.from(context).inflate(R.layout.common_cell, this, true);

		// The title view is looked up before the TypedArray is read so the attribute text can be
		// applied to it.
		title = (MyTextView) findViewById(R.id.title);

		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.CommonCell, 0, 0);
		// getString returns null when cellTitle is absent, so in that case the layout's own text
		// is kept.
		String titleText = a.getString(R.styleable.CommonCell_cellTitle);
		if (titleText != null) {
			title.setText(titleText);
		}
		container = findViewById(R.id.container);

		imageContainer = (RelativeLayout) findViewById(R.id.image_container);
		arrow = (ImageView) findViewById(R.id.arrow);
		switchView = (ImageView) findViewById(R.id.switch_view);
		rightText = (MyTextView) findViewById(R.id.right_text);
		rightEdit = (MyEditText) findViewById(R.id.right_edit);
		topDivider = findViewById(R.id.top_divider);
		bottomDivider = findViewById(R.id.bottom_divider);
		icon = (ImageView) findViewById(R.id.icon);

		// A missing attribute falls back to TYPE_ARROW. A value outside 1 to 4 matches no case and
		// leaves all four right-side views as the layout declared them.
		int type = a.getInteger(R.styleable.CommonCell_cellType, TYPE_ARROW);
		switch (type) {
		case TYPE_ARROW:
			arrow.setVisibility(View.VISIBLE);
			break;
		case TYPE_SWITCH:
			switchView.setVisibility(View.VISIBLE);
			break;
		case TYPE_RIGHT_TEXT:
			rightText.setVisibility(View.VISIBLE);
			break;
		case TYPE_RIGHT_INPUT:
			rightEdit.setVisibility(View.VISIBLE);
			break;
		}
		// The array is recycled only after both attributes have been read, because it must not be
		// read after recycling.
		a.recycle();

		// One handler serves both views, and onClick tells them apart by comparing view identity.
		switchView.setOnClickListener(this);
		container.setOnClickListener(this);
	}

	/**
	 * Overwrites the existing layout params in place with values from DimenUtil and Dimens. For
	 * example, the arrow becomes scale(28) tall and scale(16) wide, and the row becomes scale(100)
	 * tall. Text sizes are passed to setTextSize as scaled numbers.
	 */
	public final  void adjustLayout() {// 设置尺寸
		LayoutParams lp = (LayoutParams) arrow.getLayoutParams();
		lp.height = DimenUtil.scale(28);
		lp.width = DimenUtil.scale(16);

		lp = (LayoutParams) switchView.getLayoutParams();
		lp.height = Dimens.switchHeight;
		lp.width = Dimens.switchWidth;

		lp = (LayoutParams) imageContainer.getLayoutParams();
		lp.setMargins(0, 0, DimenUtil.scale(24), 0);

		lp = (LayoutParams) rightText.getLayoutParams();
		lp.width = Dimens.cellRightWidth;
		lp.setMargins(0, 0, Dimens.cellRightMargin, 0);
		rightText.setTextSize(DimenUtil.scale(32));
		lp = (LayoutParams) rightEdit.getLayoutParams();
		lp.width = Dimens.cellRightWidth;
		lp.setMargins(0, 0, Dimens.cellRightMargin, 0);
		rightEdit.setTextSize(DimenUtil.scale(32));

		lp = (LayoutParams) container.getLayoutParams();
		lp.height = DimenUtil.scale(100);

		lp = (LayoutParams) title.getLayoutParams();
		lp.leftMargin = DimenUtil.scale(48);
		lp.width = DimenUtil.scale(250);
		title.setTextSize(DimenUtil.scale(32));
	}

	public final void setRightTextColor(int c) {
		rightText.setTextColor(c);
	}

	public final void setRightText(String text) {
		// A null argument is ignored, so the previous text stays instead of being cleared.
		if (text != null) {
			rightText.setText(text);
		}
	}

	public final void setListener(CellActionListener l) {
		this.listener = l;
	}

	public final void setSwitchListener(CellSwitchListener l) {
		this.switchListener = l;
	}

	/**
	 * This only makes the text visible and does not hide the view chosen by cellType, so both can
	 * show at once.
	 */
	public final void showRightText() {
		rightText.setVisibility(View.VISIBLE);
	}

	public final View getTopDivider() {
		return topDivider;
	}

	@Override
	public void onClick(View v) {
		if (v == switchView) {
			// If no switch listener is set, or the row container is disabled, a tap changes
			// neither the flag nor the image.
			if (switchListener != null && container.isEnabled()) {
				if (switchOn) {
					switchOn = false;
					switchView.setBackgroundResource(R.drawable.setting_switch_gray);
				} else {
					switchOn = true;
					switchView.setBackgroundResource(R.drawable.setting_switch_blue);
				}
				// The listener is called after the flag and drawable have changed, so it receives
				// the new state; the first tap from the initial off state reports true.
				switchListener.onSwitchChanged(switchOn);
			}
		} else if (v == container) {
			// Row taps are dropped when no listener is set.
			if (listener != null) {
				listener.onAction();
			}
		}

	}
}
