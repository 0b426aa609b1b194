/*
 * Supplies the IDL repository id of FunctionIdConstants and a narrow that only casts.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public abstract class FunctionIdConstantsHelper 
{
  public static String id() 
  {
     return "IDL:ExpressOlapiDataSourceModule/FunctionIdConstants:1.0";
  }
  
  /**
   * Returns the argument itself when it already implements FunctionIdConstants; null and every
   * other object give null, with no remote call.
   */
  public static FunctionIdConstants narrow(Object obj) 
  {
    if (obj == null)
      return null;
    else if (obj instanceof FunctionIdConstants)
      return (FunctionIdConstants)obj;
    else
      return null;
  }
}
