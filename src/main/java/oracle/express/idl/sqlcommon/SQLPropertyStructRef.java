/*
 * Wraps a database REF to a SYS.SQLPROPERTYSTRUCT object for Oracle JDBC. create stores the
 * incoming REF, and toDatum returns it as is. getValue loads the referenced STRUCT through
 * SQLPropertyStruct's factory, and setValue converts one on the REF's connection and writes it
 * back.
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
 * SQL REF class for SYS.SQLPROPERTYSTRUCT
 */
public class SQLPropertyStructRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLPROPERTYSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.REF;
  
  REF _ref;
  
  private static final SQLPropertyStructRef _SQLPropertyStructRefFactory = new SQLPropertyStructRef();
  
  public static ORADataFactory getORADataFactory()
  { return _SQLPropertyStructRefFactory; }
  
  /* constructor */
  public SQLPropertyStructRef()
  {
    
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLPropertyStructRef r = new SQLPropertyStructRef();
    r._ref = (REF)d;
    return r;
  }
  
  /**
   * Needs the _ref set by create; a wrapper from the no-argument constructor holds null.
   */
  public SQLPropertyStruct getValue() throws SQLException
  {
    return (SQLPropertyStruct)SQLPropertyStruct.getORADataFactory().create(
        _ref.getSTRUCT(), OracleTypes.REF);
  }
  
  public void setValue(SQLPropertyStruct v) throws SQLException
  {
    _ref.setValue((STRUCT)v.toDatum(_ref.getJavaSqlConnection()));
  }
}
