/*
 * Connects through StandinDatabase.connect, starts a data provider on the connection and prints
 * the root schema's dimensions with their members, and its measures with their dimensions. It then
 * builds two SALES queries, prepares and commits them, and prints them row by row through print.
 * Next it runs server commands and an expression through an SPLExecutor and writes the first
 * query's definition as XML. Last, it prints a server error in the default locale and in
 * Norwegian. The helper open turns each Source into a cursor manager, which its caller closes.
 */
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import oracle.express.ExpressServerException;
import oracle.express.mdm.MdmDimension;
import oracle.express.mdm.MdmMeasure;
import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.mdm.MdmSchema;
import oracle.express.mdm.MdmSource;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.express.olapi.replay.DefinitionWriter;
import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.express.spl.SPLExecutor;
import oracle.jdbc.OracleConnection;
import oracle.olapi.data.cursor.CompoundCursor;
import oracle.olapi.data.cursor.ValueCursor;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SpecifiedCursorManager;

import standin.StandinDatabase;

/**
 * Runs the library's jobs on the stand-in database: metadata, a query, a server command and an
 * expression, the XML of a definition, and the localized message of a server error.
 */
public class Example
{
  public static void main(String[] args) throws Exception
  {
    OracleConnection connection = StandinDatabase.connect();
    ExpressTransactionProvider transactions = new ExpressTransactionProvider();
    ExpressDataProvider dp = new ExpressDataProvider(connection, transactions);
    dp.initialize();

    MdmMetadataProvider metadata = (MdmMetadataProvider)dp.getDefaultMetadataProvider();
    MdmSchema root = metadata.getRootSchema();
    System.out.println("Schema " + root.getName());
    for (Iterator i = root.getDimensions().iterator(); i.hasNext();)
      printMembers(dp, (MdmDimension)i.next());
    for (Iterator i = root.getMeasures().iterator(); i.hasNext();)
    {
      MdmMeasure measure = (MdmMeasure)i.next();
      System.out.println("Measure " + measure.getName() + " by " + names(measure.getDimensions()));
    }

    // SALES by PRODUCT and TIME, and by PRODUCT and YEAR with 10% added
    Source empty = dp.getEmptySource();
    Source product = metadata.getSource("PRODUCT");
    Source time = metadata.getSource("TIME");
    NumberSource sales = (NumberSource)metadata.getSource("SALES");
    // Each join is visible, so it makes its dimension an output of the query; with an empty
    // comparison Source, rule 3 (remove the values found in the comparison) drops no dimension
    // value.
    Source query = sales.join(product, empty, 3, true).join(time, empty, 3, true);
    Source raised = sales.times(1.1).join(product, empty, 3, true)
      .join(metadata.getSource("YEAR"), empty, 3, true);
    // Prepare comes before commit in the current transaction, and both run before any cursor is
    // opened on the new definitions.
    transactions.prepareCurrentTransaction();
    transactions.commitCurrentTransaction();
    System.out.println("SALES by TIME and PRODUCT:");
    print(dp, query);
    System.out.println("SALES * 1.1 by YEAR and PRODUCT:");
    print(dp, raised);

    SPLExecutor spl = new SPLExecutor(connection);
    spl.initialize();
    spl.executeCommand("rate = 1.1");
    // executeCommand returns the command's output text, which is printed with no newline added.
    System.out.print("show rate * 100 -> " + spl.executeCommand("show rate * 100"));
    System.out.println("YEAR -> " + String.join(", ", spl.evaluateStringListExpression("YEAR")));

    System.out.println("XML of the query:");
    System.out.println(new DefinitionWriter().write(query));

    try
    {
      spl.executeCommand("undefined command");
    }
    catch (ExpressServerException e)
    {
      // Where no Norwegian bundle exists, the lookup falls back to the default locale's bundle,
      // then to the English base bundle.
      System.out.println("Server error: " + e.getErrorStack().getLocalizedMessage());
      System.out.println("In Norwegian: " + e.getErrorStack().getLocalizedMessage(new Locale("no")));
    }

    // The data provider is closed before the connection it was built on.
    dp.close();
    connection.close();
  }

  private static void printMembers(ExpressDataProvider dp, MdmDimension dimension)
  {
    System.out.print("Dimension " + dimension.getName() + ":");
    SpecifiedCursorManager manager = open(dp, dimension.getSource());
    // The cursor starts on the first member, so the do-while prints that member before next()
    // moves on; next() returns false after the last member.
    ValueCursor cursor = (ValueCursor)manager.createCursor();
    do
      System.out.print(" " + cursor.getCurrentValue());
    while (cursor.next());
    System.out.println();
    manager.close();
  }

  private static String names(List objects)
  {
    StringBuffer result = new StringBuffer();
    for (Iterator i = objects.iterator(); i.hasNext();)
      result.append(result.length() == 0 ? "" : ", ").append(((MdmSource)i.next()).getName());
    return result.toString();
  }

  /**
   * One line per row: the output values, then the value.
   */
  private static void print(ExpressDataProvider dp, Source source)
  {
    SpecifiedCursorManager manager = open(dp, source);
    CompoundCursor cursor = (CompoundCursor)manager.createCursor();
    do
    {
      StringBuffer line = new StringBuffer("  ");
      // Outputs come out with the newest visible join first, so a row of query reads "  <time>
      // <product> <sales>".
      for (Iterator i = cursor.getOutputs().iterator(); i.hasNext();)
        line.append(((ValueCursor)i.next()).getCurrentValue()).append(' ');
      ValueCursor values = cursor.getValueCursor();
      // A cell with no data prints NA in place of a value.
      System.out.println(line.append(values.hasCurrentValue() ? values.getCurrentValue() : "NA"));
    }
    while (cursor.next());
    manager.close();
  }

  /**
   * Builds a specification for the Source and a cursor manager from it; each caller closes the
   * manager once its cursor is done.
   */
  private static SpecifiedCursorManager open(ExpressDataProvider dp, Source source)
  {
    return dp.createCursorManager(dp.createCursorManagerSpecification(source));
  }
}
