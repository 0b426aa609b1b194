/*
 * Wraps a database REF to an object of the type named in _SQL_BASETYPE. create stores the REF
 * handed over by the driver, and getValue fetches the referenced STRUCT and converts it with
 * SQLConstantListValuesUnion's factory. setValue writes a converted object back through the REF's
 * own connection, and toDatum hands the REF itself back unchanged.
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

public class SQLConstantListValuesUnionRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLCONSTANTLISTVALUESUNION";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

private final static SQLConstantListValuesUnionRef
  _SQLConstantListValuesUnionRefFactory = new SQLConstantListValuesUnionRef();
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if(d == null) return null;
    SQLConstantListValuesUnionRef r = new SQLConstantListValuesUnionRef();
    r._ref = (REF) d;
    return r;
  }
  public static ORADataFactory getORADataFactory()
  {
    return _SQLConstantListValuesUnionRefFactory;
  }
  /* constructor */
  public SQLConstantListValuesUnionRef(){}
  /**
   * Needs a _ref filled in by create, because the public constructor leaves it null; each call
   * builds a new SQLConstantListValuesUnion from the fetched STRUCT.
   */
  public SQLConstantListValuesUnion getValue() throws SQLException
  {
    return (SQLConstantListValuesUnion)((SQLConstantListValuesUnion.getORADataFactory()).create(_ref.getSTRUCT(), OracleTypes.REF));
  }
  public void setValue(SQLConstantListValuesUnion c) throws SQLException
  {
    // Updates the referenced object in the database with the value in c.
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
  public Datum toDatum(Connection c) throws SQLException{ return _ref;}
}
