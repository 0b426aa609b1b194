package oracle.express.connection;

/**
 * AlreadyOpenException indicates that a database with the requested name is
 *   already open on the Connection.
**/
public class AlreadyOpenException extends Exception
{
    public AlreadyOpenException()
    {
        // This is checked, so openDatabase declares it. It carries no message, not even the
        // database name.
        super();
    }
}
