/*
 * Wraps a REF to a SYS.SQLMETADATAPROPERTYVALUESUNION object. create wraps a fetched REF, and
 * getValue fetches the referenced STRUCT and converts it with SQLMetadataPropertyValuesUnion's
 * factory. setValue converts a union on the REF's connection and writes it through the REF.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class SQLMetadataPropertyValuesUnionRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLMETADATAPROPERTYVALUESUNION";
  public static final int _SQL_TYPECODE = 2006;
  /**
   * Assigned only in create, so it is null on an instance from the no-argument constructor.
   */
  REF _ref;

  private static final SQLMetadataPropertyValuesUnionRef _SQLMetadataPropertyValuesUnionRefFactory =
    new SQLMetadataPropertyValuesUnionRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLMetadataPropertyValuesUnionRefFactory; }
  /* constructor */
  public SQLMetadataPropertyValuesUnionRef()
  {
  }

  /**
   * Returns the REF itself and ignores c, so writing this wrapper passes the reference, not the
   * object's attributes.
   */
  public Datum toDatum(Connection c) throws SQLException
  { return _ref; }


  public ORAData create(Datum d, int sqlType)
    throws SQLException
  {
    if (d == null) return null;
    SQLMetadataPropertyValuesUnionRef r = new SQLMetadataPropertyValuesUnionRef();
    r._ref = (REF)d;
    return r;
  }

  public SQLMetadataPropertyValuesUnion getValue() throws SQLException
  { return (SQLMetadataPropertyValuesUnion)(SQLMetadataPropertyValuesUnion.getORADataFactory()).create(_ref.getSTRUCT(), _SQL_TYPECODE); }

  public void setValue(SQLMetadataPropertyValuesUnion c) throws SQLException
  { _ref.setValue((STRUCT)c.toDatum(_ref.getJavaSqlConnection())); }

}
