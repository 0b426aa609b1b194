/*
 * Checked exception holding a public array of string ids. Neither constructor sets a message or
 * cause, and the array is stored as passed.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import org.omg.CORBA.ORB;

public final class UnmatchedInputsException 
  extends Exception
  implements java.io.Serializable { 


  public String[] ids; 
 
  public UnmatchedInputsException() { 
  }
  
  public UnmatchedInputsException(String[] ids) { 
    this.ids=ids;
  }
  
  public String toString() { 
    return ORB.init().create_any().toString(); 
  } 
}
