/*
 * Serializable record naming a range by an id and short start and end indexes. The constructor
 * stores the values as given, without comparing start with end.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import org.omg.CORBA.ORB;

public final class RangeDefinitionStruct implements java.io.Serializable { 
  public String id;
  public short startIndex;
  public short endIndex;
  
  public RangeDefinitionStruct() { 
  }
  
  public RangeDefinitionStruct(String id, 
                               short startIndex,
                               short endIndex) { 
    this.id=id;
    this.startIndex=startIndex;    
    this.endIndex=endIndex;
  }
  
  public String toString() { 
    return ORB.init().create_any().toString(); 
  }

}
