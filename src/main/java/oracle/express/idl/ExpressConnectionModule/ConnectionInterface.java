package oracle.express.idl.ExpressConnectionModule;

/**
 * ConnectionInterface describes server-side session functionality.
 *
 * This interface inherits:
 * o InterruptableInterface::interrupt
**/
public interface ConnectionInterface extends oracle.express.idl.ExpressModule.InterruptableInterface
{

  /**
   * Closes the remote connection.
  **/
  public void close ()
        throws oracle.express.idl.ExpressModule.ExpressException;

  /**
   * Evaluates the specified EXPRESS boolean <i>expression</i> in the current database.
   * @param expression the EXPRESS expression (which must be of type BOOLEAN)
   * @param isNull upon return, set to TRUE if the expression values NA, otherwise
   *	set to FALSE.
   * @return The EXPRESS boolean value of the executing the expression.
   * @throws ExpressException if an error occurred executing the command, or if the expression was not of type BOOLEAN.
   * @throws RemoteObjectClosedException if the remote object has been closed.
  **/
  public boolean evaluateBooleanExpression (String expression, org.omg.CORBA.BooleanHolder isNull, int timeLimit) 
        throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * Evaluates the specified EXPRESS date <i>expression</i> in the current database.
   * @param expression the EXPRESS expression (which must be of type DATE)
   * @param isNull upon return, set to TRUE if the expression values NA, otherwise
   *	set to FALSE.
   * @return The EXPRESS date value of the executing the expression.
   * @throws ExpressException if an error occurred executing the command, or if the expression was not of type DATE.
   * @throws RemoteObjectClosedException if the remote object has been closed.
  **/
  public int evaluateDateExpression (String expression, org.omg.CORBA.BooleanHolder isNull, int timeLimit) 
        throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * Evaluates the specified EXPRESS decimal (i.e. double) <i>expression</i> in the current database.
   * @param expression the EXPRESS expression (which must be of type DECIMAL or INTEGER)
   * @param isNull upon return, set to TRUE if the expression values NA, otherwise
   *	set to FALSE.
   * @return The EXPRESS decimal value of the executing the expression.
   * @throws ExpressException if an error occurred executing the command, or if the expression was not of type DECIMAL or INTEGER.
   * @throws RemoteObjectClosedException if the remote object has been closed.
  **/
  public double evaluateDecimalExpression (String expression, org.omg.CORBA.BooleanHolder isNull, int timeLimit) 
        throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * Evaluates the specified EXPRESS int <i>expression</i> in the current database.
   * @param expression the EXPRESS expression (which must be of type INTEGER)
   * @param isNull upon return, set to TRUE if the expression values NA, otherwise
   *	set to FALSE.
   * @return The EXPRESS int value of the executing the expression.
   * @throws ExpressException if an error occurred executing the command, or if the expression was not of type INTEGER.
   * @throws RemoteObjectClosedException if the remote object has been closed.
  **/
  public int evaluateIntegerExpression (String expression, org.omg.CORBA.BooleanHolder isNull, int timeLimit) 
        throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * Evaluates the specified EXPRESS decimal (i.e. float) <i>expression</i> in the current database.
   * @param expression the EXPRESS expression (which must be of type DECIMAL or INTEGER)
   * @param isNull upon return, set to TRUE if the expression values NA, otherwise
   *	set to FALSE.
   * @return The EXPRESS decimal value of the executing the expression.
   * @throws ExpressException if an error occurred executing the command, or if the expression was not of type DECIMAL or INTEGER.
   * @throws RemoteObjectClosedException if the remote object has been closed.
  **/
  public float evaluateShortDecimalExpression (String expression, org.omg.CORBA.BooleanHolder isNull, int timeLimit) 
        throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * Evaluates the specified EXPRESS short <i>expression</i> in the current database.
   * @param expression the EXPRESS expression (which must be of type INTEGER)
   * @param isNull upon return, set to TRUE if the expression values NA, otherwise
   *	set to FALSE.
   * @return The EXPRESS short value of the executing the expression.
   * @throws ExpressException if an error occurred executing the command, or if the expression was not of type INTEGER.
   * @throws RemoteObjectClosedException if the remote object has been closed.
  **/
  public short evaluateShortIntegerExpression (String expression, org.omg.CORBA.BooleanHolder isNull, int timeLimit) 
        throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * Evaluates the specified EXPRESS string <i>expression</i> in the current database.
   * @param expression the EXPRESS expression (which must be of type STRING)
   * @param isNull upon return, set to TRUE if the expression values NA, otherwise
   *	set to FALSE.
   * @return The EXPRESS string value of the executing the expression.
   * @throws ExpressException if an error occurred executing the command, or if the expression was not of type STRING.
   * @throws RemoteObjectClosedException if the remote object has been closed.
  **/
  public String evaluateStringExpression (String expression, org.omg.CORBA.BooleanHolder isNull, int timeLimit) 
        throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * Evaluates the specified EXPRESS string list <i>expression</i> in the current database.
   * @param expression the EXPRESS expression (which must be of type STRINGLIST)
   * @param isNull upon return, set to TRUE if the expression values NA, otherwise
   *	set to FALSE.
   * @return The EXPRESS string list value of the executing the expression.
   * @throws ExpressException if an error occurred executing the command, or if the expression was not of type STRINGLIST.
   * @throws RemoteObjectClosedException if the remote object has been closed.
  **/
  public String[] evaluateStringListExpression (String expression, org.omg.CORBA.BooleanHolder isNull, int timeLimit) 
        throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * Executes the specified EXPRESS command in the current database.
   * @param command the EXPRESS command
   * @return The resulting OLAP server output.
  **/
  public String executeCommand (String command, int timeLimit) 
        throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * @return The connection parameters for the given database.
  **/
  public oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] getConnectionParameterInfo (String dbName, PropertyStruct[] conditions) 
        throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * @return The ConnectionStruct of the server.
  **/
  public oracle.express.idl.ExpressConnectionModule.ConnectionStruct getConnectionStruct ()
        throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * Returns the default database
   * @return The default database
   * @exception ExpressException if the database cannot be accessed.
   * @exception RemoteObjectClosedException if the remote object has been closed.
  **/
  public oracle.express.idl.ExpressConnectionModule.DatabaseInterface getDefaultDatabase ()
        throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * Returns the eVersion of the given module
   * @return The eVersion of the module
   * @exception RemoteObjectClosedException if the remote object has been closed.
   *
   * @see #getConnectionStruct
  **/
  public String getModuleEVersion (String module)
        throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * return whether this session has been shared via a call to shareSession
   * @return true if the remote session has been shared via a prior call to shareSession.
   * @exception RemoteObjectClosedException if the remote object has been closed.
   */
  public boolean hasBeenShared ()
        throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * Opens a database on this connection.
   * @param dbname The name of the database to open.
   * @param parameters extra parameters necessary to open the database.
   * @return the DatabaseInterface of the opened database.
   * @exception RemoteTaskInterruptedException if the open operation was interrupted.
   * @exception ExpressException if the open operation failed.
   * @exception RemoteAuthenticationException if authentication failed.
   * @exception RemoteObjectClosedException if the remote object has been closed.
  **/
  public DatabaseInterface openDatabase (String dbname, PropertyStruct[] parameters) 
        throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException, RemoteAuthenticationException;

  /**
   * Send the specified response to the server, this is needed when the
   * server asked to respond with some input, for instance a password.
   * @param response The response to send to the server.
   * @exception RemoteTaskInterruptedException if the operation was interrupted.
   * @exception ExpressException if the operation failed.
   * @exception RemoteAuthenticationException if authentication failed.
  **/
  public void respond (String response) 
        throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, RemoteAuthenticationException;

  /**
   * indicate to the server a desire for this session to be shared among clients.
  **/
  public int shareSession ()
        throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;
} // interface ConnectionInterface
