package oracle.express.connection;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.CallableStatement;
import java.sql.Types;
import java.util.List;
import java.util.Properties;

import oracle.express.idl.ExpressConnectionModule.ServerInterfaceStub;
import oracle.jdbc.OracleConnection;

import org.junit.jupiter.api.Test;

import standin.StandinDatabase;

class ConnectionManagerTest
{
  /**
   * each call bootstraps a new stub on the given connection: out parameter 1 is read as a long and
   * 2 as a string, and both are handed to the stub with that connection.
   */
  private static ServerInterfaceStub _server(OracleConnection conn) throws Exception
  {
    CallableStatement cs = conn.prepareCall("{ ? = call OlapiBootstrap(?) }");
    // JDBC needs out parameters registered before execute, or they cannot be read afterwards.
    cs.registerOutParameter(1, Types.BIGINT);
    cs.registerOutParameter(2, Types.CHAR);
    cs.execute();
    return new ServerInterfaceStub(conn, cs.getLong(1), cs.getString(2));
  }

  @Test
  void connectsAndReadsSessionAndDatabases() throws Exception
  {
    Properties props = new Properties();
    props.put("USERID", "scott");
    Connection c = ConnectionManager.init().connect(_server(StandinDatabase.connect()), props);
    assertEquals("scott", c.getUserID());
    assertEquals("9.2", c.getERelease());
    assertEquals("9.2", c.getModuleEVersion("mdm"));
    assertFalse(c.hasBeenShared());
    c.shareSession();
    assertTrue(c.hasBeenShared());
    List info = c.getConnectionParameterInfo("", props);
    // the first entry carries the USERID value that was put into props above.
    assertEquals("scott", ((ConnectionParameterInfo)info.get(0)).getValue());
    Database db = c.getDefaultDatabase();
    assertTrue(db.getSupportedMetadataModels().contains("MDM"));
    assertNotNull(c.openDatabase("SALESDB", new Properties()));
    db.close();
    c.close();
    assertFalse(c.isOpen());
  }

  @Test
  void refusesAServerOfAnotherVersion()
  {
    assertThrows(InvalidVersionConnectionFailureException.class,
      () -> ConnectionManager.init().connect(_server(StandinDatabase.connect("10.0")), new Properties()));
  }

  @Test
  void aLostDatabaseConnectionIsAnErrorNotAnEmptyAnswer() throws Exception
  {
    OracleConnection conn = StandinDatabase.connect();
    ServerInterfaceStub server = _server(conn);
    Connection c = ConnectionManager.init().connect(server, new Properties());
    // closing the JDBC connection under an open Connection; after this, each read must fail rather
    // than answer with an empty or false value.
    conn.close();
    assertThrows(RuntimeException.class, () -> c.getModuleEVersion("mdm"));
    assertThrows(RuntimeException.class, c::hasBeenShared);
    assertThrows(RuntimeException.class, server::getServerStruct);
  }

  @Test
  void aServerKeepsItsConnectionWhenAnotherIsMadeOnAnother() throws Exception
  {
    ServerInterfaceStub server = _server(StandinDatabase.connect());
    OracleConnection other = StandinDatabase.connect();
    // a second bootstrap on its own connection, closed at once, must not disturb the first stub.
    _server(other);
    other.close();
    assertTrue(ConnectionManager.init().connect(server, new Properties()).isOpen());
  }
}
