/*
 * Exercises cursors over Sources from an ExpressDataProvider connected through StandinDatabase.
 * Each test builds Sources from the default metadata provider or from list and range Sources,
 * commits, creates a cursor manager from a specification, and then walks or positions the cursors.
 * In a compound cursor, output 0 is the dimension joined last and varies slowest, so a root
 * position maps to output positions by division. Several assertions check that mapping in both
 * directions. _values reads any Source into a list and closes its manager, and _commit prepares
 * and then commits the current transaction.
 */
package oracle.express.olapi.data.full;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.olapi.data.cursor.CompoundCursor;
import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.PositionOutOfBoundsException;
import oracle.olapi.data.cursor.ValueCursor;
import oracle.olapi.data.source.CompoundCursorSpecification;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.CursorSpecification;
import oracle.olapi.data.source.DateSource;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SpecifiedCursorManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandinDatabase;

class CursorFetchTest
{
  /**
   * Replaced before each test and closed after it, so each test works against its own provider and
   * connection.
   */
  private ExpressDataProvider _dp;

  @BeforeEach
  void open() throws Exception
  {
    _dp = new ExpressDataProvider(StandinDatabase.connect(), new ExpressTransactionProvider());
    _dp.initialize();
  }

  /**
   * Called after a test's Sources are built and before any cursor manager is made from them;
   * prepare comes before commit, the same order used throughout these tests.
   */
  private void _commit() throws Exception
  {
    _dp.getTransactionProvider().prepareCurrentTransaction();
    _dp.getTransactionProvider().commitCurrentTransaction();
  }

  @AfterEach
  void close()
  {
    _dp.close();
  }

  @Test
  void fetchesMeasureValuesByDimensionMembersInBlocks() throws Exception
  {
    MdmMetadataProvider mp = (MdmMetadataProvider)_dp.getDefaultMetadataProvider();
    Source empty = _dp.getEmptySource();
    // Both joins are visible, so PRODUCT and TIME both become outputs; TIME, joined last, is
    // output 0 and the outermost dimension, as outputs.get(0) below shows.
    Source sales = mp.getSource("SALES").join(mp.getSource("PRODUCT"), empty, 3, true)
      .join(mp.getSource("TIME"), empty, 3, true);
    _commit();
    CursorManagerSpecification spec = _dp.createCursorManagerSpecification(sales);
    // A fetch size of 7 does not divide the extent of 40, so the walk below crosses block
    // boundaries in the middle of a time value, for example between positions 7 and 8.
    spec.getRootCursorSpecification().setDefaultFetchSize(7);
    SpecifiedCursorManager cm = _dp.createCursorManager(spec);
    CompoundCursor cursor = (CompoundCursor)cm.createCursor();
    List outputs = cursor.getOutputs();
    ValueCursor time = (ValueCursor)outputs.get(0);
    ValueCursor product = (ValueCursor)outputs.get(1);
    // The root extent is the product of the output extents: 10 time values times 4 products gives
    // 40.
    assertEquals(40, cursor.getExtent());
    assertEquals(10, time.getExtent());
    StringBuilder seen = new StringBuilder();
    double total = 0;
    do
    {
      // Cells without a value are skipped instead of read as a double, so an empty cell adds
      // nothing to the total.
      if (cursor.getValueCursor().hasCurrentValue())
        total += cursor.getValueCursor().getCurrentDouble();
      // Product position 1 starts each run of 4 positions under one time value, so each time label
      // is appended once, in the order the time output walks them.
      if (product.getPosition() == 1)
        seen.append(time.getCurrentString()).append(' ');
    }
    while (cursor.next());
    assertEquals("2023 2023Q1 2023Q2 2023Q3 2023Q4 2024 2024Q1 2024Q2 2024Q3 2024Q4 ", seen.toString());
    assertEquals(2 * 2145, total, 1e-9);
    // Worked mapping with 4 products per time value: position 18 is time ceil(18/4) = 5, the fifth
    // label 2023Q4, and product 18 - 4 * 4 = 2, BOOTS.
    cursor.setPosition(18);
    assertEquals("2023Q4", time.getCurrentString());
    assertEquals("BOOTS", product.getCurrentString());
    assertEquals(95.0, cursor.getValueCursor().getCurrentDouble(), 1e-9);
    // Moving the outputs moves the root: time 7 and product 4 give (7 - 1) * 4 + 4 = 28, and the
    // value cursor follows to that cell.
    time.setPosition(7);
    product.setPosition(4);
    assertEquals(28, cursor.getPosition());
    assertEquals(25.0, cursor.getValueCursor().getCurrentDouble(), 1e-9);
    cm.close();
  }

  @Test
  void fetchesALongRangeAndRejectsPositionsPastIt() throws Exception
  {
    // A plain ValueCursor over the integers 1 to 250 inclusive, with no fetch size set.
    Source range = _dp.createRangeSource(1, 250);
    _commit();
    SpecifiedCursorManager cm = _dp.createCursorManager(_dp.createCursorManagerSpecification(range));
    ValueCursor cursor = (ValueCursor)cm.createCursor();
    long sum = 0;
    do
      sum += cursor.getCurrentInteger();
    while (cursor.next());
    // The inclusive range 1..250 sums to 250 * 251 / 2 = 31375; a block skipped or read twice
    // would change it.
    assertEquals(250 * 251 / 2, sum);
    cursor.setPosition(120);
    assertEquals(120, cursor.getCurrentInteger());
    // setPosition(251), one past the extent, does not throw here; the PositionOutOfBoundsException
    // comes when the value is read.
    cursor.setPosition(251);
    assertThrows(PositionOutOfBoundsException.class, () -> cursor.getCurrentInteger());
    CursorManagerSpecification other = _dp.createCursorManagerSpecification(range);
    other.getRootCursorSpecification().setDefaultFetchSize(30);
    // The manager takes a new specification with fetch size 30 and then creates a fresh cursor;
    // position 75 falls in the third block of 30, positions 61 to 90.
    cm.updateSpecification(other);
    ValueCursor again = (ValueCursor)cm.createCursor();
    again.setPosition(75);
    assertEquals(75, again.getCurrentInteger());
    cm.close();
  }

  /**
   * Reads every value of a Source from a fresh cursor manager, which it closes before returning.
   */
  private List _values(Source source)
  {
    SpecifiedCursorManager cm = _dp.createCursorManager(_dp.createCursorManagerSpecification(source));
    Cursor cursor = cm.createCursor();
    // For a compound cursor the values come from its value cursor, while next() on the root steps
    // through every combination of outputs, so the list holds one value per root position.
    ValueCursor values = cursor instanceof CompoundCursor ? ((CompoundCursor)cursor).getValueCursor() : (ValueCursor)cursor;
    List result = new ArrayList();
    do
      result.add(values.getCurrentValue());
    while (cursor.next());
    cm.close();
    return result;
  }

  @Test
  void computesFunctionsSelectionsAndAggregates() throws Exception
  {
    MdmMetadataProvider mp = (MdmMetadataProvider)_dp.getDefaultMetadataProvider();
    Source empty = _dp.getEmptySource();
    // QUARTER is joined hidden and does not become an output; after total(true), the visible
    // PRODUCT join yields one value per product, four in all.
    Source totals = ((NumberSource)mp.getSource("SALES").join(mp.getSource("QUARTER"), empty, 3, false))
      .total(true).join(mp.getSource("PRODUCT"), empty, 3, true);
    NumberSource list = _dp.createListSource(new int[] {3, 1, 2});
    // plus(10) turns 3, 1, 2 into 13, 11, 12, and removeValue(11) drops the middle element,
    // leaving 13, 12.
    Source shifted = list.plus(10).removeValue(11);
    // gt(1) yields true, false, true for 3, 1, 2, and and(true) leaves each flag unchanged.
    Source flags = list.gt(1).and(true);
    _commit();
    assertEquals(List.of(940.0, 763.0, 262.0, 180.0), _values(totals));
    assertEquals(List.of(13, 12), _values(shifted));
    assertEquals(List.of(true, false, true), _values(flags));
  }

  @Test
  void computesRoundingDeviationsDateShiftsAndConditions() throws Exception
  {
    MdmMetadataProvider mp = (MdmMetadataProvider)_dp.getDefaultMetadataProvider();
    Source empty = _dp.getEmptySource();
    Source product = mp.getSource("PRODUCT");
    Source year = mp.getSource("YEAR");
    NumberSource sales = (NumberSource)mp.getSource("SALES");
    // YEAR is restricted to the single-member list 2024 and joined hidden, so only the visible
    // PRODUCT output remains: four rounded values.
    Source rounded = sales.round(100).join(product, empty, 3, true)
      .join(year, _dp.createListSource(new String[] {"2024"}), 0, false);
    // stdev is taken after joining PRODUCT but before joining YEAR, giving one deviation per year,
    // two values.
    Source deviations = ((NumberSource)sales.join(product, empty, 3, true)).stdev().join(year, empty, 3, true);
    // Each cell maps to 1 or 0 by comparison with 100; 4 products times 2 years gives 8 flags.
    Source flags = sales.gt(100).implies(1, 0).join(product, empty, 3, true).join(year, empty, 3, true);
    Source answers = _dp.createListSource(new boolean[] {true, false}).implies("yes", "no");
    // GregorianCalendar months are zero-based, so months 0 and 2 here are the first and third
    // months, and the expected values below use the same counting.
    DateSource dates = _dp.createListSource(new Date[] {new GregorianCalendar(2024, 0, 31).getTime(),
      new GregorianCalendar(2024, 2, 15).getTime()});
    // Thirty days after the last day of the first month crosses a 29-day February, which is why
    // the first expected value is the first day of the third month.
    Source days = dates.plusDays(30);
    // Adding one month to the 31st lands on the last day of the shorter next month, as the first
    // expected value shows; the 15th stays the 15th.
    Source months = dates.plusMonths(1);
    _commit();
    assertEquals(List.of(400.0, 400.0, 100.0, 100.0), _values(rounded));
    List stdev = _values(deviations);
    assertEquals(196.060152, (Double)stdev.get(0), 1e-6);
    assertEquals(183.691771, (Double)stdev.get(1), 1e-6);
    assertEquals(List.of(1, 1, 1, 0, 1, 1, 0, 1), _values(flags));
    assertEquals(List.of("yes", "no"), _values(answers));
    assertEquals(List.of(new GregorianCalendar(2024, 2, 1).getTime(), new GregorianCalendar(2024, 3, 14).getTime()),
      _values(days));
    assertEquals(List.of(new GregorianCalendar(2024, 1, 29).getTime(), new GregorianCalendar(2024, 3, 15).getTime()),
      _values(months));
  }

  @Test
  void answersParentStartsAndEndsAcrossBlocks() throws Exception
  {
    MdmMetadataProvider mp = (MdmMetadataProvider)_dp.getDefaultMetadataProvider();
    Source empty = _dp.getEmptySource();
    // QUARTER is joined first and PRODUCT second, both visible, so PRODUCT is output 0 and
    // outermost; 4 products times 8 quarters gives the extent 32.
    Source sales = mp.getSource("SALES").join(mp.getSource("QUARTER"), empty, 3, true)
      .join(mp.getSource("PRODUCT"), empty, 3, true);
    _commit();
    CursorManagerSpecification spec = _dp.createCursorManagerSpecification(sales);
    CompoundCursorSpecification root = (CompoundCursorSpecification)spec.getRootCursorSpecification();
    // With fetch size 7, position 19 lies in the block 15 to 21, while its parent span 17 to 24
    // runs into the next block.
    root.setDefaultFetchSize(7);
    // Parent start and end are requested on every output specification and on the value
    // specification; the root itself is left out.
    List specifications = new ArrayList(root.getOutputs());
    specifications.add(root.getValueCursorSpecification());
    for (Object specification : specifications)
    {
      ((CursorSpecification)specification).setParentStartCalculationSpecified(true);
      ((CursorSpecification)specification).setParentEndCalculationSpecified(true);
    }
    CompoundCursor cursor = (CompoundCursor)_dp.createCursorManager(spec).createCursor();
    assertEquals(32, cursor.getExtent());
    // At position 19 the product output is at ceil(19/8) = 3, whose 8 positions span 17 to 24; the
    // inner quarter output and the value cursor each span only position 19.
    cursor.setPosition(19);
    List cursors = new ArrayList(cursor.getOutputs());
    cursors.add(cursor.getValueCursor());
    StringBuilder seen = new StringBuilder();
    for (Object c : cursors)
      seen.append(((Cursor)c).getParentStart()).append("..").append(((Cursor)c).getParentEnd()).append(' ');
    assertEquals("17..24 19..19 19..19 ", seen.toString());
  }

  @Test
  void readsACompoundCursorWhoseOutputIsACompoundCursor() throws Exception
  {
    MdmMetadataProvider mp = (MdmMetadataProvider)_dp.getDefaultMetadataProvider();
    Source empty = _dp.getEmptySource();
    // The PRODUCT join keeps LAMP and TENT in a visible join, then YEAR is joined, giving 2 years
    // times 2 products of sales values.
    Source inner = mp.getSource("SALES")
      .join(mp.getSource("PRODUCT"), _dp.createListSource(new String[] {"LAMP", "TENT"}), 0, true)
      .join(mp.getSource("YEAR"), empty, 3, true);
    // Joining the list to the compound inner Source makes inner the single output, itself read as
    // a compound cursor, while the list numbers become the root's values.
    Source nested = _dp.createListSource(new int[] {1, 2}).join(inner, empty, 3, true);
    _commit();
    CompoundCursor cursor = (CompoundCursor)_dp.createCursorManager(_dp.createCursorManagerSpecification(nested))
      .createCursor();
    CompoundCursor output = (CompoundCursor)cursor.getOutputs().get(0);
    List lines = new ArrayList();
    do
    {
      StringBuilder line = new StringBuilder();
      for (Object c : output.getOutputs())
        line.append(((ValueCursor)c).getCurrentValue()).append('|');
      // Each line holds year, product, the inner sales value and then the outer list number,
      // separated by bars.
      lines.add(line.append(output.getValueCursor().getCurrentValue()).append('|')
        .append(cursor.getValueCursor().getCurrentValue()).toString());
    }
    while (cursor.next());
    // The outer list number varies fastest, so each inner cell appears twice in a row, and year
    // stays outermost inside the nested cursor.
    assertEquals(List.of("2023|TENT|515.0|1", "2023|TENT|515.0|2", "2023|LAMP|75.0|1", "2023|LAMP|75.0|2",
      "2024|TENT|425.0|1", "2024|TENT|425.0|2", "2024|LAMP|105.0|1", "2024|LAMP|105.0|2"), lines);
  }

  @Test
  void readsSourcesAsTheValuesOfACursor() throws Exception
  {
    Source a = _dp.createListSource(new double[] {-3, 4.5, 8});
    Source b = _dp.createListSource(new int[] {1, 2});
    // A list whose elements are Sources themselves, not values computed from them.
    Source sources = _dp.createListSource(new Source[] {a, b});
    _commit();
    ValueCursor cursor = (ValueCursor)_dp.createCursorManager(_dp.createCursorManagerSpecification(sources))
      .createCursor();
    // The cursor hands back the same Source objects, so identity is checked rather than equality.
    assertSame(a, cursor.getCurrentValue());
    cursor.next();
    assertSame(b, cursor.getCurrentValue());
  }
}
