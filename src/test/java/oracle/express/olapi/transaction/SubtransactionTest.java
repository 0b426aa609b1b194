/*
 * Tests how transactions and subtransactions of an ExpressTransactionProvider govern Sources. It
 * covers a Template-backed dynamic Source whose state is committed or rolled back, a change that
 * adds an output and so needs a new cursor specification, and a Source made in a rolled-back
 * subtransaction. Each test opens its own provider through _open and commits before creating a
 * cursor manager. Values are read through _values, which leaves the manager open for reuse.
 */
package oracle.express.olapi.transaction;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.olapi.data.cursor.CompoundCursor;
import oracle.olapi.data.cursor.SpecificationUpdateNeededException;
import oracle.olapi.data.cursor.ValueCursor;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.olapi.data.source.Template;
import oracle.olapi.transaction.TransactionalObjectInvalidException;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

import org.junit.jupiter.api.Test;

import standin.StandinDatabase;

class SubtransactionTest
{
  /**
   * A dynamic Source generated from a number kept per transaction.
   */
  private static final class NumberTemplate extends Template
  {
    /**
     * Per-transaction state holding the number fed to the generator; clone gives a copy with its
     * own _top, so changing the copy leaves the original unchanged.
     */
    private static final class Top implements MetadataState
    {
      int _top;

      public Object clone()
      {
        Top copy = new Top();
        copy._top = _top;
        return copy;
      }
    }

    /**
     * Created once; its definition applies the generator to whatever _top the current state holds,
     * so later setTop calls change what it yields without a new Source.
     */
    private final Source _source;

    NumberTemplate(DataProvider dp, int top, IntFunction generator)
    {
      super(new Top(), dp);
      setTop(top);
      _source = createSource(state -> (Source)generator.apply(((Top)state)._top));
    }

    /**
     * Reads the current state, changes it and hands it back with setCurrentState; the rollback
     * test below shows the change belongs to the transaction in which it was made.
     */
    void setTop(int top)
    {
      Top state = (Top)getCurrentState();
      state._top = top;
      setCurrentState(state);
    }
  }

  /**
   * Each call makes a new connection from StandinDatabase with the given transaction provider and
   * initializes the provider before returning it.
   */
  private static ExpressDataProvider _open(ExpressTransactionProvider tp) throws Exception
  {
    ExpressDataProvider dp = new ExpressDataProvider(StandinDatabase.connect(), tp);
    dp.initialize();
    return dp;
  }

  /**
   * Does not close the manager, so a test can read the same manager again after a commit.
   */
  private static List _values(SpecifiedCursorManager cm)
  {
    ValueCursor cursor = (ValueCursor)cm.createCursor();
    List values = new ArrayList();
    do
      values.add(cursor.getCurrentValue());
    while (cursor.next());
    return values;
  }

  @Test
  void subtransactionsChangeADynamicSourceOnCommitAndNotOnRollback() throws Exception
  {
    ExpressTransactionProvider tp = new ExpressTransactionProvider();
    ExpressDataProvider dp = _open(tp);
    // The generator makes the range 1 to top, so the Source first yields 1, 2, 3.
    NumberTemplate template = new NumberTemplate(dp, 3, top -> dp.createRangeSource(1, top));
    tp.prepareCurrentTransaction();
    tp.commitCurrentTransaction();
    SpecifiedCursorManager cm = dp.createCursorManager(dp.createCursorManagerSpecification(template._source));
    assertEquals(List.of(1, 2, 3), _values(cm));

    // the change is made in a metadata write subtransaction of the cursor's transaction
    template.setTop(5);
    tp.prepareCurrentTransaction();
    tp.commitCurrentTransaction();
    // The same manager sees 1 to 5 after the commit with no specification update, since the Source
    // still has no outputs.
    assertEquals(List.of(1, 2, 3, 4, 5), _values(cm));

    // Committing the subtransaction folds setTop(2) into its parent, and rolling back the parent
    // then drops it, so the values stay 1 to 5.
    tp.beginSubtransaction();
    template.setTop(2);
    tp.prepareCurrentTransaction();
    tp.commitCurrentTransaction();
    tp.prepareCurrentTransaction();
    tp.rollbackCurrentTransaction();
    assertEquals(List.of(1, 2, 3, 4, 5), _values(cm));
    cm.close();
    dp.close();
  }

  @Test
  void aChangeOfOutputsNeedsASpecificationUpdate() throws Exception
  {
    ExpressTransactionProvider tp = new ExpressTransactionProvider();
    ExpressDataProvider dp = _open(tp);
    Source list = dp.createListSource(new int[] {1, 2});
    Source letters = dp.createListSource(new String[] {"a", "b"});
    // A value of 0 yields the bare list, and any other value joins letters visibly, which adds an
    // output.
    NumberTemplate template = new NumberTemplate(dp, 0,
      joined -> joined == 0 ? list : list.join(letters, dp.getEmptySource(), 3, true));
    tp.prepareCurrentTransaction();
    tp.commitCurrentTransaction();
    SpecifiedCursorManager cm = dp.createCursorManager(dp.createCursorManagerSpecification(template._source));
    assertEquals(List.of(1, 2), _values(cm));
    template.setTop(1);
    tp.prepareCurrentTransaction();
    tp.commitCurrentTransaction();
    // The committed change adds an output, so the old specification no longer fits and
    // createCursor refuses it.
    assertThrows(SpecificationUpdateNeededException.class, () -> cm.createCursor());
    cm.updateSpecification(dp.createCursorManagerSpecification(template._source));
    CompoundCursor cursor = (CompoundCursor)cm.createCursor();
    // 2 letters times 2 numbers; letters is the only output and the outer one, so positions 1 and
    // 2 are a and positions 3 and 4 are b.
    assertEquals(4, cursor.getExtent());
    cursor.setPosition(3);
    assertEquals("b", ((ValueCursor)cursor.getOutputs().get(0)).getCurrentValue());
    dp.close();
  }

  @Test
  void aSourceRolledBackIsRefusedAndLaterPreparesStillWork() throws Exception
  {
    ExpressTransactionProvider tp = new ExpressTransactionProvider();
    ExpressDataProvider dp = _open(tp);
    // gone is created inside a subtransaction that is then prepared and rolled back.
    tp.beginSubtransaction();
    Source gone = dp.createListSource(new int[] {1, 2}).plus(1);
    tp.prepareCurrentTransaction();
    tp.rollbackCurrentTransaction();
    // A rolled-back Source is refused when a specification and manager are made from it.
    assertThrows(TransactionalObjectInvalidException.class,
      () -> dp.createCursorManager(dp.createCursorManagerSpecification(gone)));
    // The parent transaction stays usable: a new Source times 5 gives 5 and 10 after a normal
    // commit.
    Source fresh = dp.createListSource(new int[] {1, 2}).times(5);
    tp.prepareCurrentTransaction();
    tp.commitCurrentTransaction();
    assertEquals(List.of(5, 10), _values(dp.createCursorManager(dp.createCursorManagerSpecification(fresh))));
    dp.close();
  }
}
