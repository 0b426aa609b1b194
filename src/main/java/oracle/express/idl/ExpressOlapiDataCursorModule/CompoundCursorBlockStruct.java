/*
 * Serializable record of one compound cursor block: an index block plus two short dependency-group
 * indexes, set directly through public fields or through the full constructor.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CompoundCursorBlockStruct implements java.io.Serializable
{
  public IndexBlockStruct indexBlock;
  /**
   * Held as short here but as Integer in the SQL form.
   */
  public short interiorDependencyGroupIndex;
  public short extentDependencyGroupIndex;
  
  public CompoundCursorBlockStruct()
  {

  }

  public CompoundCursorBlockStruct(final IndexBlockStruct indexBlock, final short interiorDependencyGroupIndex, final short extentDependencyGroupIndex)
  {
    this.indexBlock = indexBlock;
    this.interiorDependencyGroupIndex = interiorDependencyGroupIndex;
    this.extentDependencyGroupIndex = extentDependencyGroupIndex;
  }

  public String toString()
  {
    return org.omg.CORBA.ORB.init().create_any().toString();
  }
}
