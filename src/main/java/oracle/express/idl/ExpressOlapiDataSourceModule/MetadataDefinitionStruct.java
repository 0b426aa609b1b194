/*
 * Serializable record of three public strings: its own id, a metadata provider id and a persistent
 * id. The no-argument constructor leaves all three null, and the other assigns them without
 * checks.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import org.omg.CORBA.ORB;

public final class MetadataDefinitionStruct implements java.io.Serializable { 
  public String id;
  public String metadataProviderId;
  public String persistentId; 
  
  public MetadataDefinitionStruct() { 
  }
  
  public MetadataDefinitionStruct(String id, 
                                  String metadataProviderId,
                                  String persistentId) { 
    this.id=id;
    this.metadataProviderId=metadataProviderId;
    this.persistentId=persistentId;
  }
  
  public String toString() { 
    return ORB.init().create_any().toString(); 
  }
}
