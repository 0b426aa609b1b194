/*
 * Maps the SYS.SQLEXPRESSEXCEPTION object type onto the _struct inherited from SQLOLAPIException.
 * The type has four attributes: two strings in slots 0 and 1, an error-description sequence in
 * slot 2 and an error-class enum in slot 3. The last two are converted by the factories in
 * _factory. create wraps a STRUCT from the database, the accessors read and write slots 2 and 3,
 * and toDatum rebuilds a STRUCT under _SQL_NAME.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class SQLExpressException extends SQLOLAPIException
   implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLEXPRESSEXCEPTION";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  
  private static int[] _sqlType =  { 
    Types.VARCHAR,
    Types.VARCHAR,
    OracleTypes.ARRAY,
    OracleTypes.STRUCT,
   };

  /**
   * Slots 0 and 1 stay null because plain VARCHAR values need no factory, and each index must
   * match its place in _sqlType.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[4];
  static {
    _factory[2] = SQLErrorDescriptionSequence.getORADataFactory();
    _factory[3] = SQLErrorClassEnum.getORADataFactory();
  }

  public SQLExpressException()
  {
    this(true);
  }
  
  protected SQLExpressException(boolean init)
  {
    if (init)
      super._struct = new MutableStruct(new Object[4], _sqlType, _factory);
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  { 
    return create(null, d, sqlType);
  }

  protected ORAData createExact(Datum d, int sqlType) throws SQLException
  { 
    return create(null, d, sqlType);
  }

  protected ORAData create(SQLExpressException o, Datum d, int sqlType) throws SQLException
  { 
    // A null datum maps to null, and sqlType is never read, so passing OracleTypes.REF, as the Ref
    // wrapper does, still yields a plain wrapper.
    if (d == null) return null;
    if (o == null) o = new SQLExpressException(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  
  public SQLErrorClassEnum getErrorclass() throws SQLException
  {
    return (SQLErrorClassEnum) super._struct.getAttribute(3);
  }
  
  public SQLErrorDescriptionSequence getErrordescriptions() throws SQLException
  {
    return (SQLErrorDescriptionSequence) super._struct.getAttribute(2);
  }
  
  public void setErrorclass(SQLErrorClassEnum errorclass) throws SQLException
  {
    super._struct.setAttribute(3, errorclass);
  }
  
  public void setErrordescriptions(SQLErrorDescriptionSequence errordescriptions) throws SQLException
  {
    super._struct.setAttribute(2, errordescriptions);
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return super._struct.toDatum(c, _SQL_NAME);
  }
  
  public static ORADataFactory getORADataFactory()
  { return _SQLExpressExceptionFactory; }
  protected static final SQLExpressException _SQLExpressExceptionFactory =
      new SQLExpressException(false);
  /**
   * This block comes after the factory field in the source, so the field is already set when it is
   * stored in the inherited _map. If the block were placed above the field, null would be stored.
   */
  static
  {
    _map.put(_SQL_NAME, _SQLExpressExceptionFactory);
  }
}
