/*
 * Builds Sources with an ExpressDataProvider that has no connection and inspects the definitions
 * behind them. It covers list, range and constant Sources, functions applied by joining
 * parameters, visible joins and cross products, and Template-backed dynamic Sources. It also
 * checks that a Source from another provider and a rolled-back Source are rejected. typeAt walks
 * the chain of getType so a test can reach the fundamental function beneath a derived Source.
 */
package oracle.olapi.data.source;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.olapi.transaction.TransactionProvider;
import oracle.olapi.transaction.TransactionalObjectInvalidException;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

import org.junit.jupiter.api.Test;

/**
 * Job "build queries from Sources": Sources made through the data provider, and the definitions
 * behind them. No server is needed until a cursor manager is created.
 */
class SourceQueryBuildingTest
{
  /**
   * JUnit 5 creates a new instance for each test by default, so these three fields are fresh in
   * every test.
   */
  private final TransactionProvider tp = new ExpressTransactionProvider();
  private final ExpressDataProvider dp = new ExpressDataProvider(null, tp);
  private final FundamentalMetadataProvider fmp = dp.getFundamentalMetadataProvider();

  /**
   * Follows getType depth times, and depth 0 returns the Source itself; for plus, depth 2 passes
   * the two parameter joins and reaches Plus.
   */
  private Source typeAt(Source source, int depth)
  {
    for (int i = 0; i < depth; i++)
      source = source.getType();
    return source;
  }

  @Test
  void listRangeAndConstantSources()
  {
    NumberSource list = dp.createListSource(new int[] {1, 2, 3});
    // The elements come back as boxed Integers in their given order.
    assertEquals(Arrays.asList(1, 2, 3), ((ConstantListDefinition) list.getDefinition()).getElements());
    assertSame(fmp.getIntegerDataType().getSource(), list.getType());
    // A list has neither inputs nor outputs.
    assertTrue(list.getRegularInputs().isEmpty() && list.getOutputs().isEmpty());

    RangeDefinition range = (RangeDefinition) dp.createRangeSource(2, list).getDefinition();
    // When a Source is given as the top end, its definition is kept by reference in the range
    // definition.
    assertSame(list.getDefinition(), range.getTop());
    assertSame(fmp.getIntegerDataType().getSource(), range.getSource().getType());

    assertSame(fmp.getStringDataType().getSource(), dp.createConstantSource("a").getType());
    // Equal contents do not make equal Sources: each list gets its own id.
    assertNotEquals(list.getID(), dp.createListSource(new int[] {1, 2, 3}).getID());
  }

  @Test
  void derivedOperationsApplyTheFundamentalFunction()
  {
    NumberSource list = dp.createListSource(new int[] {1, 2});
    NumberSource sum = list.plus(2.5);
    // plus = Plus joined with Lhs := list, then Rhs := 2.5; every parameter is bound.
    JoinDefinition rhs = (JoinDefinition) sum.getDefinition();
    // The outer join binds Rhs to the constant 2.5, and the Lhs binding sits one level further
    // down the type chain.
    ValueDefinition rhsValue = (ValueDefinition) rhs.getJoined();
    assertSame(fmp.getPlusRhsParameter().getSource().getDefinition(), rhsValue.getBase());
    assertEquals(Arrays.asList(2.5), ((ConstantListDefinition) rhsValue.getInput()).getElements());
    assertSame(fmp.getPlusFunction().getSource(), typeAt(sum, 2));
    // With both parameters bound, no input is left to satisfy.
    assertTrue(sum.getRegularInputs().isEmpty() && sum.getExtractionInputs().isEmpty());
    assertTrue(sum.getOutputs().isEmpty());

    assertSame(fmp.getGtFunction().getSource(), typeAt(list.gt(1), 2));
    // total(true) adds a single join over its function, so the function is one type step away.
    assertSame(fmp.getTotalIgnoreFunction().getSource(), typeAt(list.total(true), 1));
    // Looking a parameter up by name gives the same Source as its accessor.
    assertSame(fmp.getForAllIgnoreListParameter().getSource(), fmp.getSource("Parameter!ForAllIgnoreList"));

    BooleanSource flags = dp.createListSource(new boolean[] {true, false});
    assertSame(fmp.getOrFunction().getSource(), typeAt(flags.or(true), 2));
    // implies binds three parameters, so its function is three steps away; a String pair and a
    // number pair select different functions.
    assertSame(fmp.getImpliesStringFunction().getSource(), typeAt(flags.implies("y", "n"), 3));
    NumberSource choice = flags.implies(1, 2);
    assertSame(fmp.getImpliesNumberFunction().getSource(), typeAt(choice, 3));

    DateSource later = dp.createConstantSource(new Date(0)).plusDays(list);
    assertSame(fmp.getPlusDaysFunction().getSource(), typeAt(later, 2));
    // Selecting a value of a date Source is itself a join.
    assertTrue(later.selectValue(new Date(0)).getDefinition() instanceof JoinDefinition);
  }

  @Test
  void joinsMatchInputsAndAddOutputs()
  {
    NumberSource list = dp.createListSource(new int[] {1, 2});
    Source abs = fmp.getAbsFunction().getSource();
    // Abs has exactly one regular input, its Arg parameter.
    assertEquals(List.of(fmp.getAbsArgParameter().getSource()), List.copyOf(abs.getRegularInputs()));
    Source arg = fmp.getAbsArgParameter().getSource().value(list);
    // The join binds Arg, which leaves no inputs, and because it is visible it makes arg the
    // single output.
    Source bound = abs.join(arg, dp.getEmptySource(), 3, true);
    assertTrue(bound instanceof NumberSource && bound.getRegularInputs().isEmpty());
    assertEquals(List.of(arg), bound.getOutputs());

    // no input matches: a visible join is a cross product with the joined Source as output
    StringSource names = dp.createListSource(new String[] {"a", "b"});
    // No input of list matches names, so the result ranges over both and names becomes the output.
    Source cross = list.join(names, dp.getEmptySource(), 3, true);
    assertEquals(List.of(names), cross.getOutputs());

    JoinDefinition select = (JoinDefinition) list.selectValues(new int[] {2}).getDefinition();
    // selectValues joins the definition with itself under comparison rule 0.
    assertSame(select.getBase(), select.getJoined());
    assertEquals(0, select.getComparisonRule());
    assertSame(fmp.getIntegerDataType().getSource(), list.positionOfValue(2).getType().getType());
    NumberSource appended = list.appendValue(0.5);
    // Appending 0.5 to an integer list gives the number data type three steps down, not the
    // integer type.
    assertSame(fmp.getNumberDataType().getSource(), typeAt(appended, 3));
    assertTrue(appended.getOutputs().isEmpty() && appended.getExtractionInputs().isEmpty());
  }

  /**
   * State for CountTemplate; value starts at 0, and clone copies it into a new Count.
   */
  private static final class Count implements MetadataState, Cloneable
  {
    int value;

    public Object clone()
    {
      Count copy = new Count();
      copy.value = value;
      return copy;
    }
  }

  private static final class CountTemplate extends Template
  {
    CountTemplate(DataProvider dp)
    {
      super(new Count(), dp);
    }

    /**
     * Each call wraps a generator that makes a constant Source from the current value.
     */
    Source source(DataProvider dp)
    {
      return createSource(state -> dp.createConstantSource(((Count) state).value));
    }

    /**
     * Changes the current state and stores it back through setCurrentState.
     */
    void set(int value)
    {
      Count count = (Count) getCurrentState();
      count.value = value;
      setCurrentState(count);
    }
  }

  @Test
  void dynamicSourceFollowsTemplateState()
  {
    CountTemplate template = new CountTemplate(dp);
    Source dynamic = template.source(dp);
    DynamicDefinition definition = (DynamicDefinition) dynamic.getDefinition();
    assertTrue(dynamic instanceof NumberSource);
    // getCurrent reflects the state at the time of the call: 0 before set and 7 after, with no
    // commit in between.
    assertEquals(List.of(0), ((ConstantListDefinition) definition.getCurrent()).getElements());
    template.set(7);
    assertEquals(List.of(7), ((ConstantListDefinition) definition.getCurrent()).getElements());
  }

  @Test
  void invalidUsesAreRejected() throws Exception
  {
    // A second provider that shares the same transaction provider.
    ExpressDataProvider other = new ExpressDataProvider(null, tp);
    NumberSource foreign = other.createListSource(new int[] {1});
    tp.prepareCurrentTransaction();
    tp.commitCurrentTransaction();
    CursorManagerSpecification spec = other.createCursorManagerSpecification(foreign);
    // The specification belongs to other, so dp refuses to build a manager for it.
    assertThrows(DataProviderMismatchException.class, () -> dp.createCursorManager(spec));

    NumberSource list = dp.createListSource(new int[] {1});
    // A rollback without a prepare still invalidates Sources made in the transaction, and deriving
    // a new Source from one then fails.
    tp.rollbackCurrentTransaction();
    assertThrows(TransactionalObjectInvalidException.class, () -> list.plus(1));
  }
}
