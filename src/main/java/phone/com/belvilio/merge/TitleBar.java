/*
 * A title bar that inflates its own layout, which holds a left action, two right icon actions, a
 * right text, a title text and a title image. The constructor applies text, drawables and
 * clickability from XML attributes and stores the icon-size flags. applyLayout later turns those
 * flags into concrete sizes from Dimens and DimenUtil, so the flags take effect only once
 * applyLayout is called. Taps on the left action are forwarded to a TitleBarListener. The setters
 * switch between title text and title image, and between right icons and right text.
 */
package phone.com.belvilio.merge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aoy.jinpa.R;
import com.belvilio.mmutils.DimenUtil;

import phone.com.mediapad.config.Dimens;
import phone.com.belvilio.view.MyTextView;

/**
 * 标题栏样式自定义组件
 * 
 */
public class TitleBar extends RelativeLayout implements View.OnClickListener {
	/**
	 * These size flags are read once in the constructor, and applyLayout is the only method that
	 * reads them afterwards.
	 */
	private  boolean leftIconLarge = false;
	private  boolean leftIconMedium = false;
	private  boolean leftIconSmall = false;
	private  boolean rightIconXl = false;
	private  boolean rightIconLarge = false;
	private  boolean rightTwoIconLarge = false;
	private  boolean rightIconMedium = false;
	private  boolean rightIconSmall = false;
	private  View container;
	private  MyTextView titleName;
	private  View actionLeftContainer;
	private  ImageView titleActionLeft;
	private  View actionRightContainer;
	private  ImageView titleActionRight;
	private  ImageView titleImage;
	private  View actionRightTwoContainer;
	private  ImageView titleActionRightTwo;
	private  MyTextView actionRightText;

	/**
	 * The field is public, so it can be assigned directly as well as through setListener.
	 */
	public TitleBarListener listener;

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.title_bar, this, true);

		container = findViewById(R.id.container);
		titleName = (MyTextView) findViewById(R.id.title_name);
		actionLeftContainer = findViewById(R.id.action_left_container);
		titleActionLeft = (ImageView) findViewById(R.id.title_action_left);
		actionRightContainer = findViewById(R.id.action_right_container);
		titleActionRight = (ImageView) findViewById(R.id.title_action_right);
		titleImage = (ImageView) findViewById(R.id.title_image);

		actionRightTwoContainer = findViewById(R.id.action_right_two_container);
		titleActionRightTwo = (ImageView) findViewById(R.id.title_action_right_two);
		actionRightText = (MyTextView) findViewById(R.id.action_right_text);

		// 取得类型化的值
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.TitleBar, 0, 0);
		// getString returns null when the attribute is absent, and then the layout's own text
		// stays.
		String text = a.getString(R.styleable.TitleBar_titleText);
		if (text != null) {
			titleName.setText(text);
		}
		String rightText = a.getString(R.styleable.TitleBar_titleRightText);
		if (rightText != null) {
			actionRightText.setText(rightText);
		}
		Drawable leftDrawable = a
				.getDrawable(R.styleable.TitleBar_leftDrawable);
		if (leftDrawable != null) {
			titleActionLeft.setImageDrawable(leftDrawable);
		}
		// This defaults to true, so the left action listens for taps unless leftClickable is set
		// to false in XML.
		boolean leftActionClick = a.getBoolean(
				R.styleable.TitleBar_leftClickable, true);
		if (leftActionClick) {
			actionLeftContainer.setOnClickListener(this);
		}
		// The flags are only stored here; applyLayout reads them to size the icons.
		rightIconXl = a.getBoolean(R.styleable.TitleBar_rightIconXl, false);
		rightIconLarge = a.getBoolean(R.styleable.TitleBar_rightIconLarge,
				false);
		rightIconMedium = a.getBoolean(
				R.styleable.TitleBar_rightIconMedium, false);
		leftIconMedium = a
				.getBoolean(R.styleable.TitleBar_leftIconMedium, false);
		leftIconLarge = a.getBoolean(R.styleable.TitleBar_leftIconLarge, false);
		leftIconSmall = a.getBoolean(R.styleable.TitleBar_leftIconSmall, false);
		rightTwoIconLarge = a.getBoolean(
				R.styleable.TitleBar_rightTwoIconLarge, false);
		rightIconSmall = a.getBoolean(
				R.styleable.TitleBar_rightIconSmall, false);

		// 右侧图标事件
		Drawable rightDrawable = a
				.getDrawable(R.styleable.TitleBar_rightDrawable);
		if (rightDrawable != null) {
			titleActionRight.setImageDrawable(rightDrawable);
		}
		boolean rightActionClick = a.getBoolean(
				R.styleable.TitleBar_rightClickable, true);
		// The click handler is registered here, but onClick acts only on the left container, so a
		// tap on this container calls no listener.
		if (rightActionClick) {
			actionRightContainer.setOnClickListener(this);
		}

		// 最右侧图标事件
		Drawable rightDrawableTwo = a
				.getDrawable(R.styleable.TitleBar_rightTwoDrawable);
		if (rightDrawableTwo != null) {
			titleActionRightTwo.setImageDrawable(rightDrawableTwo);
		}
		boolean rightActionClickTwo = a.getBoolean(
				R.styleable.TitleBar_rightTwoClickable, true);
		if (rightActionClickTwo) {
			actionRightTwoContainer.setOnClickListener(this);
		}

		// The title image is set here but nothing is hidden; setTitle hides the image when it is
		// given text.
		Drawable img = a.getDrawable(R.styleable.TitleBar_titleDrawable);
		if (img != null) {
			titleImage.setImageDrawable(img);
		}

		a.recycle();// 使 TypedArray 对象可重用
	}

	public final void setBackIcon() {// 标题栏返回图标
		titleActionLeft.setImageResource(R.drawable.titlebar_back);
	}

	/**
	 * This mutates the icon's existing params. A later applyLayout call replaces the size only if
	 * one of the left size flags is set.
	 */
	public final void setLeftIconSize(int width, int height) { // 标题栏返回图标尺寸
		LayoutParams lp = (LayoutParams) titleActionLeft.getLayoutParams();
		lp.width=width;
		lp.height=height;
	}

	public final void setTitle(String title) {
		// A null title is ignored. Otherwise the text takes the image's place, and the image is
		// set to GONE.
		if (title != null) {
			titleName.setText(title);
			titleImage.setVisibility(View.GONE);
			titleName.setVisibility(View.VISIBLE);
		}
	}

	public final void setListener(TitleBarListener l) {
		this.listener = l;
	}

	public final void setRightContainerHidden(boolean hidden) { // 设置隐藏
		// The null check skips the change if the layout has no view with this id.
		if (actionRightContainer != null) {
			if (hidden) {
				actionRightContainer.setVisibility(View.GONE);
			} else {
				actionRightContainer.setVisibility(View.VISIBLE);
			}
		}
	}

	public final void applyLayout() {// 定义尺寸
		// The cast must match the parent's params type, so the height is set only under a
		// RelativeLayout or LinearLayout parent. Under any other parent, or while getParent is
		// null, the height is left as it is.
		ViewGroup vg = (ViewGroup) getParent();
		if (vg instanceof RelativeLayout) {
			LayoutParams lp = (LayoutParams) getLayoutParams();
			lp.height = Dimens.titleBarHeight;
			setLayoutParams(lp);
		} else if (vg instanceof LinearLayout) {
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
			lp.height = Dimens.titleBarHeight;
			setLayoutParams(lp);
		}
		actionLeftContainer.setPadding(Dimens.leftActionPadding, 0, Dimens.leftActionPadding, 0);
		// The three left flags are tested one after another rather than as else-if, so when
		// several are set the last match wins: large beats small, which beats medium. With no flag
		// set, the layout's size stays.
		LayoutParams lp = (LayoutParams) titleActionLeft.getLayoutParams();
		if (leftIconMedium) {

			lp.width = Dimens.leftIconMediumWidth;
			lp.height = Dimens.leftIconMediumHeight;
		}
		if (leftIconSmall) {

			lp.width = Dimens.leftIconSmallWidth;
			lp.height = Dimens.leftIconSmallHeight;
		}
		if (leftIconLarge) {

			lp.width = Dimens.leftIconLargeWidth;
			lp.height = Dimens.leftIconLargeHeight;
		}
		actionRightContainer.setPadding(Dimens.rightActionPadding, 0, Dimens.rightActionPadding, 0);
		LayoutParams rp = (LayoutParams) titleActionRight.getLayoutParams();
		// This is a priority chain: Xl first, then large, medium and small. Large and small both
		// give scale(50), medium gives scale(43), and with no flag set the size falls back to
		// scale(40).
		if (rightIconXl) {

			rp.width = Dimens.rightIconXlWidth;
			rp.height = Dimens.rightIconXlHeight;
		} else if(rightIconLarge) {
			rp.width = DimenUtil.scale(50);
			rp.height = DimenUtil.scale(50);
		} else if (rightIconMedium) {
			rp.width = DimenUtil.scale(43);
			rp.height = DimenUtil.scale(43);
		} else if (rightIconSmall) {
			rp.width = DimenUtil.scale(50);
			rp.height = DimenUtil.scale(50);
		} else {
			rp.width = DimenUtil.scale(40);
			rp.height = DimenUtil.scale(40);
		}

		actionRightTwoContainer.setPadding(Dimens.rightActionPadding, 0, Dimens.rightActionPadding, 0);
		LayoutParams rp2 = (LayoutParams) titleActionRightTwo.getLayoutParams();
		// The second right icon has only one flag: scale(50) when large, scale(40) otherwise.
		if (rightTwoIconLarge) {
			rp2.width = DimenUtil.scale(50);
			rp2.height = DimenUtil.scale(50);
		} else {
			rp2.width = DimenUtil.scale(40);
			rp2.height = DimenUtil.scale(40);
		}
		titleName.setTextSize(Dimens.titleTextSize);
		actionRightText.setTextSize(DimenUtil.scale(30));
	}

	@Override
	public void onClick(View v) {
		// Only the left container is handled, and nothing happens when no listener is set.
		if (listener != null) {
			if (v == actionLeftContainer) {
				listener.onLeftClick();
			}
		}
	}

	/**
	 * This hides the right icons themselves, not their containers, so the containers' padding and
	 * tap areas remain; the right text is then shown.
	 */
	public final void showRightTextOnly() {
		if (titleActionRight != null) {
			titleActionRight.setVisibility(View.GONE);
		}
		if (titleActionRightTwo != null) {
			titleActionRightTwo.setVisibility(View.GONE);
		}
		if (actionRightText != null) {
			actionRightText.setVisibility(View.VISIBLE);
		}
	}
}
