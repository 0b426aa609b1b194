/*
 * Converts one PropertyStruct to and from SQLPropertyStruct, passing both name and value through
 * WstringHelper.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.sqlcommon.SQLPropertyStruct;
import oracle.express.idl.util.WstringHelper;

public class PropertyStructHelper
{

  private PropertyStructHelper()
  {
  }

  public static SQLPropertyStruct Java2SQL(PropertyStruct ps)
  {
    SQLPropertyStruct sps = null;

    try
    {
      // With a null argument the next line throws, the exception is dropped, and an
      // SQLPropertyStruct with no fields set is returned.
      sps = new SQLPropertyStruct();

      sps.setName(WstringHelper.Java2SQL(ps.name));
      sps.setValue(WstringHelper.Java2SQL(ps.value));

      return sps;
    }
    catch(Exception e)
    {
    }

    return sps;
  }


  public static PropertyStruct SQL2Java(SQLPropertyStruct sps)
  {
    PropertyStruct ps = null;

    try
    {
      ps = new PropertyStruct();

      ps.name = WstringHelper.SQL2Java(sps.getName());
      ps.value = WstringHelper.SQL2Java(sps.getValue());

      return ps;
    }
    catch(Exception e)
    {
    }

    return ps;
  }
}
