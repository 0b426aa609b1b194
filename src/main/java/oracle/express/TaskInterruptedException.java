package oracle.express;

/**
 * A Runtime Exception thrown when a task running on the server was interrupted
 * before it completed.
 */
public class TaskInterruptedException
  extends RuntimeException
{
  /**
   * The callers pass the text of the remote interruption they caught.
   */
  public TaskInterruptedException(String s)
    {
    // This is unchecked, so openDatabase can throw it without declaring it.
    super(s);
    }
}
