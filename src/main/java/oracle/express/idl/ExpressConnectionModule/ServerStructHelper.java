/*
 * Converts ServerStruct to and from the SQL object type, passing both strings through
 * WstringHelper in each direction.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.sqlcommon.SQLServerStruct;
import oracle.express.idl.util.WstringHelper;

public class ServerStructHelper
{

  private ServerStructHelper() {}

  // methods
  public static SQLServerStruct Java2SQL(ServerStruct javaStruct)
  {
    SQLServerStruct sqlStruct = null;
    try
    {
    sqlStruct = new SQLServerStruct();

    sqlStruct.setName(WstringHelper.Java2SQL(javaStruct.name)); 
    sqlStruct.setDescription(WstringHelper.Java2SQL(javaStruct.description)); 
    }
    catch (Exception e) {}
    return sqlStruct;
  }
  public static ServerStruct SQL2Java(SQLServerStruct sqlStruct)
  {
    ServerStruct javaStruct = null;
    try
    {
    // Created before the reads, so a null sqlStruct leaves a ServerStruct with null fields after
    // the stack trace is printed.
    javaStruct = new ServerStruct();

    javaStruct.name = WstringHelper.SQL2Java(sqlStruct.getName()); 
    javaStruct.description = WstringHelper.SQL2Java(sqlStruct.getDescription()); 
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return javaStruct;
  }
}
