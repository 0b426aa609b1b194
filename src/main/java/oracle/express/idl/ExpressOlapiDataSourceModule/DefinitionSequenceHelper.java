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
      // A null data throws here, and the error is passed on to the caller.
      array = new SQLDefinitionUnion [data.length];

      // If one element fails, the error is passed on to the caller and no sequence is
      // returned.
      for (int i = 0; i < data.length; i++)
        array[i] = DefinitionUnionHelper.Java2SQL (data [i]);
    }
    catch (Exception e)
    {
      throw new RuntimeException (e);
    }

    return new oracle.express.idl.sqlcommon.SQLDefinitionSequence (array);
  }

  public static DefinitionUnion[]
    SQL2Java (oracle.express.idl.sqlcommon.SQLDefinitionSequence data)
  {
    DefinitionUnion[] array = null;

    try
    {
      // A null data throws here, as in Java2SQL.
      array = new DefinitionUnion [data.length ()];

      for (int i = 0; i < data.length (); i++)
        array[i] = DefinitionUnionHelper.SQL2Java (data.getElement (i));
    }
    catch (Exception e)
    {
      throw new RuntimeException (e);
    }

    return array;
  }

}
