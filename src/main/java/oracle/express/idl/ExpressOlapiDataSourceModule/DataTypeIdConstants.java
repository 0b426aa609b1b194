/*
 * Declares string constants for data type ids: a PREFIX and eleven ids, from Value, Empty and Void
 * through Boolean, String, the numeric kinds and Date.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public interface DataTypeIdConstants
  extends org.omg.CORBA.Object
{

  String PREFIX = "DataType";
  String ID_VALUE = "Value";
  String ID_EMPTY = "Empty";
  String ID_VOID = "Void";
  String ID_BOOLEAN = "Boolean";
  String ID_STRING = "String";
  String ID_NUMBER = "Number";
  String ID_SHORT = "Short";
  String ID_INTEGER = "Integer";
  String ID_FLOAT = "Float";
  String ID_DOUBLE = "Double";
  String ID_DATE = "Date";

}
