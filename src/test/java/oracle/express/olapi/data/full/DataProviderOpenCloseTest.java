package oracle.express.olapi.data.full;

import static org.junit.jupiter.api.Assertions.*;

import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.jdbc.OracleConnection;

import org.junit.jupiter.api.Test;

import standin.StandinDatabase;

class DataProviderOpenCloseTest
{
  @Test
  void opensAndClosesOnTheStandIn() throws Exception
  {
    // initialize is what opens the provider and sets up its connection interface.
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
    assertNull(dp.getConnectionInterface());
    // the bootstrapped server stays shared until a close, which a provider without a connection cannot do
    ExpressDataProvider._serverInterface = null;
  }
}
