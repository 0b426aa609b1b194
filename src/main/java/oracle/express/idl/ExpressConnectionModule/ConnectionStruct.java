package oracle.express.idl.ExpressConnectionModule;

/**
 * The session details that ConnectionInterface.getConnectionStruct() returns. Every field defaults
 * to null or false until set.
 */
public final class ConnectionStruct implements java.io.Serializable
{

  /**
   * The host name of the agent
  **/
  public String hostName = null;

  /**
   * The service name of the agent
  **/
  public String serviceName = null;

  /**
   * The language of the locale.
   * <p>
   * see java.util.Locale.getLanguage()
  **/
  public String language = null;

  /**
   * The country of the locale.
   * <p>
   * see java.util.Locale.getCountry()
  **/
  public String country = null;

  /**
   * The variant of the locale.
   * <p>
   * see java.util.Locale.getVariant()
  **/
  public String variant = null;

  /**
   * The user name of the client.
  **/
  public String userID = null;

  /**
   * Architecture of the processor.
   * <p>
   * see: java.lang.System.getProperty("os.arch")
  **/
  public String processorType = null;

  /**
   * Whether sharing is allowed on this connection
  **/
  public boolean sharingAllowed = false;

  /**
   * the systems name and description
  **/
  public String system = null;

  /**
   * the OS version
  **/
  public String osVersion = null;

  /**
   * All of the groups that this user belongs to
  **/
  public String[] groupNames = null;

  /**
   * the server product
  **/
  public String eProduct = null;

  /**
   * the server release
  **/
  public String eRelease = null;

  /**
   * the server versions
  **/
  public String eVersions = null;

  public ConnectionStruct ()
  {
  } // ctor

  /**
   * Arguments map to fields strictly by position, so callers must follow this order. groupNames is
   * shared with the caller, not copied.
   */
  public ConnectionStruct (String _hostName, String _serviceName, String _language, String _country, String _variant, String _userID, String _processorType, boolean _sharingAllowed, String _system, String _osVersion, String[] _groupNames, String _eProduct, String _eRelease, String _eVersions)
  {
    hostName = _hostName;
    serviceName = _serviceName;
    language = _language;
    country = _country;
    variant = _variant;
    userID = _userID;
    processorType = _processorType;
    sharingAllowed = _sharingAllowed;
    system = _system;
    osVersion = _osVersion;
    groupNames = _groupNames;
    eProduct = _eProduct;
    eRelease = _eRelease;
    eVersions = _eVersions;
  } // ctor
  
  /** Returns the string form of an empty Any instead of the instance's fields.
   */
  public String toString() {
      org.omg.CORBA.ORB orb;
      
      // The no-argument ORB.init() returns the shared singleton ORB. The result does not depend on
      // any field of this struct.
      orb = org.omg.CORBA.ORB.init();
      return orb.create_any().toString();
  } // toString

} // class ConnectionStruct
