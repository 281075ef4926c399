/*
 * Posted by BaseFragment.loadDataDelayed; when the handler runs it, it calls the fragment's
 * loadData.
 */
package phone.com.mediapad.fragment;

final class LoadDataRunnable
  implements Runnable
{
  final BaseFragment owner;

  LoadDataRunnable(BaseFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final void run()
  {
    this.owner.loadData();
  }
}
