/*
 * Mutable box for one ParameterIdConstants reference, for passing it back through a parameter.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class ParameterIdConstantsHolder 
{
  public ParameterIdConstants value;

  public ParameterIdConstantsHolder () 
  {
  }

  public ParameterIdConstantsHolder(ParameterIdConstants initial_value) 
  {
    value = initial_value;
  }
}
