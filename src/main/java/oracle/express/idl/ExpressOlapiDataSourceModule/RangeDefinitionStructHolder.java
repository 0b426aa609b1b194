/*
 * Mutable box for one RangeDefinitionStruct, for passing it back through a parameter.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class RangeDefinitionStructHolder { 
  public RangeDefinitionStruct value; 
 
  public RangeDefinitionStructHolder () { 
  } 
 
  public RangeDefinitionStructHolder(RangeDefinitionStruct initial_value) { 
    value = initial_value; 
  } 
}
