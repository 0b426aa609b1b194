/*
 * Holds a REF to a SYS.SQLINDEXBLOCKSTRUCT object. create keeps the raw REF, and getValue fetches
 * the referenced STRUCT and wraps it through SQLIndexBlockStruct's factory. setValue converts a
 * SQLIndexBlockStruct using the REF's connection and stores it through the REF, and toDatum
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

public class SQLIndexBlockStructRef
   implements ORAData, ORADataFactory
{
  public static  final       String       _SQL_BASETYPE = SQLIndexBlockStruct._SQL_NAME;
  public static  final       int          _SQL_TYPECODE = OracleTypes.REF               ;

  /**
   * Only create sets this, so an instance from the public constructor has a null REF and getValue
   * or setValue on it throws NullPointerException.
   */
  REF  _ref;

  private static final SQLIndexBlockStructRef _SQLIndexBlockStructRefFactory = 
    new SQLIndexBlockStructRef();
    
  public static ORADataFactory getORADataFactory()
  { return _SQLIndexBlockStructRefFactory; }
  /* constructor */
  public SQLIndexBlockStructRef()
  {
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  { 
    if (d == null) return null;
    SQLIndexBlockStructRef r = new SQLIndexBlockStructRef();
    r._ref = (REF) d;
    return r;
  }
  
  public SQLIndexBlockStruct getValue() throws SQLException
  {
    SQLIndexBlockStruct c =
      (SQLIndexBlockStruct)
      SQLIndexBlockStruct.getORADataFactory().create(
        _ref.getSTRUCT(),
        OracleTypes.REF);
    return c;
  }
  
  public void setValue(SQLIndexBlockStruct c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
}
