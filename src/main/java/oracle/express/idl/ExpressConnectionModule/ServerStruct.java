/*
 * Serializable value object holding a server's name and description, filled from SQL by
 * ServerStructHelper.SQL2Java.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ServerStruct
implements java.io.Serializable
{
  // attributes
  public String name ;
  public String description ;

  // constructors
  public ServerStruct (){}
  public ServerStruct (String name, String description)
  {
    this.name = name;
    this.description = description;
    }

  // methods
public String toString()
{
  // Returns the text of a newly created empty CORBA Any, independent of this object's fields.
  return org.omg.CORBA.ORB.init().create_any().toString();
}
}
