package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.sqlcommon.SQLDefinitionUnion;

/**
 * Converts whole arrays between the Java union and the SQL sequence, one element at a time,
 * through DefinitionUnionHelper.
 */
public class DefinitionSequenceHelper {
  private DefinitionSequenceHelper ()
  {
  }

  public static oracle.express.idl.sqlcommon.SQLDefinitionSequence
    Java2SQL (DefinitionUnion[] data)
  {
    SQLDefinitionUnion[] array = null;

    try
    {
      // A null data throws here, the empty catch swallows it, and a sequence wrapping a null array
      // is returned.
      array = new SQLDefinitionUnion [data.length];

      // If one element fails, the rest of the array stays null but the partial sequence is still
      // returned.
      for (int i = 0; i < data.length; i++)
        array[i] = DefinitionUnionHelper.Java2SQL (data [i]);
    }
    catch (Exception e)
    {
    }

    return new oracle.express.idl.sqlcommon.SQLDefinitionSequence (array);
  }

  public static DefinitionUnion[]
    SQL2Java (oracle.express.idl.sqlcommon.SQLDefinitionSequence data)
  {
    DefinitionUnion[] array = null;

    try
    {
      // A null data is swallowed and returns null, unlike Java2SQL.
      array = new DefinitionUnion [data.length ()];

      for (int i = 0; i < data.length (); i++)
        array[i] = DefinitionUnionHelper.SQL2Java (data.getElement (i));
    }
    catch (Exception e)
    {
    }

    return array;
  }

}
