package oracle.olapi.data.source;

/**
 * The outputs of a CursorManagerSpecification's Source no longer have the shape of its cursor
 * specifications.
 */
public class CursorManagerSpecificationExpiredException extends RuntimeException
{
  /**
   * Carries no message or cause; the type alone reports the expiry.
   */
  public CursorManagerSpecificationExpiredException()
  {
    super();
  }
}
