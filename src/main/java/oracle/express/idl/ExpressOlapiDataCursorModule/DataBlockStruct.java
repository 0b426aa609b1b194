/*
 * Public data record for one block, converted by DataBlockStructHelper. Numeric fields default to
 * 0 and reference fields to null.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class DataBlockStruct implements java.io.Serializable
{
  public short id = 0;
  public oracle.express.idl.ExpressOlapiDataCursorModule.CursorValuesUnion values = null;
  public int naMask[] = null;
  public short exteriorDependencyGroupIndex = 0;

  public DataBlockStruct() { }

  /**
   * Stores the given references as they are, so the union and naMask array stay shared with the
   * caller.
   */
  public DataBlockStruct(short _id, oracle.express.idl.ExpressOlapiDataCursorModule.CursorValuesUnion _values, int[] _naMask, short _exteriorDependencyGroupIndex)
  {
    id = _id;
    values = _values;
    naMask = _naMask;
    exteriorDependencyGroupIndex = _exteriorDependencyGroupIndex;
  }

public String toString()
{
  return org.omg.CORBA.ORB.init().create_any().toString();
}
}
