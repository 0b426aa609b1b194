/*
 * Array-valued counterpart of CursorValueUnion, selected by a short discriminator: 0 for a
 * DataSequenceUnion of literals, 1 for transient source id strings, 2 for PersistentSourceIdStruct
 * arrays. Setters store the reference and set the discriminator. Getters throw BAD_OPERATION when
 * the discriminator does not match.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorValuesUnion implements java.io.Serializable
{
  private Object _object;
  private short _disc;
  /**
   * -32768 is set by _default() and selects no arm, so every getter then throws. A new instance
   * starts at discriminator 0 with null literals.
   */
  private short _defdisc = -32768;

  public void _default() { _object = null; _disc = _defdisc; }
  public short discriminator() { return _disc; }

  public oracle.express.idl.ExpressOlapiModule.DataSequenceUnion literals()
  {
    if (_disc != (short)0)
      throw new org.omg.CORBA.BAD_OPERATION("literals");
    return (oracle.express.idl.ExpressOlapiModule.DataSequenceUnion)_object;
  }

  public void literals(oracle.express.idl.ExpressOlapiModule.DataSequenceUnion _arg) { _object = _arg; _disc = (short)0; }

  public String[] transientSourceIds()
  {
    if (_disc != (short)1)
      throw new org.omg.CORBA.BAD_OPERATION("transientSourceIds");
    return (String[])_object;
  }

  public void transientSourceIds(String[] _arg) { _object = _arg; _disc = (short)1; }

  public oracle.express.idl.ExpressOlapiDataCursorModule.PersistentSourceIdStruct[] persistentSourceIds()
  {
    if (_disc != (short)2)
      throw new org.omg.CORBA.BAD_OPERATION("persistentSourceIds");
    return (oracle.express.idl.ExpressOlapiDataCursorModule.PersistentSourceIdStruct[])_object;
  }

  public void persistentSourceIds(oracle.express.idl.ExpressOlapiDataCursorModule.PersistentSourceIdStruct[] _arg) { _object = _arg; _disc = (short)2; }

public String toString()
{
  return org.omg.CORBA.ORB.init().create_any().toString();
}
}
