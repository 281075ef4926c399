/*
 * Collapses the SoundFragment action container whenever its content area is touched, then returns
 * false so the touch is still delivered to the view.
 */
package phone.com.mediapad.fragment;

import android.view.MotionEvent;
import android.view.View;

final class ContentTouchListener
  implements View.OnTouchListener
{
  final SoundFragment owner;

  ContentTouchListener(SoundFragment fragment)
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
