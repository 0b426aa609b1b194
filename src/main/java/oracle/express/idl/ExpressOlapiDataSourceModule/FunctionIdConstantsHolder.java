/*
 * Mutable box for one FunctionIdConstants reference, for passing it back through a parameter.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class FunctionIdConstantsHolder 
{
  public FunctionIdConstants value;

  public FunctionIdConstantsHolder () 
  {
  }

  public FunctionIdConstantsHolder(FunctionIdConstants initial_value) 
  {
    value = initial_value;
  }
}
