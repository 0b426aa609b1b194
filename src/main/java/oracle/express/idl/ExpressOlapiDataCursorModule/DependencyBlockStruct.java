/*
 * Public record of two short indexes, valueCursorBlockIndex and dependentIndex, both defaulting to
 * 0. DependencyBlockStructHelper carries them to and from the SQL form as Integers.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class DependencyBlockStruct implements java.io.Serializable
{
  public short valueCursorBlockIndex = 0;
  public short dependentIndex = 0;

  public DependencyBlockStruct() { }

  public DependencyBlockStruct(short _valueCursorBlockIndex, short _dependentIndex)
  {
    valueCursorBlockIndex = _valueCursorBlockIndex;
    dependentIndex = _dependentIndex;
  }

public String toString()
{
  return org.omg.CORBA.ORB.init().create_any().toString();
}
}
