/*
 * Maps RemoteAuthenticationException to and from SQLRemoteAuthenticationExcepti. No fields are
 * copied, so each method returns a new instance whatever it is given, null included.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.sqlcommon.SQLRemoteAuthenticationExcepti;

public class RemoteAuthenticationExceptionHelper
{

  private RemoteAuthenticationExceptionHelper()
  {
  }

  public static SQLRemoteAuthenticationExcepti Java2SQL(RemoteAuthenticationException exc)
  {
    SQLRemoteAuthenticationExcepti sqlexc = null;

    try
    {
      sqlexc = new SQLRemoteAuthenticationExcepti();


      return sqlexc;
    }
    catch(Exception e)
    {
    }

    return sqlexc;
  }


  public static RemoteAuthenticationException SQL2Java(SQLRemoteAuthenticationExcepti sqlexc)
  {
    RemoteAuthenticationException exc = null;

    try
    {
      exc = new RemoteAuthenticationException();

      return exc;
    }
    catch(Exception e)
    {
    }

    return exc;
  }
}
