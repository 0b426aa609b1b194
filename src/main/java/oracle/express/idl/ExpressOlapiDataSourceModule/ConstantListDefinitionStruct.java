package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.io.Serializable;

import org.omg.CORBA.ORB;

/**
 * Defines a constant list definition.
 */
public final class ConstantListDefinitionStruct
  implements Serializable
{
  /** Absolute ID of the constant list to be defined */
  public String id;
  /** The list of values to be put in the constant list */
  public ConstantListValuesUnion values;

  /**
   * Creates a new ConstantListDefinitionStruct
   */
  public ConstantListDefinitionStruct()
  {
  }

  /**
   * Creates a new ConstantListDefinitionStruct
   * @param id Absolute ID of the constant list to be defined
   * @param values The list of values to be put in the constant list
   */
  public ConstantListDefinitionStruct(String id, ConstantListValuesUnion values)
  {
    // Stores the union by reference; later changes to it show through this struct.
    this.id = id;
    this.values = values;
  }

  /**
   * Returns the string form of a newly created, empty CORBA Any.
   */
  public String toString() 
  {
    // Does not reflect id or values; every instance yields the same text.
    return ORB.init().create_any().toString();
  }

}
