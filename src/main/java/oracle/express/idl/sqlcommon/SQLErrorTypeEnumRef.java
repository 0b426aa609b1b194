/*
 * Wraps a database REF to a SYS.SQLERRORTYPEENUM object so it can be handled as a typed Java
 * value. create stores the raw REF. getValue fetches the referenced STRUCT and turns it into a
 * SQLErrorTypeEnum through that class's factory. setValue converts an object back and writes it
 * through the same REF.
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

public class SQLErrorTypeEnumRef
   implements ORAData, ORADataFactory
{
  public static  final       String       _SQL_BASETYPE = "SYS.SQLERRORTYPEENUM";
  public static  final       int          _SQL_TYPECODE = OracleTypes.REF               ;

  /**
   * Only create sets this, so an instance made with the public constructor has a null REF and
   * getValue or setValue on it throws NullPointerException.
   */
  REF  _ref;

  private static final SQLErrorTypeEnumRef _SQLErrorTypeEnumRefFactory = 
    new SQLErrorTypeEnumRef();
    
  public static ORADataFactory getORADataFactory()
  { return _SQLErrorTypeEnumRefFactory; }
  /* constructor */
  public SQLErrorTypeEnumRef()
  {
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  { 
    if (d == null) return null;
    SQLErrorTypeEnumRef r = new SQLErrorTypeEnumRef();
    r._ref = (REF) d;
    return r;
  }
  
  public SQLErrorTypeEnum getValue() throws SQLException
  {
    SQLErrorTypeEnum c =
      (SQLErrorTypeEnum)
      SQLErrorTypeEnum.getORADataFactory().create(
        _ref.getSTRUCT(),
        OracleTypes.REF);
    return c;
  }
  
  public void setValue(SQLErrorTypeEnum c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
}
