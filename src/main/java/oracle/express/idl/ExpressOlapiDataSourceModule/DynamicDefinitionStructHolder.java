/*
 * Mutable box for one DynamicDefinitionStruct, so a callee can pass a struct back through a
 * parameter.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class DynamicDefinitionStructHolder 
{ 
  public DynamicDefinitionStruct value; 
 
  public DynamicDefinitionStructHolder () 
  { 
  } 
 
  public DynamicDefinitionStructHolder(DynamicDefinitionStruct initial_value) 
  { 
    value = initial_value; 
  } 
}
