package oracle.olapi.data.source;

import java.util.Date;

/**
 * Boolean Source. Every operation checks the validity of each definition it uses in one shared
 * TransactionHolder, builds the derived definition, and casts its Source to the expected subclass.
 */
public final class BooleanSource extends Source
{
  BooleanSource(SourceDefinition sourceDefinition)
  {
    super(sourceDefinition);
  }

  Source _createInstance(SourceDefinition sourceDefinition)
  {
    return new BooleanSource(sourceDefinition);
  }
  
  /**
   * The logical and operator (&) returns booleans data 
   * in which each item is a logical AND of two boolean elements,
   * one from each of the two input objects. 
   *
   * @param source Another BooleanSource
   * @return a BooleanSource
   */
  public final BooleanSource and(BooleanSource source)
  {
    // One holder is reused for both validity checks and the derivation, so both definitions are
    // checked against the same transaction.
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    // The argument is checked as well as this source, so an invalid operand fails before any
    // definition is derived.
    SourceDefinition sourceDefinition = source._getSourceDefinition();
    sourceDefinition._checkValidity(transactionHolder);
    // The cast relies on _and producing a definition whose Source is a BooleanSource; a different
    // Source type would throw ClassCastException.
    return (BooleanSource) _getSourceDefinition()._and(sourceDefinition, transactionHolder)._getSource(transactionHolder);
  }

  /**
   * The logical and operator (&) returns booleans data 
   * in which each item is a logical AND of an input item and a boolean value.
   *
   * @param value A boolean value
   * @return a BooleanSource
   */
  public final BooleanSource and(boolean value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._and(value, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Appends a boolean value onto the data source.
   *
   * @param value A boolean value
   * @return a BooleanSource
   */
  public final BooleanSource appendValue(boolean value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._appendValue(value, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Appends a boolean array onto the data source.
   *
   * @param array A boolean array
   * @return a BooleanSource
   */
  public final BooleanSource appendValues(boolean[] array)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._appendValues(array, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Returns a BooleanSource with one item per input item. The items are set to true where
   * the input item equals a specified value or to false otherwise.
   *
   * @param value An instance of the Java primitive type boolean.
   * @return a BooleanSource
   */
  public final BooleanSource eq(boolean value)
  {
    // Same pattern as the other single-value operations: validate this definition, then derive and
    // cast.
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._eq(value, transactionHolder)._getSource(transactionHolder);
  }

  /**
   * Returns true if all the input item values are true and false otherwise.
   *
   * @return a BooleanSource
   */
  public final BooleanSource forAll()
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._forAll(transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Variant of forAll() that takes a boolean argument.
   * @param value A boolean value.
   * @return a BooleanSource
   */
  public final BooleanSource forAll(boolean value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._forAll(value, transactionHolder)._getSource(transactionHolder);
  }

  /**
   * Returns true if any items of the input are true and returns false otherwise.
   *
   * @return a BooleanSource
   */
  public final BooleanSource forAny()
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._forAny(transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Variant of forAny() that takes a boolean argument.
   * @param value A boolean value.
   * @return a BooleanSource
   */ 
  public final BooleanSource forAny(boolean value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._forAny(value, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Returns false if any items of the input are true and returns true otherwise.
   *
   * @return a BooleanSource
   */
  public final BooleanSource forNone()
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._forNone(transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Variant of forNone() that takes a boolean argument.
   * @param value A boolean value.
   * @return a BooleanSource
   */
  public final BooleanSource forNone(boolean value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._forNone(value, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Returns a BooleanSource with the values of a relational expression that tests for a specified input item value,
   * to be greater than or equal to value.
   * @param value An instance of the primitive Java type boolean.
   */
  public final BooleanSource ge(boolean value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._ge(value, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Returns a BooleanSource with the values of a relational expression that tests for a specified input item value,
   * to be greater than value.
   * @param value An instance of the primitive Java type boolean.
   */
  public final BooleanSource gt(boolean value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._gt(value, transactionHolder)._getSource(transactionHolder);
  }
  

  /**
   * If-then-else implication operator: the items are chosen from item1 or item2
   * depending on each input item.
   *
   * @param item1 a double
   * @param item2 a double
   * @return a NumberSource
   */
  public final NumberSource implies(double item1, double item2)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    // The cast relies on the derived definition producing a NumberSource for numeric branches.
    return (NumberSource) _getSourceDefinition()._implies(item1, item2, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * If-then-else implication operator: the items are chosen from item1 or item2
   * depending on each input item.
   *
   * @param item1 an int
   * @param item2 an int
   * @return a NumberSource
   */
  public final NumberSource implies(int item1, int item2)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (NumberSource) _getSourceDefinition()._implies(item1, item2, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * If-then-else implication operator: the items are chosen from item1 or item2
   * depending on each input item.
   *
   * @param item1 a String
   * @param item2 a String
   * @return a StringSource
   */
  public final StringSource implies(String item1, String item2)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (StringSource) _getSourceDefinition()._implies(item1, item2, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * If-then-else implication operator: the items are chosen from item1 or item2
   * depending on each input item.
   *
   * @param item1 a Date
   * @param item2 a Date
   * @return a DateSource
   */
  public final DateSource implies(Date item1, Date item2)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (DateSource) _getSourceDefinition()._implies(item1, item2, transactionHolder)._getSource(transactionHolder);
  }

  /**
   * If-then-else implication operator: the items are chosen from the item1 source
   * or the item2 source depending on each input item.
   *
   * @param item1 A DateSource
   * @param item2 A DateSource
   * @return a DateSource
   */
  public final DateSource implies(
    DateSource item1,
    DateSource item2)
  {
    // Both branch sources and this source are validated in the same holder before the if-then-else
    // definition is built.
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    SourceDefinition sourceDefinition1 = item1._getSourceDefinition();
    sourceDefinition1._checkValidity(transactionHolder);
    SourceDefinition sourceDefinition2 = item2._getSourceDefinition();
    sourceDefinition2._checkValidity(transactionHolder);
    // The result is cast to DateSource, so the derived definition must yield a DateSource for two
    // DateSource branches.
    return (DateSource) _getSourceDefinition()._implies(
      sourceDefinition1,
      sourceDefinition2,
      transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * If-then-else implication operator: the items are chosen from the item1 source
   * or the item2 source depending on each input item.
   *
   * @param item1 A NumberSource
   * @param item2 A NumberSource
   * @return a NumberSource
   */
  public final NumberSource implies(
    NumberSource item1,
    NumberSource item2)
  {
    // Both branch sources are checked in the same holder before deriving, as in the DateSource
    // variant.
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    SourceDefinition sourceDefinition1 = item1._getSourceDefinition();
    sourceDefinition1._checkValidity(transactionHolder);
    SourceDefinition sourceDefinition2 = item2._getSourceDefinition();
    sourceDefinition2._checkValidity(transactionHolder);
    return (NumberSource) _getSourceDefinition()._implies(
      sourceDefinition1,
      sourceDefinition2,
      transactionHolder)._getSource(transactionHolder);
  } 
  
  /**
   * If-then-else implication operator: the items are chosen from the item1 source
   * or the item2 source depending on each input item.
   *
   * @param item1 A StringSource
   * @param item2 A StringSource
   * @return a StringSource
   */
  public final StringSource implies(
    StringSource item1,
    StringSource item2)
  {
    // Both branch sources are checked in the same holder before deriving, as in the DateSource
    // variant.
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    SourceDefinition sourceDefinition1 = item1._getSourceDefinition();
    sourceDefinition1._checkValidity(transactionHolder);
    SourceDefinition sourceDefinition2 = item2._getSourceDefinition();
    sourceDefinition2._checkValidity(transactionHolder);
    return (StringSource) _getSourceDefinition()._implies(
      sourceDefinition1,
      sourceDefinition2,
      transactionHolder)._getSource(transactionHolder);
  }

  
  /**
   * Returns a BooleanSource with the values of a relational expression that tests for a specified input item value,
   * to be less than or equal to value.
   * @param value An instance of the primitive Java type boolean.
   */
  public final BooleanSource le(boolean value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._le(value, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Returns a BooleanSource with the values of a relational expression that tests for a specified input item value,
   * to be less than value.
   * @param value An instance of the primitive Java type boolean.
   */
  public final BooleanSource lt(boolean value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._lt(value, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Returns a BooleanSource with the values of a relational expression that tests for a specified input item value,
   * to be not equal to value.
   * @param value An instance of the primitive Java type boolean.
   */
  public final BooleanSource ne(boolean value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._ne(value, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Returns the logical negation of each input item.
   * @return a BooleanSource
   */
  public final BooleanSource not()
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._not(transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * The logical or operator (|) returns booleans data 
   * in which each item is a logical OR of two boolean elements,
   * one from each of the two input objects. 
   *
   * @param source Another BooleanSource
   * @return a BooleanSource
   */
  public final BooleanSource or(BooleanSource source)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    // The other operand is validated too before the two are combined.
    SourceDefinition sourceDefinition = source._getSourceDefinition();
    sourceDefinition._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._or(sourceDefinition, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * The logical or operator (|) returns booleans data 
   * in which each item is a logical OR of an input item and a boolean value.
   *
   * @param item A boolean
   * @return a BooleanSource
   */
  public final BooleanSource or(boolean item)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._or(item, transactionHolder)._getSource(transactionHolder);
  }

  /**
   * Returns the position of a value.
   *
   * @param value the value to find
   * @return a NumberSource
   */
  public final NumberSource positionOfValue(boolean value)
  {
    // The result is a NumberSource of positions, not booleans.
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (NumberSource) _getSourceDefinition()._positionOfValue(value, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Returns the positions of the values in an array.
   *
   * @param array the values to find.
   * @return a NumberSource
   */
  public final NumberSource positionOfValues(boolean[] array)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (NumberSource) _getSourceDefinition()._positionOfValues(array, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Removes the item values that equal a value.
   * @param value An instance of the primitive Java type boolean.
   */
  public final BooleanSource removeValue(boolean value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._removeValue(value, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Removes the item values that equal any value in an array.
   * @param array An array of the primitive Java type boolean.
   */
  public final BooleanSource removeValues(boolean[] array)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._removeValues(array, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Keeps the item values that equal a value.
   * @param value An instance of the primitive Java type boolean.
   */
  public final BooleanSource selectValue(boolean value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._selectValue(value, transactionHolder)._getSource(transactionHolder);
  }
  
  /**
   * Keeps the item values that equal values in an array.
   * @param array An array of the primitive Java type boolean.
   */
  public final BooleanSource selectValues(boolean[] array)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource) _getSourceDefinition()._selectValues(array, transactionHolder)._getSource(transactionHolder);
  }
  
}
