package oracle.olapi.data.source;

/**
 * Enables server-side calculations on numeric values.
 */
public final class NumberSource extends Source
{
  NumberSource(SourceDefinition srcDef)
  {
    // The definition is held by Source; every method below reads it back through
    // _getSourceDefinition().
    super(srcDef);
  }

  Source _createInstance(SourceDefinition srcDef)
  {
    // Keeps the subtype when a definition is wrapped, so results built from this class can be cast
    // back to NumberSource.
    return new NumberSource(srcDef);
  }

  /**
   * Gets the absolute value of the existing source. A new NumberSource 
   * object is returned.
   * @return a NumberSource object that represents the absolute value of the existing source 
   */
  public final NumberSource abs()
  {
    // Every operation in this class follows the same three steps: build a TransactionHolder from
    // the data provider's transaction provider, validate this source's definition under it, then
    // derive a new definition and ask it for its Source under that same holder. Passing one holder
    // to all three calls keeps the check and the derivation in the same transaction.
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The cast relies on _abs yielding a definition whose source is a NumberSource; any other
    // subtype would throw ClassCastException here.
    return (NumberSource)_getSourceDefinition()._abs(trans)._getSource(trans);      
  }

  /**
   * Appends a constant value to the existing source. A new 
   * NumberSource object is returned.
   * @param value a double value to be appended to the existing source 
   * @return a NumberSource object that represents the existing source with the value appended 
   */
  public final NumberSource appendValue(double value)
  {
    // Overload choice is made by the static type of the argument: a long argument widens to float
    // rather than double, so appendValue(5L) calls the float overload, and a byte calls the short
    // one.
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The result is a new source; this source's definition is not replaced.
    return (NumberSource)_getSourceDefinition()._appendValue(value,trans)._getSource(trans);      
  }

  /**
   * Appends a constant value to the existing source. A new 
   * NumberSource object is returned.
   * @param value a float value to be appended to the existing source 
   * @return a NumberSource object that represents the existing source with the value appended 
   */
  public final NumberSource appendValue(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._appendValue(value,trans)._getSource(trans);      
  }

  /**
   * Appends a constant value to the existing source. A new 
   * NumberSource object is returned.
   * @param value a int value to be appended to the existing source 
   * @return a NumberSource object that represents the existing source with the value appended 
   */
  public final NumberSource appendValue(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._appendValue(value,trans)._getSource(trans);      
  }

  /**
   * Appends a constant value to the existing source. A new 
   * NumberSource object is returned.
   * @param value a short value to be appended to the existing source 
   * @return a NumberSource object that represents the existing source with the value appended 
   */
  public final NumberSource appendValue(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._appendValue(value,trans)._getSource(trans);      
  }

  /**
   * Appends constant values to the existing source. A new 
   * NumberSource object is returned.
   * @param value a double array of values to be appended to the existing source 
   * @return a NumberSource object that represents the existing source with the values appended 
   */
  public final NumberSource appendValues(double[] value)
  {
    // The array is passed on as given; a null or empty array is handled by _appendValues, not
    // here.
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._appendValues(value,trans)._getSource(trans);      
  }

  /**
   * Appends constant values to the existing source. A new 
   * NumberSource object is returned. 
   * @param value a float array of values to be appended to the existing source 
   * @return a NumberSource object that represents the existing source with the values appended 
   */
  public final NumberSource appendValues(float[] value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._appendValues(value,trans)._getSource(trans);      
  }

  /**
   * Appends constant values to the existing source. A new 
   * NumberSource object is returned.
   * @param value a int array of values to be appended to the existing source 
   * @return a NumberSource object that represents the existing source with the values appended 
   */
  public final NumberSource appendValues(int[] value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._appendValues(value,trans)._getSource(trans);      
  }

  /**
   * Appends constant values to the existing source. A new 
   * NumberSource object is returned.
   * @param value a short array of values to be appended to the existing source 
   * @return a NumberSource object that represents the existing source with the values appended 
   */
  public final NumberSource appendValues(short[] value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._appendValues(value,trans)._getSource(trans);      
  }

  /**
   * Applies the arc cosine (the inverse of the cosine) function to the existing source. A new 
   * NumberSource object is returned.
   * @return a NumberSource object that represents the existing source with the arc cosine function applied 
   */
  public final NumberSource arccos()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._arccos(trans)._getSource(trans);      
  }

  /**
   * Applies the arc sine (the inverse of the sine) function to the existing source. A new 
   * NumberSource object is returned.
   * @return a NumberSource object that represents the existing source with the arc sine function applied
   */
  public final NumberSource arcsin()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._arcsin(trans)._getSource(trans);      
  }

  /**
   * Applies the arc tangent (the inverse of the tangent) function to the existing source. A new 
   * NumberSource object is returned.
   * @return a NumberSource object that represents the existing source with the arc tangent function applied
   */
  public final NumberSource arctan()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._arctan(trans)._getSource(trans);      
  }

  /**
   * Calculates the average (arithmetic mean) over all the values. A new 
   * NumberSource object is returned.
   * @return a NumberSource object that represents the existing source averaged over all the values 
   */
  public final NumberSource average()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // Aggregating methods return a NumberSource like the element-wise ones; only the derived
    // definition differs.
    return (NumberSource)_getSourceDefinition()._average(trans)._getSource(trans);      
  }

  /**
   * Calculates the running average (arithmetic mean) over all the values. A new 
   * NumberSource object is returned.
   * @param runningAverage a boolean value that states whether a running average should be calculated 
   * @return a NumberSource object that represents the existing source averaged, as a running average if runningAverage is true. 
   */
  public final NumberSource average(boolean runningAverage)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The flag is forwarded unchanged; whether false gives the same result as average() is decided
    // by _average.
    return (NumberSource)_getSourceDefinition()._average(runningAverage,trans)._getSource(trans);      
  }

  /**
   * Applies the cosine function to the existing source. A new 
   * NumberSource object is returned.
   * @return a NumberSource object that represents the existing source with the cosine function applied 
   */
  public final NumberSource cos()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._cos(trans)._getSource(trans);      
  }

  /**
   * Applies the hyperbolic cosine function to the existing source. A new 
   * NumberSource object is returned.
   * @return a NumberSource object that represents the existing source with the hyperbolic cosine function applied 
   */
  public final NumberSource cosh()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._cosh(trans)._getSource(trans);      
  }

  /**
   * Divides the existing source by a constant double value. A new 
   * NumberSource object is returned.
   * @param value a double value 
   * @return a NumberSource object that represents the existing source divided by a constant double value 
   */
  public final NumberSource div(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // A zero divisor is forwarded unchanged to _div; no check is made here.
    return (NumberSource)_getSourceDefinition()._div(value,trans)._getSource(trans);      
  }

  /**
   * Divides the existing source by a constant float value. A new 
   * NumberSource object is returned. 
   * @param value a float value 
   * @return a NumberSource object that represents the existing source divided by a constant float value 
   */
  public final NumberSource div(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._div(value,trans)._getSource(trans);      
  }

  /**
   * Divides the existing source by a constant int value. A new 
   * NumberSource object is returned.
   * @param value an int value 
   * @return a NumberSource object that represents the existing source divided by a constant int value 
   */
  public final NumberSource div(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // An int argument selects this overload; a char argument also widens to int and lands here.
    return (NumberSource)_getSourceDefinition()._div(value,trans)._getSource(trans);      
  }

  /**
   * Divides the existing source by another NumberSource object. A new 
   * NumberSource object is returned.
   * @param value a NumberSource value to divide by 
   * @return a NumberSource object that represents the existing source divided by another NumberSource object 
   */
  public final NumberSource div(NumberSource value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The operand's definition is checked against the same transaction as this one before the two
    // are combined, so an invalid operand fails here and not inside the combining step. A null
    // operand throws NullPointerException on this line, before anything is built.
    SourceDefinition other = (SourceDefinition)value._getSourceDefinition();
    other._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._div(other,trans)._getSource(trans);      
  }

  /**
   * Divides the existing source by a constant short value. A new 
   * NumberSource object is returned.
   * @param value a short value 
   * @return a NumberSource object that represents the existing source divided by a constant short value 
   */
  public final NumberSource div(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._div(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is equal to the constant double value. A new 
   * BooleanSource object is returned.
   * @param value a double used for comparison 
   * @return a BooleanSource object that represents whether the existing source is equal to the constant double value 
   */
  public final BooleanSource eq(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // Comparisons derive a definition whose source is cast to BooleanSource rather than
    // NumberSource.
    return (BooleanSource)_getSourceDefinition()._eq(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is equal to the constant float value. A new 
   * BooleanSource object is returned.
   * @param value a float used for comparison 
   * @return a BooleanSource object that represents whether the existing source is equal to the constant float value 
   */
   public final BooleanSource eq(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The float is passed as a float, so the compared constant is the float value, for example
    // 0.1f, not the double 0.1.
    return (BooleanSource)_getSourceDefinition()._eq(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is equal to the constant int value. A new 
   * BooleanSource object is returned.
   * @param value an int used for comparison 
   * @return a BooleanSource object that represents whether the existing source is equal to the constant int value 
   */
  public final BooleanSource eq(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._eq(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is equal to the constant short value. A new 
   * BooleanSource object is returned.
   * @param value a short used for comparison 
   * @return a BooleanSource object that represents whether the existing source is equal to the constant short value 
   */
  public final BooleanSource eq(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._eq(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is greater than or equal to the constant double value. A new 
   * BooleanSource object is returned.
   * @param value a double used for comparison 
   * @return a BooleanSource object that represents whether the existing source is greater than or equal to 
   * the constant double value 
   */
  public final BooleanSource ge(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._ge(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is greater than or equal to the constant float value. A new 
   * BooleanSource object is returned.
   * @param value a float used for comparison 
   * @return a BooleanSource object that represents whether the existing source is greater than or equal to 
   * the constant float value 
   */
  
  public final BooleanSource ge(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._ge(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is greater than or equal to the constant int value. A new 
   * BooleanSource object is returned.
   * @param value an int to be used for comparison 
   * @return a BooleanSource object that represents whether the existing source is greater than or equal to 
   * the constant int value 
   */
  public final BooleanSource ge(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._ge(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is greater than or equal to the constant short value. A new 
   * BooleanSource object is returned.
   * @param value a short to be used for comparison 
   * @return a BooleanSource object that represents whether the existing source is greater than or equal to 
   * the constant short value 
   */
  public final BooleanSource ge(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._ge(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is greater than the constant double value. A new 
   * BooleanSource object is returned.
   * @param value a double used for comparison 
   * @return a BooleanSource object that represents whether the existing source is greater than 
   * the constant double value 
   */
  public final BooleanSource gt(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._gt(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is greater than the constant float value. A new 
   * BooleanSource object is returned.
   * @param value a float used for comparison 
   * @return a BooleanSource object that represents whether the existing source is greater than 
   * the constant float value 
   */
  public final BooleanSource gt(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._gt(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is greater than the constant int value. A new 
   * BooleanSource object is returned.
   * @param value a int used for comparison 
   * @return a BooleanSource object that represents whether the existing source is greater than 
   * the constant int value 
   */
  public final BooleanSource gt(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._gt(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is greater than the constant short value. A new 
   * BooleanSource object is returned.
   * @param value a short used for comparison 
   * @return a BooleanSource object that represents whether the existing source is greater than 
   * the constant short value 
   */
  public final BooleanSource gt(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._gt(value,trans)._getSource(trans);      
  }

  /**
   * Truncates the NumberSource object to an integral value. A new 
   * NumberSource object is returned.
   * @return a NumberSource object representation of the integral value 
   */
  public final NumberSource intpart()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The cast assumes _intpart keeps a numeric result type.
    return (NumberSource)_getSourceDefinition()._intpart(trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is less than or equal to the constant double value. A new 
   * BooleanSource object is returned.
   * @param value a double used for comparison 
   * @return a BooleanSource object that represents whether the existing source is less than or equal to 
   * the constant double value 
   */
  public final BooleanSource le(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._le(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is less than or equal to the constant float value. A new 
   * BooleanSource object is returned.
   * @param value a float used for comparison 
   * @return a BooleanSource object that represents whether the existing source is less than or equal to 
   * the constant float value 
   */
  public final BooleanSource le(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._le(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is less than or equal to the constant int value. A new 
   * BooleanSource object is returned.
   * @param value a int used for comparison 
   * @return a BooleanSource object that represents whether the existing source is less than or equal to 
   * the constant int value 
   */
  public final BooleanSource le(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._le(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is less than or equal to the constant short value. A new 
   * BooleanSource object is returned.
   * @param value a short used for comparison 
   * @return a BooleanSource object that represents whether the existing source is less than or equal to 
   * the constant short value 
   */
  public final BooleanSource le(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._le(value,trans)._getSource(trans);      
  }

  /**
   * Applies the logarithm (natural) function to the existing source. A new 
   * NumberSource object is returned.
   * @return a NumberSource representation of the natural logarithm of the existing source 
   */
  public final NumberSource log()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._log(trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is less than the constant double value. A new 
   * BooleanSource object is returned.
   * @param value a double used for comparison 
   * @return a BooleanSource object that represents whether the existing source is less than 
   * the constant double value 
   */
  public final BooleanSource lt(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._lt(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is less than the constant float value. A new 
   * BooleanSource object is returned.
   * @param value a float used for comparison 
   * @return a BooleanSource object that represents whether the existing source is less than 
   * the constant float value 
   */
  public final BooleanSource lt(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._lt(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is less than the constant int value. A new 
   * BooleanSource object is returned. 
   * @param value a int used for comparison 
   * @return a BooleanSource object that represents whether the existing source is less than 
   * the constant int value 
   */
  public final BooleanSource lt(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._lt(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is less than the constant short value. A new 
   * BooleanSource object is returned.
   * @param value a short used for comparison 
   * @return a BooleanSource object that represents whether the existing source is less than 
   * the constant short value 
   */
  public final BooleanSource lt(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._lt(value,trans)._getSource(trans);      
  }

  /**
   * Finds the maximum value over all values. A new NumberSource 
   * object is returned.
   * @return a NumberSource object that represents the existing source after the maximum 
   * value is found over all values 
   */
  public final NumberSource maximum()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._maximum(trans)._getSource(trans);      
  }

  /**
   * Gets the running maximum value. A new NumberSource object is 
   * returned.
   * @param runningMax a boolean value 
   * @return a NumberSource object that represents the existing source after the maximum value is 
   * found over runningMax 
   */
  public final NumberSource maximum(boolean runningMax)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The flag is forwarded unchanged to _maximum.
    return (NumberSource)_getSourceDefinition()._maximum(runningMax,trans)._getSource(trans);      
  }

  /**
   * Finds the minimum value over all values. A new NumberSource 
   * object is returned.
   * @return a NumberSource object that represents the existing source after the minimum 
   * value is found over all values 
   */
  public final NumberSource minimum()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._minimum(trans)._getSource(trans);      
  }

  /**
   * Gets the running minimum value. A new NumberSource object is 
   * returned.
   * @param runningMin a boolean value 
   * @return a NumberSource object that represents the existing source after the minimum value is 
   * found over runningMin 
   */
  public final NumberSource minimum(boolean runningMin)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The flag is forwarded unchanged to _minimum.
    return (NumberSource)_getSourceDefinition()._minimum(runningMin,trans)._getSource(trans);      
  }

  /**
   * Subtracts a constant double value from the existing source. A new 
   * NumberSource object is returned.
   * @param value a double value to be subtracted from the existing source 
   * @return a NumberSource object that represents the existing source after the constant double value 
   * is subtracted 
   */
  public final NumberSource minus(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._minus(value,trans)._getSource(trans);      
  }

  /**
   * Subtracts a constant float value from the existing source. A new 
   * NumberSource object is returned. 
   * @param value a float value to be subtracted from the existing source 
   * @return a NumberSource object that represents the existing source after the constant float value 
   * is subtracted 
   */
  public final NumberSource minus(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._minus(value,trans)._getSource(trans);      
  }

  /**
   * Subtracts a constant int value from the existing source. A new 
   * NumberSource object is returned.
   * @param value a int value to be subtracted from the existing source 
   * @return a NumberSource object that represents the existing source after the constant int value 
   * is subtracted 
   */
  public final NumberSource minus(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._minus(value,trans)._getSource(trans);      
  }

  /**
   * Subtracts another NumberSource object from this 
   * NumberSource object. A new NumberSource object is returned.
   * @param value another NumberSource to be subtracted from this NumberSource 
   * @return a NumberSource object that represents the existing source after the other NumberSource
   * value is subtracted 
   */
  public final NumberSource minus(NumberSource value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // As in div(NumberSource), both definitions are validated under one TransactionHolder before
    // subtraction; the order of the checks means an invalid receiver is reported ahead of an
    // invalid operand.
    SourceDefinition other = (SourceDefinition)value._getSourceDefinition();
    other._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._minus(other,trans)._getSource(trans);      
  }

  /**
   * Subtracts a constant short value from the existing source. A new 
   * NumberSource object is returned.
   * @param value a short value to be subtracted from the existing source 
   * @return a NumberSource object that represents the existing source after the constant short value 
   * is subtracted 
   */
  public final NumberSource minus(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._minus(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is not equal to the constant double value. A new 
   * BooleanSource object is returned.
   * @param value a double used for comparison 
   * @return a BooleanSource object that represents whether the existing source is not equal to 
   * the constant double value 
   */
  public final BooleanSource ne(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._ne(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is not equal to the constant float value. A new 
   * BooleanSource object is returned.
   * @param value a float used for comparison 
   * @return a BooleanSource object that represents whether the existing source is not equal to 
   * the constant float value 
   */
  public final BooleanSource ne(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._ne(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is not equal to the constant int value. A new 
   * BooleanSource object is returned.
   * @param value a int used for comparison 
   * @return a BooleanSource object that represents whether the existing source is not equal to 
   * the constant int value 
   */
  public final BooleanSource ne(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._ne(value,trans)._getSource(trans);      
  }

  /**
   * Determines if the existing source is not equal to the constant short value. A new 
   * BooleanSource object is returned.
   * @param value a short used for comparison 
   * @return a BooleanSource object that represents whether the existing source is not equal to 
   * the constant short value 
   */
  public final BooleanSource ne(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (BooleanSource)_getSourceDefinition()._ne(value,trans)._getSource(trans);      
  }

  /**
   * Applies the negation function (switches the positive or negative sign) to the existing source. A new 
   * NumberSource object is returned.
   * @return a NumberSource object that represents the existing source after its sign was 
   * changed  
   */
  public final NumberSource negate()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._negate(trans)._getSource(trans);      
  }

  /**
   * Adds a double value to the existing source. A new 
   * NumberSource object is returned.
   * @param value a double value to be added to the existing source 
   * @return a NumberSource object that represents the existing source after the constant double value 
   * is added  
   */
  public final NumberSource plus(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._plus(value,trans)._getSource(trans);      
  }

  /**
   * Adds a float value to the existing source. A new 
   * NumberSource object is returned.
   * @param value a float value to be added to the existing source 
   * @return a NumberSource object that represents the existing source after the constant float value 
   * is added  
   */
  public final NumberSource plus(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._plus(value,trans)._getSource(trans);      
  }

  /**
   * Adds an int value to the existing source. A new 
   * NumberSource object is returned.
   * @param value an int value to be added to the existing source 
   * @return a NumberSource object that represents the existing source after the int value 
   * is added  
   */
  public final NumberSource plus(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._plus(value,trans)._getSource(trans);      
  }

  /**
   * Adds another NumberSource object to the this 
   * NumberSource object. A new NumberSource object is returned.
   * @param value another NumberSource value to be added to the existing source 
   * @return a NumberSource object that represents the existing source after the other NumberSource
   * value is added  
   */
  public final NumberSource plus(NumberSource value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // Both sides must pass _checkValidity under the same transaction before _plus joins them; a
    // null argument throws NullPointerException here.
    SourceDefinition other = (SourceDefinition)value._getSourceDefinition();
    other._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._plus(other,trans)._getSource(trans);      
  }

  /**
   * Adds a short value to the existing source. A new 
   * NumberSource object is returned.
   * @param value a short value to be added to the existing source 
   * @return a NumberSource object that represents the existing source after the constant short value 
   * is added  
   */
  public final NumberSource plus(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._plus(value,trans)._getSource(trans);      
  }

  /**
   * Gets the position of constant double value within the existing source. A new 
   * NumberSource object is returned.
   * @param value a double value to be searched 
   * @return a NumberSource object that represents the position of value in the 
   * existing source. 
   */
  public final NumberSource positionOfValue(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The position result is cast to NumberSource, so _positionOfValue must yield a numeric
    // definition.
    return (NumberSource)_getSourceDefinition()._positionOfValue(value,trans)._getSource(trans);      
  }

  /**
   * Gets the position of constant float value within the existing source. A new 
   * NumberSource object is returned.
   * @param value a float value to be searched 
   * @return a NumberSource object that represents the position of value in the 
   * existing source. 
   */
  public final NumberSource positionOfValue(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._positionOfValue(value,trans)._getSource(trans);      
  }

  /**
   * Gets the position of constant int value within the existing source. A new 
   * NumberSource object is returned.
   * @param value a int value to be searched 
   * @return a NumberSource object that represents the position of value in the 
   * existing source. 
   */
  public final NumberSource positionOfValue(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._positionOfValue(value,trans)._getSource(trans);      
  }

  /**
   * Gets the position of constant short value within the existing source. A new 
   * NumberSource object is returned.
   * @param value a short value to be searched 
   * @return a NumberSource object that represents the position of value in the 
   * existing source. 
   */
  public final NumberSource positionOfValue(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._positionOfValue(value,trans)._getSource(trans);      
  }

  /**
   * Gets the positions of constant double values within the existing 
   * source. A new NumberSource object is returned.
   * @param values an array of double values to be searched 
   * @return a NumberSource object that represents the positions of the 
   * values in the existing source. 
   */
  public final NumberSource positionOfValues(double[] values)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // A null or empty values array is forwarded as is to _positionOfValues.
    return (NumberSource)_getSourceDefinition()._positionOfValues(values,trans)._getSource(trans);      
  }

  /**
   * Gets the positions of constant float values within the existing
   * source. A new NumberSource object is returned.
   * @param values an array of float values to be searched 
   * @return a NumberSource object that represents the positions of the 
   * values in the existing source. 
   */
  public final NumberSource positionOfValues(float[] values)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._positionOfValues(values,trans)._getSource(trans);      
  }

  /**
   * Gets the positions of constant int values within the existing 
   * source. A new NumberSource object is returned. 
   * @param values an array of int values to be searched 
   * @return a NumberSource object that represents the positions of the 
   * values in the existing source. 
   */
  public final NumberSource positionOfValues(int[] values)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._positionOfValues(values,trans)._getSource(trans);      
  }

  /**
   * Gets the positions of constant short values within the existing 
   * source. A new NumberSource object is returned. 
   * @param values an array of short values to be searched 
   * @return a NumberSource object that represents the positions of the 
   * values in the existing source. 
   */
  public final NumberSource positionOfValues(short[] values)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._positionOfValues(values,trans)._getSource(trans);      
  }

  /**
   * Raises the existing source to a power of a double. A new NumberSource object is returned.
   * @param value a double value that specifies the power 
   * @return a NumberSource object that represents the existing source raised to the 'value' power 
   */
  public final NumberSource pow(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._pow(value,trans)._getSource(trans);      
  }

  /**
   * Raises the existing source to a power of a float. A new NumberSource object is returned.
   * @param value a float value that specifies the power 
   * @return a NumberSource object that represents the existing source raised to the 'value' power 
   */
  public final NumberSource pow(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._pow(value,trans)._getSource(trans);      
  }

  /**
   * Raises the existing source to a power of a int value. A new NumberSource object is returned.
   * @param value an int value that specifies the power 
   * @return a NumberSource object that represents the existing source raised to the 'value' power 
   */
  public final NumberSource pow(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._pow(value,trans)._getSource(trans);      
  }

  /**
   * Raises the existing source to a power of another NumberSource object. A new NumberSource 
   * object is returned.
   * @param value a NumberSource object that specifies the power 
   * @return a NumberSource object that represents the existing source raised to the 'value' power 
   */
  public final NumberSource pow(NumberSource value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The exponent source is validated under the receiver's transaction before _pow combines the
    // two definitions.
    SourceDefinition other = (SourceDefinition)value._getSourceDefinition();
    other._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._pow(other,trans)._getSource(trans);      
  }

  /**
   * Raises the existing source to a power of a short value. A new NumberSource object is returned.
   * @param value a short value that specifies the power 
   * @return a NumberSource object that represents the existing source raised to the 'value' power 
   */
  public final NumberSource pow(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._pow(value,trans)._getSource(trans);      
  }

  /**
   * Calculates the remainder of the existing source divided-by a constant double value. A new NumberSource 
   * object is returned.
   * @param value a double 
   * @return a NumberSource that represents the remainder of the existing source divided-by value
   */
  public final NumberSource rem(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The remainder operand is forwarded unchanged; a zero value is not checked here.
    return (NumberSource)_getSourceDefinition()._rem(value,trans)._getSource(trans);      
  }

  /**
   * Calculates the remainder of the existing source divided-by a constant float value. A new NumberSource 
   * object is returned.
   * @param value a float 
   * @return a NumberSource that represents the remainder of the existing source divided-by value
   */
  public final NumberSource rem(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._rem(value,trans)._getSource(trans);      
  }

  /**
   * Calculates the remainder of the existing source divided-by a constant int value. A new NumberSource 
   * object is returned.
   * @param value a int 
   * @return a NumberSource that represents the remainder of the existing source divided-by value
   */
  public final NumberSource rem(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._rem(value,trans)._getSource(trans);      
  }

  /**
   * Calculates the remainder of the existing source divided-by another NumberSource object. 
   * A new NumberSource object is returned.
   * @param value a NumberSource 
   * @return a NumberSource that represents the remainder of the existing 
   * source divided-by value
   */
  public final NumberSource rem(NumberSource value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The divisor source is validated under the same transaction as the receiver before _rem uses
    // it.
    SourceDefinition other = (SourceDefinition)value._getSourceDefinition();
    other._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._rem(other,trans)._getSource(trans);      
  }

  /**
   * Calculates the remainder of the existing source divided-by a constant short value. A new NumberSource 
   * object is returned.
   * @param value a short 
   * @return a NumberSource that represents the remainder of the existing source divided-by value
   */
  public final NumberSource rem(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._rem(value,trans)._getSource(trans);      
  }

  /**
   * Removes a double value from the existing source. A new NumberSource object is returned.
   * @param value a double value to remove from the existing source 
   * @return a NumberSource object that represents the existing source after the value is removed 
   */
  public final NumberSource removeValue(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // Removal yields a new source; this source keeps its values.
    return (NumberSource)_getSourceDefinition()._removeValue(value,trans)._getSource(trans);      
  }

  /**
   * Removes a float value from the existing source. A new NumberSource object is returned.
   * @param value a float value to remove from the existing source 
   * @return a NumberSource object that represents the existing source after the value is removed 
   */
  public final NumberSource removeValue(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._removeValue(value,trans)._getSource(trans);      
  }

  /**
   * Removes a int value from the existing source. A new NumberSource object is returned.
   * @param value an int value to remove from the existing source 
   * @return a NumberSource object that represents the existing source after the value is removed 
   */
  public final NumberSource removeValue(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._removeValue(value,trans)._getSource(trans);      
  }

  /**
   * Removes a short value from the existing source. A new NumberSource object is returned.
   * @param value a short value to remove from the existing source 
   * @return a NumberSource object that represents the existing source after the value is removed 
   */
  public final NumberSource removeValue(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._removeValue(value,trans)._getSource(trans);      
  }

  /**
   * Removes an array of double values from the existing source. A new 
   * NumberSource object is returned.
   * @param values a double array of values to remove from the existing source 
   * @return a NumberSource object that represents the existing source after the values are removed 
   */
  public final NumberSource removeValues(double[] values)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // A null or empty values array is forwarded as is to _removeValues.
    return (NumberSource)_getSourceDefinition()._removeValues(values,trans)._getSource(trans);      
  }

  /**
   * Removes an array of float values from the existing source. A new 
   * NumberSource object is returned.
   * @param values a float array of values to remove from the existing source 
   * @return a NumberSource object that represents the existing source after the values are removed 
   */
  public final NumberSource removeValues(float[] values)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._removeValues(values,trans)._getSource(trans);      
  }

  /**
   * Removes an array of int values from the existing source. A new 
   * NumberSource object is returned.
   * @param values an int array of values to remove from the existing source 
   * @return a NumberSource object that represents the existing source after the values are removed 
   */
  public final NumberSource removeValues(int[] values)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._removeValues(values,trans)._getSource(trans);      
  }

  /**
   * Removes an array of short values from the existing source. A new 
   * NumberSource object is returned.
   * @param values a short array of values to remove from the existing source 
   * @return a NumberSource object that represents the existing source after the values are removed 
   */
  public final NumberSource removeValues(short[] values)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._removeValues(values,trans)._getSource(trans);      
  }

  /**
   * Rounds the values of the existing source. A new NumberSource 
   * object is returned.
   * @param value a double that rounds the values 
   * @return a NumberSource object that represents the existing source with the values 
   * rounded 
   */
  public final NumberSource round(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The rounding value is forwarded unchanged; its meaning is set by _round.
    return (NumberSource)_getSourceDefinition()._round(value,trans)._getSource(trans);      
  }

  /**
   * Rounds the values of the existing source. A new NumberSource 
   * object is returned.
   * @param value a float that rounds the values 
   * @return a NumberSource object that represents the existing source with the values 
   * rounded  
   */
  public final NumberSource round(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._round(value,trans)._getSource(trans);      
  }

  /**
   * Rounds the values of the existing source. A new NumberSource 
   * object is returned. 
   * @param value an int that rounds the values 
   * @return a NumberSource object that represents the existing source with the values 
   * rounded   
   */
  public final NumberSource round(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._round(value,trans)._getSource(trans);      
  }

  /**
   * Rounds the values of the existing source. A new NumberSource 
   * object is returned.    
   * @param value a NumberSource object that rounds the values 
   * @return a NumberSource object that represents the existing source with the values 
   * rounded    
   */ 
  public final NumberSource round(NumberSource value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The rounding operand is validated under the receiver's transaction before _round combines
    // the two definitions.
    SourceDefinition other = (SourceDefinition)value._getSourceDefinition();
    other._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._round(other,trans)._getSource(trans);      
  }

  /**
   * Rounds the values of the existing source. A new NumberSource 
   * object is returned.    
   * @param value a short that rounds the values 
   * @return a NumberSource object that represents the existing source with the values 
   * rounded   
   */
  public final NumberSource round(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._round(value,trans)._getSource(trans);      
  }

  /**
   * Selects a double value from the existing source. A new NumberSource object is returned.
   * @param value a double value to be selected from the existing source 
   * @return a NumberSource object that represents the existing source with the value 
   * selected  
   */
  public final NumberSource selectValue(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // Selection yields a new source; this source keeps its values.
    return (NumberSource)_getSourceDefinition()._selectValue(value,trans)._getSource(trans);      
  }

  /**
   * Selects a float value from the existing source. A new NumberSource object is returned.
   * @param value a float value to be selected from the existing source 
   * @return a NumberSource object that represents the existing source with the value 
   * selected  
   */
  public final NumberSource selectValue(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._selectValue(value,trans)._getSource(trans);      
  }

  /**
   * Selects a int value from the existing source. A new NumberSource object is returned.
   * @param value an int value to be selected from the existing source 
   * @return a NumberSource object that represents the existing source with the value 
   * selected  
   */
  public final NumberSource selectValue(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._selectValue(value,trans)._getSource(trans);      
  }

  /**
   * Selects a short value from the existing source. A new NumberSource object is returned.
   * @param value a short value to be selected from the existing source 
   * @return a NumberSource object that represents the existing source with the value 
   * selected  
   */
  public final NumberSource selectValue(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._selectValue(value,trans)._getSource(trans);      
  }

  /**
   * Selects an array of double values from the existing source. A new 
   * NumberSource object is returned.
   * @param values a double array of values to be selected from the existing source 
   * @return a NumberSource object that represents the existing source with the values 
   * selected  
   */
  public final NumberSource selectValues(double[] values)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // A null or empty values array is forwarded as is to _selectValues.
    return (NumberSource)_getSourceDefinition()._selectValues(values,trans)._getSource(trans);      
  }

  /**
   * Selects an array of float values from the existing source. A new 
   * NumberSource object is returned. 
   * @param values a float array of values to be selected from the existing source 
   * @return a NumberSource object that represents the existing source with the values 
   * selected  
   */
  public final NumberSource selectValues(float[] values)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._selectValues(values,trans)._getSource(trans);      
  }

  /**
   * Selects an array of int values from the existing source. A new 
   * NumberSource object is returned.
   * @param values an int array of values to be selected from the existing source 
   * @return a NumberSource object that represents the existing source with the values 
   * selected  
   */
  public final NumberSource selectValues(int[] values)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._selectValues(values,trans)._getSource(trans);      
  }

  /**
   * Selects an array of short values from the existing source. A new 
   * NumberSource object is returned.
   * @param values a short array of values to be selected from the existing source 
   * @return a NumberSource object that represents the existing source with the values 
   * selected  
   */
  public final NumberSource selectValues(short[] values)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._selectValues(values,trans)._getSource(trans);      
  }

  /**
   * Applies the sine function to the existing source. A new 
   * NumberSource object is returned. 
   * @return a NumberSource object that represents the sine of the existing source  
   */
  public final NumberSource sin()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._sin(trans)._getSource(trans);      
  }

  /**
   * Applies the hyperbolic-sine function to the existing source. A new 
   * NumberSource object is returned.
   * @return a NumberSource object that represents the hyperbolic-sine of the existing source  
   */
  public final NumberSource sinh()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._sinh(trans)._getSource(trans);      
  }

  /**
   * Applies the square root function to the existing source. A new 
   * NumberSource object is returned. 
   * @return a NumberSource object that represents the square root of the existing source 
   */
  public final NumberSource sqrt()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._sqrt(trans)._getSource(trans);      
  }

  /**
   * Applies the standard deviation function to the existing source. A new 
   * NumberSource object is returned. 
   * @return a NumberSource object that represents the standard deviation of 
   * the existing source 
   */
  public final NumberSource stdev()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._stdev(trans)._getSource(trans);      
  }

  /**
   * Applies the running standard deviation function to the existing source. A new 
   * NumberSource object is returned. 
   * @param runningStdev a boolean value 
   * @return a NumberSource object that represents the standard deviation of the existing 
   * source over runningStdev 
   */
  public final NumberSource stdev(boolean runningStdev)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The flag is forwarded unchanged to _stdev.
    return (NumberSource)_getSourceDefinition()._stdev(runningStdev,trans)._getSource(trans);      
  }

  /**
   * Applies the tangent function to the existing source. A new 
   * NumberSource object is returned.
   * @return a NumberSource object that represents the tangent of the existing source 
   */
  public final NumberSource tan()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._tan(trans)._getSource(trans);      
  }

  /**
   * Applies the hyperbolic-tangent function to the existing source. A new 
   * NumberSource object is returned.
   * @return a NumberSource object that represents the hyperbolic-tangent of the existing 
   * source 
   */
  public final NumberSource tanh()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._tanh(trans)._getSource(trans);      
  }

  /**
   * Multiplies the existing source by a constant double value. A new 
   * NumberSource object is returned.
   * @param value a double value 
   * @return a NumberSource object that represents an existing source multiplied by a constant double value 
   */
  public final NumberSource times(double value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._times(value,trans)._getSource(trans);      
  }

  /**
   * Multiplies the existing source by a constant float value. A new 
   * NumberSource object is returned.
   * @param value a float value 
   * @return a NumberSource object that represents an existing source multiplied by a constant float value 
   */
  public final NumberSource times(float value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._times(value,trans)._getSource(trans);      
  }

  /**
   * Multiplies the existing source by a constant int value. A new 
   * NumberSource object is returned.
   * @param value an int value 
   * @return a NumberSource object that represents an existing source multiplied by a constant int value 
   */
  public final NumberSource times(int value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._times(value,trans)._getSource(trans);      
  }

  /**
   * Multiplies the existing source by another NumberSource object.A new 
   * NumberSource object is returned.
   * @param value another NumberSource object   
   * @return a NumberSource object that represents an existing source multiplied by a 
   * another NumberSource object 
   */
  public final NumberSource times(NumberSource value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The multiplier source is validated under the receiver's transaction before _times combines
    // the two definitions.
    SourceDefinition other = (SourceDefinition)value._getSourceDefinition();
    other._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._times(other,trans)._getSource(trans);      
  }

  /**
   * Multiplies the existing source by a constant short value. A new NumberSource 
   * object is returned.
   * @param value a short value 
   * @return a NumberSource object that represents an existing source multiplied by a constant short value 
   */
  public final NumberSource times(short value)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._times(value,trans)._getSource(trans);      
  }

  /**
   * Totals the existing source over all values. A new 
   * NumberSource object is returned.
   * @return a NumberSource object that represents an existing source totaled   
   */
  public final NumberSource total()
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    return (NumberSource)_getSourceDefinition()._total(trans)._getSource(trans);      
  }

  /**
   * Totals the existing source over runningTotal. A new 
   * NumberSource object is returned.
   * @param runningTotal a boolean value   
   * @return a NumberSource object that represents an existing source totaled over runningTotal   
   */
  public final NumberSource total(boolean runningTotal)
  {
    TransactionHolder trans = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(trans);
    // The flag is forwarded unchanged to _total.
    return (NumberSource)_getSourceDefinition()._total(runningTotal,trans)._getSource(trans);      
  }
}
