/*
 * Mutable box for one JoinDefinitionStruct, for passing it back through a parameter.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class JoinDefinitionStructHolder { 
  public JoinDefinitionStruct value; 
 
  public JoinDefinitionStructHolder () { 
  } 
 
  public JoinDefinitionStructHolder(JoinDefinitionStruct initial_value) { 
    value = initial_value; 
  } 
}
