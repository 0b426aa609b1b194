package oracle.express.connection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.idl.ExpressConnectionModule.DatabaseInterface;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.olapi.ArraySet;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * Represents an EXPRESS database.
 * <p>
 * A Database is open until close() is called, the remote database reports itself closed,
 * or the Connection that created it is no longer open.
 * Registered DatabaseCloseListeners are notified when the Database is closed.
**/
public final class Database
{
// Sun alphabetical order
// class fields, initializers
//----------------------------------------------------------------------------
/**
 * The name of the Database.
**/
private String _name;

/**
 * The Connection that created this Database.
**/
private Connection _connection;

/**
 * The DatabaseInterface that this Database uses to communicate with the OLAP server.
**/
private DatabaseInterface _databaseInterface;

/**
 * True if this Database is open.
**/
private boolean _open;

/**
 * The set of metadata models supported by this database
 * Use getSupportedMetadataModels() to access to this attribute.
**/
private Set _supportedMetadataModels;

/**
 * List of DatabaseCloseListener.
**/
private List _closeListeners;

// instance initializers and static initializer
{
	// a new Database starts out open
	_open = true;
}

// constructors
//----------------------------------------------------------------------------
/**
 * A Database that was successfully opened on the server.
 * The Connection is notified of the opened Database in the constructor.
**/
Database(
	String name,
	Connection connection,
	DatabaseInterface ExpressDatabase)
{
	_name = name;
	_connection = connection;
	_databaseInterface = ExpressDatabase;
	_closeListeners = new ArrayList();
	// Registration with the Connection comes last, after every field is set, so the Connection
	// only ever sees a fully built Database.
	_connection._databaseOpened(this);
}

// private
//----------------------------------------------------------------------------
/**
 * Set _open to false, notify the Connection and all DatabaseCloseListeners.
**/
private void _closed()
{
	// _open is cleared before anyone is notified, so the Connection and listeners already see
	// isOpen() return false.
	_open = false;
	_connection._databaseClosed(this);
	// Listeners run in the order they were added, and one added twice is called twice. An
	// exception from one listener stops the rest.
	for (Iterator iterator = _closeListeners.iterator(); iterator.hasNext();)
		((DatabaseCloseListener)iterator.next())
			.databaseClosed(this);
}

/**
 * Verify that the Database is open and return _databaseInterface, the Database's DatabaseInterface.
 * @exception ObjectClosedException if the Database is closed
**/
private DatabaseInterface _getDatabaseInterface()
	throws ObjectClosedException
{
	if (!isOpen())
	{
		throw new ObjectClosedException();
	}
	return _databaseInterface;
}

// public instance methods
//----------------------------------------------------------------------------
/**
 * Add a DatabaseCloseListener.
**/
public final void addCloseListener(
	DatabaseCloseListener listener)
{
	_closeListeners.add(listener);
}

/**
 * Close the Database.<br>
 * If the Database is open, close the remote database and notify the Connection
 * and all DatabaseCloseListeners.<br>
 * If Database is already closed, do nothing.
 * <p>
 * As a result of the close being successful,
 *   this Database will return false when Database.isOpen() is called.
 * @exception ExpressServerException if an ExpressException is thrown
 *   by a remote method invocation.
**/
public final void close()
	throws ExpressServerException
{
	// Returns with no remote call if the Database is already closed, including when its Connection
	// has closed.
	if (!isOpen())
		return;

	try
	{
		_getDatabaseInterface()
			.close();
	}
	catch (ExpressException ec)
	{
		// _closed() is not reached on a server error, so the Database stays open and close() can
		// be tried again.
		throw new ExpressServerException(ec);
	}
	catch (NO_IMPLEMENT ni)
	{
		// the remote side does not implement close; treat the Database as closed anyway
	}

	_closed();
}

/**
 * Return the <code>Connection</code> that was used to open this database.
**/
public final Connection getConnection()
{
	return _connection;
}

/**
 * Returns the name of this Database.
**/
public final String getName()
{
	return _name;
}

/**
* Get the remote object stub for this database.
* @return The remote stub for this database object.
* @exception ObjectClosedException if the Database is closed.
**/
public final DatabaseInterface getRemoteStub()
	throws ObjectClosedException
{
	return _getDatabaseInterface();
}

/**
 * @return set of String, or empty set if no metadata models are supported
 * @exception ObjectClosedException if the Database is closed
**/
public final Set getSupportedMetadataModels()
	throws ExpressServerException, ObjectClosedException
{
	// The set is fetched once and cached. Later calls return it without any open check, even after
	// the Database has closed.
	if (_supportedMetadataModels == null)
	{
		LogStartEvent startEvent = OlapiLog.createStartEvent(
				1,
				"Database: getSupportedMetadataModels()");
		try
		{
			String[] metadataModels = null;
			try
			{
				metadataModels = _getDatabaseInterface()
						.getSupportedMetadataModels();
			}
			catch (ExpressException e)
			{
				throw new ExpressServerException(e);
			}
			catch (RemoteObjectClosedException ec)
			{
				// The Database is marked closed before throwing, so later calls fail at the open
				// check without a remote call.
				_closed();
				throw new ObjectClosedException(ec.toString());
			}
			catch (NO_IMPLEMENT rec)
			{
				_closed();
				throw new ObjectClosedException(rec.toString());
			}
			
			_supportedMetadataModels = new ArraySet(metadataModels.length);
			
			for (int i = 0; i < metadataModels.length; i++)
			{
				_supportedMetadataModels.add(metadataModels[i]);
			}			
			// Callers get a read-only view, so the cached set cannot be changed from outside.
			_supportedMetadataModels = Collections.unmodifiableSet(_supportedMetadataModels);
		}
		finally
		{
			// The end event is logged whether the fetch succeeded or threw.
			OlapiLog.addMessage(OlapiLog.createEndEvent(startEvent));
		}

	}
	return _supportedMetadataModels;
}

/**
 * True if the Database is open, which will be the case in the following:<br>
 *  * The Database was successfully opened.<br>
 *  * The Database has not been closed since.<br>
 *  * The Connection that created it is still open.
 * <p>
 * Once the Connection is found closed, the Database is marked closed as well.
 * <p>
 * @see #close
**/
public final boolean isOpen()
{
	if (_open)
	{
		// Once the Connection reports closed, _open stays false for good. This path does not run
		// _closed(), so listeners are not notified.
		_open = _connection.isOpen();
	}
	return _open;
}

}
