/*
 * Handles the software-recommendation cell by logging a recommend_clicked event through
 * StatsTracker; it opens no screen.
 */
package phone.com.mediapad.fragment;

import android.content.Context;

import com.analytics.agent.StatsTracker;

import phone.com.mediapad.config.AppConfig;
import phone.com.belvilio.merge.CellActionListener;

final class RecommendClickListener
  implements CellActionListener
{
  final SettingsFragment owner;

  RecommendClickListener(SettingsFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final void onAction()
  {
    Context context = this.owner.activity;
    StatsTracker.onEvent(AppConfig.appContext, "recommend_clicked");
  }
}
