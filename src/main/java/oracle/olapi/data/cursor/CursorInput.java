package oracle.olapi.data.cursor;

import java.util.Date;

/**
 * <p>
 * A CursorInput acts as an input element for controlling the creation of a Cursor.
 * </p>
 */
public class CursorInput
{
  private Object      _currentValue;
  private ValueCursor _valueCursor   = null;
  private SourceType  _sourceType;

  public CursorInput (double input_num)
  {
    // The source type must be set before the value, because every setter verifies against the
    // current type.
    _setSourceType(SourceType.NUMBER_SOURCE);
    setCurrentDouble(input_num);
  }

  public CursorInput (float input_num)
  {
    _setSourceType(SourceType.NUMBER_SOURCE);
    setCurrentFloat(input_num);
  }

  public CursorInput (int input_num)
  {
    _setSourceType(SourceType.NUMBER_SOURCE);
    setCurrentInteger(input_num);
  }

  public CursorInput (Object inputObject)
  {
    // The type is chosen from the value's runtime class before setCurrentValue runs, so the
    // verification inside it always matches. Unsupported classes, and null, throw
    // IncorrectDataTypeException.
    if (inputObject instanceof String) {
      _setSourceType(SourceType.STRING_SOURCE);
    } else if (inputObject instanceof Date) {
      _setSourceType(SourceType.DATE_SOURCE);
    } else if (inputObject instanceof Boolean) {
      _setSourceType(SourceType.BOOLEAN_SOURCE);
    } else if (inputObject instanceof Short || inputObject instanceof Integer
        || inputObject instanceof Float || inputObject instanceof Double) {
      _setSourceType(SourceType.NUMBER_SOURCE);
    } else {
      throw new IncorrectDataTypeException();
    }
    setCurrentValue(inputObject);
  }

  /**
   * Creates a CursorInput object representing a String element for initializing a CursorManager.
   */
  public CursorInput (String inputString)
  {

    _setSourceType(SourceType.STRING_SOURCE);
    setCurrentString(inputString);
  }

  /**
   * Creates a CursorInput object representing an Date element for initializing a CursorManager.
   */
  public CursorInput (Date inputDate)
  {
    _setSourceType(SourceType.DATE_SOURCE);
    setCurrentDate(inputDate);
  }

  /**
   * Creates a CursorInput object representing a ValueCursor element for initializing a
   * CursorManager.
   */
  public CursorInput (ValueCursor inputValueCursor)
  {
    _valueCursor = inputValueCursor;

    _setSourceType(SourceType.VALUE_SOURCE);
    // The cursor must be stored before synchronize() runs, or synchronize() returns early and no
    // value is copied. The type must also be VALUE_SOURCE first, so the copied value passes
    // verifySourceType whatever its class.
    synchronize();
  }

  public CursorInput (short input_num)
  {
    _setSourceType(SourceType.NUMBER_SOURCE);
    setCurrentShort(input_num);
  }

  public CursorInput (boolean input_bool)
  {
    _setSourceType(SourceType.BOOLEAN_SOURCE);
    setCurrentBoolean(input_bool);
  }
  
  private void _setCurrentValue(Object value)
  {
    _currentValue = value;    
  }

  private void _setSourceType(SourceType value)
  {
    _sourceType = value;
  }

  /**
   * Gets the current boolean value for this CursorInput
   * 
   * @return the current boolean value
   */
  public boolean getCurrentBoolean()
  {
    Boolean obj = null;
    try {
    obj = (Boolean)getCurrentValue();
    } catch(ClassCastException e) {
      throw new IncorrectDataTypeException();
    }
    // If no value was stored (null), this unboxing throws NullPointerException rather than
    // IncorrectDataTypeException. The same holds for the other primitive getters.
    return obj.booleanValue();
  }

  /**
   * Gets the current date value for this CursorInput
   * 
   * @return the current date value
   */
  public Date getCurrentDate()
  {
    try {
    // Unlike the primitive getters, this returns null when no value is stored.
    return (Date)getCurrentValue();
    } catch(ClassCastException e) {
      throw new IncorrectDataTypeException();
    }
  }

  /**
   * Get the current double value for this CursorInput
   * 
   * @return the current double value
   */
  public double getCurrentDouble()
  {
    // The stored wrapper must be exactly Double. An input made with new CursorInput(5) holds an
    // Integer, so this throws IncorrectDataTypeException rather than returning 5.0.
    Double obj = null;
    try {
    obj = (Double)getCurrentValue();
    } catch(ClassCastException e) {
      throw new IncorrectDataTypeException();
    }
    return obj.doubleValue();
  }

  /**
   * Get the current float value for this CursorInput
   * 
   * @return the current float value
   */
  public float getCurrentFloat()
  {
    Float obj = null; 
    try {   
    obj = (Float)getCurrentValue();
    }catch(ClassCastException e) {
      throw new IncorrectDataTypeException();
    }
    return obj.floatValue();
  }

  /**
   * Get the current integer value for this CursorInput
   * 
   * @return the current integer value
   */
  public int getCurrentInteger()
  {
    Integer obj = null;
    try {
    obj = (Integer)getCurrentValue();
    } catch (ClassCastException e) {
      throw new IncorrectDataTypeException();
    }
    return obj.intValue();
  }

  /**
   * Get the current short value for this CursorInput
   * 
   * @return the current short value
   */
  public short getCurrentShort()
  {
    Short obj = null;
    try {
      obj = (Short)getCurrentValue();
    }catch(ClassCastException e) {
      throw new IncorrectDataTypeException();
    }
    return obj.shortValue();
  }

  /**
   * Gets the current String value for this CursorInput
   * 
   * @return the current String value
   */
  public String getCurrentString()
  {
    try {
    // Returns null when no value is stored.
    return (String)getCurrentValue();
    } catch (ClassCastException e) {
      throw new IncorrectDataTypeException();
    }
  }

  /**
   * Gets the current value for this CursorInput
   * 
   * @return the current value
   */
  public Object getCurrentValue()
  {
    return _currentValue;
  }

  /**
   * Gets the source type for this CursorInput
   * 
   * @return the source type
   */
  public final SourceType getSourceType()
  {
    return _sourceType;
  }

  /**
   * Gets the associated ValueCursor (if set) for this CursorIinput
   * 
   * @return the associated ValueCursor
   */
  public final ValueCursor getValueCursor()
  {
    return _valueCursor;
  }

  /**
   * Sets the current boolean value for this CursorInput
   * 
   * @param value
   *          the boolean value to set
   */
  public void setCurrentBoolean(boolean value)
  {
    verifySourceType(SourceType.BOOLEAN_SOURCE);
    _setCurrentValue(new Boolean(value));
  }

  /**
   * Sets the current date value for this CursorInput
   * 
   * @param value
   *          the date value to set
   */
  public void setCurrentDate(Date value)
  {
    verifySourceType(SourceType.DATE_SOURCE);
    _setCurrentValue(value);
  }

  /**
   * Sets the current double value for this CursorInput
   * 
   * @param value
   *          the double value to set
   */
  public void setCurrentDouble(double value)
  {
    verifySourceType(SourceType.NUMBER_SOURCE);
    _setCurrentValue(new Double(value));
  }

  /**
   * Sets the current float value for this CursorInput
   * 
   * @param value
   *          the float value to set
   */
  public void setCurrentFloat(float value)
  {
    verifySourceType(SourceType.NUMBER_SOURCE);
    _setCurrentValue(new Float(value));
  }

  /**
   * Sets the current int value for this CursorInput
   * 
   * @param value
   *          the int value to set
   */
  public void setCurrentInteger(int value)
  {
    verifySourceType(SourceType.NUMBER_SOURCE);
    _setCurrentValue(new Integer(value));
  }

  /**
   * Sets the current short value for this CursorInput
   * 
   * @param value
   *          the short value to set
   */
  public void setCurrentShort(short value)
  {
    verifySourceType(SourceType.NUMBER_SOURCE);
    _setCurrentValue(new Short(value));
  }

  /**
   * Sets the current String value for this CursorInput
   * 
   * @param value
   *          the String value to set
   */
  public void setCurrentString(String value)
  {
    verifySourceType(SourceType.STRING_SOURCE);
    _setCurrentValue(value);
  }

  /**
   * Sets the current value for this CursorInput
   * 
   * @param aValue
   *          the value to set
   */
  public void setCurrentValue(Object aValue)
  {
    // Only String, Date, Boolean, Short, Integer, Float and Double are accepted. Long, Byte and
    // null all throw IncorrectDataTypeException.
    if (aValue instanceof String) {
      verifySourceType(SourceType.STRING_SOURCE);
    } else if (aValue instanceof Date) {
      verifySourceType(SourceType.DATE_SOURCE);
    } else if (aValue instanceof Boolean) {
      verifySourceType(SourceType.BOOLEAN_SOURCE);
    } else if (aValue instanceof Short || aValue instanceof Integer || aValue instanceof Float
        || aValue instanceof Double) {
      verifySourceType(SourceType.NUMBER_SOURCE);
    } else {
      throw new IncorrectDataTypeException();
    }
    _setCurrentValue(aValue);
  }

  /**
   * Synchronizes with the contained value cursor (if set)
   */
  public void synchronize()
  {
    if (getValueCursor() == null)
      return;
    // A null current value matches none of the instanceof tests in setCurrentValue, so it raises
    // IncorrectDataTypeException.
    setCurrentValue(getValueCursor().getCurrentValue());

  }

  /**
   * VALUE_SOURCE inputs pass every check, so an input built from a ValueCursor accepts a value of
   * any supported type. Any other type must match exactly, or IncorrectDataTypeException is
   * thrown.
   */
  private void verifySourceType(SourceType type)
  {
    if (getSourceType() != type && getSourceType() != SourceType.VALUE_SOURCE) {
      throw new IncorrectDataTypeException();
    }
  }

}
