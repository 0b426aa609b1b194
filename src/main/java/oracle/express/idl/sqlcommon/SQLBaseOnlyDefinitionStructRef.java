/*
 * Wraps a database REF to a SYS.SQLBASEONLYDEFINITIONSTRUCT object. create stores the REF,
 * getValue dereferences it into a SQLBaseOnlyDefinitionStruct, and setValue writes a struct back
 * through the REF's own connection.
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

public class SQLBaseOnlyDefinitionStructRef implements ORAData, ORADataFactory
{
  /**
   * SQL type information
   */
  public static final String _SQL_BASETYPE = "SYS.SQLBASEONLYDEFINITIONSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  /**
   * Only create sets this field, so the shared factory instance holds no REF.
   */
  REF _ref;

  private static final SQLBaseOnlyDefinitionStructRef _SQLBaseOnlyDefinitionStructRefFactory = new SQLBaseOnlyDefinitionStructRef();


  public static ORADataFactory getORADataFactory()
  { return _SQLBaseOnlyDefinitionStructRefFactory; }

  public ORAData create(Datum d, int sqlType) throws SQLException
  { 
    if (d == null) return null;

    SQLBaseOnlyDefinitionStructRef r = new SQLBaseOnlyDefinitionStructRef();
    r._ref = (REF) d;
    return r;
  }

  public SQLBaseOnlyDefinitionStruct getValue() throws SQLException
  {
    // The value 2006 is passed as sqlType, but the struct's create does not consult it.
    return (SQLBaseOnlyDefinitionStruct) SQLBaseOnlyDefinitionStruct.getORADataFactory().create(_ref.getSTRUCT(), 2006);
  }
      
  public void setValue(SQLBaseOnlyDefinitionStruct c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }

  /**
   * Returns the REF itself; the connection argument is ignored.
   */
  public Datum toDatum(Connection c) throws SQLException
  { return _ref; }

}
