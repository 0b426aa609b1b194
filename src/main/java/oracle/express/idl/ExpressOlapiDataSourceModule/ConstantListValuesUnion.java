package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.io.Serializable;

import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

/**
 * Constant list values can either be values themselves or a list of indices
 * into an another definition list.  This union provides both support for either.
 */
public final class ConstantListValuesUnion implements Serializable
{
  /**
   * Holds a DataSequenceUnion when _disc is 0 and a short[] when _disc is 1.
   */
  private Object _object;
  private short _disc;
  /**
   * -32768, the smallest short, marks the default branch; it is neither 0 nor 1, so both getters
   * throw after _default.
   */
  private short _defdisc = -32768;

  /**
   * Use this method to set this value to the default value.
   */
  public void _default()
  {
    // Clears the payload so no stale value outlives its discriminator.
    _disc = _defdisc;
    _object = null;
  }

  /**
   * getter for the discriminator of this union.
   *
   * @return a <code>short</code> value.
   *
   */
  public short discriminator()
  {
    // A new instance reports 0 with a null payload, so literals() returns null until a setter
    // runs.
    return _disc;
  }

  /**
   * Gets the literal members.  A literal member is a member whose value is identified by
   * the literal value rather than an index into another member of the definition list.
   *
   * @return a <code>DataSequenceUnion</code> value.
   * @exception org.omg.CORBA.BAD_OPERATION if the discriminator is not matching the field
   *
   */
  public DataSequenceUnion literals()
  {
    // The getter checks the branch before casting, so a mismatch raises BAD_OPERATION rather than
    // ClassCastException.
    if (_disc != 0)
      throw new BAD_OPERATION("literals");
    return (DataSequenceUnion)_object;
  }

  /**
   * Sets the literal members.  A literal member is a member whose value is identified by
   * the literal value rather than an index into another member of the definition list.
   *
   */
  public void literals(DataSequenceUnion _literals)
  {
    // Setting either branch replaces the other; the union holds one payload at a time.
    _disc = 0;
    _object = _literals;
  }

  /**
   * Gets the index members.  An index member is a member whose value is identified by
   * an index into another member of the definition list rather than an literal value.
   *
   * @return a <code>short[]</code> value.
   * @exception org.omg.CORBA.BAD_OPERATION if the discriminator is not matching the field
   *
   */
  public short[] sequenceIndices()
  {
    // Throws unless the last setter used was sequenceIndices.
    if (_disc != 1)
      throw new BAD_OPERATION("sequenceIndices");
    return (short[])_object;
  }

  /**
   * Sets the index members.  An index member is a member whose value is identified by
   * an index into another member of the definition list rather than an literal value.
   *
   */
  public void sequenceIndices(short[] _sequenceIndices)
  {
    // The array is stored by reference; later changes to it are visible through the union.
    _disc = 1;
    _object = _sequenceIndices;
  }

  /**
   * Returns the string form of a newly created, empty CORBA Any.
   */
  public String toString() 
  {
    // Does not reflect the branch or payload; every instance yields the same text.
    return ORB.init().create_any().toString();
  }



}
