/*
 * Shares the app as plain text through ACTION_SEND. The subject reads "shared from" followed by
 * the app name, and the body is the recommend text followed by a fixed share address on a new
 * line. It starts from the activity context with no chooser or transition, then logs a
 * recommend_to_friend_clicked event.
 */
package phone.com.mediapad.fragment;

import android.content.Intent;

import com.analytics.agent.StatsTracker;
import com.aoy.jinpa.R;

import phone.com.mediapad.config.AppConfig;
import phone.com.belvilio.merge.CellActionListener;

final class ShareClickListener
  implements CellActionListener
{
  final SettingsFragment owner;

  ShareClickListener(SettingsFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final void onAction()
  {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_SUBJECT, "来自" + AppConfig.appContext.getString(R.string.app_name) + "的分享");
    intent.putExtra(Intent.EXTRA_TEXT, AppConfig.appContext.getString(R.string.setting_recommend_pre) + "\nhttp://share.example/");
    intent.setType("text/plain");
    this.owner.activity.startActivity(intent);
    StatsTracker.onEvent(AppConfig.appContext, "recommend_to_friend_clicked");
  }
}
