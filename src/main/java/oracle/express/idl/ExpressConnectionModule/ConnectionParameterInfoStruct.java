package oracle.express.idl.ExpressConnectionModule;

/**
 * Describes one parameter a client may supply when opening a database. name is what goes back in
 * the open properties.
 */
public final class ConnectionParameterInfoStruct implements java.io.Serializable
{

  /**
   * name of the parameter, so that the parameter
   * may be passed back to openDatabase in a property.
  **/
  public String name = null;

  /**
   * description of the parameter to prompt for.
  **/
  public String description = null;

  /**
   * whether parameter is required to connect
  **/
  public boolean required = false;

  /**
   * allowed choices
  **/
  public String[] choices = null;

  /**
   * default value
  **/
  public String value = null;

  /**
   * Type of the parameter {USERID, PASSWORD, OTHER, VERSION}
  **/
  public oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum type = null;

  public ConnectionParameterInfoStruct ()
  {
  } // ctor

  /**
   * The arguments are stored as given. The choices array is shared with the caller, not copied.
   */
  public ConnectionParameterInfoStruct (String _name, String _description, boolean _required, String[] _choices, String _value, oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum _type)
  {
    name = _name;
    description = _description;
    required = _required;
    choices = _choices;
    value = _value;
    type = _type;
  } // ctor
  
  /** Returns the string form of an empty Any instead of the instance's fields.
   */
  public String toString() {
      org.omg.CORBA.ORB orb;
      
      // The no-argument ORB.init() returns the shared singleton ORB, so no new ORB is created on
      // each call.
      orb = org.omg.CORBA.ORB.init();
      return orb.create_any().toString();
  } // toString

} // class ConnectionParameterInfoStruct
