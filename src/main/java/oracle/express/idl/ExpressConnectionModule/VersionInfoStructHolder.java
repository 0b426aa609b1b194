/*
 * Mutable holder whose public value field lets a VersionInfoStruct be passed out by reference.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class VersionInfoStructHolder
{
  // attributes
  public VersionInfoStruct value ;

  // constructors
  public VersionInfoStructHolder ()
  {
  }
  public VersionInfoStructHolder ( VersionInfoStruct __arg)
  {
    value = __arg;
  }
}
