/*
 * Serializable bundle of what the fetch methods of CursorManagerInterface return: value-cursor,
 * compound-cursor and data blocks, parent start and end blocks, and dependency groups. All fields
 * are public and are set either directly or through the six-argument constructor.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorBlockStruct implements java.io.Serializable
{
  public ValueCursorBlockStruct[] valueCursorBlocks;
  public CompoundCursorBlockStruct[] compoundCursorBlocks;
  public DataBlockStruct[] dataBlocks;
  /**
   * Parent start and end blocks share one element type and one sequence helper.
   */
  public ParentStartEndBlockUnion[] parentStartBlocks;
  public ParentStartEndBlockUnion[] parentEndBlocks;
  /**
   * Array of arrays, where each inner array holds the DependencyBlockUnion entries of one group.
   */
  public DependencyBlockUnion[][] dependencyGroups;

  public CursorBlockStruct()
  {
  }

  public CursorBlockStruct(final ValueCursorBlockStruct[] valueCursorBlocks,
                           final CompoundCursorBlockStruct[] compoundCursorBlocks,
                           final DataBlockStruct[] dataBlocks,
                           final ParentStartEndBlockUnion[] parentStartBlocks,
                           final ParentStartEndBlockUnion[] parentEndBlocks,
                           final DependencyBlockUnion[][] dependencyGroups)
  {
    this.valueCursorBlocks = valueCursorBlocks;
    this.compoundCursorBlocks = compoundCursorBlocks;
    this.dataBlocks = dataBlocks;
    this.parentStartBlocks = parentStartBlocks;
    this.parentEndBlocks = parentEndBlocks;
    this.dependencyGroups = dependencyGroups;
  }

  public String toString()
  {
    return org.omg.CORBA.ORB.init().create_any().toString();
  }
}
