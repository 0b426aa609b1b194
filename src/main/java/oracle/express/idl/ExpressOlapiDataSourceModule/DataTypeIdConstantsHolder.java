/*
 * Wraps one DataTypeIdConstants reference in a public field that callers can read and replace.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class DataTypeIdConstantsHolder
{
  public DataTypeIdConstants value;

  public DataTypeIdConstantsHolder()
  {
  }

  public DataTypeIdConstantsHolder(DataTypeIdConstants initialValue)
  {
    value = initialValue;
  }

}
