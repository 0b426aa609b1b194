package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.ExpressModule.WstringSequenceHelper;

/**
 * Static converters between the exception and its SQL counterpart; nothing can instantiate the
 * class.
 */
public abstract class UnmatchedInputsExceptionHelper 
{


  private UnmatchedInputsExceptionHelper() 
  {
  }

  /**
   * Exceptions are swallowed, so a failure returns an object with no ids set or null.
   */
  public static oracle.express.idl.sqlcommon.SQLUnmatchedInputsException Java2SQL(UnmatchedInputsException why) 
  {
    oracle.express.idl.sqlcommon.SQLUnmatchedInputsException scheming = null;
    try 
    {
      scheming = new oracle.express.idl.sqlcommon.SQLUnmatchedInputsException();
      scheming.setIds(WstringSequenceHelper.Java2SQL(why.ids));
    } 
    catch (Exception e) 
    {}
    return scheming;
  }

  /**
   * A failed conversion returns an exception object whose ids stay null.
   */
  public static UnmatchedInputsException SQL2Java(oracle.express.idl.sqlcommon.SQLUnmatchedInputsException scheming) 
  {
    UnmatchedInputsException why = null;    
    try 
    {
      why = new UnmatchedInputsException();
      why.ids = WstringSequenceHelper.SQL2Java(scheming.getIds());
    } 
    catch (Exception e) 
    {}
    return why;
  }
}
