/*
 * Maps the SYS.SQLDEPENDENCYBLOCKSEQUENCE object type onto a MutableStruct; its single attribute
 * is a SQLDependencyBlockSeq. _sqlType and _factory describe that attribute, and the shared
 * instance, built without a struct, serves as the factory. create wraps fetched STRUCT datums, and
 * toDatum rebuilds one under _SQL_NAME.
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

public class SQLDependencyBlockSequence implements ORAData, ORADataFactory
{  // STRUCT definition
  public static final String _SQL_NAME = "SYS.SQLDEPENDENCYBLOCKSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  
  protected MutableStruct _struct;
  
  private static int[] _sqlType =  { 2003 };
  private static ORADataFactory[] _factory = new ORADataFactory[1];
  
  /**
   * Built with false so that it creates no MutableStruct before the static block below fills
   * _factory[0].
   */
  protected static final SQLDependencyBlockSequence _SQLDependencyBlockSequenceFactory
    = new SQLDependencyBlockSequence(false);
  
  static
  {
    _factory[0] = SQLDependencyBlockSeq.getORADataFactory();
  };
  
  public static ORADataFactory getORADataFactory()
  { return _SQLDependencyBlockSequenceFactory; }

  /* constructors */
  
  public SQLDependencyBlockSequence()
  {
    this(true);
  }
  
  protected SQLDependencyBlockSequence(boolean init)
  {
    if (init)
    {
      // Starts from a one-slot attribute array whose entry is null.
      _struct = new MutableStruct(new Object[1], _sqlType, _factory);
    }
  }
  
  /* creation method */
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }

  protected ORAData create(SQLDependencyBlockSequence sequence, Datum d,
    int sqlType) throws SQLException
  {
    if (d == null) return null;
    // Fills the given instance when one is passed, otherwise a new uninitialized one. sqlType is
    // not used here, and a non-STRUCT datum fails the cast.
    if (sequence == null) sequence = new SQLDependencyBlockSequence(false);
    sequence._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return sequence;
  }

  public Datum toDatum(Connection c) throws SQLException
  {
      return _struct.toDatum(c, _SQL_NAME);
  }

  /* accessor methods */
  public SQLDependencyBlockSeq getSeq() throws SQLException
  {
    return (SQLDependencyBlockSeq) _struct.getAttribute(0);
  }

  public void setSeq(SQLDependencyBlockSeq seq) throws SQLException
  {
    _struct.setAttribute(0, seq);
  }
}
