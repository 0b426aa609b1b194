/*
 * Wraps a REF to a SYS.SQLMULTIPLIERBLOCKSTRUCT object. create wraps fetched REF values, getValue
 * reads the referenced STRUCT into a SQLMultiplierBlockStruct, and setValue writes one back
 * through the REF.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class SQLMultiplierBlockStructRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLMULTIPLIERBLOCKSTRUCT";
  public static final int _SQL_TYPECODE = 2006;
  /**
   * Stays null until create assigns it, so getValue and setValue require an instance made by
   * create.
   */
  REF _ref;

  private static final SQLMultiplierBlockStructRef _SQLMultiplierBlockStructRefFactory =
    new SQLMultiplierBlockStructRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLMultiplierBlockStructRefFactory; }
  /* constructor */
  public SQLMultiplierBlockStructRef()
  {
  }

  public Datum toDatum(Connection c) throws SQLException
  { return _ref; }


  public ORAData create(Datum d, int sqlType)
    throws SQLException
  {
    if (d == null) return null;
    SQLMultiplierBlockStructRef r = new SQLMultiplierBlockStructRef();
    // A datum that is not a REF throws ClassCastException here instead of being wrapped.
    r._ref = (REF)d;
    return r;
  }

  public SQLMultiplierBlockStruct getValue() throws SQLException
  { return (SQLMultiplierBlockStruct)(SQLMultiplierBlockStruct.getORADataFactory()).create(_ref.getSTRUCT(), _SQL_TYPECODE); }

  public void setValue(SQLMultiplierBlockStruct c) throws SQLException
  { _ref.setValue((STRUCT)c.toDatum(_ref.getJavaSqlConnection())); }

}
