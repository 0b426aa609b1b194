package oracle.olapi.data.source;

import java.util.List;

/**
 * The server found inputs of a Source that no given input Source matches.
 */
public class UnmatchedInputsException extends RuntimeException
{
  /**
   * The IDs of the unmatched inputs, held as passed in.
   */
  private List _ids;

  /**
   * Carries no message text; callers read the IDs through getUnmatchedInputIDs.
   */
  public UnmatchedInputsException(List ids)
  {
    super();
    _ids = ids;
  }

  public List getUnmatchedInputIDs()
  {
    return _ids;
  }
}
