/*
 * Mutable box for one MetadataDefinitionStruct, letting a callee return one through a parameter.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class MetadataDefinitionStructHolder { 
  public MetadataDefinitionStruct value; 
 
  public MetadataDefinitionStructHolder () { 
  } 
 
  public MetadataDefinitionStructHolder(MetadataDefinitionStruct initial_value) { 
    value = initial_value; 
  } 
}
