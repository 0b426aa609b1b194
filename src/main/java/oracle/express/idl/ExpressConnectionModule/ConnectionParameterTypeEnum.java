/*
 * Models the four connection parameter kinds as shared singleton objects, each carrying an int
 * code from 0 to 3. from_int maps a code back to its singleton, and toString turns the singleton
 * into its name through the members table.
 */
package oracle.express.idl.ExpressConnectionModule;

public class ConnectionParameterTypeEnum implements java.io.Serializable
{

  /**
   * user ID
  **/
  public static final int _USERID = 0;

  /**
   * password
  **/
  public static final int _PASSWORD = 1;

  /**
   * other parameter type.
  **/
  public static final int _OTHER = 2;

  /**
   * version
  **/
  public static final int _VERSION = 3;
  public static final ConnectionParameterTypeEnum USERID = new ConnectionParameterTypeEnum(_USERID);
  public static final ConnectionParameterTypeEnum PASSWORD = new ConnectionParameterTypeEnum(_PASSWORD);
  public static final ConnectionParameterTypeEnum OTHER = new ConnectionParameterTypeEnum(_OTHER);
  public static final ConnectionParameterTypeEnum VERSION = new ConnectionParameterTypeEnum(_VERSION);

  public int value ()
  {
    return __value;
  }

  /**
   * Returns the shared constant, so the results can be compared with ==. For example, from_int(2)
   * gives OTHER, while from_int(4) throws BAD_PARAM with the code in its message.
   */
  public static ConnectionParameterTypeEnum from_int (int value)
  {
    switch (value)
    {
      case _USERID:
        return USERID;
      case _PASSWORD:
        return PASSWORD;
      case _OTHER:
        return OTHER;
      case _VERSION:
        return VERSION;
      default:
        throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0..3]: " + value);
    }
  }

  public String toString ()
  {
    return members[__value];
  }

  protected ConnectionParameterTypeEnum (int value)
  {
    __value = value;
  }

  private int __value;
  /**
   * Indexed by the int codes, so the entries must stay in the order USERID, PASSWORD, OTHER,
   * VERSION to line up with _USERID through _VERSION.
   */
  private static final String[] members = {
    "USERID",
    "PASSWORD",
    "OTHER",
    "VERSION",
    };


} // class ConnectionParameterTypeEnum
