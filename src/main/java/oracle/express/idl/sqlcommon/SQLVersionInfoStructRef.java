/*
 * Wraps a REF to a SYS.SQLVERSIONINFOSTRUCT object so it can be read and written as a
 * SQLVersionInfoStruct. The shared factory creates one wrapper per non-null REF. getValue fetches
 * the target STRUCT and builds the Java object through SQLVersionInfoStruct's factory, and
 * setValue converts the struct using the REF's connection before updating the referenced object.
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

public class SQLVersionInfoStructRef
  implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLVERSIONINFOSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

  private static final SQLVersionInfoStructRef _SQLVersionInfoStructRefFactory =
    new SQLVersionInfoStructRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLVersionInfoStructRefFactory; }

  /**
   * A null datum maps to null; any other datum must be a REF or the cast throws.
   */
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null)
    {
      return null;
    }
    else
    {
      SQLVersionInfoStructRef r = new SQLVersionInfoStructRef();
      r._ref = (REF) d;
      return r;
    }
  }

  /* Get the SQLVersionInfoStruct value pointed to by this REF */
  public SQLVersionInfoStruct getValue() throws SQLException
  {
    return (SQLVersionInfoStruct)
      SQLVersionInfoStruct.getORADataFactory().create(_ref.getSTRUCT(),
                                              OracleTypes.REF);
  }

  /* Set the SQLVersionInfoStruct value pointed to by this REF */
  public void setValue(SQLVersionInfoStruct c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }

}
