/*
 * Converts one connection parameter description between the Java struct and the sqlcommon SQL
 * struct, field by field, handing each field to the string, boolean, string-sequence or enum
 * helper. Both directions catch any exception and return whatever object was built up to that
 * point, so callers get a partly filled result instead of an error.
 * ConnectionParameterInfoSequenceHelper calls these methods once for each array element.
 */
package oracle.express.idl.ExpressConnectionModule;

public class ConnectionParameterInfoStructHelper  
{
  // prevent instantiation
  private ConnectionParameterInfoStructHelper()
  {
  }
  
  /**
   * Builds the SQL struct first and then copies name, description, required, choices, value and
   * type in that order. A null argument fails at the first field read, so an empty SQL struct is
   * returned, not null.
   */
  public static oracle.express.idl.sqlcommon.SQLConnectionParameterInfoStru Java2SQL
    (oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct argument)
  {
    oracle.express.idl.sqlcommon.SQLConnectionParameterInfoStru result = null;
    try
    {
      result = new oracle.express.idl.sqlcommon.SQLConnectionParameterInfoStru();
      
      result.setName( oracle.express.idl.util.WstringHelper.Java2SQL( argument.name ) );
      result.setDescription( oracle.express.idl.util.WstringHelper.Java2SQL( argument.description ) );
      result.setRequired( 
        oracle.express.idl.util.BooleanHelper.Java2SQL( argument.required ) );
        // The choices array goes through the sequence helper as a whole, not element by element
        // here.
        result.setChoices( 
        oracle.express.idl.ExpressModule.WstringSequenceHelper.Java2SQL( argument.choices ) );
      result.setValue( oracle.express.idl.util.WstringHelper.Java2SQL( argument.value ) );
      // A null type is caught inside the enum helper, which still returns a wrapper, so this line
      // itself does not fail on a null type.
      result.setType( oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnumHelper.Java2SQL( argument.type ) );
      
    }
    catch( Exception e2 )
    {
      // do nothing          
    }
    return result;        
  }
  
  
  
  /**
   * Fields are read in declaration order. A failure, including a null sqlInfo, stops there and
   * returns result with later fields at their defaults.
   */
  public static oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct SQL2Java
    (oracle.express.idl.sqlcommon.SQLConnectionParameterInfoStru sqlInfo)
  {
    oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct result = null;
    
    long createdTime=0, nameReadTime=0, nameTime=0, descriptionTime=0, requiredTime=0, choicesTime=0, valueTime=0;
    long startTime = System.currentTimeMillis();
    try
    {
    
      // Created before any field is read, so a null sqlInfo still yields a struct with default
      // fields.
      result = new oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct();
      
      createdTime=System.currentTimeMillis();
      
      String temp = null;
      temp = sqlInfo.getName();
                
      nameReadTime=System.currentTimeMillis();
      
      result.name = oracle.express.idl.util.WstringHelper.SQL2Java( temp );
           
      nameTime=System.currentTimeMillis();
      
      result.description = oracle.express.idl.util.WstringHelper.SQL2Java( sqlInfo.getDescription() );
      
      descriptionTime=System.currentTimeMillis();
      
      result.required = 
        oracle.express.idl.util.BooleanHelper.SQL2Java( sqlInfo.getRequired() );
        
      requiredTime=System.currentTimeMillis();
        
      result.choices = 
        oracle.express.idl.ExpressModule.WstringSequenceHelper.SQL2Java( sqlInfo.getChoices());
      
      choicesTime=System.currentTimeMillis();
        
      result.value = oracle.express.idl.util.WstringHelper.SQL2Java( sqlInfo.getValue() );
      
      valueTime=System.currentTimeMillis();
        
      // The enum helper maps a missing value to USERID but throws BAD_PARAM for a code outside
      // 0..3. That exception is caught below, which leaves type null while the other fields are
      // kept.
      result.type = 
        oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnumHelper.SQL2Java( sqlInfo.getType() );
      
      createdTime=System.currentTimeMillis();    
         
    }
    catch( Exception e2 )
    {
      // do nothing          
    }    
    // Null only if constructing the struct itself failed; otherwise the struct, possibly partly
    // filled.
    return result;
  }
  
} // class ConnectionParameterInfoStructHelper
