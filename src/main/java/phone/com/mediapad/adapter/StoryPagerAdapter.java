/*
 * Pager adapter showing one or four pages, each built from a numbered text file split into title,
 * annotation and story sections. instantiateItem inflates a page, applies Dimens sizes, adds it to
 * the ViewPager, loads the file picked by mode and position, fills three text views and caches the
 * raw text. getItemPosition returns POSITION_NONE, so each notifyDataSetChanged recreates all
 * pages.
 */
package phone.com.mediapad.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.aoy.jinpa.R;
import com.belvilio.mmutils.FileUtils;

import java.util.HashMap;

import phone.com.mediapad.config.Dimens;
import phone.com.belvilio.view.MyTextView;

public final class StoryPagerAdapter extends PagerAdapter {
	private Context context;
	private ViewPager pager;
	private LayoutInflater inflater;
	private Handler handler;

	/**
	 * Raw file text per instantiated position; this class only adds entries, so they outlive
	 * destroyed pages.
	 */
	public HashMap<Integer, String> texts;
	
	private boolean useAltSource = false; // 是否使用备用资源
	private boolean singlePage = false; // 是否只有一页

	public StoryPagerAdapter(Context context, ViewPager pager, Handler handler, boolean useAltSource, boolean localRead) {
		this.context = context;
		this.pager = pager;
		this.inflater = LayoutInflater.from(context);
		this.handler = handler;
		this.useAltSource = useAltSource;
		this.texts = new HashMap<Integer, String>();
		// localRead sets singlePage, which limits the count to 1 and selects file 9.txt.
		this.singlePage = localRead;
	}

	@Override
	public int getCount() {
		return singlePage ? 1 : 4;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		View view = inflater.inflate(R.layout.story_item, null);
		((LinearLayout) view.findViewById(R.id.container)).setPadding(Dimens.padding, Dimens.padding, Dimens.padding, Dimens.padding);
		MyTextView titleTv = (MyTextView) view.findViewById(R.id.title_text);
		titleTv.setTextSize(Dimens.titleTextSize);
		MyTextView annoTv = (MyTextView) view.findViewById(R.id.content_text_1);
		annoTv.setTextSize(Dimens.contentTextSize);
		MyTextView storyTv = (MyTextView) view.findViewById(R.id.content_text_2);
		storyTv.setTextSize(Dimens.contentTextSize);
		((ViewPager) container).addView(view);
		
		// 按模式选择文件编号的偏移
		String contentString = null;
		// singlePage takes precedence over useAltSource: single page reads 9.txt, alt source reads
		// 5.txt to 8.txt, and default reads 1.txt to 4.txt for positions 0 to 3.
		if(singlePage) {
			contentString = FileUtils.readText(context, (position+9) + ".txt");
		}else if(useAltSource) {
			contentString = FileUtils.readText(context, (position + 5) + ".txt");
		}else {
			contentString = FileUtils.readText(context, (position + 1) + ".txt");
		}
		
		// The file must contain [注释], since indexOf would return -1 and substring would throw;
		// everything before it is the title.
		String title = contentString.substring(0, contentString.indexOf("[注释]"));
		titleTv.setText(title.trim());
		if(contentString.indexOf("[故事]") != -1){
			// Substrings start at the markers, so the annotation keeps its [注释] prefix and the
			// story keeps [故事].
			String annString = contentString.substring(contentString.indexOf("[注释]"),contentString.indexOf("[故事]"));
			annoTv.setText(annString.trim());
			String storyString = contentString.substring(contentString.indexOf("[故事]"));
			storyTv.setText(storyString.trim());
		}else{
			if(singlePage) {
				titleTv.setText("");
				// Without [故事], +4 skips the four-character [注释] marker; single-page mode clears
				// the title, while other modes keep it and indent the annotation.
				annoTv.setText(contentString.substring(contentString.indexOf("[注释]")+4).trim());
				storyTv.setText("");
			}else {
				String annString = contentString.substring(contentString.indexOf("[注释]")+4);
				annoTv.setText("\n       " + annString.trim());
				storyTv.setText("");
			}
		}
		texts.put(position, contentString);
		return view;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public void finishUpdate(View view) {
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		// A page is identified by the inflated View itself, as returned from instantiateItem.
		return view == obj;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		// Nothing is saved, and restoreState ignores its input, so page state is not carried
		// across recreation.
		return null;
	}

	@Override
	public void startUpdate(View view) {
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

}
