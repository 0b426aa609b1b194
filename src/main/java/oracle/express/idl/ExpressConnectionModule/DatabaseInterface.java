/*
 * Declares the two remote database operations, listing supported metadata model names and closing
 * the remote object, which DatabaseInterfaceStub implements over PL/SQL calls.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;

/**
 *	Generated from IDL interface "DatabaseInterface"
 */

public interface DatabaseInterface
{
    String[] getSupportedMetadataModels() 
        throws ExpressException, RemoteObjectClosedException;

    void close() 
        throws ExpressException;

} // interface DatabaseInterface
