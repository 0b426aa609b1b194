/*
 * Opens a data provider before each test, closes it after, and walks the default metadata
 * provider's tree. The walk covers the root schema's dimensions and measures, a union hierarchy
 * whose first region is the default level hierarchy, and that hierarchy's levels and parent
 * relation. It also covers the measure's format, dimensions and data type. A further test checks
 * that an unknown ID fails, and another checks that the day-count conversion maps day 25568 to the
 * epoch in both directions.
 */
package oracle.express.mdm;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import java.util.List;

import oracle.express.DateConverter;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.express.olapi.transaction.ExpressTransactionProvider;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandinDatabase;

class MdmMetadataProviderTest
{
  private ExpressDataProvider _dp;
  private MdmMetadataProvider _mp;

  @BeforeEach
  void open() throws Exception
  {
    _dp = new ExpressDataProvider(StandinDatabase.connect(), new ExpressTransactionProvider());
    _dp.initialize();
    _mp = (MdmMetadataProvider)_dp.getDefaultMetadataProvider();
  }

  @AfterEach
  void close()
  {
    _dp.close();
  }

  @Test
  void browsesSchemaDimensionsHierarchiesLevelsMeasuresAndAttributes()
  {
    assertEquals("SALESDB", _mp.getID());
    MdmSchema root = _mp.getRootSchema();
    assertEquals("ROOT", root.getName());
    List dimensions = root.getDimensions();
    MdmListDimension product = (MdmListDimension)dimensions.get(0);
    assertEquals("Products", product.getDescription());
    MdmAttribute color = (MdmAttribute)product.getAttributes().get(0);
    // The attribute's dimension is the very same product object, so each lookup path gives back
    // one shared instance.
    assertSame(product, color.getDimensions().get(0));
    MdmHierarchy time = (MdmHierarchy)dimensions.get(1);
    assertEquals(MdmHierarchy.UNION_HIERARCHY, time.getHierarchyType());
    // A union hierarchy's definition lists its regions. The first region here is itself a level
    // hierarchy, and its own regions are the levels.
    MdmHierarchy calendar = (MdmHierarchy)((MdmUnionDimensionDefinition)time.getDefinition()).getRegions().get(0);
    assertTrue(calendar.hasMdmTag(MdmMetadataProvider.DEFAULT_HIERARCHY_TAG));
    assertEquals(MdmHierarchy.LEVEL_HIERARCHY, calendar.getHierarchyType());
    List levels = ((MdmUnionDimensionDefinition)calendar.getDefinition()).getRegions();
    assertEquals("QUARTER", ((MdmLevel)levels.get(1)).getName());
    assertSame(calendar, calendar.getParentRelation().getDimensions().get(0));
    MdmMeasure sales = (MdmMeasure)root.getMeasures().get(0);
    assertEquals("#,##0.00", sales.getDefaultFormat());
    // The measure's dimensions are the same two objects, in the order the schema lists them.
    assertEquals(List.of(product, time), sales.getDimensions());
    // The data type is the shared double type of the fundamental metadata provider, compared by
    // identity.
    assertSame(_dp.getFundamentalMetadataProvider().getDoubleDataType(), sales.getDataType());
    // Looking the Source up by ID gives the same object that the measure returns.
    assertSame(sales.getSource(), _mp.getSource("SALES"));
  }

  @Test
  void unknownIdHasNoProperties()
  {
    // An unknown ID throws MetadataNotFoundException instead of returning null.
    assertThrows(MetadataNotFoundException.class, () -> _mp.getMetadataObject("NO_SUCH_OBJECT"));
  }

  @Test
  void dateDayCountsStartAtMidnightOfTheLastDayOf1899()
  {
    // Day 25568 converts to the Java epoch, and the epoch converts back to 25568.
    assertEquals(new Date(0), new Date(DateConverter.getJavaMilliseconds(25568)));
    assertEquals(25568, DateConverter.getExpressDays(new Date(0)));
  }
}
