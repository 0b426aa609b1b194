/*
 * Serializable record describing a join by an id, three short indexes, a comparison rule and a
 * visibility flag. The fields are public, and the second constructor just assigns them in order.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import org.omg.CORBA.ORB;

public final class JoinDefinitionStruct implements java.io.Serializable { 
  public String id;
  /**
   * The indexes are shorts, so JoinDefinitionStructHelper truncates any wider SQL value it reads
   * into them.
   */
  public short baseIndex;
  public short joineeIndex;
  public short comparisonIndex; 
  public ComparisonRuleEnum comparisonRule;
  public boolean visible; 
  
  public JoinDefinitionStruct() { 
  }
  
  public JoinDefinitionStruct(String id, 
                              short baseIndex,
                              short joineeIndex,
                              short comparisonIndex,
                              ComparisonRuleEnum comparisonRule,
                              boolean visible) { 
    this.id=id;
    this.baseIndex=baseIndex;
    this.joineeIndex=joineeIndex;   
    this.comparisonIndex=comparisonIndex;
    this.comparisonRule=comparisonRule;
    this.visible=visible;
  }
  
  public String toString() { 
    return ORB.init().create_any().toString(); 
  }

}
