/*
 * Mutable holder letting a call pass back a ValueCursorBlockStruct through the public value field,
 * which the empty constructor leaves null.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class ValueCursorBlockStructHolder {
  public oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct value;

  public ValueCursorBlockStructHolder(){
  }

  public ValueCursorBlockStructHolder(oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct initialValue){
    value = initialValue;
  }

}
