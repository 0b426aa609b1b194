/*
 * Declares the server operations: fetching server and version information, describing connection
 * parameters, and connecting with credentials to get a ConnectionInterface, alongside version
 * constants 9 and 2.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;

/**
 *	Generated from IDL interface "ServerInterface"
 */

public interface ServerInterface
{
    // constants
    final static short majorVersion = (short)9;
    final static short minorVersion = (short)2;

    ServerStruct getServerStruct() 
        throws ExpressException;

    VersionInfoStruct getVersionInfo() 
        throws ExpressException;

    ConnectionParameterInfoStruct[] getConnectionParameterInfo(PropertyStruct[] connectionParameters) 
        throws ExpressException;

    /**
     * Besides ExpressException, connect declares interruption, authentication failure and API
     * version mismatch as separate checked exceptions; connectionParameters is an array of name
     * and value pairs.
     */
    ConnectionInterface connect(String userID, String password, String database, String access, PropertyStruct[] connectionParameters, String clientVersion) 
        throws RemoteTaskInterruptedException, ExpressException, RemoteAuthenticationException, RemoteAPIVersionMismatchException;

} // interface ServerInterface
