/*
 * Wraps one DataProviderInterface in a public field that callers can read and replace.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

/*
 *  Holder for a DataProviderInterface.
 */
public final class DataProviderInterfaceHolder
{
  public DataProviderInterface value;

  public DataProviderInterfaceHolder()
  {
  }

  public DataProviderInterfaceHolder(DataProviderInterface initialValue)
  {
    value = initialValue;
  }

}
