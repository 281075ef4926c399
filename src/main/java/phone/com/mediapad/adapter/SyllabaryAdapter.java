/*
 * Grid adapter listing kana sounds from one of three shared MyApp lists chosen by mode: 0
 * basicSounds, 1 voicedSounds, 2 comboSounds; any other mode shows nothing. getView fills
 * hiragana, katakana and pronunciation text and attaches a SyllabaryClickListener, which plays the
 * sound and shows it in this adapter's toast. setMode only changes the field, so callers must call
 * notifyDataSetChanged for the grid to refresh.
 */
package phone.com.mediapad.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aoy.jinpa.R;

import phone.com.mediapad.MyApp;
import phone.com.mediapad.config.AppConfig;
import phone.com.mediapad.model.KanaSound;
import phone.com.belvilio.view.MyToast;

public final class SyllabaryAdapter extends BaseAdapter{
	LayoutInflater inflater;
	Context context;
	int mode;
	MyToast toast = null;
	
	public SyllabaryAdapter(Context context, int mode) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.mode = mode;
		// One toast per adapter, built on AppConfig.context instead of the passed context and
		// shared by every click listener this adapter creates.
		toast = new MyToast(AppConfig.context, 4);
	}
	
	public void setMode(int mode) {
		this.mode = mode;
	}

	@Override
	public int getCount() {
		switch (mode) {
		case 0:
			return MyApp.basicSounds.size();
		case 1:
			return MyApp.voicedSounds.size();
		case 2:
			return MyApp.comboSounds.size();

		default:
			return 0;
		}
	}

	/**
	 * Uses the same mode switch as getCount; a mode outside 0 to 2 returns null, but then the
	 * count is 0 and getView is not asked for items.
	 */
	private KanaSound itemAt(int position){
		switch (mode) {
		case 0:
			return MyApp.basicSounds.get(position);
		case 1:
			return MyApp.voicedSounds.get(position);
		case 2:
			return MyApp.comboSounds.get(position);

		default:
			return null;
		}
	}
	
	@Override
	public Object getItem(int position) {
		return itemAt(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are list positions, so the same id points to a different sound after setMode.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SyllabaryViewHolder holder = null;
		if (convertView == null || convertView.getTag() == null) {
			holder = new SyllabaryViewHolder();
			convertView = inflater.inflate(R.layout.syllabary_gridview_item, null);
			holder.container = convertView.findViewById(R.id.container);
			holder.hiragana = (TextView) convertView.findViewById(R.id.hiragana);
			holder.katakana = (TextView) convertView.findViewById(R.id.katakana);
			holder.pronounce = (TextView) convertView.findViewById(R.id.pronounce);
		}else {
			holder = (SyllabaryViewHolder) convertView.getTag();
		}
		final KanaSound item = itemAt(position);
		holder.hiragana.setText(item.hiragana);
		holder.katakana.setText(item.katakana);
		holder.pronounce.setText(item.pronounce);
		// A fresh listener is attached on each bind so a click plays the sound now shown in the
		// cell, not one from an earlier binding.
		holder.container.setOnClickListener(new SyllabaryClickListener(this, item));
		// Colors are set on every bind, not only when the view is inflated.
		holder.hiragana.setTextColor(Color.rgb(29, 97, 151));
		holder.katakana.setTextColor(Color.rgb(151, 97, 29));
		holder.pronounce.setTextColor(Color.BLACK);
		return convertView;
	}
}
