/*
 * Builds the About screen and wires its actions. onCreate inflates the layout, scales the icon,
 * margins and text sizes through DimenUtil.scale, and shows a version line made from a string
 * resource plus AppInfo.versionName. It attaches click listeners to three cells; only websiteCell
 * starts visible, while weiboCell and weixinCell are set INVISIBLE. The back key and
 * closeWithAnimation finish the screen with a slide-out. openInBrowser hands a URL and a title to
 * EntryHrefAct. onResume and onPause report page start and page end to StatsTracker under the name
 * "AboutUsAct".
 */
package phone.com.belvilio.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.analytics.agent.StatsTracker;
import com.aoy.jinpa.R;
import com.belvilio.mmutils.AppInfo;
import com.belvilio.mmutils.DimenUtil;

import phone.com.mediapad.config.AppConfig;
import phone.com.belvilio.merge.CommonCell;
import phone.com.belvilio.merge.TitleBar;
import phone.com.belvilio.view.MyTextView;

public class AboutUsAct extends CommonAct implements View.OnClickListener {
    private View containerView;
    private View loadingView;
    private ImageView icon;
    private MyTextView titleText, copyrightText;
    private CommonCell websiteCell, weiboCell, weixinCell;
    private TitleBar titleBar;
    private Context context;
    private Handler handler = new Handler();

    final void closeWithAnimation() {
        // overridePendingTransition must come right after finish() so this close uses the given
        // animations instead of the default transition.
        this.finish();
        overridePendingTransition(R.anim.stand, R.anim.push_right_out);
    }

    /** Opens the address urlId in EntryHrefAct, titled titleId. */
    final void openInBrowser(int urlId, int titleId) {
        Intent intent = new Intent(this, EntryHrefAct.class);
        // EntryHrefAct.onCreate reads the "url" and "title" extras; both resource ids are resolved
        // to text here, so the receiver gets plain strings.
        intent.putExtra("url", getString(urlId));
        intent.putExtra("title", getString(titleId));
        startActivity(intent);
        // Called after startActivity so the opening of EntryHrefAct uses these animations.
        overridePendingTransition(R.anim.push_left_in, R.anim.stand);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.aboutus);
        context = this;

        containerView = findViewById(R.id.aboutus_container);
        loadingView = findViewById(R.id.loading);

        // 初始化title bar
        titleBar = (TitleBar) findViewById(R.id.title);
        titleBar.applyLayout();
        titleBar.showRightTextOnly();
        // The listener gets this activity, so title-bar callbacks can act on this screen.
        titleBar.setListener(new AboutUsCallbackAdapter(this));

        // 阴影调整
        this.titlebarShadow = findViewById(R.id.titlebar_shadow);
        updateShadowHeight();
        this.icon = (ImageView) findViewById(R.id.icon);
        // The layout params are changed in place without setLayoutParams; this works because
        // onCreate runs before the first layout pass reads them.
        RelativeLayout.LayoutParams iconLP = (RelativeLayout.LayoutParams) this.icon.getLayoutParams();
        // Every size here goes through DimenUtil.scale, so 256, 94 and 32 are values before that
        // scaling.
        iconLP.width = DimenUtil.scale(256);
        iconLP.height = DimenUtil.scale(256);
        iconLP.topMargin = DimenUtil.scale(94);
        iconLP.bottomMargin = DimenUtil.scale(32);

        // 调整文本尺寸
        this.titleText = (MyTextView) findViewById(R.id.title_text);
        this.titleText.setTextSize(DimenUtil.scale(32));
        MyTextView verText = (MyTextView) findViewById(R.id.version_text);
        verText.setTextSize(DimenUtil.scale(25));
        // The prefix comes from AppConfig.context rather than this activity, and the version name
        // is appended directly after it.
        verText.setText(AppConfig.context.getString(R.string.aboutus_version_pre) + AppInfo.versionName);
        RelativeLayout.LayoutParams verLP = (RelativeLayout.LayoutParams) verText.getLayoutParams();
        verLP.topMargin = DimenUtil.scale(10);
        verLP.bottomMargin = DimenUtil.scale(70);
        this.copyrightText = (MyTextView) findViewById(R.id.copyright_tip);
        this.copyrightText.setTextSize(DimenUtil.scale(25));

        this.websiteCell = (CommonCell) findViewById(R.id.aboutus_website);
        this.websiteCell.adjustLayout();
        this.websiteCell.setListener(new WebsiteClickListener(this));
        this.weiboCell = (CommonCell) findViewById(R.id.aboutus_weibo);
        // INVISIBLE keeps the cell's space in the layout, so the cells below do not shift. Its
        // listener is still attached.
        this.weiboCell.setVisibility(View.INVISIBLE);
        this.weiboCell.adjustLayout();
        // Hiding the top divider with GONE avoids a double line against the cell above.
        this.weiboCell.getTopDivider().setVisibility(View.GONE);
        this.weiboCell.setListener(new WeiboClickListener(this));
        this.weixinCell = (CommonCell) findViewById(R.id.aboutus_weixin);
        this.weixinCell.setVisibility(View.INVISIBLE);
        this.weixinCell.adjustLayout();
        this.weixinCell.getTopDivider().setVisibility(View.GONE);
        this.weixinCell.setListener(new WeixinClickListener(this));
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean processed = false;
        // Only the first back event closes the screen; auto-repeat events from a held key fall
        // through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            closeWithAnimation();
            processed = true;
        }
        if (!processed) {
            processed = super.onKeyDown(keyCode, event);
        }
        return processed;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume so the two calls pair
        // up.
        StatsTracker.onPageEnd("AboutUsAct");
        StatsTracker.onPause(this);

    }
    @Override
    public void onResume() {
        super.onResume();
        StatsTracker.onPageStart("AboutUsAct");
        StatsTracker.onResume(this);
    }
}
