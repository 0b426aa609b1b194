/*
 * Maps the SYS.SQLDEPENDENCYBLOCKSEQUENCESEQU object type onto a MutableStruct; the struct has one
 * attribute holding a SQLDependencyBlockSequenceSeq. The attribute's type code and factory sit in
 * _sqlType and _factory, and the shared instance made without a struct is the factory. create
 * wraps fetched STRUCT datums, and toDatum rebuilds one under _SQL_NAME.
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

public class SQLDependencyBlockSequenceSequ implements ORAData, ORADataFactory
{  // STRUCT definition
  public static final String _SQL_NAME = "SYS.SQLDEPENDENCYBLOCKSEQUENCESEQU";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  
  protected MutableStruct _struct;
  
  private static int[] _sqlType =  { 2003 };
  private static ORADataFactory[] _factory = new ORADataFactory[1];
  
  /**
   * Passing false keeps this instance from building a MutableStruct while _factory[0] is still
   * unset; the static block fills that entry afterwards.
   */
  protected static final SQLDependencyBlockSequenceSequ _SQLDependencyBlockSequenceSequFactory
    = new SQLDependencyBlockSequenceSequ(false);
  
  static
  {
    _factory[0] = SQLDependencyBlockSequenceSeq.getORADataFactory();
  };
  
  public static ORADataFactory getORADataFactory()
  { return _SQLDependencyBlockSequenceSequFactory; }

  /* constructors */
  
  public SQLDependencyBlockSequenceSequ()
  {
    this(true);
  }
  
  protected SQLDependencyBlockSequenceSequ(boolean init)
  {
    if (init)
    {
      // Starts from one empty attribute slot.
      _struct = new MutableStruct(new Object[1], _sqlType, _factory);
    }
  }
  
  /* creation method */
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }

  protected ORAData create(SQLDependencyBlockSequenceSequ sequ, Datum d,
    int sqlType) throws SQLException
  {
    if (d == null) return null;
    // Reuses the given instance or makes an uninitialized one. sqlType plays no part, and the
    // datum must be a STRUCT.
    if (sequ == null) sequ = new SQLDependencyBlockSequenceSequ(false);
    sequ._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return sequ;
  }

  public Datum toDatum(Connection c) throws SQLException
  {
      return _struct.toDatum(c, _SQL_NAME);
  }

  /* accessor methods */
  public SQLDependencyBlockSequenceSeq getSeq() throws SQLException
  {
    return (SQLDependencyBlockSequenceSeq) _struct.getAttribute(0);
  }

  public void setSeq(SQLDependencyBlockSequenceSeq seq) throws SQLException
  {
    _struct.setAttribute(0, seq);
  }
}
