/*
 * Maps the database exception type SYS.SQLREMOTEAPIVERSIONMISMATCHEXC to a subclass of
 * SQLOLAPIException whose inherited _struct holds two strings and a number. When the class loads,
 * its factory is registered in SQLOLAPIException._map under the SQL type name, so a lookup by that
 * name reaches create, which wraps a STRUCT in a new instance. toDatum converts an instance back
 * to a STRUCT on a given connection. Only the number at position 2 has accessors here.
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

public class SQLRemoteAPIVersionMismatchExc extends SQLOLAPIException implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLREMOTEAPIVERSIONMISMATCHEXC";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;


  private static int[] _sqlType =  { Types.VARCHAR,Types.VARCHAR,Types.NUMERIC  };
  private static ORADataFactory[] _factory = new ORADataFactory[3];

  protected static final SQLRemoteAPIVersionMismatchExc _SQLRemoteAPIVersionMismatchExcFactory = new SQLRemoteAPIVersionMismatchExc(false);

  public static ORADataFactory getORADataFactory()
  {
    return _SQLRemoteAPIVersionMismatchExcFactory;
  }

  /* constructor */

  static
  {
    // Static initialisers run in text order, so the factory field above is already set when this
    // runs; moving this block above that field would register null.
    SQLOLAPIException._map.put(_SQL_NAME,_SQLRemoteAPIVersionMismatchExcFactory);
  }

  protected SQLRemoteAPIVersionMismatchExc(boolean init)
  {
    if(init)
    {
      super._struct = new MutableStruct(new Object[3],
              _sqlType,_factory);
    }
  }

  public SQLRemoteAPIVersionMismatchExc()
  {
    this(true);
  }

  public ORAData create(Datum d, int sqlType)
          throws SQLException
  {
    return create(null,d,sqlType);
  }

  /**
   * Goes through the same path as create, so any non-null datum gives a new instance and null
   * gives null.
   */
  protected ORAData createExact(Datum d, int sqlType)
          throws java.sql.SQLException
  {
    return create(null,d,sqlType);
  }

  protected ORAData create(SQLRemoteAPIVersionMismatchExc o, Datum d, int sqlType)
          throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLRemoteAPIVersionMismatchExc(false);
    o._struct = new MutableStruct((STRUCT)d, _sqlType,_factory);
    return o;
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return super._struct.toDatum(c,_SQL_NAME);
  }

  public BigDecimal getDummy() throws SQLException
  {
    return (BigDecimal)super._struct.getAttribute(2);
  }

  public void setDummy(BigDecimal d) throws SQLException
  {
     super._struct.setAttribute(2,d);
  }
}
