/*
 * Maps RemoteAPIVersionMismatchException to and from its SQL counterpart. Neither side carries
 * data, so each method builds a fresh instance and ignores its argument, returning one even for
 * null.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.sqlcommon.SQLRemoteAPIVersionMismatchExc;

public class RemoteAPIVersionMismatchExceptionHelper
{

  private RemoteAPIVersionMismatchExceptionHelper()
  {
  }

  public static SQLRemoteAPIVersionMismatchExc Java2SQL(RemoteAPIVersionMismatchException exc)
  {
    SQLRemoteAPIVersionMismatchExc sqlexc = null;

    try
    {
      sqlexc = new SQLRemoteAPIVersionMismatchExc();


      return sqlexc;
    }
    catch(Exception e)
    {
    }

    return sqlexc;
  }


  public static RemoteAPIVersionMismatchException SQL2Java(SQLRemoteAPIVersionMismatchExc sqlexc)
  {
    RemoteAPIVersionMismatchException exc = null;

    try
    {
      exc = new RemoteAPIVersionMismatchException();

      return exc;
    }
    catch(Exception e)
    {
    }

    return exc;
  }
}
