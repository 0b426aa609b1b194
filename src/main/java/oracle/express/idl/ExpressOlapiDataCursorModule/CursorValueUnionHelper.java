/*
 * Translates CursorValueUnion to and from SQLCursorValueUnion by switching on the discriminator
 * and converting only the active arm with its own helper. Literals use DataUnionHelper, transient
 * ids use WstringHelper, and persistent ids use PersistentSourceIdStructHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressOlapiModule.DataUnionHelper;
import oracle.express.idl.sqlcommon.SQLCursorValueUnion;
import oracle.express.idl.util.WstringHelper;

public class CursorValueUnionHelper
{
  private CursorValueUnionHelper() {}

  public static SQLCursorValueUnion Java2SQL(CursorValueUnion union)
  {
    SQLCursorValueUnion result = null;
    
    try
    {
      result = new SQLCursorValueUnion();
      // The discriminator is copied before the switch. A value outside 0 to 2, such as -32768
      // after _default(), therefore reaches the SQL side with no arm set.
      result.setDiscriminator(new Integer(union.discriminator()));
      
      switch(union.discriminator())
      {
      case 0://literal
        result.setLiteral(DataUnionHelper.Java2SQL(union.literal()));
        break;
      case 1://transientSourceId
        result.setTransientsourceid(WstringHelper.Java2SQL(union.transientSourceId()));
        break;
      case 2://persistentSourceId
        result.setPersistentsourceid(PersistentSourceIdStructHelper.Java2SQL(union.persistentSourceId()));
        break;
      }
    }
    catch(Exception error)
    {
      
    }
    
    return result;
  }

  public static CursorValueUnion SQL2Java(SQLCursorValueUnion union)
  {
    CursorValueUnion result = null;
    try
    {
      result = new CursorValueUnion();
      // An unmatched discriminator leaves result as a fresh CursorValueUnion, whose discriminator
      // is 0 and whose literal is null.
      switch(union.getDiscriminator())
      {
      case 0://literal
        result.literal(DataUnionHelper.SQL2Java(union.getLiteral()));
        break;
      case 1://transientsourceid
        result.transientSourceId(WstringHelper.SQL2Java(union.getTransientsourceid()));
        break;
      case 2://persistentsourceid
        result.persistentSourceId(PersistentSourceIdStructHelper.SQL2Java(union.getPersistentsourceid()));
        break;
      }
    }
    catch(Exception error)
    {
      
    }

    return result;
  }
}
