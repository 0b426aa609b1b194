/*
 * Serializable record of one value cursor block: an index block, an int array of starts and a
 * short dependency block index.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.ORB;

public final class ValueCursorBlockStruct implements Serializable
{ 
  public IndexBlockStruct indexBlock;
  public int[] starts;
  public short dependencyValueCursorBlockIndex;

  public ValueCursorBlockStruct(){
  }

  public ValueCursorBlockStruct(IndexBlockStruct theIndexBlock, int[] theStarts, short theDependencyValueCursorBlockIndex){
    indexBlock = theIndexBlock;
    starts = theStarts;
    dependencyValueCursorBlockIndex = theDependencyValueCursorBlockIndex;
  }

  public String toString()
  {
    // The result is the text of a new, empty Any from the default ORB; no field of this struct is
    // read.
    ORB orb = ORB.init();
    org.omg.CORBA.Any a = orb.create_any();
    return a.toString(); 
  }

}
