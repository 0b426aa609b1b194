/*
 * Mutable holder so a call can hand a replacement ValueCursorBlockStruct array back through the
 * public value field.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class ValueCursorBlockSequenceHolder{
  public oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct[] value;

  public ValueCursorBlockSequenceHolder(){
  }

  public ValueCursorBlockSequenceHolder(oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct[] initialValue){
    value = initialValue;
  }

}
