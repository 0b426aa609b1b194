/*
 * Maps the SYS.SQLWSTRINGSEQUENCE object type, whose only attribute is a SQLWstringSeq collection,
 * to Java through a MutableStruct. Slot 0 of the factory array gets SQLWstringSeq's factory, so
 * that attribute is handled through SQLWstringSeq, the type getSeq casts to. New objects start
 * with the slot empty, and the shared factory wraps a STRUCT read from the database.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class SQLWstringSequence
  implements ORAData, ORADataFactory
{

  public static final String _SQL_NAME = "SYS.SQLWSTRINGSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  private static int[] _sqlType =  { 2003 };
  private static ORADataFactory[] _factory = new ORADataFactory[1];
  /**
   * Runs before the factory instance below is created, since static initializers run in textual
   * order.
   */
  static
  {
    _factory[0] = SQLWstringSeq.getORADataFactory();
  }
  protected static final SQLWstringSequence _SQLWstringSequenceFactory =
    new SQLWstringSequence(false);

  public static ORADataFactory getORADataFactory()
  { return _SQLWstringSequenceFactory; }
  /* constructor */
  public SQLWstringSequence()
  {
    this(true);
  }
  protected SQLWstringSequence(boolean init)
  {
    if (init)
      _struct = new MutableStruct(new Object[1], _sqlType, _factory);
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

  protected ORAData create(SQLWstringSequence o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLWstringSequence(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }
  public SQLWstringSeq getSeq() throws SQLException
  {
    return (SQLWstringSeq) _struct.getAttribute(0);
  }

  public void setSeq(SQLWstringSeq seq) throws SQLException
  {
    _struct.setAttribute(0, seq);
  }

}
