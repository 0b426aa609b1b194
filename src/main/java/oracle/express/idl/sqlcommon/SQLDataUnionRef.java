/*
 * Wraps a database REF to a stored SQLDataUnion object. getValue dereferences it by fetching the
 * STRUCT and building the Java object through SQLDataUnion's factory. setValue converts a Java
 * object to a STRUCT on the REF's connection and stores it through the reference, while toDatum
 * returns the REF unchanged.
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

public class SQLDataUnionRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLDATAUNION";
  public static final int _SQL_TYPECODE    = OracleTypes.REF;

  REF _ref;

  private static final SQLDataUnionRef _SQLDataUnionRefFactory = new SQLDataUnionRef();
  
  public static ORADataFactory getORADataFactory()
  { return _SQLDataUnionRefFactory; }
  

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A null datum yields null, and any other Datum must be a REF.
    if (d == null) return null;
    SQLDataUnionRef r = new SQLDataUnionRef();
    r._ref = (REF) d;
    return r;
  }
  
  public SQLDataUnion getValue() throws SQLException
  {
    
    return (SQLDataUnion)SQLDataUnion.getORADataFactory().create(_ref.getSTRUCT(), OracleTypes.REF);
    
  }

  public void setValue(SQLDataUnion c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
}
