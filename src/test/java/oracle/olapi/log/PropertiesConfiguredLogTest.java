/*
 * Tests that the shared OlapiLog, configured from Properties, sends events to its handlers. A
 * writer handler writes nested start and end events as indented lines with elapsed times. A
 * buffered handler holds events until the log is destroyed and then passes on only those at its
 * level. A threaded handler still delivers after being removed and added again. The log is static
 * and shared, so each test either configures it afresh or destroys it when done.
 */
package oracle.olapi.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PropertiesConfiguredLogTest
{
  @TempDir
  Path _dir;

  /**
   * Replaces any earlier configuration of the shared log: the given handler list, and a handler
   * "file" writing to the file.
   */
  private static void configure(String handlers, Path file, Properties p)
  {
    // The handler list pairs names with a level, written here both as "file,INFO" and as
    // "buf:warning".
    p.setProperty("log.olapi.handlers", handlers);
    // Each handler is defined by properties under its own name, so "file" here must match a name
    // in the handler list.
    p.setProperty("log.olapi.file", "oracle.olapi.log.WriterLogHandler");
    p.setProperty("log.olapi.path", file.toString());
    // Calling getSession and then destroy drops whatever session an earlier test left, so init
    // starts from p alone.
    OlapiLog.getSession();
    OlapiLog.destroy();
    OlapiLog.init(p);
  }

  /**
   * Emits four events, outer start, inner start, inner end and outer end, so one call gives four
   * lines in a writer.
   */
  private static void nestedCall(int level)
  {
    LogStartEvent outer = OlapiLog.createStartEvent(level, "outer");
    OlapiLog.addMessage(outer);
    LogStartEvent inner = OlapiLog.createStartEvent(level, "inner");
    OlapiLog.addMessage(inner);
    OlapiLog.addMessage(OlapiLog.createEndEvent(inner));
    OlapiLog.addMessage(OlapiLog.createEndEvent(outer, "outer done"));
  }

  @Test
  void writerHandlerWritesNestedStartAndEndEvents() throws Exception
  {
    Path file = _dir.resolve("olapi.log");
    Properties p = new Properties();
    // Autoflush puts each event in the file at once, so it can be read before destroy.
    p.setProperty("log.olapi.autoflush", "true");
    configure("file,INFO", file, p);
    try
    {
      assertTrue(OlapiLog.hasHandlers());
      nestedCall(LogEvent.INFO);
      List lines = Files.readAllLines(file);
      assertEquals(4, lines.size());
      // Nesting indents the inner event by one space, and end events add the elapsed time as "(n
      // ms)".
      assertTrue(((String) lines.get(0)).endsWith("[INFO   ] : outer"));
      assertTrue(((String) lines.get(1)).endsWith("[INFO   ] :  inner"));
      assertTrue(((String) lines.get(2)).matches(".*\\[INFO   \\] :  inner \\(\\d+ ms\\)"));
      assertTrue(((String) lines.get(3)).matches(".*\\[INFO   \\] : outer done \\(\\d+ ms\\)"));
    }
    finally
    {
      OlapiLog.destroy();
    }
  }

  @Test
  void bufferedHandlerPassesEventsOfItsLevelToTheNextHandlerOnStop() throws Exception
  {
    Path file = _dir.resolve("buffered.log");
    Properties p = new Properties();
    p.setProperty("log.olapi.buf", "oracle.olapi.log.BufferedLogHandler");
    p.setProperty("log.olapi.next", "file");
    configure("buf:warning", file, p);
    nestedCall(LogEvent.INFO);
    nestedCall(LogEvent.ERROR);
    // The empty file shows that nothing was passed on while the buffered handler ran.
    assertEquals(0, Files.size(file));
    // Destroying stops the buffered handler, which passes on only the four ERROR events, while the
    // INFO ones are dropped.
    OlapiLog.destroy();
    List lines = Files.readAllLines(file);
    assertEquals(4, lines.size());
    assertTrue(((String) lines.get(1)).endsWith("[ERROR  ] :  inner"));
  }

  @Test
  void threadedHandlerWritesAgainAfterItIsStoppedAndStarted() throws Exception
  {
    List written = Collections.synchronizedList(new ArrayList());
    LogHandler handler = new ThreadedLogHandler().new Handler(new LogHandler()
    {
      public void addMessage(LogEvent event)
      {
        written.add(event);
      }

      public void start() {}

      public void stop() {}
    });
    LogSession session = OlapiLog.getSession();
    session.addHandler(handler, LogEvent.INFO);
    // Removing and then adding the handler stops and restarts it, the case under test.
    session.removeHandler(handler);
    session.addHandler(handler, LogEvent.INFO);
    LogEvent event = OlapiLog.createEvent(LogEvent.INFO, "after the restart");
    OlapiLog.addMessage(event);
    // Delivery happens on another thread, so the test polls up to 100 times 20 ms, that is 2 s.
    for (int i = 0; i < 100 && written.isEmpty(); i++)
      Thread.sleep(20);
    session.removeHandler(handler);
    assertEquals(List.of(event), written);
  }
}
