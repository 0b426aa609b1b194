/*
 * Converts an ExpressException to and from its SQL form by passing the error descriptions and then
 * the error class through their own helpers. Both methods return the new object even when a step
 * throws. The exception is dropped and any field not yet set stays unset, so a null argument
 * yields an empty object rather than null.
 */
package oracle.express.idl.ExpressModule;

import oracle.express.idl.sqlcommon.SQLExpressException;

public class ExpressExceptionHelper
{
  // for implementation of SQL2Java and Java2SQL
  private ExpressExceptionHelper()
  {
  }

  public static SQLExpressException Java2SQL(ExpressException javaException)
  {
    SQLExpressException objSQLE = null;
    
    try
    {
      objSQLE = new SQLExpressException();
    
      objSQLE.setErrordescriptions(ErrorDescriptionSequenceHelper.Java2SQL(javaException.errorDescriptions));
      
      objSQLE.setErrorclass(ErrorClassEnumHelper.Java2SQL(javaException.errorClass));

    }
    catch (Exception e)
    {
    }
    
    return(objSQLE);
  }

  public static ExpressException SQL2Java(SQLExpressException sqlException)
  {
    ExpressException objE = null;
    
    try
    {
      objE = new ExpressException();
      
      objE.errorDescriptions = ErrorDescriptionSequenceHelper.SQL2Java(sqlException.getErrordescriptions());
      
      objE.errorClass = ErrorClassEnumHelper.SQL2Java(sqlException.getErrorclass());
    }
    catch (Exception ee)
    {
    }

    return (objE);
  }
}
