/*
 * Handler bound to a GuessNextFragment; it passes every message to the base Handler and handles
 * none itself.
 */
package phone.com.mediapad.fragment;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler
{
  final GuessNextFragment owner;

  MessageHandler(GuessNextFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final void handleMessage(Message message)
  {
    super.handleMessage(message);
  }
}
