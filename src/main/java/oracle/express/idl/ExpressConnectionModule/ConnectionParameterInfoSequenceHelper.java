package oracle.express.idl.ExpressConnectionModule;

public class ConnectionParameterInfoSequenceHelper  
{
  // prevent instantiation
  private ConnectionParameterInfoSequenceHelper()
  {
  }
  
  /**
   * Each element goes through ConnectionParameterInfoStructHelper. Exceptions are caught here: a
   * null infos leaves sqlInfos null, and the wrapper is still built around it.
   */
  public static oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSequ Java2SQL (oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] infos)
  {
    oracle.express.idl.sqlcommon.SQLConnectionParameterInfoStru[] sqlInfos = null;
    try
    {
      sqlInfos = new oracle.express.idl.sqlcommon.SQLConnectionParameterInfoStru[ infos.length ]; 
      for( int jj=0; jj< infos.length; jj++ )
      {
        sqlInfos[ jj ] = oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStructHelper.Java2SQL( infos[ jj ] );  
      }
    }
    catch( Exception e1 )
    {
      // do nothing 
    }

    oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSequ result = null;
    try
    {
      result = new oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSequ();
      result.setSeq( new oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSeq( sqlInfos ) ); 
    }
    catch( Exception e2 )
    {
      // do nothing 
    }
    return result;      
  }
  
  /**
   * Returns null if sqlSequence or its sequence is null. If an element fails partway, the array
   * comes back with the later slots null.
   */
  public static oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] SQL2Java (oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSequ sqlSequence)
  {
    oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] result = null;
    long startTime = System.currentTimeMillis();
    try
    {
      oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSeq temp = null;
      temp = sqlSequence.getSeq();
      
      result = new oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[ temp.length() ]; 
      for( int jj=0; jj< temp.length(); jj++ )
      {
        result[ jj ] = oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStructHelper.SQL2Java( temp.getElement(jj) );  
      }      
      return result;
    }
    catch( Exception e )
    {
      // do nothing      
    }
    return result;
  }
  
  
} // class ConnectionParameterInfoSequenceHelper
