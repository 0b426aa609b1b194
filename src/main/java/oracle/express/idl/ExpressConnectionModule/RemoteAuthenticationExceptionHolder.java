/*
 * Mutable box for one RemoteAuthenticationException, so a callee can place a value in it for the
 * caller to read.
 */
package oracle.express.idl.ExpressConnectionModule;

/**
 *	Generated from IDL exception "RemoteAuthenticationException"
 */

public final class RemoteAuthenticationExceptionHolder
{
    public RemoteAuthenticationExceptionHolder ()
    {
    }
    public RemoteAuthenticationException value;
    public RemoteAuthenticationExceptionHolder (RemoteAuthenticationException initial)
    {
        value = initial;
    }
}
