/*
 * Wraps a database REF to a stored SQLDataSequenceUnion object, so the reference itself can pass
 * through JDBC. getValue fetches the referenced STRUCT and builds the Java object through
 * SQLDataSequenceUnion's factory. setValue converts a Java object to a STRUCT on the REF's own
 * connection and writes it through the reference.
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

public class SQLDataSequenceUnionRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLDATASEQUENCEUNION";
  public static final int _SQL_TYPECODE    = OracleTypes.REF;

  /**
   * Set only by create, so it is null on the shared factory instance.
   */
  REF _ref;

  private static final SQLDataSequenceUnionRef _SQLDataSequenceUnionRefFactory = new SQLDataSequenceUnionRef();
  
  public static ORADataFactory getORADataFactory()
  { return _SQLDataSequenceUnionRefFactory; }
  

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // SQL NULL yields Java null, and any other Datum must be a REF or the cast fails.
    if (d == null) return null;
    SQLDataSequenceUnionRef r = new SQLDataSequenceUnionRef();
    r._ref = (REF) d;
    return r;
  }
  
  public SQLDataSequenceUnion getValue() throws SQLException
  {
    
    return (SQLDataSequenceUnion)SQLDataSequenceUnion.getORADataFactory().create(_ref.getSTRUCT(), OracleTypes.REF);
    
  }

  public void setValue(SQLDataSequenceUnion c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
}
