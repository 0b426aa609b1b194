/*
 * Callback that a Database calls with itself once it has marked itself closed and told its
 * Connection.
 */
package oracle.express.connection;

public interface DatabaseCloseListener
{
	public void databaseClosed(Database db);
}
