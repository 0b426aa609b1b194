/*
 * Checked, serializable exception with no fields; toString returns the text of a newly created,
 * empty CORBA Any.
 */
package oracle.express.idl.ExpressModule;

final public class RemoteTaskInterruptedException
    extends java.lang.Exception implements java.io.Serializable
{

  
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    return any.toString();
  }

}
