package oracle.express.olapi.data;

/**
 * Hands out consecutive ids from 0, one per call of incrementCount, and counts how many were
 * handed out.
 */
public final class CountHolder
{
  /**
   * After n calls of incrementCount this holds n, and getCount reads it without changing it.
   */
  private int _count = 0;

// ----------------------------------------------------------------------------

  public CountHolder()
  {
    super();
  }

// ----------------------------------------------------------------------------

  public int getCount()
  {
    return _count;
  }

// ----------------------------------------------------------------------------

  /**
   * Returns the count before the increment, so the first id is 0.
   */
  public int incrementCount()
  {
    return _count++;
  }

// ----------------------------------------------------------------------------

}
