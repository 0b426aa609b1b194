/*
 * Holds a REF to a SYS.SQLINVALIDINDEXSPECIFICATIONEX object and takes its base type name from
 * SQLInvalidIndexSpecificationEx. create keeps the REF. getValue fetches the referenced STRUCT and
 * wraps it through that class's factory. setValue converts a value using the REF's own connection
 * and writes it through the REF.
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

public class SQLInvalidIndexSpecificationExRef
   implements ORAData, ORADataFactory
{
  public static  final       String       _SQL_BASETYPE = SQLInvalidIndexSpecificationEx._SQL_NAME;
  public static  final       int          _SQL_TYPECODE = OracleTypes.REF               ;

  REF  _ref;

  private static final SQLInvalidIndexSpecificationExRef _SQLInvalidIndexSpecificationExRefFactory = 
    new SQLInvalidIndexSpecificationExRef();
    
  public static ORADataFactory getORADataFactory()
  { return _SQLInvalidIndexSpecificationExRefFactory; }
  /* constructor */
  public SQLInvalidIndexSpecificationExRef()
  {
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  { 
    if (d == null) return null;
    // Each datum gets a fresh wrapper, so the shared factory instance never holds a REF itself. A
    // datum that is not a REF fails this cast with ClassCastException.
    SQLInvalidIndexSpecificationExRef r = new SQLInvalidIndexSpecificationExRef();
    r._ref = (REF) d;
    return r;
  }
  
  public SQLInvalidIndexSpecificationEx getValue() throws SQLException
  {
    SQLInvalidIndexSpecificationEx c =
      (SQLInvalidIndexSpecificationEx)
      SQLInvalidIndexSpecificationEx.getORADataFactory().create(
        _ref.getSTRUCT(),
        OracleTypes.REF);
    return c;
  }
  
  public void setValue(SQLInvalidIndexSpecificationEx c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
}
