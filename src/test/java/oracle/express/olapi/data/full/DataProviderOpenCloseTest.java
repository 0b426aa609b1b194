package oracle.express.olapi.data.full;

import static org.junit.jupiter.api.Assertions.*;

import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.mdm.MetadataNotFoundException;
import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.jdbc.OracleConnection;
import oracle.olapi.data.cursor.ValueCursor;
import oracle.olapi.data.source.SpecifiedCursorManager;

import org.junit.jupiter.api.Test;

import standin.StandinDatabase;

class DataProviderOpenCloseTest
{
  @Test
  void opensAndClosesOnTheStandIn() throws Exception
  {
    // the provider is not open until initialize runs after construction.
    ExpressDataProvider dp = new ExpressDataProvider(StandinDatabase.connect(), new ExpressTransactionProvider());
    dp.initialize();
    assertTrue(dp.isOpen());
    assertNotNull(dp.getConnectionInterface());
    dp.close();
    assertFalse(dp.isOpen());
  }

  @Test
  void wrongServerVersionLeavesNoConnection() throws Exception
  {
    OracleConnection old = StandinDatabase.connect("9.1");
    ExpressDataProvider dp = new ExpressDataProvider(old, new ExpressTransactionProvider());
    // the version check's failure reaches the caller: no server connection is made
    assertThrows(RuntimeException.class, dp::initialize);
    // the interface stays null because the failure came before any server connection was set.
    assertNull(dp.getConnectionInterface());
    // the bootstrapped server stays shared until a close, which a provider without a connection cannot do
    ExpressDataProvider._serverInterface = null;
  }

  @Test
  void aProviderKeepsItsConnectionWhileAnotherOpensAndClosesOnItsOwn() throws Exception
  {
    ExpressDataProvider dp = new ExpressDataProvider(StandinDatabase.connect(), new ExpressTransactionProvider());
    dp.initialize();
    MdmMetadataProvider mp = (MdmMetadataProvider)dp.getDefaultMetadataProvider();
    // this cursor manager is created before the other providers run and is used again at the end.
    SpecifiedCursorManager cm = dp.createCursorManager(dp.createCursorManagerSpecification(mp.getSource("PRODUCT")));
    // the first close clears the shared server, so the next provider bootstraps on its own connection
    ExpressDataProvider borrower = new ExpressDataProvider(StandinDatabase.connect(), new ExpressTransactionProvider());
    borrower.initialize();
    borrower.close();
    // this provider gets its own JDBC connection, which is closed after the provider itself so its
    // whole life ends before the checks below.
    OracleConnection own = StandinDatabase.connect();
    ExpressDataProvider other = new ExpressDataProvider(own, new ExpressTransactionProvider());
    other.initialize();
    MdmMetadataProvider otherMp = (MdmMetadataProvider)other.getDefaultMetadataProvider();
    other.createCursorManager(other.createCursorManagerSpecification(otherMp.getSource("PRODUCT")));
    other.close();
    own.close();
    // a command still runs through the first provider's connection after the others closed.
    assertEquals("", dp.getConnectionInterface().executeCommand("kept = 1", 0));
    // the missing object must raise MetadataNotFoundException, which shows the metadata provider
    // still reaches the server and is not failing on a lost connection.
    assertThrows(MetadataNotFoundException.class, () -> mp.getMetadataObject("NO_SUCH_OBJECT"));
    // a cursor from the manager built earlier still yields the PRODUCT value.
    assertEquals("TENT", ((ValueCursor)cm.createCursor()).getCurrentValue());
    dp.close();
  }
}
