/*
 * Runs a long server command on one thread while the test thread interrupts the same connection.
 * It checks that the command ends with RemoteTaskInterruptedException well within the time bound,
 * then closes the provider.
 */
package oracle.express.connection;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.atomic.AtomicReference;

import oracle.express.idl.ExpressConnectionModule.ConnectionInterface;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.express.olapi.transaction.ExpressTransactionProvider;

import org.junit.jupiter.api.Test;

import standin.StandinDatabase;

class ConnectionInterrupterTest
{
  @Test
  void interruptsALongCommandRunningOnTheSameConnection() throws Exception
  {
    ExpressDataProvider dp = new ExpressDataProvider(StandinDatabase.connect(), new ExpressTransactionProvider());
    dp.initialize();
    ConnectionInterface ci = dp.getConnectionInterface();
    ConnectionInterrupter interrupter = new ConnectionInterrupter(ci);
    AtomicReference failure = new AtomicReference();
    Thread command = new Thread(() -> {
      try
      {
        // Any exception is stored rather than thrown, because a failure on this thread would not
        // reach the test thread.
        ci.executeCommand("sleep 30", 0);
      }
      catch (Exception e)
      {
        failure.set(e);
      }
    });
    long start = System.currentTimeMillis();
    command.start();
    // The interrupt is sent again every 50 ms until the command thread ends. An interrupt sent
    // before the command reaches the server is therefore not the only try.
    while (command.isAlive())
    {
      interrupter.interrupt();
      command.join(50);
    }
    assertTrue(failure.get() instanceof RemoteTaskInterruptedException);
    // The time bound shows the command was cut short rather than left to run to completion.
    assertTrue(System.currentTimeMillis() - start < 10000);
    dp.close();
  }
}
