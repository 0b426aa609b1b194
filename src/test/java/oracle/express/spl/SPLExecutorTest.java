/*
 * Tests SPLExecutor and a data provider's ConnectionInterface, which send command and expression
 * text over a connection from StandinDatabase and return printed output or typed results. Errors
 * come back as ExpressServerException, NA results as an exception or a flag, and variables stay
 * with the connection that defined them.
 */
package oracle.express.spl;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import oracle.express.ExpressServerException;
import oracle.express.idl.ExpressConnectionModule.ConnectionInterface;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.jdbc.OracleConnection;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.BooleanHolder;

import standin.StandinDatabase;

class SPLExecutorTest
{
  /**
   * Created on first use and shared by every executor that _executor returns.
   */
  private static OracleConnection _connection;

  /**
   * synchronized so two callers cannot both see null and open two connections; every call still
   * returns a new, initialized executor.
   */
  private static synchronized SPLExecutor _executor() throws Exception
  {
    if (_connection == null)
      _connection = StandinDatabase.connect();
    SPLExecutor spl = new SPLExecutor(_connection);
    spl.initialize();
    return spl;
  }

  @Test
  void runsCommandsAndEvaluatesExpressions() throws Exception
  {
    SPLExecutor spl = _executor();
    // An assignment prints nothing, so its output is empty, while show prints the value followed
    // by a newline.
    assertEquals("", spl.executeCommand("total = 6 * 7"));
    assertEquals("42\n", spl.executeCommand("show total"));
    assertEquals(42, spl.evaluateIntegerExpression("total"));
    // 42 / 4 is 10.5, returned as a decimal rather than truncated.
    assertEquals(10.5, spl.evaluateDecimalExpression("total / 4"));
    assertEquals("TENT-42", spl.evaluateStringExpression("'TENT-' + total"));
    assertTrue(spl.evaluateBooleanExpression("total >= 42 and not (total = 41)"));
    assertEquals(new Date(1706745600000L), spl.evaluateDateExpression("todate('2024-01-31') + 1"));
    assertArrayEquals(new String[] {"2023", "2024"}, spl.evaluateStringListExpression("YEAR"));
    // An expression involving na has no integer value, so the executor throws NAValueException.
    assertThrows(NAValueException.class, () -> spl.evaluateIntegerExpression("total + na"));
  }

  @Test
  void badCommandsAndExpressionsAreServerErrors() throws Exception
  {
    SPLExecutor spl = _executor();
    ExpressServerException e = assertThrows(ExpressServerException.class, () -> spl.executeCommand("frobnicate 3"));
    // The server message, including the text of the command, is part of toString; the second
    // argument prints it if the check fails.
    assertTrue(e.toString().contains("Unknown command: frobnicate 3"), e.toString());
    assertThrows(ExpressServerException.class, () -> spl.evaluateIntegerExpression("'text' *"));
  }

  @Test
  void eachExecutorRunsOnItsOwnConnection() throws Exception
  {
    // These use fresh connections rather than the shared one, so the variable made here exists
    // only on first's connection.
    SPLExecutor first = new SPLExecutor(StandinDatabase.connect());
    first.initialize();
    first.executeCommand("mine = 1");
    SPLExecutor other = new SPLExecutor(StandinDatabase.connect());
    other.initialize();
    // other cannot show mine, but first still can.
    assertThrows(ExpressServerException.class, () -> other.executeCommand("show mine"));
    assertEquals("1\n", first.executeCommand("show mine"));
  }

  @Test
  void theConnectionInterfaceRunsTheSameLanguage() throws Exception
  {
    ExpressDataProvider dp = new ExpressDataProvider(StandinDatabase.connect(), new ExpressTransactionProvider());
    dp.initialize();
    ConnectionInterface ci = dp.getConnectionInterface();
    BooleanHolder na = new BooleanHolder();
    // Two statements separated by a newline run in one call, and only show produces output.
    assertEquals("2023Q1\n", ci.executeCommand("q = 'Q1'\nshow '2023' + q", 0));
    assertEquals(2.5, ci.evaluateDecimalExpression("5 / 2", na, 0));
    // 5 / 2 has a value, so the holder's NA flag is cleared; evaluating na then sets it.
    assertFalse(na.value);
    ci.evaluateStringExpression("na", na, 0);
    assertTrue(na.value);
    dp.close();
  }

  @Test
  void aCommandOnAClosedConnectionIsAnError() throws Exception
  {
    OracleConnection conn = StandinDatabase.connect();
    ExpressDataProvider dp = new ExpressDataProvider(conn, new ExpressTransactionProvider());
    dp.initialize();
    conn.close();
    // Once the JDBC connection is closed, a command fails with a RuntimeException; the provider is
    // still closed afterwards.
    assertThrows(RuntimeException.class, () -> dp.getConnectionInterface().executeCommand("show 1", 0));
    dp.close();
  }
}
