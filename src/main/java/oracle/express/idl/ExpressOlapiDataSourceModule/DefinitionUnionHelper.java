/*
 * Converts a DefinitionUnion to and from SQLDefinitionUnion, one branch at a time. Each direction
 * switches on the discriminator and hands the single stored value to the matching struct helper;
 * WstringHelper converts the idOnly string. In both directions any exception is dropped and the
 * object built so far is returned, so a failure shows up as an unset branch rather than a thrown
 * error.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.sqlcommon.SQLDefinitionUnion;
import oracle.express.idl.util.WstringHelper;

public class DefinitionUnionHelper {
  private DefinitionUnionHelper ()
  {
  }

  public static oracle.express.idl.sqlcommon.SQLDefinitionUnion
    Java2SQL (DefinitionUnion data)
  {
    // Once the constructor has returned, a later failure such as null data still returns this
    // object, with nothing set or only the discriminator set.
    SQLDefinitionUnion result = null;

    try
    {
      result = new SQLDefinitionUnion ();

      // The discriminator is copied before and apart from the switch. A code outside 0 to 11, such
      // as -32768 after _default(), therefore comes out with only the discriminator set.
      result.setDiscriminator (new Integer ((int) data.discriminator ()));

      // Each case calls the getter for the code it switched on, so the BAD_OPERATION check in
      // DefinitionUnion never fires here.
      switch (data.discriminator ())
      {
        case 0:
        {
          result.setIdonly (WstringHelper.Java2SQL
            (data.idOnly ()));
          break;
        }

        case 1:
        {
          result.setHiddendefinition (MetadataDefinitionStructHelper.Java2SQL
            (data.hiddenDefinition ()));
          break;
        }

        case 2:
        {
          result.setMetadatapropertydefinition (MetadataDefinitionStructHelper.Java2SQL
            (data.metadataPropertyDefinition ()));
          break;
        }

        case 3:
        {
          result.setConstantlistdefinition (ConstantListDefinitionStructHelper.Java2SQL
            (data.constantListDefinition ()));
          break;
        }

        case 4:
        {
          result.setRangedefinition (RangeDefinitionStructHelper.Java2SQL
            (data.rangeDefinition ()));
          break;
        }

        case 5:
        {
          result.setAliasdefinition (BaseOnlyDefinitionStructHelper.Java2SQL
            (data.aliasDefinition ()));
          break;
        }

        case 6:
        {
          result.setDistinctdefinition (BaseOnlyDefinitionStructHelper.Java2SQL
            (data.distinctDefinition ()));
          break;
        }

        case 7:
        {
          result.setJoindefinition (JoinDefinitionStructHelper.Java2SQL
            (data.joinDefinition ()));
          break;
        }

        case 8:
        {
          result.setExtractdefinition (BaseOnlyDefinitionStructHelper.Java2SQL
            (data.extractDefinition ()));
          break;
        }

        case 9:
        {
          result.setPositiondefinition (BaseOnlyDefinitionStructHelper.Java2SQL
            (data.positionDefinition ()));
          break;
        }

        case 10:
        {
          result.setValuedefinition (ValueDefinitionStructHelper.Java2SQL
            (data.valueDefinition ()));
          break;
        }

        case 11:
        {
          result.setDynamicdefinition (DynamicDefinitionStructHelper.Java2SQL
            (data.dynamicDefinition ()));
          break;
        }
      }
    }
    catch (Exception e)
    {
    }

    return result;
  }

  public static DefinitionUnion
    SQL2Java (oracle.express.idl.sqlcommon.SQLDefinitionUnion data)
  {
    DefinitionUnion result = null;

    try
    {
      // With null data or a null discriminator, the next line throws and this fresh union, reading
      // as idOnly with a null value, is returned.
      result = new DefinitionUnion ();

      // The code is not copied directly; only a branch setter sets it. An unknown code such as 12
      // leaves the union at its default code 0, where idOnly() returns null.
      switch (data.getDiscriminator ().intValue ())
      {
        case 0:
        {
          result.idOnly (WstringHelper.SQL2Java
            (data.getIdonly ()));
          break;
        }

        case 1:
        {
          // Codes 1 and 2 both go through MetadataDefinitionStructHelper; only the setter chosen
          // keeps them apart.
          result.hiddenDefinition (MetadataDefinitionStructHelper.SQL2Java
            (data.getHiddendefinition ()));
          break;
        }

        case 2:
        {
          result.metadataPropertyDefinition (MetadataDefinitionStructHelper.SQL2Java
            (data.getMetadatapropertydefinition ()));
          break;
        }

        case 3:
        {
          result.constantListDefinition (ConstantListDefinitionStructHelper.SQL2Java
            (data.getConstantlistdefinition ()));
          break;
        }

        case 4:
        {
          result.rangeDefinition (RangeDefinitionStructHelper.SQL2Java
            (data.getRangedefinition ()));
          break;
        }

        case 5:
        {
          // Codes 5, 6, 8 and 9 all go through BaseOnlyDefinitionStructHelper and are likewise
          // told apart only by the setter.
          result.aliasDefinition (BaseOnlyDefinitionStructHelper.SQL2Java
            (data.getAliasdefinition ()));
          break;
        }

        case 6:
        {
          result.distinctDefinition (BaseOnlyDefinitionStructHelper.SQL2Java
            (data.getDistinctdefinition ()));
          break;
        }

        case 7:
        {
          result.joinDefinition (JoinDefinitionStructHelper.SQL2Java
            (data.getJoindefinition ()));
          break;
        }

        case 8:
        {
          result.extractDefinition (BaseOnlyDefinitionStructHelper.SQL2Java
            (data.getExtractdefinition ()));
          break;
        }

        case 9:
        {
          result.positionDefinition (BaseOnlyDefinitionStructHelper.SQL2Java
            (data.getPositiondefinition ()));
          break;
        }

        case 10:
        {
          result.valueDefinition (ValueDefinitionStructHelper.SQL2Java
            (data.getValuedefinition ()));
          break;
        }

        case 11:
        {
          result.dynamicDefinition (DynamicDefinitionStructHelper.SQL2Java
            (data.getDynamicdefinition ()));
          break;
        }
      }
    }
    catch (Exception e)
    {
    }

    // Never null, because the DefinitionUnion constructor cannot throw an Exception, so every
    // caught failure still returns the union built at the start.
    return result;
  }

}
