/*
 * Holds an Oracle REF to a SYS.SQLDATABLOCKSTRUCT object. The shared instance is the factory:
 * create stores the REF, and toDatum returns it as is. getValue fetches the referenced STRUCT and
 * decodes it through the SQLDataBlockStruct factory, and setValue writes a value back through the
 * REF.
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

public class SQLDataBlockStructRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLDATABLOCKSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.REF;
  REF _ref;
  private static final SQLDataBlockStructRef _SQLDataBlockStructRefFactory =
                                                 new SQLDataBlockStructRef();
  public static ORADataFactory getORADataFactory()
  { return _SQLDataBlockStructRefFactory; }

  public ORAData create(Datum datum, int sqlType) throws SQLException
  {
    if (datum == null)
      return null;
    // A fresh wrapper per datum leaves the shared factory's _ref null.
    SQLDataBlockStructRef r = new SQLDataBlockStructRef();
    r._ref = (REF) datum;
    return r;
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  public SQLDataBlockStruct getValue() throws SQLException
  {
    return (SQLDataBlockStruct)
           SQLDataBlockStruct.getORADataFactory().create(
                  _ref.getSTRUCT(),
                  OracleTypes.REF);
  }

  public void setValue(SQLDataBlockStruct c) throws SQLException
  {
    // The STRUCT is converted on the REF's own connection, so the update goes through the session
    // that produced the REF.
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }

}
