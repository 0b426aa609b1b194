package oracle.express.idl.ExpressModule;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;

import oracle.express.idl.util.InterfaceStub;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;

public class InterruptableInterfaceStub extends InterfaceStub implements InterruptableInterface
{
  /**
   * Shared by all stubs. It is re-prepared whenever a stub is built on a different or closed
   * connection, or interrupts from another connection, so each interrupt runs on its own stub's
   * connection.
   */
  private static OracleCallableStatement interruptStatement = null;

  public InterruptableInterfaceStub(OracleConnection conn, long remoteObjectPointer, String realInterfaceName)
   {
     super(conn, remoteObjectPointer, realInterfaceName);

     try
     {
       // the shared statement is only reusable on the same open connection
       if (interruptStatement != null)
       {
         Connection statementConn = ((Statement) interruptStatement).getConnection();
         
         if (statementConn.isClosed() || ( statementConn != conn))
         {
           interruptStatement = null;
         }
       }
       
       if (interruptStatement == null)
       {
         // Any failure here is swallowed, leaving interruptStatement null or stale.
         interruptStatement = (OracleCallableStatement)((Connection) conn).prepareCall("{ call " + getPlsqlPackageName() + ".interrupt(?) }");
       }
     }
     catch (Exception e)
     {
     }
   }
  
  /**
   * Binds this stub's remote pointer on the shared statement and executes it. Errors are printed,
   * not thrown.
   */
  public void interrupt()
   {
    try
    {
      OracleCallableStatement stmt = interruptStatement;
      if (stmt == null || ((Statement) stmt).getConnection() != getOlapiConnection())
      {
        stmt = (OracleCallableStatement)((Connection) getOlapiConnection()).prepareCall("{ call " + getPlsqlPackageName() + ".interrupt(?) }");
        interruptStatement = stmt;
      }

      ((PreparedStatement) stmt).setLong(1, getRemoteObjectPointer());
       
      ((PreparedStatement) stmt).execute();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
   }
}
