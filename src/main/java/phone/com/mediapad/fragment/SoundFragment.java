/*
 * Screen showing a syllabary grid below a title bar, with an action area. initViews measures the
 * screen, finds the views, sizes the back and refresh buttons and sets the grid's column count
 * from layoutMode. loadData later builds the SyllabaryAdapter with the same mode and attaches it,
 * so initViews must run first. setLayoutMode can switch modes afterwards, and any touch on the
 * content area hides the action container. title and titleHidden are read only in initViews, so
 * later changes do not reach the title bar.
 */
package phone.com.mediapad.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aoy.jinpa.R;
import com.belvilio.mmutils.AudioPlayer;

import phone.com.belvilio.act.MainActivity;
import phone.com.mediapad.adapter.SyllabaryAdapter;
import phone.com.mediapad.config.AppConfig;
import phone.com.mediapad.config.Dimens;
import phone.com.belvilio.merge.TitleBar;
import phone.com.belvilio.view.MyTextView;

public final class SoundFragment extends BaseFragment implements View.OnClickListener {

	GridView gridView;
	SyllabaryAdapter adapter;
	public int screenWidth;
	public int screenHeight;
	private TitleBar titleBar;

	private View backView;
	private View refreshView;
	public boolean enabled = true;
	private View actionContainer;

	private View reflushContainer;
	private View backContainer;
	private View forwardContainer;
	private View subhomeContainer;
	private MyTextView subhomeText;

	private RelativeLayout contentLayout;
	public boolean titleHidden = false;
	public String title = "";
	public String subtitle = "";
	private LinearLayout removeContainer;
	/**
	 * Grid mode: 0 and 1 give five columns and 2 gives three; any other value keeps the column
	 * count from the layout.
	 */
	int layoutMode = 0;
	private Handler handler = new Handler();

	/**
	 * Makes the view a square with Dimens.actionButtonSize on both sides; its params must be
	 * RelativeLayout.LayoutParams, or the cast throws.
	 */
	private static void resizeToActionSize(View view) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
		params.width = Dimens.actionButtonSize;
		params.height = Dimens.actionButtonSize;
		view.setLayoutParams(params);
	}

	@Override
	protected final void initViews() {
		super.initViews();

		DisplayMetrics dm = new DisplayMetrics();
		// Screen size is read through the static MainActivity instance rather than this fragment's
		// activity, so that instance must already be set.
		MainActivity.mainInstance.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		this.contentLayout = (RelativeLayout) this.rootView
				.findViewById(R.id.entry_content);
		this.backView = this.rootView.findViewById(R.id.weibo_back);
		this.refreshView = this.rootView.findViewById(R.id.weibo_refresh);
		this.refreshView.setOnClickListener(new RefreshClickListener(this));
		this.contentLayout.setOnTouchListener(new ContentTouchListener(this));
		this.titleBar = (TitleBar) this.rootView.findViewById(R.id.title);
		// The title is applied only when it is non-empty; otherwise the title from the layout
		// remains.
		if (!TextUtils.isEmpty(this.title)) {
			if (this.titleBar != null) {
				this.titleBar.setTitle(this.title);
			}
		}
		this.titleBar.applyLayout();
		this.titleBar.setListener(new SoundTitleBarListener(this));
		// When titleHidden is true, the bar's right-hand container is hidden.
		this.titleBar.setRightContainerHidden(this.titleHidden);
		resizeToActionSize(this.backView);
		resizeToActionSize(this.refreshView);
		this.actionContainer = this.rootView
				.findViewById(R.id.action_container);
		this.reflushContainer = this.rootView
				.findViewById(R.id.action_reflush_container);
		// All four action containers route their clicks to this fragment's onClick.
		this.reflushContainer.setOnClickListener(this);
		this.backContainer = this.rootView
				.findViewById(R.id.action_back_container);
		this.backContainer.setOnClickListener(this);
		this.forwardContainer = this.rootView
				.findViewById(R.id.action_forward_container);
		this.forwardContainer.setOnClickListener(this);
		this.subhomeContainer = this.rootView
				.findViewById(R.id.action_subhome_container);
		this.subhomeContainer.setOnClickListener(this);
		this.subhomeText = ((MyTextView) this.rootView
				.findViewById(R.id.action_subhome_text));

		gridView = (GridView) rootView.findViewById(R.id.gv_syllabary);
		switch (this.layoutMode) {
		case 0:
			gridView.setNumColumns(5);
			break;
		case 1:
			gridView.setNumColumns(5);
			break;
		case 2:
			gridView.setNumColumns(3);
			break;
		}
	}

	public final void hideActionContainer() {
		// The container is null until initViews finds it, so an earlier call is ignored.
		if (this.actionContainer != null)
			this.actionContainer.setVisibility(View.GONE);
	}

	public final void setLayoutMode(int mode) {
		this.layoutMode = mode;
		// Until both the grid and the adapter exist, only the mode is stored, and initViews and
		// loadData read it later. Once both exist, the columns change at once and the adapter is
		// given the mode and invalidated so its cells are rebuilt.
		if ((this.gridView != null) && (this.adapter != null)) {
			switch (mode) {
			case 0:
				this.gridView.setNumColumns(5);
				break;
			case 1:
				this.gridView.setNumColumns(5);
				break;
			case 2:
				this.gridView.setNumColumns(3);
				break;
			}
			this.adapter.setMode(mode);
			this.adapter.notifyDataSetInvalidated();
		}
	}

	@Override
	protected final void onViewsReady() { }

	@Override
	protected final void loadData() {
		// The adapter is created with the current layoutMode, matching the column count that
		// initViews chose; gridView must already be set, so initViews has to run first.
		this.adapter = new SyllabaryAdapter(getActivity(), this.layoutMode);
		gridView.setAdapter(this.adapter);
		this.rootView.findViewById(R.id.adLayout);
		this.removeContainer = ((LinearLayout) this.rootView
				.findViewById(R.id.remove_container));

		super.loadData();
	}

	@Override
	public final void onClick(View v) {
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		// Inflates the sound layout in place of BaseFragment's layout, setting context the same
		// way the base class does.
		this.context = getActivity();
		rootView = inflater.inflate(R.layout.fragment_sound, null);
		
		return this.rootView;
	}

	@Override
	public final void onDestroyView() {
		AudioPlayer.getInstance().play(AppConfig.appContext, "");
		super.onDestroyView();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}


}
