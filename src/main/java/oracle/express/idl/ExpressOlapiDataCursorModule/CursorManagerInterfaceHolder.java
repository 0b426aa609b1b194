/*
 * Mutable box that lets a callee return a CursorManagerInterface through its public value field.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorManagerInterfaceHolder
{
  public CursorManagerInterface value;

  public CursorManagerInterfaceHolder()
  {
  }

  public CursorManagerInterfaceHolder(final CursorManagerInterface value)
  {
    this.value = value;
  }
}
