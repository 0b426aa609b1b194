/*
 * Wraps a database REF to a SYS.SQLPARENTSTARTENDBLOCKUNION object for Oracle JDBC. create stores
 * the incoming REF in a new wrapper, and toDatum returns that same REF, ignoring the connection.
 * getValue fetches the referenced STRUCT and converts it with the union's factory. setValue
 * converts a union on the REF's own connection and stores it through the REF.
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
 * SQL REF class for SYS.SQLPARENTSTARTENDBLOCKUNION
 */
public class SQLParentStartEndBlockUnionRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLPARENTSTARTENDBLOCKUNION";
  public static final int _SQL_TYPECODE = OracleTypes.REF;
  
  REF _ref;
  
  private static final SQLParentStartEndBlockUnionRef _SQLParentStartEndBlockUnionRefFactory = new SQLParentStartEndBlockUnionRef();
  
  public static ORADataFactory getORADataFactory()
  { return _SQLParentStartEndBlockUnionRefFactory; }
  
  /* constructor */
  public SQLParentStartEndBlockUnionRef()
  {
    
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLParentStartEndBlockUnionRef r = new SQLParentStartEndBlockUnionRef();
    r._ref = (REF)d;
    return r;
  }
  
  /**
   * Needs a REF set by create, since a wrapper made with the no-argument constructor has a null
   * _ref.
   */
  public SQLParentStartEndBlockUnion getValue() throws SQLException
  {
    return (SQLParentStartEndBlockUnion)SQLParentStartEndBlockUnion.getORADataFactory().create(
        _ref.getSTRUCT(), OracleTypes.REF);
  }
  
  public void setValue(SQLParentStartEndBlockUnion v) throws SQLException
  {
    _ref.setValue((STRUCT)v.toDatum(_ref.getJavaSqlConnection()));
  }
}
