package oracle.olapi.data.source;

import oracle.olapi.data.cursor.CursorManager;

/**
 * A cursor manager created from a CursorManagerSpecification.
 */
public interface SpecifiedCursorManager extends CursorManager
{
  public void close();

  /**
   * Takes a new specification in place of the current one.
   */
  public void updateSpecification(CursorManagerSpecification specification)
    throws CursorManagerSpecificationExpiredException;
}
