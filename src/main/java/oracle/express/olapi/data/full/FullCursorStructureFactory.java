/*
 * Builds the client-side cursor structure tree for a cursor manager specification by visiting its
 * cursor specifications depth first. Each visited node takes the next id from a shared
 * CountHolder, so parents come before their outputs, outputs follow in list order, and each
 * compound's value specification comes last. Compound specifications become random-access or
 * sequential-access structures, and value specifications become ValueCursorStructure leaves. One
 * Context object is passed through the whole traversal, so its random-access flag carries from
 * node to node in visiting order.
 */
package oracle.express.olapi.data.full;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.express.olapi.data.CountHolder;
import oracle.express.olapi.data.CursorStructure;
import oracle.express.olapi.data.RandomAccessCompoundCursorStructure;
import oracle.express.olapi.data.SequentialAccessCompoundCursorStructure;
import oracle.express.olapi.data.ValueCursorStructure;
import oracle.olapi.data.source.CompoundCursorSpecification;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.CursorManagerSpecificationExpiredException;
import oracle.olapi.data.source.CursorSpecification;
import oracle.olapi.data.source.CursorSpecificationVisitor;
import oracle.olapi.data.source.ValueCursorSpecification;

final class FullCursorStructureFactory extends CursorSpecificationVisitor
{
  /**
   * Per-traversal state: the shared counter and a random-access flag that can only turn on.
   */
  private static final class Context
  {
    public Context(CountHolder countHolder, boolean isRandomAccess)
    {
      _countHolder = countHolder;
      _randomAccess = isRandomAccess;
    }

    public final CountHolder getCountHolder()
    {
      return _countHolder;
    }

    public final boolean isRandomAccess()
    {
      return _randomAccess;
    }

    /**
     * No method clears the flag, so it stays set for every node visited afterwards in the same
     * traversal.
     */
    public final void setRandomAccess()
    {
      _randomAccess = true;
    }

    private CountHolder _countHolder;
    private boolean _randomAccess;
  }

  private FullCursorStructureFactory()
  {
  }

  /**
   * The visitor keeps no per-call state of its own, so one lazily created instance serves every
   * traversal.
   */
  private static FullCursorStructureFactory _getInstance()
  {
    if (_sInstance == null)
    {
      _sInstance = new FullCursorStructureFactory();
    }
    return _sInstance;
  }

  /**
   * Rejects an expired specification before visiting anything. The root is visited with a fresh
   * Context, so random access starts off.
   */
  public static final CursorStructure createCursorStructure(
    CursorManagerSpecification cursorManagerSpecification, 
    CountHolder countHolder)
    throws CursorManagerSpecificationExpiredException
  {
    if (cursorManagerSpecification.isExpired())
    {
      throw new CursorManagerSpecificationExpiredException();
    }

    return (CursorStructure)cursorManagerSpecification
      .getRootCursorSpecification().acceptVisitor(_getInstance(), 
                                                  new Context(countHolder, false));
  }

  public final Object visitCompoundCursorSpecification(
    CompoundCursorSpecification compoundCursorSpecification, Object p)
  {
    Context context = (Context)p;
    // Taken before the outputs are visited, so a compound's id comes before the ids of its
    // descendants.
    int id = context.getCountHolder().incrementCount();
    // A default fetch size of -1 leaves the flag unchanged, and any other value turns on random
    // access.
    if (compoundCursorSpecification.getDefaultFetchSize() != -1)
    {

      context.setRandomAccess();
    }

    // Read before the children are visited. Example: the root has fetch size -1 and outputs A
    // (fetch size 10) and B (-1). The root becomes sequential, A sets the flag and is random
    // access, and B, visited after A, is also random access.
    boolean isRandomAccess = context.isRandomAccess();

    List list = compoundCursorSpecification.getOutputs();
    ArrayList listOfCursorStructures = new ArrayList(list.size());
    for (Iterator i = list.iterator(); i.hasNext();)
    {
      // Each output is visited with the same Context, so ids keep counting up and a flag set here
      // also affects later siblings.
      listOfCursorStructures.add(((CursorSpecification)i.next())
        .acceptVisitor(this, p));
    }

    // The value specification is visited after all outputs. The cast holds because
    // visitValueCursorSpecification returns a ValueCursorStructure.
    ValueCursorStructure valueCursorStructure = 
      (ValueCursorStructure)compoundCursorSpecification.getValueCursorSpecification()
      .acceptVisitor(this, p);

    // Both branches pass the same arguments; only the structure class depends on the flag read
    // before the children were visited.
    return isRandomAccess
      ? (CursorStructure)new RandomAccessCompoundCursorStructure(id, 
                                           compoundCursorSpecification
                                             .getSource(), 
                                           compoundCursorSpecification
                                             .isExtentCalculationSpecified(), 
                                           compoundCursorSpecification
                                             .isParentStartCalculationSpecified(), 
                                           compoundCursorSpecification
                                             .isParentEndCalculationSpecified(), 
                                           compoundCursorSpecification
                                             .getDefaultFetchSize(), 
                                           valueCursorStructure, 
                                           listOfCursorStructures)
      : (CursorStructure)new SequentialAccessCompoundCursorStructure(id, 
                                                 compoundCursorSpecification
                                                   .getSource(), 
                                                 compoundCursorSpecification
                                                   .isExtentCalculationSpecified(), 
                                                 compoundCursorSpecification
                                                   .isParentStartCalculationSpecified(), 
                                                 compoundCursorSpecification
                                                   .isParentEndCalculationSpecified(), 
                                                 compoundCursorSpecification
                                                   .getDefaultFetchSize(), 
                                                 valueCursorStructure, 
                                                 listOfCursorStructures);
  }

  /**
   * Leaf case: takes the next id and copies the specification's settings. The random-access flag
   * is neither read nor changed here.
   */
  public final Object visitValueCursorSpecification(
    ValueCursorSpecification valueCursorSpecification, Object p)
  {
    Context context = (Context)p;
    int id = context.getCountHolder().incrementCount();
    return new ValueCursorStructure(
                                        id, 
                                        valueCursorSpecification.getSource(), 
                                        valueCursorSpecification
                                          .isExtentCalculationSpecified(), 
                                        valueCursorSpecification
                                          .isParentStartCalculationSpecified(), 
                                        valueCursorSpecification
                                          .isParentEndCalculationSpecified(), 
                                        valueCursorSpecification
                                          .getDefaultFetchSize());
  }
  private static FullCursorStructureFactory _sInstance;
}
