package oracle.express.idl.util;

import oracle.jdbc.OracleConnection;

/**
 *
 * This class keeps a pointer and basic information about the remote object.
 */
public class InterfaceStub
{
   private OracleConnection   _olapiConnection;
   private long               _remoteObjectPointer;
   private String             _realInterfaceName;

   /**
    * The connection, pointer and name are stored as given, with no null check. A null name fails
    * later in getPlsqlPackageName.
    */
   public InterfaceStub(
                   OracleConnection conn,
                   long remotePointer,
                   String realInterfaceName)
   {
      _olapiConnection = conn;
      _remoteObjectPointer = remotePointer;
      _realInterfaceName = realInterfaceName;
   }

   public OracleConnection getOlapiConnection()
   {
      return _olapiConnection;
   }

   /**
    * The name must contain "::". If it does not, indexOf returns -1 and substring(0, -1) throws
    * StringIndexOutOfBoundsException. With "A::B::C" the result is "B::C".
    */
   public String getPlsqlPackageName()
   {
      // Returns the part of the interface name after the first "::"
      int from = _realInterfaceName.indexOf("::");
      String pkgName = _realInterfaceName.substring(0, from);
      // The slice before "::" computed above is overwritten here, so only the part after the first
      // "::" is returned.
      pkgName = _realInterfaceName.substring(from+2);
      return  pkgName;
   }

   public String getRealInterfaceName()
   {
      return  _realInterfaceName;
   }

   public long getRemoteObjectPointer()
   {
      return  _remoteObjectPointer;
   }
};
