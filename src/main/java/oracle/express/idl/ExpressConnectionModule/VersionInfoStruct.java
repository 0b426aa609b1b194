/*
 * Serializable pair of short major and minor version numbers, filled from SQL by
 * VersionInfoStructHelper.SQL2Java.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class VersionInfoStruct
  implements java.io.Serializable
{
  // attributes
  public short majorVersion ;
  public short minorVersion ;

  // constructors
  public VersionInfoStruct (){}
  public VersionInfoStruct(short majorVersion, short minorVersion)
  {
    this.majorVersion = majorVersion;
    this.minorVersion = minorVersion;
  }

  // methods
  public String toString()
  {
    // Ignores both version fields and returns the text of a new, empty CORBA Any.
    return org.omg.CORBA.ORB.init().create_any().toString();
  }
}
