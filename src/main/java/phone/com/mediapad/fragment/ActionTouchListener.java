/*
 * Collapses the GuessNextFragment action container on any touch, then returns false so the touch
 * is not consumed and still reaches the view.
 */
package phone.com.mediapad.fragment;

import android.view.MotionEvent;
import android.view.View;

final class ActionTouchListener
  implements View.OnTouchListener
{
  final GuessNextFragment owner;

  ActionTouchListener(GuessNextFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    this.owner.hideActionContainer();
    return false;
  }
}
