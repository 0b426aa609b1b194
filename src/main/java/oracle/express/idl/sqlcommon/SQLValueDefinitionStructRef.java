/*
 * Holds a database REF to a SYS.SQLVALUEDEFINITIONSTRUCT object and converts between that REF and
 * SQLValueDefinitionStruct. The factory from getORADataFactory wraps each non-null REF in a fresh
 * instance. getValue dereferences the REF and setValue writes a struct back through the REF's
 * connection, so both need an instance produced by create.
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

public class SQLValueDefinitionStructRef
  implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLVALUEDEFINITIONSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  /**
   * Null until create assigns it.
   */
  REF _ref;

  private static final SQLValueDefinitionStructRef _SQLValueDefinitionStructRefFactory =
    new SQLValueDefinitionStructRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLValueDefinitionStructRefFactory; }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null)
    {
      return null;
    }
    else
    {
      SQLValueDefinitionStructRef r = new SQLValueDefinitionStructRef();
      r._ref = (REF) d;
      return r;
    }
  }

  /* Get the SQLValueDefinitionStruct value pointed to by this REF */
  public SQLValueDefinitionStruct getValue() throws SQLException
  {
    // The OracleTypes.REF argument does not affect the result, since
    // SQLValueDefinitionStruct.create ignores its sqlType.
    return (SQLValueDefinitionStruct)
      SQLValueDefinitionStruct.getORADataFactory().create(_ref.getSTRUCT(),
                                              OracleTypes.REF);
  }

  /* Set the SQLValueDefinitionStruct value pointed to by this REF */
  public void setValue(SQLValueDefinitionStruct c) throws SQLException
  {
    _ref.setValue( (STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }

}
