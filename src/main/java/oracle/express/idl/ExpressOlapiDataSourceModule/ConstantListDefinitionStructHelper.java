/*
 * Converts a ConstantListDefinitionStruct to and from its SQL object form. The id goes through
 * WstringHelper and the values union through ConstantListValuesUnionHelper, so the list values
 * depend on that helper's handling of the discriminator.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.sqlcommon.SQLConstantListDefinitionStruc;
import oracle.express.idl.util.WstringHelper;

public class ConstantListDefinitionStructHelper {
  private ConstantListDefinitionStructHelper() {
  }

  /**
   * An exception in either step is dropped and the partly filled object is returned, so the id can
   * be set while the list values are not.
   */
  public static SQLConstantListDefinitionStruc Java2SQL(
      ConstantListDefinitionStruct struct) {
    SQLConstantListDefinitionStruc sqlStruct = null;

    try {
      sqlStruct = new SQLConstantListDefinitionStruc();

      sqlStruct.setId(WstringHelper.Java2SQL(struct.id));
      sqlStruct.setListvalues(ConstantListValuesUnionHelper.Java2SQL(struct.values));
    } catch (Exception ex) {
      ;
    }
    return sqlStruct;
  }

  /**
   * Mirrors Java2SQL. A failure leaves the returned struct with only the fields set before it.
   */
  public static ConstantListDefinitionStruct SQL2Java(
      SQLConstantListDefinitionStruc sqlStruct) {
    ConstantListDefinitionStruct struct = null;

    try {
      struct = new ConstantListDefinitionStruct();

      struct.id = WstringHelper.SQL2Java(sqlStruct.getId());
      struct.values = ConstantListValuesUnionHelper.SQL2Java(sqlStruct.getListvalues());
    } catch (Exception ex) {
      ;
    }
    return struct;
  }

}
