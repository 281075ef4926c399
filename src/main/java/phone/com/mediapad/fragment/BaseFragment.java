/*
 * Base for the app's fragments that fixes the setup order. onCreateView stores the activity as
 * context and inflates the root view, then onActivityCreated calls initViews followed by
 * onViewsReady, so subclasses look up views in the first hook and fill them in the second. Loading
 * is separate: loadDataDelayed posts a LoadDataRunnable on the fragment's handler, which calls
 * loadData after the delay. A page title is also held for whoever displays the fragment.
 */
package phone.com.mediapad.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoy.jinpa.R;

public class BaseFragment extends Fragment {
    public final void loadDataDelayed(int delayMillis) {
        // The flag is raised before the runnable is posted, so it is already true while the load
        // is waiting on the handler.
        this.delayPending = true;
        this.handler.postDelayed(new LoadDataRunnable(this), delayMillis);
    }

    private String pageTitle = "";
    protected Context context;
    protected View rootView;
    /**
     * Created along with the fragment, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler();
	private boolean delayPending = false;

	public static void reset() {
	}

	public final void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	public final String getPageTitle() {
		return this.pageTitle;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		onViewsReady();
	}

	protected void initViews() {
	}

	protected void onViewsReady() {
	}

	protected void loadData() {
	}

	/** Called when an existing fragment is shown again; it does nothing. */
	public void noOp() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		rootView = inflater.inflate(R.layout.fragment_model, null);
		return rootView;
	}

}
