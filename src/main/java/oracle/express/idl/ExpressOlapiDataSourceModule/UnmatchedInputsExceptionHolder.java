/*
 * Mutable box for one UnmatchedInputsException, for passing it back through a parameter.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class UnmatchedInputsExceptionHolder { 
  public UnmatchedInputsException value; 
 
  public UnmatchedInputsExceptionHolder () { 
  } 
 
  public UnmatchedInputsExceptionHolder(UnmatchedInputsException initial_value) { 
    value = initial_value; 
  } 
}
