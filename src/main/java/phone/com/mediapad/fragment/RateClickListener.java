/*
 * Sends the user to rate the app. It builds a market link for the app's own package and checks
 * whether any installed activity resolves it. If one does, a chooser opens the link with a
 * slide-up transition and a rating event is logged. Otherwise a chooser opens the web store page
 * for the same package.
 */
package phone.com.mediapad.fragment;

import android.content.Intent;
import android.net.Uri;

import com.analytics.agent.StatsTracker;
import com.aoy.jinpa.R;

import phone.com.mediapad.config.AppConfig;
import phone.com.belvilio.merge.CellActionListener;

final class RateClickListener
  implements CellActionListener
{
  final SettingsFragment owner;

  RateClickListener(SettingsFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final void onAction()
  {
    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
    marketIntent.setData(Uri.parse("market://details?id=" + this.owner.activity.getPackageName()));
    if (this.owner.activity.getPackageManager().queryIntentActivities(marketIntent, 0).isEmpty())
    {
      // No market app can handle the link: open the store page instead.
      Intent webIntent = new Intent(Intent.ACTION_VIEW);
      webIntent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + this.owner.activity.getPackageName()));
      Intent chooser = Intent.createChooser(webIntent, AppConfig.appContext.getString(R.string.setting_market_to_score));
      // The fallback starts from the activity context, not the fragment, and applies no
      // transition.
      this.owner.activity.startActivity(chooser);
    }
    else
    {
      Intent chooser = Intent.createChooser(marketIntent, AppConfig.appContext.getString(R.string.setting_please_choose_market_to_score));
      this.owner.startActivity(chooser);
      this.owner.getActivity().overridePendingTransition(R.anim.down_plus, R.anim.stand);
      // The event is logged only on the market branch, never on the web fallback.
      StatsTracker.onEvent(AppConfig.appContext, "disscuss_clicked");
    }
  }
}
