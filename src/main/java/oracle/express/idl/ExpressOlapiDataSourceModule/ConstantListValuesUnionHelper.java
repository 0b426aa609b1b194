/*
 * Converts a ConstantListValuesUnion to and from its SQL object form, and the discriminator
 * chooses the member. A discriminator of 0 carries literal values through DataSequenceUnionHelper,
 * and 1 carries short indices through ShortSequenceHelper.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.ExpressOlapiModule.DataSequenceUnionHelper;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper;
import oracle.express.idl.sqlcommon.SQLConstantListValuesUnion;

public class ConstantListValuesUnionHelper {
  private ConstantListValuesUnionHelper() {
  }

  public static SQLConstantListValuesUnion Java2SQL(
      ConstantListValuesUnion union) {
    SQLConstantListValuesUnion sqlUnion = null;

    try {
      sqlUnion = new SQLConstantListValuesUnion();

      // The discriminator is copied before the switch. A union set by _default, with discriminator
      // -32768, therefore yields an SQL union that carries only that discriminator and no member.
      sqlUnion.setDiscriminator(new Integer(union.discriminator()));

      switch (union.discriminator()) {
      case 0:
        sqlUnion.setSqlliterals(DataSequenceUnionHelper.Java2SQL(
            union.literals()));
        break;
      case 1:
        sqlUnion.setSequenceindices(ShortSequenceHelper.Java2SQL(
            union.sequenceIndices()));
        break;
      }
    } catch (Exception ex) {
      ;
    }
    return sqlUnion;
  }

  public static ConstantListValuesUnion SQL2Java(
      SQLConstantListValuesUnion sqlUnion) {
    ConstantListValuesUnion union = null;

    try {
      union = new ConstantListValuesUnion();
      // For a discriminator other than 0 or 1, the new union keeps its field default of 0 with no
      // member set, so literals() on it returns null instead of throwing BAD_OPERATION.
      switch (sqlUnion.getDiscriminator()) {
      case 0:
        union.literals(DataSequenceUnionHelper.SQL2Java(
            sqlUnion.getSqlliterals()));
        break;
      case 1:
        union.sequenceIndices(ShortSequenceHelper.SQL2Java(
            sqlUnion.getSequenceindices()));
        break;
      }
    } catch (Exception ex) {
      ;
    }
    return union;
  }

}
