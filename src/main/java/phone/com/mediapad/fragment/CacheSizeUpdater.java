/*
 * Turns a byte count into a short size label and puts it in the right-hand text of the
 * SettingsFragment clean cell.
 */
package phone.com.mediapad.fragment;

import phone.com.belvilio.merge.CommonCell;

final class CacheSizeUpdater
  implements Runnable
{
  final CacheSizeCallback owner;
  private final long sizeBytes;

  CacheSizeUpdater(CacheSizeCallback callback, long size)
  {
    this.owner = callback;
    this.sizeBytes = size;
  }

  // Formats the size with two decimals (truncated) and a unit.
  @Override
  public final void run()
  {
    CommonCell cell = this.owner.owner.cleanCell;
    long cacheSize = this.sizeBytes;
    String sizeString = null;
    // Units are binary: each threshold is a power of 1024, and the largest threshold reached picks
    // the divisor and the suffix.
    if (cacheSize >= 1073741824L)
    {
      // Three zeros are appended to the quotient's text so two digits always follow the dot, and
      // the text is then cut two places past the dot. For example, 1536 bytes gives 1.5, padded to
      // 1.5000 and cut to 1.50KB; 5000 bytes gives 4.8828125, cut to 4.88KB.
      int dotIndex = String.valueOf(cacheSize / 1.0737418E9F).indexOf(".");
      sizeString = (String.valueOf(cacheSize / 1.0737418E9F) + "000").substring(0, dotIndex + 3) + "GB";
    }
    else if (cacheSize >= 1048576L)
    {
      int dotIndex = String.valueOf(cacheSize / 1048576.0F).indexOf(".");
      sizeString = (String.valueOf(cacheSize / 1048576.0F) + "000").substring(0, dotIndex + 3) + "MB";
    }
    else if (cacheSize >= 1024L)
    {
      int dotIndex = String.valueOf(cacheSize / 1024.0F).indexOf(".");
      sizeString = (String.valueOf(cacheSize / 1024.0F) + "000").substring(0, dotIndex + 3) + "KB";
    }
    else if (cacheSize < 1024L)
    {
      // Sizes under 1 KB are shown as whole bytes, for example 800B.
      sizeString = Long.toString(cacheSize) + "B";
    }
    cell.setRightText(sizeString);
  }
}
