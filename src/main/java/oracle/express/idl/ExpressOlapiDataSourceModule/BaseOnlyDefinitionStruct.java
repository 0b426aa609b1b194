package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.io.Serializable;

import org.omg.CORBA.ORB;

/**
 * Defines one base-only definition.
 */
public final class BaseOnlyDefinitionStruct implements Serializable {
  /** Identifies the base from which the global dimension values should be taken */
  public String id;
  /*** Identifies the index of the definition in the base */
  public short baseIndex;

  /**
   * Leaves id null and baseIndex 0 until the fields are assigned directly.
   */
  public BaseOnlyDefinitionStruct() {
  }
  /**
   * 
   * @param id Identifies the base from which the global dimension values should be taken
   * @param baseIndex Identifies the index of the definition in the base
   */
  public BaseOnlyDefinitionStruct(String id, short baseIndex) {
    this.id = id;
    this.baseIndex = baseIndex;
  }

  /**
   * Returns the string form of a newly created, empty CORBA Any.
   */
  public String toString() {
    // Does not reflect id or baseIndex; every instance yields the same text, and each call
    // initializes an ORB.
    return ORB.init().create_any().toString();
  }

}
