/*
 * Wraps a database REF to a SYS.SQLMETADATAPROPERTYBAGUNION object so that it can pass through
 * JDBC as an ORAData. The static factory turns a fetched REF into a wrapper. getValue reads the
 * referenced object and converts it with SQLMetadataPropertyBagUnion's factory, and setValue
 * writes a converted value back through the same REF.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class SQLMetadataPropertyBagUnionRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLMETADATAPROPERTYBAGUNION";
  public static final int _SQL_TYPECODE = 2006;
  /**
   * Only create sets this; on an instance from the public constructor it stays null, so getValue
   * and setValue need an instance made by create.
   */
  REF _ref;

  private static final SQLMetadataPropertyBagUnionRef _SQLMetadataPropertyBagUnionRefFactory =
    new SQLMetadataPropertyBagUnionRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLMetadataPropertyBagUnionRefFactory; }
  /* constructor */
  public SQLMetadataPropertyBagUnionRef()
  {
  }

  public Datum toDatum(Connection c) throws SQLException
  { return _ref; }


  public ORAData create(Datum d, int sqlType)
    throws SQLException
  {
    if (d == null) return null;
    SQLMetadataPropertyBagUnionRef r = new SQLMetadataPropertyBagUnionRef();
    r._ref = (REF)d;
    return r;
  }

  public SQLMetadataPropertyBagUnion getValue() throws SQLException
  { return (SQLMetadataPropertyBagUnion)(SQLMetadataPropertyBagUnion.getORADataFactory()).create(_ref.getSTRUCT(), _SQL_TYPECODE); }

  public void setValue(SQLMetadataPropertyBagUnion c) throws SQLException
  { _ref.setValue((STRUCT)c.toDatum(_ref.getJavaSqlConnection())); }

}
