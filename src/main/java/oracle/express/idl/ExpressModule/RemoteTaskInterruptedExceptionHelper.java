/*
 * Converts between the Java exception and its SQL counterpart. Neither type carries data, so each
 * direction builds a fresh instance of the other type and never reads its argument, which may be
 * null. If construction throws, the exception is dropped and null is returned.
 */
package oracle.express.idl.ExpressModule;

import oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept;

public class RemoteTaskInterruptedExceptionHelper
{
  // for implementation of SQL2Java and Java2SQL
  private RemoteTaskInterruptedExceptionHelper()
  {
  }



  
  public static SQLRemoteTaskInterruptedExcept Java2SQL(RemoteTaskInterruptedException ex)
  {
    SQLRemoteTaskInterruptedExcept objE = null;
    
    try
    {
      objE = new SQLRemoteTaskInterruptedExcept();
    }
    catch (Exception e)
    {
    }
    
    return(objE);
  }

  public static RemoteTaskInterruptedException SQL2Java(SQLRemoteTaskInterruptedExcept except)
  {
    RemoteTaskInterruptedException objE = null;
    
    try
    {
      objE = new RemoteTaskInterruptedException();
    }
    catch (Exception e)
    {
    }

    return (objE);
  }
}
