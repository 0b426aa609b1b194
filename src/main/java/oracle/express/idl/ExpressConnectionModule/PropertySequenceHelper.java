/*
 * Converts arrays of PropertyStruct to and from SQLPropertySequence, converting each element in
 * index order with PropertyStructHelper.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.sqlcommon.SQLPropertySequence;
import oracle.express.idl.sqlcommon.SQLPropertyStruct;

public class PropertySequenceHelper
{

  private PropertySequenceHelper()
  {
  }

  public static SQLPropertySequence Java2SQL(PropertyStruct[] props)
  {
    // Created outside the try, so a sequence is returned even when props is null; the failure is
    // printed and no array is set on it.
    SQLPropertySequence propSeq = new SQLPropertySequence();
    SQLPropertyStruct[] sprops = null;
    try
    {
      sprops = new SQLPropertyStruct[props.length];
      for (int i = 0; i < props.length; i++)
        sprops[i] = PropertyStructHelper.Java2SQL(props[i]);
      propSeq.setArray(sprops);
      return propSeq;
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

    return propSeq;
  }


  public static PropertyStruct[] SQL2Java(SQLPropertySequence props)
  {
    PropertyStruct[] propStructs = null;

    try
    {
      // The array is sized from props.length(); if reading an element throws, the partly filled
      // array is returned, and a null props gives null.
      propStructs = new PropertyStruct[props.length()];
      for (int i = 0; i < props.length(); i++)
        propStructs[i] = PropertyStructHelper.SQL2Java(props.getElement(i));
      return propStructs;
    }
    catch(Exception e)
    {
    }

    return propStructs;
  }
}
