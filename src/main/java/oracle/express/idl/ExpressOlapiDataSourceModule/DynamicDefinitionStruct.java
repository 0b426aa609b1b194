/*
 * Serializable pair of an id and a short currentIndex, stored in the DefinitionUnion branch with
 * code 11; toString prints an empty CORBA Any, not these fields.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class DynamicDefinitionStruct implements java.io.Serializable {
  public String id = null;

  public short currentIndex = (short) 0;

  public DynamicDefinitionStruct ()
  {
  }

  public DynamicDefinitionStruct (
    String id,
    short currentIndex)
  {
    this.id = id;

    this.currentIndex = currentIndex;
  }

  public String
    toString ()
  {
    return org.omg.CORBA.ORB.
      init ().
      create_any ().
      toString ();
  }

}
