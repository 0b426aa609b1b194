/*
 * Converts between Java string arrays and the SQL wide-string sequence types. SQL2Java unwraps the
 * inner sequence and converts each element through WstringHelper, while the two Java2SQL variants
 * wrap the array either in the outer sequence object or in the inner one alone.
 */
package oracle.express.idl.ExpressModule;

import oracle.express.idl.sqlcommon.SQLWstringSeq;
import oracle.express.idl.sqlcommon.SQLWstringSequence;
import oracle.express.idl.util.WstringHelper;

public class WstringSequenceHelper
{
  // for implementation of SQL2Java and Java2SQL
  private WstringSequenceHelper()
  {
  }

  public static String[] SQL2Java(SQLWstringSequence arrayWS)
  {
    String[] ret = null;
    
    try
    {
      // A null argument throws here, before ret is assigned, so the method returns null.
      SQLWstringSeq objWS = arrayWS.getSeq();
      
      ret = new String[objWS.length()];
      
      for (int i = 0; i < objWS.length(); i++)
      {
        // If an element conversion throws, the array is still returned, with this entry and all
        // later ones left null.
        ret[i] = WstringHelper.SQL2Java(objWS.getElement(i));
      }
    }
    catch (Exception e)
    {
    }
    
    return(ret);
  }

  public static SQLWstringSequence Java2SQL(String[] array)
  {
    SQLWstringSequence objSQLSequence = null;
    
    try
    {
      // The outer wrapper exists before the array is wrapped, so if the SQLWstringSeq constructor
      // throws, the trace is printed and a wrapper with no sequence set is returned.
      objSQLSequence = new SQLWstringSequence();

      SQLWstringSeq objSeq = new SQLWstringSeq(array);
      
      objSQLSequence.setSeq(objSeq);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
    return (objSQLSequence);
  }


  /**
   *  Wraps the array in a SQLWstringSeq, as taken by SQLWstringSequence.setSeq(SQLWstringSeq).
   */
  public static SQLWstringSeq Java2SQL2(String[] array)
  {
    SQLWstringSeq objSQLSequence = null;
    
    try
    {
      // If this constructor throws, the trace is printed and null is returned.
      objSQLSequence = new SQLWstringSeq(array);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
    return (objSQLSequence);
  }
}
