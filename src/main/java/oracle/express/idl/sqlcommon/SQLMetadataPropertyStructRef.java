/*
 * Wraps a REF to a SYS.SQLMETADATAPROPERTYSTRUCT object. create wraps a fetched REF, and getValue
 * reads the referenced STRUCT and converts it through SQLMetadataPropertyStruct's factory.
 * setValue converts a struct on the REF's own connection and stores it through the REF.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class SQLMetadataPropertyStructRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLMETADATAPROPERTYSTRUCT";
  public static final int _SQL_TYPECODE = 2006;
  /**
   * Stays null until create sets it, so getValue and setValue need an instance made by create.
   */
  REF _ref;

  private static final SQLMetadataPropertyStructRef _SQLMetadataPropertyStructRefFactory =
    new SQLMetadataPropertyStructRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLMetadataPropertyStructRefFactory; }
  /* constructor */
  public SQLMetadataPropertyStructRef()
  {
  }

  public Datum toDatum(Connection c) throws SQLException
  { return _ref; }


  public ORAData create(Datum d, int sqlType)
    throws SQLException
  {
    if (d == null) return null;
    SQLMetadataPropertyStructRef r = new SQLMetadataPropertyStructRef();
    r._ref = (REF)d;
    return r;
  }

  public SQLMetadataPropertyStruct getValue() throws SQLException
  { return (SQLMetadataPropertyStruct)(SQLMetadataPropertyStruct.getORADataFactory()).create(_ref.getSTRUCT(), _SQL_TYPECODE); }

  /**
   * The connection comes from the REF, not from the caller, so the value is built on the
   * connection the REF belongs to.
   */
  public void setValue(SQLMetadataPropertyStruct c) throws SQLException
  { _ref.setValue((STRUCT)c.toDatum(_ref.getJavaSqlConnection())); }

}
