package oracle.olapi.data.source;

/**
 * A cursor lock and a change of a Template's state come from transactions that cannot see each
 * other's work.
 */
public class CursorLockException extends RuntimeException
{
  /**
   * Has no message; the conflict is signalled by the type alone.
   */
  public CursorLockException()
  {
    super();
  }
}
