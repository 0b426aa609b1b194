/*
 * Maps CursorValuesUnion to and from SQLCursorValuesUnion by switching on the discriminator and
 * converting only the active arm. Literals use DataSequenceUnionHelper, transient id arrays use
 * WstringSequenceHelper, and persistent id arrays use PersistentSourceIdSequenceHelper.
 * DataBlockStructHelper calls it for each block's values.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnionHelper;
import oracle.express.idl.sqlcommon.SQLCursorValuesUnion;

public class CursorValuesUnionHelper
{
  private CursorValuesUnionHelper() {}

  public static SQLCursorValuesUnion Java2SQL(CursorValuesUnion union)
  {
    SQLCursorValuesUnion result = null;
    try
    {
      result = new SQLCursorValuesUnion();
      // The discriminator is copied before the switch, so an unknown value such as -32768 reaches
      // the SQL side with no arm filled. A null union is caught here and yields an
      // SQLCursorValuesUnion with nothing set.
      result.setDiscriminator(new Integer(union.discriminator()));
      
      switch(union.discriminator())
      {
      case 0://literals:
        result.setLiterals(DataSequenceUnionHelper.Java2SQL(union.literals()));
        break;
      case 1://transientSourceIds
        result.setTransientsourceids(WstringSequenceHelper.Java2SQL(union.transientSourceIds()));
        break;
      case 2://persistentSourceIds
        result.setPersistentsourceids(PersistentSourceIdSequenceHelper.Java2SQL(union.persistentSourceIds()));

        break;
      }
    }
    catch(Exception e)
    {
      
    }
    
    return result;
  }
  
  public static CursorValuesUnion SQL2Java(SQLCursorValuesUnion union)
  {
    CursorValuesUnion result = null;
    
    try
    {
      result = new CursorValuesUnion();
      
      // With no matching case, the returned union keeps its initial discriminator 0 and null
      // literals.
      switch(union.getDiscriminator())
      {
      case 0://literals
        result.literals(DataSequenceUnionHelper.SQL2Java(union.getLiterals()));
        break;
      case 1://transientSourceIds
        result.transientSourceIds(WstringSequenceHelper.SQL2Java(union.getTransientsourceids()));
        break;
      case 2://persistentSourceIds
        result.persistentSourceIds(PersistentSourceIdSequenceHelper.SQL2Java(union.getPersistentsourceids()));
        break;
      }
    }
    catch(Exception e)
    {
      
    }

    return result;
  }
}
