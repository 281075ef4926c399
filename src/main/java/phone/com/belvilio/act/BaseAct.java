/*
 * Resizes an optional title-bar shadow view to Dimens.titlebarShadowHeight; subclasses assign
 * titlebarShadow first, then call updateShadowHeight.
 */
package phone.com.belvilio.act;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import phone.com.mediapad.config.Dimens;

public class BaseAct extends FragmentActivity {

    protected View titlebarShadow;

    protected final void updateShadowHeight() {
        if (titlebarShadow != null) {
            ViewGroup.LayoutParams lp = titlebarShadow.getLayoutParams();
            lp.height = Dimens.titlebarShadowHeight;
            titlebarShadow.setLayoutParams(lp);
        }
    }
}
