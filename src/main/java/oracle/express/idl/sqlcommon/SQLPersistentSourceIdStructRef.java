/*
 * Wraps a database REF to a SYS.SQLPERSISTENTSOURCEIDSTRUCT object for Oracle JDBC. create keeps
 * the incoming REF, and toDatum returns it unchanged. getValue loads the referenced STRUCT and
 * converts it with the struct's factory. setValue converts a struct using the REF's own connection
 * and writes it through the REF.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

/**
 * SQL REF class for SYS.SQLPERSISTENTSOURCEIDSTRUCT
 */
public class SQLPersistentSourceIdStructRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLPERSISTENTSOURCEIDSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.REF;
  
  REF _ref;
  
  private static final SQLPersistentSourceIdStructRef _SQLPersistentSourceIdStructRefFactory = new SQLPersistentSourceIdStructRef();
  
  public static ORADataFactory getORADataFactory()
  { return _SQLPersistentSourceIdStructRefFactory; }
  
  /* constructor */
  public SQLPersistentSourceIdStructRef()
  {
    
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLPersistentSourceIdStructRef r = new SQLPersistentSourceIdStructRef();
    r._ref = (REF)d;
    return r;
  }
  
  /**
   * Only works once create has set _ref, since a default-constructed wrapper holds null.
   */
  public SQLPersistentSourceIdStruct getValue() throws SQLException
  {
    return (SQLPersistentSourceIdStruct)SQLPersistentSourceIdStruct.getORADataFactory().create(
        _ref.getSTRUCT(), OracleTypes.REF);
  }
  
  public void setValue(SQLPersistentSourceIdStruct v) throws SQLException
  {
    _ref.setValue((STRUCT)v.toDatum(_ref.getJavaSqlConnection()));
  }
}
