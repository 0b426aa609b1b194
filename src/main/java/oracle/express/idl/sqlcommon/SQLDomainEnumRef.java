/*
 * Holds a database REF to a SYS.SQLDOMAINENUM object. create wraps an incoming REF datum in a new
 * instance. getValue fetches the referenced STRUCT and converts it through SQLDomainEnum's
 * factory. setValue writes a SQLDomainEnum back through the REF, using the REF's own connection.
 * toDatum hands back the wrapped REF unchanged.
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

public class SQLDomainEnumRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLDOMAINENUM";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

  private static final SQLDomainEnumRef _SQLDomainEnumRefFactory = new SQLDomainEnumRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLDomainEnumRefFactory; }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A null datum yields null rather than an empty wrapper; a non-null datum that is not a REF
    // fails the cast below.
    if (d == null) return null;
    SQLDomainEnumRef r = new SQLDomainEnumRef();
    r._ref = (REF) d;
    return r;
  }

  public SQLDomainEnum getValue() throws SQLException
  {
    return (SQLDomainEnum) SQLDomainEnum.getORADataFactory().create(
        _ref.getSTRUCT(), _SQL_TYPECODE);
  }

  public void setValue(SQLDomainEnum c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
}
