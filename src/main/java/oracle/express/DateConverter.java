package oracle.express;

import java.util.Date;

/**
 * This class converts a java.util.Date to the Express integer encoding.
 */
public final class DateConverter
{
  // The difference between Dec 31, 1899 and Jan 1, 1970.
  private static final long _DATE_DIFF = -2209075200000L;

  private DateConverter()
    {
    }

  public static final int getExpressDays(Date date)
    {
    // Whole days since the epoch; integer division truncates toward zero, so a date before the
    // epoch lands one day later than its floor.
    return (int)((date.getTime() - _DATE_DIFF) / 1000/ 60/ 60/ 24);
    }

  public static final long getJavaMilliseconds(long expressDays) {
    // Inverse of getExpressDays: day 0 maps back to the epoch offset, and day 1 adds 86,400,000
    // ms.
    return ((expressDays * (24* 60* 60)) * 1000) + _DATE_DIFF;
  }
}
