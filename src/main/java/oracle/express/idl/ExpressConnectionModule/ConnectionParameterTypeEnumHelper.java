/*
 * Moves a connection parameter type between the Java enum object and the sqlcommon wrapper, which
 * stores only the int code. The conversion to SQL catches its own failures, and the conversion
 * back catches only the read of the code.
 */
package oracle.express.idl.ExpressConnectionModule;

public class ConnectionParameterTypeEnumHelper  
{
  // prevent instantiation
  private ConnectionParameterTypeEnumHelper()
  {
  }
  
  /**
   * A null type is caught, and the returned wrapper then has no value set.
   */
  public static oracle.express.idl.sqlcommon.SQLConnectionParameterTypeEnum Java2SQL( oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum type )
  {
    oracle.express.idl.sqlcommon.SQLConnectionParameterTypeEnum result = null;
    try 
    {
      result = new oracle.express.idl.sqlcommon.SQLConnectionParameterTypeEnum();    
      result.setValue( new java.lang.Integer( type.value() ) );
    }
    catch( Exception e )
    {
      // do nothing
    }
    return result;      
  }
  
  
  public static oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum SQL2Java( oracle.express.idl.sqlcommon.SQLConnectionParameterTypeEnum sqlType )
  {    
    // Defaults to 0, so when sqlType is null or getValue throws, from_int(0) returns USERID.
    int result = 0;
    try 
    {    
      result = sqlType.getValue();      
    }
    catch( Exception e )
    {
      // do nothing
    }
    // This call sits outside the try, so a stored code such as 5 reaches the caller as BAD_PARAM.
    oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum value        
      = oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum.from_int( result );    
    return value;    
  }
  
  
} // class ConnectionParameterTypeEnumHelper
