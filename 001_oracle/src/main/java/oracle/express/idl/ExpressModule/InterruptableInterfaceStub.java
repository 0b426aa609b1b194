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
   * connection, so the last constructed stub decides which connection it uses.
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
      ((PreparedStatement) interruptStatement).setLong(1, getRemoteObjectPointer());
       
      ((PreparedStatement) interruptStatement).execute();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
   }
}
