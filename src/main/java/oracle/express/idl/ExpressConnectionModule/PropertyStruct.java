/*
 * A serializable pair of name and value strings, passed in arrays as connection parameters to
 * ServerInterface and converted to SQL form by PropertyStructHelper.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class PropertyStruct
    implements java.io.Serializable
{
    public String name;
    public String value;

    public PropertyStruct ()
    {
    } // ctor


    public PropertyStruct (
        String name,
        String value)
    {
        this.name = name;
        this.value = value;
    } // ctor


    public String toString()
    {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        org.omg.CORBA.Any any = orb.create_any();
        return any.toString();
    }

} // class PropertyStruct
