/*
 * Runs a listening quiz: it shuffles the shared sound list, plays one sound at a time and offers
 * three hiragana choices, one of them right. correctCount plus wrongCount is both the number
 * answered and the index of the current question, so each answer advances the quiz, but the next
 * item appears only through Next. initViews measures the screen and sizes the fixed views.
 * loadData builds the quiz buttons and calls startQuiz. onClick scores taps and drives Next,
 * replay and restart. currentSound is static, so every instance shares it.
 */
package phone.com.mediapad.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aoy.jinpa.R;
import com.belvilio.mmutils.AudioPlayer;
import com.belvilio.mmutils.DimenUtil;

import java.util.ArrayList;
import java.util.Collections;

import phone.com.mediapad.MyApp;
import phone.com.belvilio.act.MainActivity;
import phone.com.mediapad.config.Dimens;
import phone.com.mediapad.model.KanaSound;
import phone.com.belvilio.merge.TitleBar;
import phone.com.belvilio.view.MyTextView;

public final class GuessNextFragment extends BaseFragment implements View.OnClickListener
{
	/** The kana the quiz is asking now. */
	public static KanaSound currentSound;

	public boolean quizEnabled = true;
	
	/**
	 * Passed to setRightContainerHidden, so true hides the title bar's right container.
	 */
	public boolean titleShown = true;
	
	/**
	 * 标题
	 */
	public String title = "";
	
	public String subtitle = "";
	
	/** 返回按钮 */
	private View weiboBack;
	
	/** 窗口刷新 */
	private View weiboRefresh;
	
	/** 内容区域 **/
	private RelativeLayout entryContent;
	
	/**
	 * 按钮容器
	 */
	private LinearLayout removeContainer;
	
	/** 选项内容1 */
	private MyTextView optionView1;
	
	/** 选项内容2 */
	private MyTextView optionView2;
	
	/** 选项内容3 */
	private MyTextView optionView3;
	
	/** 下一个 */
	private MyTextView nextButton;

	/**
	 * 屏幕宽度
	 */
	public int screenWidth;
	
	/**
	 * 屏幕高度
	 */
	public int screenHeight;
	
	/**
	 * 标题栏
	 */
	private TitleBar titleBar;
	
	/**
	 * 操作区域
	 */
	private View actionContainer;
	
	/** 重新开始 */
	private MyTextView restartButton;
	
	/** 播放发音 */
	private MyTextView playButton;
	
	/** 操作按钮 */
	private View reflushContainer, backContainer, 
	forwardContainer, subhomeContainer;
	
	/** 提示与计分文字 */
	private MyTextView tipText, offerTipText, rightText,errorText;
	
	/** 提示图片 */
	private View tipImage;
	
	/** 操作按钮文字 */
	private MyTextView subhomeText;

	/**
	 * 正确数
	 */
	private int correctCount = 0;
	
	/**
	 * 错误数
	 */
	private int wrongCount = 0;
	
	/**
	 * 总数
	 */
	private int totalCount = 0;
	
	/**
	 * Makes the view a square of Dimens' button size; the view's layout params must be
	 * RelativeLayout params or the cast throws.
	 */
	private static void setSquareSize(View view)
	{
		RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams)view.getLayoutParams();
		ll.width = Dimens.weiboButtonSize;
		ll.height = Dimens.weiboButtonSize;
		view.setLayoutParams(ll);
	}
	
	/**
	 * Ends by setting totalCount to the sound list's size. The score text and every bounds check
	 * use it, and restart does not recount it.
	 */
	@Override
	protected void initViews()
	{	
		super.initViews();
		
		// Screen Width
		final DisplayMetrics dm = new DisplayMetrics();
        // Reads metrics through MainActivity.mainInstance rather than this fragment's activity, so
        // that static instance must be set.
        MainActivity.mainInstance.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // loadData sizes every quiz button from screenWidth, so it relies on initViews having run
        // first.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

		// 内容区域
		entryContent = (RelativeLayout)rootView.findViewById(R.id.entry_content);
		
		// 返回按钮
		weiboBack = rootView.findViewById(R.id.weibo_back);
		
		// 窗口刷新
		weiboRefresh = rootView.findViewById(R.id.weibo_refresh);
		// The refresh view goes to ActionClickListener, while the four action containers report to
		// this class's onClick.
		weiboRefresh.setOnClickListener(new ActionClickListener(this));
		
		// 设置RelativeLayout的touch事件
		entryContent.setOnTouchListener(new ActionTouchListener(this));
		
		// 标题
		titleBar = (TitleBar)rootView.findViewById(R.id.title);
		// An empty title leaves the layout's own title text in place.
		if(TextUtils.isEmpty(title) == false && titleBar != null)
		{
			titleBar.setTitle(title);
		}
		
		titleBar.applyLayout();
		titleBar.setListener(new ActionTitleBarListener(this));
		titleBar.setRightContainerHidden(titleShown);

		// Back Button
		setSquareSize(weiboBack);

		// Refresh Button
		setSquareSize(weiboRefresh);

		// Action container
		actionContainer = rootView.findViewById(R.id.action_container);
		
		// Reflush
		reflushContainer = rootView.findViewById(R.id.action_reflush_container);
		reflushContainer.setOnClickListener(this);
		
		// Back
		backContainer = rootView.findViewById(R.id.action_back_container);
		backContainer.setOnClickListener(this);
		
		// Forward
		forwardContainer = rootView.findViewById(R.id.action_forward_container);
		forwardContainer.setOnClickListener(this);
		
		// Subhome
		subhomeContainer = rootView.findViewById(R.id.action_subhome_container);
		subhomeContainer.setOnClickListener(this);
		subhomeText = (MyTextView)rootView.findViewById(R.id.action_subhome_text);
			
		// tip
		tipText = (MyTextView)rootView.findViewById(R.id.tip);
		
		// 酬谢tip
		offerTipText = (MyTextView)rootView.findViewById(R.id.offerTip);
		offerTipText.setOnClickListener(this);
		
		// 正确
		rightText = (MyTextView)rootView.findViewById(R.id.rightText);
		// 错误
		errorText = (MyTextView)rootView.findViewById(R.id.errorText);
		
		// tip image
		tipImage = rootView.findViewById(R.id.tip_image);
		// Taps on the tip image and the offer tip reach onClick but match no branch there, so they
		// change nothing.
		tipImage.setOnClickListener(this);

		// actionContainer
		RelativeLayout.LayoutParams actionContainerParams = (RelativeLayout.LayoutParams)actionContainer.getLayoutParams();
		actionContainerParams.width = Dimens.actionContainerWidth;

		// backContainer
		LinearLayout.LayoutParams backParams = (LinearLayout.LayoutParams)backContainer.getLayoutParams();
		backParams.height = Dimens.actionItemHeight;
		
		MyTextView backText = (MyTextView)rootView.findViewById(R.id.action_back_text);
		backText.setTextSize(Dimens.actionTextSize);

		// forward container
		LinearLayout.LayoutParams forwardParams = (LinearLayout.LayoutParams)forwardContainer.getLayoutParams();
		forwardParams.height = Dimens.actionItemHeight;
		
		MyTextView forwardText = (MyTextView)rootView.findViewById(R.id.action_forward_text);
		forwardText.setTextSize(Dimens.actionTextSize);
		
		// reflush container
		LinearLayout.LayoutParams reflushParams = (LinearLayout.LayoutParams)reflushContainer.getLayoutParams();
		reflushParams.height = Dimens.actionItemHeight;
		
		MyTextView reflushText = (MyTextView)rootView.findViewById(R.id.action_reflush_text);
		reflushText.setTextSize(Dimens.actionTextSize);
	
		// subhome container
		LinearLayout.LayoutParams subhomeParams = (LinearLayout.LayoutParams)subhomeContainer.getLayoutParams();
		subhomeParams.height = Dimens.actionItemHeight;
		
		subhomeText.setTextSize(Dimens.actionTextSize);
		
		// tip
		tipText.setTextSize(Dimens.tipTextSize);
		
		// offerTip
		offerTipText.setTextSize(Dimens.buttonTextSize);
		// One padding value is shared by the offer tip, right and error texts.
		int buttonPadding = Dimens.buttonPadding;
		offerTipText.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
		
		// tip_image
		RelativeLayout.LayoutParams tipImageParams = (RelativeLayout.LayoutParams)tipImage.getLayoutParams();
		tipImageParams.width = Dimens.tipImageSize;
		tipImageParams.height = Dimens.tipImageSize;
		
		// correct
		rightText.setTextSize(Dimens.buttonTextSize);
		// correct padding
		rightText.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
		
		// error
		errorText.setTextSize(Dimens.buttonTextSize);
		// error padding
		errorText.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
		
		//内容总数
		totalCount=MyApp.allSounds.size();
	}
	
	/**
	 * 隐藏操作区域
	 */
	public void hideActionContainer()
	{
		// Before initViews has run there is no action area to hide.
		if (actionContainer != null)
		{
			actionContainer.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onViewsReady()
	{
		// The score text is written here only when a title is set and the title bar was found.
		if(TextUtils.isEmpty(title) == false && titleBar != null)
		{
			updateScore();
		}
	}
	
	@Override
	protected void loadData()
	{
		rootView.findViewById(R.id.adLayout);
		removeContainer = (LinearLayout) rootView.findViewById(R.id.remove_container);

		// Each quiz button is screenWidth wide and height*7/12 tall, with text size height*3/7.
		// Example: screenWidth 1080 gives height 270, buttons 1080 by 157 and text size 115, using
		// integer division.
		int height = screenWidth/4;
		restartButton = new MyTextView(context);
		restartButton.setClickable(true);
		restartButton.setFocusable(true);
		restartButton.setTextSize(height*3/7);
		restartButton.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams restartParams = new LinearLayout.LayoutParams(screenWidth, height * 7/12);
		restartParams.setMargins(0, DimenUtil.dpToPx(5), 0, DimenUtil.dpToPx(15));
		restartButton.setLayoutParams(restartParams);
		restartButton.setBackgroundResource(R.drawable.item_selector_2);
		restartButton.setTextColor(Color.rgb(90,90,90));
		restartButton.setText("重新开始");
		// Children are added in this order, so the container shows restart, play, the three
		// options, then Next.
		removeContainer.addView(restartButton);
		restartButton.setOnClickListener(this);

		playButton = new MyTextView(context);
		playButton.setClickable(true);
		playButton.setFocusable(true);
		playButton.setTextSize(height*3/7);
		playButton.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams playParams = new LinearLayout.LayoutParams(screenWidth, height * 7/12);
		playParams.setMargins(0, DimenUtil.dpToPx(5), 0, DimenUtil.dpToPx(15));
		playButton.setLayoutParams(playParams);
		playButton.setBackgroundResource(R.drawable.item_selector_2);
		playButton.setTextColor(Color.rgb(90,90,90));
		playButton.setText("播放发音");
		removeContainer.addView(playButton);
		playButton.setOnClickListener(this);

		optionView1 = new MyTextView(context);
		optionView1.setClickable(true);
		optionView1.setFocusable(true);
		optionView1.setTextSize(height*3/7);
		optionView1.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams option1Params = new LinearLayout.LayoutParams(screenWidth, height * 7/12);
		option1Params.setMargins(0, DimenUtil.dpToPx(5), 0, DimenUtil.dpToPx(5));
		optionView1.setLayoutParams(option1Params);
		optionView1.setBackgroundResource(R.drawable.item_selector_1);
		optionView1.setTextColor(Color.rgb(90,90,90));
		optionView1.setText("");
		removeContainer.addView(optionView1);
		optionView1.setOnClickListener(this);
		
		optionView2 = new MyTextView(context);
		optionView2.setClickable(true);
		optionView2.setFocusable(true);
		optionView2.setTextSize(height*3/7);
		optionView2.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams option2Params = new LinearLayout.LayoutParams(screenWidth, height * 7/12);
		option2Params.setMargins(0, DimenUtil.dpToPx(5), 0, DimenUtil.dpToPx(5));
		optionView2.setLayoutParams(option2Params);
		optionView2.setBackgroundResource(R.drawable.item_selector_1);
		optionView2.setTextColor(Color.rgb(90,90,90));
		optionView2.setText("");
		removeContainer.addView(optionView2);
		optionView2.setOnClickListener(this);
		
		optionView3 = new MyTextView(context);
		optionView3.setClickable(true);
		optionView3.setFocusable(true);
		optionView3.setTextSize(height*3/7);
		optionView3.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams option3Params = new LinearLayout.LayoutParams(screenWidth, height * 7/12);
		option3Params.setMargins(0, DimenUtil.dpToPx(5), 0, DimenUtil.dpToPx(20));
		optionView3.setLayoutParams(option3Params);
		optionView3.setBackgroundResource(R.drawable.item_selector_1);
		optionView3.setTextColor(Color.rgb(90,90,90));
		optionView3.setText("");
		removeContainer.addView(optionView3);
		optionView3.setOnClickListener(this);

		nextButton = new MyTextView(context);
		nextButton.setClickable(true);
		nextButton.setFocusable(true);
		nextButton.setTextSize(height*3/7);
		nextButton.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams nextParams = new LinearLayout.LayoutParams(screenWidth, height * 7/12);
		nextParams.setMargins(0, 0, 0, 0);
		nextButton.setLayoutParams(nextParams);
		nextButton.setBackgroundResource(R.drawable.item_selector_2);
		nextButton.setTextColor(Color.rgb(90,90,90));
		nextButton.setText("下一个");
		removeContainer.addView(nextButton);
		// Next starts INVISIBLE rather than GONE, so its space is kept and the layout does not
		// shift when it appears.
		nextButton.setVisibility(View.INVISIBLE);
		nextButton.setOnClickListener(this);
		
		// startQuiz writes to the option views and nextButton, so it must come after they are
		// built.
		startQuiz();
		
		super.loadData();
	}
	
	/**
	 * 开始
	 */
	private void startQuiz()
	{
		//正确清零
		correctCount=0;
		//错误清零
		wrongCount=0;
		
		//内容打乱
		Collections.shuffle(MyApp.allSounds);
		
		// Both counts are zero here, so the first question is the first item of the freshly
		// shuffled list.
		showNextQuestion();
	
		//分数
		updateScore();
		//显示正确/错误
		rightText.setVisibility(View.VISIBLE);
		errorText.setVisibility(View.VISIBLE);
		
		// 立即发送消息
		messageHandler.sendEmptyMessageDelayed(0, 0);
	}
	
	/**
	 * handler
	 */
	private Handler messageHandler = new MessageHandler(this);
	
	/**
	 * 显示下一题内容
	 */
	private void showNextQuestion()
	{
		//当前题的内容
		currentSound = MyApp.allSounds.get(correctCount+wrongCount);
		
		// currentSound is indexed by the answered count, which callers keep below totalCount; the
		// right name goes in first, before the shuffle.
		ArrayList<String> params = new ArrayList<String>();
		//正确的
		params.add(currentSound.hiragana);
		
		//其它的: two more names from the whole list, each unlike the names already taken
		while (params.size() < 3)
		{
			// Math.random is below 1, so the index falls in 0 to totalCount-1. The loop ends only
			// when two more distinct names turn up, so the list needs at least three distinct
			// hiragana.
			String name = MyApp.allSounds.get((int) (Math.random()*totalCount)).hiragana;
			if (!params.contains(name))
			{
				params.add(name);
			}
		}
		
		//打乱称顺序
		Collections.shuffle(params);
		
		// After the shuffle the right name may sit at any of the three positions; highlightAnswer
		// finds it again by its text.
		optionView1.setText(""+params.get(0));
		optionView2.setText(""+params.get(1));
		optionView3.setText(""+params.get(2));
		
		// Restores the normal selector, undoing the red and green colours left by the last answer.
		optionView1.setBackgroundResource(R.drawable.item_selector_1);
		optionView2.setBackgroundResource(R.drawable.item_selector_1);
		optionView3.setBackgroundResource(R.drawable.item_selector_1);
		
		//下一个 隐藏
		nextButton.setVisibility(View.INVISIBLE);
		
		//自动播放发音
		playVoice();
	}
	
	/**
	 * 更新正确和错误的分数
	 */
	private void updateScore()
	{
		// Example: 3 right and 1 wrong out of 46 shows "正确:3/46" and "错误:1/46".
		rightText.setText("正确:"+correctCount+"/"+totalCount);
		errorText.setText("错误:"+wrongCount+"/"+totalCount);
	}
	
	/**
	 * 高亮正确答案 
	 */
	private void highlightAnswer()
	{
		// The option whose text is the current name is marked green.
		if (optionView1.getText().toString().equals(currentSound.hiragana)) 
		{
			// The three option texts are distinct, so exactly one branch matches.
			optionView1.setBackgroundColor(Color.GREEN);
		} else if (optionView2.getText().toString().equals(currentSound.hiragana)) 
		{
			optionView2.setBackgroundColor(Color.GREEN);
		} else if (optionView3.getText().toString().equals(currentSound.hiragana)) 
		{
			optionView3.setBackgroundColor(Color.GREEN);
		}
		
		// After the last answer the counts equal totalCount, so Next stays hidden and only restart
		// moves the quiz on.
		if (correctCount+wrongCount < totalCount) 
		{
			nextButton.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * 播放发音
	 */
	private void playVoice()
	{
		// The path is relative, under voices/, and uses the current sound's file.
		AudioPlayer.getInstance().play(getActivity(), "voices/"+currentSound.file);
	}
	
	@Override
	public void onClick(final View v)
	{
		// Options score only while Next is hidden and a question is still unanswered, so tapping
		// again on the same question, the last one included, changes nothing.
		if (v == optionView1)
		{
			//点击第一个
			if (nextButton.getVisibility() != View.VISIBLE && correctCount+wrongCount < totalCount) 
			{
				if (optionView1.getText().toString().equals(currentSound.hiragana)) 
				{
					correctCount++;
					//更新计分
					updateScore();
				} else {

					wrongCount++;
					//更新计分
					updateScore();
					// Red is set before highlightAnswer, so the wrong pick and the green right
					// answer show together.
					optionView1.setBackgroundColor(Color.RED);
				}
				// highlightAnswer reveals Next, and the visibility check above then blocks further
				// scoring on this question.
				highlightAnswer();
			}
		}else if (v == optionView2) 
		{
			//点击第二个
			if (nextButton.getVisibility() != View.VISIBLE && correctCount+wrongCount < totalCount) 
			{
				if (optionView2.getText().toString().equals(currentSound.hiragana)) 
				{
					correctCount++;
					//更新计分
					updateScore();
				} else {
					wrongCount++;
					//更新计分
					updateScore();
					optionView2.setBackgroundColor(Color.RED);
				}
				highlightAnswer();
			}
		}else if (v == optionView3) 
		{
			//点击第三个
			if (nextButton.getVisibility() != View.VISIBLE && correctCount+wrongCount < totalCount) 
			{
				if (optionView3.getText().toString().equals(currentSound.hiragana)) 
				{
					correctCount++;
					//更新计分
					updateScore();
				} else {
					wrongCount++;
					//更新计分
					updateScore();
					optionView3.setBackgroundColor(Color.RED);
				}
				highlightAnswer();
			}
		}else if (v == nextButton) 
		{
			//点击下一题
			if(nextButton.getVisibility() == View.VISIBLE)
			{
				// Rechecks the remaining count before showNextQuestion reads the next index.
				if (correctCount+wrongCount < totalCount) 
				{
					showNextQuestion();
				}
			}
		}else if (v == playButton) 
		{
			//发音
			playVoice();
		}else if (v == restartButton) 
		{
			//重新开始
			startQuiz();
			// Restart reshuffles and clears both counts, then hides the action area.
			hideActionContainer();
		}
		else if (v == backContainer)
		{
			hideActionContainer();
		}
		else if (v == forwardContainer)
		{
			// Forward only copies the title into the subhome label.
			subhomeText.setText(title);
		}
		else if (v == subhomeContainer)
		{
			hideActionContainer();
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// loadData builds its buttons with this context.
		context = getActivity();
		rootView = inflater.inflate(R.layout.fragment_guessnext, null);
		return rootView;
	}
	
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
	}
}
