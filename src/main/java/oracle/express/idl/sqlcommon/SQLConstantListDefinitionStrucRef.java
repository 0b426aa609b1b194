/*
 * Wraps a database REF to an object of the type named in _SQL_BASETYPE. create records the REF,
 * and toDatum hands it back unchanged. getValue dereferences it and converts the STRUCT through
 * the SQLConstantListDefinitionStruc factory. setValue converts a wrapper on the REF's own
 * connection and writes it through the reference.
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

public class SQLConstantListDefinitionStrucRef implements ORAData,ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLCONSTANTLISTDEFINITIONSTRUC";
  public static final int _SQL_TYPECODE = OracleTypes.REF;
  REF _ref;

  /**
   * This instance holds no REF. Only its create is meant to be called.
   */
  private static final SQLConstantListDefinitionStrucRef _SQLConstantListDefinitionStrucRefFactory = new SQLConstantListDefinitionStrucRef();
  public static ORADataFactory getORADataFactory()
  { return _SQLConstantListDefinitionStrucRefFactory; }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLConstantListDefinitionStrucRef r = new SQLConstantListDefinitionStrucRef();
    r._ref = (REF) d;
    return r;
  }
  public SQLConstantListDefinitionStruc getValue() throws SQLException
  {
    return (SQLConstantListDefinitionStruc) SQLConstantListDefinitionStruc.getORADataFactory().create(_ref.getSTRUCT(), _SQL_TYPECODE);
  }
  public void setValue(SQLConstantListDefinitionStruc c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
}
