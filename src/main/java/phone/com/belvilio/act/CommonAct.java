/*
 * Base activity that adds swipe-to-close and back-key-close behaviour. dispatchTouchEvent sees
 * every touch before the view tree does and always forwards it to super afterwards. The down
 * position and time are stored in fields and checked against later events. In normal mode, a quick
 * rightward fling that ends on ACTION_UP finishes the activity with enterAnim and exitAnim. In
 * pinchMode it tracks one or two pointers: the change in spread is written to swipeDirection, and
 * a fast one-finger rightward move closes the activity during ACTION_MOVE.
 */
package phone.com.belvilio.act;

import android.util.FloatMath;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.aoy.jinpa.R;
import com.belvilio.mmutils.DimenUtil;

public class CommonAct extends BaseAct {
    private boolean swipeEnabled = true, backEnabled = true;
    private boolean pinchMode = false;
    /**
     * These are protected so subclasses can choose the transition used by swipe and back closes.
     */
    protected int enterAnim = R.anim.stand, exitAnim = R.anim.push_right_out;
    private float rawX = 0;
    private float rawY = 0;
    private float downRawX = 0;
    private float downRawY = 0;
    private long downTime;
    private long upTime;
    private boolean exitLocked = false;
    public final int modeNone = 0;
    public final int modeSingle = 1;
    public final int modeMulti = 2;
    /**
     * 0 means no pinch was seen, 1 means the pointers spread apart, and 2 means they moved closer.
     */
    private int swipeDirection = 0;
    private float currentSpread, startSpread;
    private int touchMode = modeNone;

    /**
     * Needs at least two pointers, because getX(1) is read. For example, pointers at (0,0) and
     * (30,40) give sqrt(900+1600) = 50.
     */
    private static float pointerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return FloatMath.sqrt(x * x + y * y);
    }

    public final void disableSwipe() {
        swipeEnabled = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (pinchMode) {
            // Masking strips the pointer-index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
            // match for any finger.
            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    swipeDirection = 0;
                    touchMode = modeSingle;
                    downRawX = ev.getRawX();
                    downRawY = ev.getRawY();
                    downTime = System.currentTimeMillis();
                    if (ev.getPointerCount() == 2) {
                        startSpread = pointerDistance(ev);
                        // With downTime 0, upTime - downTime is far above 400 in ACTION_MOVE, so a
                        // gesture that starts with two pointers can never close the screen.
                        downTime = 0;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Pointers 10 px or closer together do not enter multi mode, so startSpread is
                    // never taken from near-coincident touches.
                    if (pointerDistance(ev) > 10f) {
                        touchMode = modeMulti;
                        startSpread = pointerDistance(ev);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchMode == modeMulti) {
                        float movedSpread = pointerDistance(ev);
                        if (movedSpread > 10f) {
                            currentSpread = pointerDistance(ev);
                            float diff = (currentSpread - startSpread);
                            // Changes of 5 px or less are ignored. For example, startSpread 100
                            // and currentSpread 108 give diff 8, so swipeDirection becomes 1 and
                            // startSpread becomes 108, making the next comparison relative to 108.
                            if (diff != 0 && Math.abs(diff) > 5) {
                                if (diff > 0) {
                                    swipeDirection = 1;
                                } else {
                                    swipeDirection = 2;
                                }
                                startSpread = currentSpread;
                            }
                        }
                    } else if (touchMode == modeSingle) {
                        int ignore = 150;
                        rawX = ev.getRawX();
                        rawY = ev.getRawY();
                        upTime = System.currentTimeMillis();
                        // Only movement within 400 ms of the down event can count as a swipe.
                        if ((upTime - downTime) < 400) {
                            // A float division by zero gives ±Infinity, whose atan has magnitude
                            // PI/2, or NaN when dx and dy are both zero. Both fail the PI/4 test,
                            // so a purely vertical or static touch never closes.
                            double degree = Math.atan((rawY - downRawY) / (rawX - downRawX));
                            // A close needs a rightward travel of more than DimenUtil.scale(150)
                            // and an angle under 45 degrees. For example, if scale returns 150,
                            // moving from x 100 to 300 with dy 40 gives dx 200 and atan(0.2) ≈ 0.2
                            // < 0.785, so the screen finishes.
                            if ((downRawX + DimenUtil.scale(ignore) < rawX) && (Math.abs(degree) < (Math.PI / 4))) {
                                this.finish();
                                overridePendingTransition(enterAnim, exitAnim);
                            } else {
                                if ((downRawX - DimenUtil.scale(ignore) > rawX) && (Math.abs(degree) < (Math.PI / 4))) {

                                }
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    touchMode = modeNone;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    touchMode = modeNone;
                    break;
            }
            return super.dispatchTouchEvent(ev);
        } else {
            if (swipeEnabled) {
                int ignore = 150;
                // getAction() is not masked here, so only plain ACTION_DOWN and ACTION_UP match;
                // secondary-pointer events are skipped.
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downRawX = ev.getRawX();
                        downRawY = ev.getRawY();
                        downTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        rawX = ev.getRawX();
                        rawY = ev.getRawY();
                        upTime = System.currentTimeMillis();
                        // In this mode the decision is made once, on release, using the same 400
                        // ms, distance and angle tests as pinch mode.
                        if ((upTime - downTime) < 400) {
                            double degree = Math.atan((rawY - downRawY) / (rawX - downRawX));
                            if ((downRawX + DimenUtil.scale(ignore) < rawX) && (Math.abs(degree) < (Math.PI / 4))) {
                                // exitLocked suppresses the swipe close even when the gesture
                                // qualifies.
                                if (!exitLocked) {
                                    this.finish();
                                    overridePendingTransition(enterAnim, exitAnim);
                                }
                            } else {
                                if ((downRawX - DimenUtil.scale(ignore) > rawX) && (Math.abs(degree) < (Math.PI / 4))) {

                                }
                            }
                        }
                        break;
                }
            }
            // The event is forwarded even after finish(), so child views still receive the full
            // gesture.
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean processed = false;
        // When backEnabled is false, the back key falls through to the default handling in super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && backEnabled) {
            this.finish();
            overridePendingTransition(enterAnim, exitAnim);
            processed = true;
        }
        if (!processed) {
            processed = super.onKeyDown(keyCode, event);
        }
        return processed;
    }
}
