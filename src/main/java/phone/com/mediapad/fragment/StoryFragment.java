package phone.com.mediapad.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoy.jinpa.R;

import phone.com.belvilio.merge.TitleBar;
import phone.com.belvilio.view.MyViewPager;
import phone.com.mediapad.adapter.StoryPagerAdapter;

/**
 * Story reader: StoryPagerAdapter's pages in a MyViewPager that turns them by itself, under a
 * TitleBar showing title.
 */
public final class StoryFragment extends BaseFragment {

	/** Time each page shows before the pager turns to the next. */
	private static final long PAGE_MILLIS = 15000;

	public String title = "";
	private MyViewPager pager;
	private Handler handler = new Handler();

	@Override
	protected void initViews() {
		super.initViews();
		TitleBar titleBar = (TitleBar) rootView.findViewById(R.id.title);
		// title must be assigned before initViews runs; the empty default leaves the bar blank.
		titleBar.setTitle(title);
		titleBar.applyLayout();
		pager = (MyViewPager) rootView.findViewById(R.id.story_pager);
	}

	@Override
	protected void loadData() {
		// The adapter gets the pager and this fragment's handler.
		pager.setAdapter(new StoryPagerAdapter(context, pager, handler, false, false));
		// Started only after the adapter is set; after the last page the pager goes back to the
		// first.
		pager.startAutoScroll(PAGE_MILLIS);
		super.loadData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		// Inflated with a null parent, so the root's layout_ attributes are not applied.
		rootView = inflater.inflate(R.layout.fragment_story, null);
		return rootView;
	}
}
