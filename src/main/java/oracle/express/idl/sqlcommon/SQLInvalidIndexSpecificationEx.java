/*
 * Maps the SYS.SQLINVALIDINDEXSPECIFICATIONEX object type onto the _struct inherited from
 * SQLOLAPIException. It has three attributes: two strings and a NUMERIC in slot 2, which is
 * exposed here as a BigDecimal. create wraps a database STRUCT, the dummy accessors read and write
 * slot 2, and toDatum rebuilds the STRUCT under _SQL_NAME.
 */
package oracle.express.idl.sqlcommon;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class SQLInvalidIndexSpecificationEx extends SQLOLAPIException
   implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLINVALIDINDEXSPECIFICATIONEX";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  
  private static int[] _sqlType =  { 
    Types.VARCHAR,
    Types.VARCHAR,
    Types.NUMERIC,
   };

  /**
   * All three entries stay null, so no attribute is converted through a custom factory.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[3];

  public SQLInvalidIndexSpecificationEx()
  {
    this(true);
  }
  
  protected SQLInvalidIndexSpecificationEx(boolean init)
  {
    if (init)
      super._struct = new MutableStruct(new Object[3], _sqlType, _factory);
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  { 
    return create(null, d, sqlType);
  }

  /**
   * Gives the same result as create, because both call create(null, d, sqlType), which ignores
   * sqlType and returns null for a null datum.
   */
  protected ORAData createExact(Datum d, int sqlType) throws SQLException
  { 
    return create(null, d, sqlType);
  }

  protected ORAData create(SQLInvalidIndexSpecificationEx o, Datum d, int sqlType) throws SQLException
  { 
    if (d == null) return null;
    if (o == null) o = new SQLInvalidIndexSpecificationEx(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  
  public BigDecimal getDummy() throws SQLException
  {
    return (BigDecimal) super._struct.getAttribute(2);
  }
  
  public void setDummy(BigDecimal dummy) throws SQLException
  {
    super._struct.setAttribute(2, dummy);
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return super._struct.toDatum(c, _SQL_NAME);
  }
  
  public static ORADataFactory getORADataFactory()
  { return _SQLInvalidIndexSpecificationExFactory; }
  protected static final SQLInvalidIndexSpecificationEx _SQLInvalidIndexSpecificationExFactory =
      new SQLInvalidIndexSpecificationEx(false);
  /**
   * Runs after the factory field above has been assigned, so a non-null factory is stored in the
   * inherited _map under this type's SQL name.
   */
  static
  {
    _map.put(_SQL_NAME, _SQLInvalidIndexSpecificationExFactory);
  }
}
