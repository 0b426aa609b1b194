/*
 * Converts UnmatchedInputsException to and from its SQL counterpart by passing the ids array
 * through WstringSequenceHelper. No other state, such as a message, is carried.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.ExpressModule.WstringSequenceHelper;

public abstract class UnmatchedInputsExceptionHelper 
{


  private UnmatchedInputsExceptionHelper() 
  {
  }

  public static oracle.express.idl.sqlcommon.SQLUnmatchedInputsException Java2SQL(UnmatchedInputsException exception) 
  {
    oracle.express.idl.sqlcommon.SQLUnmatchedInputsException sqlException = null;
    try 
    {
      // Created before the exception is read, so a null argument returns an SQL object without
      // ids.
      sqlException = new oracle.express.idl.sqlcommon.SQLUnmatchedInputsException();
      sqlException.setIds(WstringSequenceHelper.Java2SQL(exception.ids));
    } 
    catch (Exception e) 
    {}
    return sqlException;
  }

  public static UnmatchedInputsException SQL2Java(oracle.express.idl.sqlcommon.SQLUnmatchedInputsException sqlException) 
  {
    UnmatchedInputsException exception = null;    
    try 
    {
      exception = new UnmatchedInputsException();
      // A failure here is discarded, and the new exception is returned with ids still null.
      exception.ids = WstringSequenceHelper.SQL2Java(sqlException.getIds());
    } 
    catch (Exception e) 
    {}
    return exception;
  }
}
