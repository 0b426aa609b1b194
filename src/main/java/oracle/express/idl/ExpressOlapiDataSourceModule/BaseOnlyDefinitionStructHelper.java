/*
 * Converts a BaseOnlyDefinitionStruct to and from its SQL object form. The id passes through
 * WstringHelper, and the short base index is widened to an Integer going out and narrowed back to
 * a short coming in.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.sqlcommon.SQLBaseOnlyDefinitionStruct;
import oracle.express.idl.util.WstringHelper;

public class BaseOnlyDefinitionStructHelper {
  private BaseOnlyDefinitionStructHelper() {
  }

  /**
   * If any step throws, the exception is dropped and the object built so far is returned. A null
   * struct, for example, yields an SQL struct with nothing set.
   */
  public static SQLBaseOnlyDefinitionStruct Java2SQL(BaseOnlyDefinitionStruct struct) {
    SQLBaseOnlyDefinitionStruct sqlStruct = null;

    try {
      sqlStruct = new SQLBaseOnlyDefinitionStruct();

      sqlStruct.setId(WstringHelper.Java2SQL(struct.id));
      sqlStruct.setBaseindex(new Integer(struct.baseIndex));
    } catch (Exception ex) {
      ;
    }
    return sqlStruct;
  }

  public static BaseOnlyDefinitionStruct SQL2Java(
      SQLBaseOnlyDefinitionStruct sqlStruct) {
    BaseOnlyDefinitionStruct struct = null;

    try {
      struct = new BaseOnlyDefinitionStruct();

      struct.id = WstringHelper.SQL2Java(sqlStruct.getId());
      // The cast keeps only the low 16 bits, so an SQL base index of 70000 comes back as 4464
      // (70000 - 65536).
      struct.baseIndex = (short) sqlStruct.getBaseindex().intValue();
    } catch (Exception ex) {
      ;
    }
    return struct;
  }

}
