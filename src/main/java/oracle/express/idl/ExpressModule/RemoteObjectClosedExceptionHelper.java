/*
 * Converts between the Java exception and its SQL counterpart. Neither type carries data, so each
 * direction builds a fresh instance of the other type and never reads its argument, which may be
 * null. If construction throws, the exception is dropped and null is returned.
 */
package oracle.express.idl.ExpressModule;

import oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException;

public class RemoteObjectClosedExceptionHelper
{
  // for implementation of SQL2Java and Java2SQL
  private RemoteObjectClosedExceptionHelper()
  {
  }

  public static SQLRemoteObjectClosedException Java2SQL(RemoteObjectClosedException javaException)
  {
    SQLRemoteObjectClosedException objSQLE = null;
    
    try
    {
      objSQLE = new SQLRemoteObjectClosedException();
    }
    catch (Exception e)
    {
    }
    
    return(objSQLE);
  }

  public static RemoteObjectClosedException SQL2Java(SQLRemoteObjectClosedException sqlException)
  {
    RemoteObjectClosedException objE = null;
    
    try
    {
      objE = new RemoteObjectClosedException();
    }
    catch (Exception ee)
    {
    }

    return (objE);
  }
}
