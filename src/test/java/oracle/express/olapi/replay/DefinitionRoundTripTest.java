/*
 * Checks that Source definitions survive being written to XML by DefinitionWriter and read back by
 * DefinitionReader against the default metadata provider. Rewriting what was read must reproduce
 * the first writing, and a read-back date list must still fetch its dates. A failing cursor
 * creation must leave a readable copy of its Source in a file, and malformed documents must fail
 * with fixed messages or null entries. Each test gets a fresh provider from open, and _write
 * returns XML that can be compared as a string.
 */
package oracle.express.olapi.replay;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.NoSuchElementException;

import oracle.express.ExpressServerException;
import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.olapi.data.cursor.ValueCursor;
import oracle.olapi.data.source.DateSource;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandinDatabase;

class DefinitionRoundTripTest
{
  private ExpressDataProvider _dp;
  private MdmMetadataProvider _mp;

  @BeforeEach
  void open() throws Exception
  {
    _dp = new ExpressDataProvider(StandinDatabase.connect(), new ExpressTransactionProvider());
    _dp.initialize();
    // Both the DefinitionReader instances and the SALES and PRODUCT lookups use this provider.
    _mp = (MdmMetadataProvider)_dp.getDefaultMetadataProvider();
  }

  @AfterEach
  void close()
  {
    _dp.close();
  }

  /**
   * The XML of the sources, without the header comment that holds the time of writing.
   */
  private static String _write(Source... sources)
  {
    DefinitionWriterParameters parameters = DefinitionWriterParameters.getDefaults();
    parameters.setIncludeXMLHeader(false);
    return new DefinitionWriter(parameters).write(sources);
  }

  @Test
  void sourcesWrittenReadBackAndWrittenAgainGiveTheSameXml() throws Exception
  {
    Source names = _dp.createListSource(new String[] {"TENT", "LAMP"});
    NumberSource range = _dp.createRangeSource(1, 3);
    // The mix covers a metadata join, a list used both inside that join and on its own, a total of
    // a range plus a list, and an extract of a list of Sources, so shared and nested definitions
    // are both written.
    Source[] sources = {_mp.getSource("SALES").join(_mp.getSource("PRODUCT"), names, 0, true), names,
      range.plus(_dp.createListSource(new int[] {10, 20})).total(),
      _dp.createListSource(new Source[] {names, range}).extract()};
    String xml = _write(sources);
    DefinitionReader reader = new DefinitionReader(_mp);
    // a document read before, whose ids name other definitions
    reader.getSources(_write(range), null);
    // The second argument names the element to read from, here the root; the other tests pass null
    // and still read the same root.
    assertEquals(xml, _write(reader.getSources(xml, "/Datadescriptors")));
  }

  @Test
  void aDateListReadBackGivesTheSameDates() throws Exception
  {
    Date first = new GregorianCalendar(2024, 0, 31).getTime();
    Date second = new GregorianCalendar(2024, 2, 15).getTime();
    String xml = _write(_dp.createListSource(new Date[] {first, second}));
    Source[] read = new DefinitionReader(_mp).getSources(xml, null);
    // The reader rebuilds a DateSource rather than a plain Source for a date list.
    assertTrue(read[0] instanceof DateSource);
    assertEquals(xml, _write(read));
    // Writing and reading ran before any commit; the read-back Source is committed only because a
    // cursor manager is made from it next.
    _dp.getTransactionProvider().prepareCurrentTransaction();
    _dp.getTransactionProvider().commitCurrentTransaction();
    ValueCursor cursor = (ValueCursor)_dp.createCursorManager(_dp.createCursorManagerSpecification(read[0])).createCursor();
    assertEquals(first, cursor.getCurrentDate());
    cursor.next();
    assertEquals(second, cursor.getCurrentDate());
  }

  @Test
  void failingCursorCreationWritesTheSourceToAFile(@TempDir Path dir) throws Exception
  {
    // The handler writes into the test's temporary directory, which starts empty, so the single
    // file counted below comes from this failure.
    _dp.setExceptionDefinitionWriter(new ExceptionDefinitionWriter(new DefinitionWriter(),
      new FileOutputHandler(dir.toFile())));
    // a range needs one number at each end
    Source range = _dp.createRangeSource(_dp.createListSource(new int[] {1, 2}), 5);
    _dp.getTransactionProvider().prepareCurrentTransaction();
    _dp.getTransactionProvider().commitCurrentTransaction();
    // Building the Source and committing raise nothing; the ExpressServerException comes from
    // creating the manager or its cursor.
    assertThrows(ExpressServerException.class,
      () -> _dp.createCursorManager(_dp.createCursorManagerSpecification(range)).createCursor());
    File[] files = dir.toFile().listFiles();
    assertEquals(1, files.length);
    String written = Files.readString(files[0].toPath());
    // The file records the exception class alongside the definitions.
    assertTrue(written.contains("<Error class=\"oracle.express.ExpressServerException\">"));
    // Reading the file back gives a Source that writes the same XML as the original, so the file
    // is enough to rebuild the failing query.
    assertEquals(_write(range), _write(new DefinitionReader(_mp).getSources(written, null)));
  }

  @Test
  void malformedDocuments() throws Exception
  {
    DefinitionReader reader = new DefinitionReader(_mp);
    // One List entry whose element is not a known definition.
    String xml = "<Datadescriptors version=\"1.0\"><List count=\"1\"><Unknown/></List></Datadescriptors>";
    // A document without the Datadescriptors root is rejected with this exact message.
    assertEquals("XML tag 'Datadescriptors' not found.",
      assertThrows(NoSuchElementException.class, () -> reader.getSources("<List/>", null)).getMessage());
    // A path that does not resolve gives a different message, one that names the path.
    assertEquals("XML Element '/Other' not found.",
      assertThrows(NoSuchElementException.class, () -> reader.getSources(xml, "/Other")).getMessage());
    // an entry no handler takes is left null
    assertArrayEquals(new Source[1], reader.getSources(xml, null));
  }
}
