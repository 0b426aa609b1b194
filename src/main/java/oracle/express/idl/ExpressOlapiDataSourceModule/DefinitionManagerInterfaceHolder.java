/*
 * Wraps one DefinitionManagerInterface in a public field that callers can read and replace.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

/*
 *   Holder for a DefinitionManagerInterface.
 */
public final class DefinitionManagerInterfaceHolder
{
  public DefinitionManagerInterface value;

  public DefinitionManagerInterfaceHolder()
  {
  }

  public DefinitionManagerInterfaceHolder(DefinitionManagerInterface initialValue)
  {
    value = initialValue;
  }

}
