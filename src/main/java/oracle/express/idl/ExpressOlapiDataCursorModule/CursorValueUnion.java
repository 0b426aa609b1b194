/*
 * Holds one of three alternatives chosen by a short discriminator: 0 for a DataUnion literal, 1
 * for a transient source id string, 2 for a PersistentSourceIdStruct. Each setter stores the value
 * and sets the matching discriminator. Each getter throws BAD_OPERATION unless the discriminator
 * matches, so callers check discriminator() first.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorValueUnion implements java.io.Serializable
{
  private Object _object;
  private short _disc;
  /**
   * After _default() the discriminator is -32768, which matches no arm, so every getter throws. A
   * newly constructed union instead has discriminator 0 and a null literal.
   */
  private short _defdisc = -32768;

  public void _default() { _object = null; _disc = _defdisc; }
  public short discriminator() { return _disc; }

  public oracle.express.idl.ExpressOlapiModule.DataUnion literal()
  {
    if (_disc != (short)0)
      throw new org.omg.CORBA.BAD_OPERATION("literal");
    return (oracle.express.idl.ExpressOlapiModule.DataUnion)_object;
  }

  public void literal(oracle.express.idl.ExpressOlapiModule.DataUnion _arg) { _object = _arg; _disc = (short)0; }

  public String transientSourceId()
  {
    if (_disc != (short)1)
      throw new org.omg.CORBA.BAD_OPERATION("transientSourceId");
    return (String)_object;
  }

  public void transientSourceId(String _arg) { _object = _arg; _disc = (short)1; }

  public oracle.express.idl.ExpressOlapiDataCursorModule.PersistentSourceIdStruct persistentSourceId()
  {
    if (_disc != (short)2)
      throw new org.omg.CORBA.BAD_OPERATION("persistentSourceId");
    return (oracle.express.idl.ExpressOlapiDataCursorModule.PersistentSourceIdStruct)_object;
  }

  public void persistentSourceId(oracle.express.idl.ExpressOlapiDataCursorModule.PersistentSourceIdStruct _arg) { _object = _arg; _disc = (short)2; }

public String toString()
{
  return org.omg.CORBA.ORB.init().create_any().toString();
}
}
