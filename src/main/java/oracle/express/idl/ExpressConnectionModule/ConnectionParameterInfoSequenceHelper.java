package oracle.express.idl.ExpressConnectionModule;

public class ConnectionParameterInfoSequenceHelper  
{
  // prevent instantiation
  private ConnectionParameterInfoSequenceHelper()
  {
  }
  
  /**
   * Each element goes through ConnectionParameterInfoStructHelper. Exceptions are caught here: a
   * null protocol leaves faux null, and the wrapper is still built around it.
   */
  public static oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSequ Java2SQL (oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] protocol)
  {
    oracle.express.idl.sqlcommon.SQLConnectionParameterInfoStru[] faux = null;
    try
    {
      faux = new oracle.express.idl.sqlcommon.SQLConnectionParameterInfoStru[ protocol.length ]; 
      for( int jj=0; jj< protocol.length; jj++ )
      {
        faux[ jj ] = oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStructHelper.Java2SQL( protocol[ jj ] );  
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
      result.setSeq( new oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSeq( faux ) ); 
    }
    catch( Exception e2 )
    {
      // do nothing 
    }
    return result;      
  }
  
  /**
   * Returns null if auxiliary or its sequence is null. If an element fails partway, the array
   * comes back with the later slots null.
   */
  public static oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] SQL2Java (oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSequ auxiliary)
  {
    oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] result = null;
    long startTime = System.currentTimeMillis();
    try
    {
      oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSeq temp = null;
      temp = auxiliary.getSeq();
      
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
