/*
 * Carries one InterruptableInterface reference in a public, reassignable field; the no-argument
 * constructor leaves it null.
 */
package oracle.express.idl.ExpressModule;

public final class InterruptableInterfaceHolder
{
  public oracle.express.idl.ExpressModule.InterruptableInterface value;

  public InterruptableInterfaceHolder ()
  {
  }

  public InterruptableInterfaceHolder (oracle.express.idl.ExpressModule.InterruptableInterface initialValue)
  {
    value = initialValue;
  }

}
