/*
 * Maps the SYS.SQLDEPENDENCYBLOCKUNION object type onto a MutableStruct with three positional
 * attributes: an Integer discriminator, a SQLDependencyBlockStruct and a
 * SQLIncludedDependencyBlockStru. The two nested attributes convert through the factories the
 * static block registers. The shared instance, built without a struct, is the factory that create
 * and SQLDependencyBlockSeq use for each element.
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

public class SQLDependencyBlockUnion implements ORAData, ORADataFactory
{  // STRUCT definition
  public static final String _SQL_NAME = "SYS.SQLDEPENDENCYBLOCKUNION";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  
  protected MutableStruct _struct;
  
  private static int[] _sqlType =  { 5, 2002, 2002 };
  /**
   * Entry 0 stays null; only entries 1 and 2, the nested types, are set in the static block.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[3];
  
  /**
   * Built with false, so it makes no MutableStruct before the static block fills _factory.
   */
  protected static final SQLDependencyBlockUnion _SQLDependencyBlockUnionFactory
    = new SQLDependencyBlockUnion(false);
  
  static
  {
    _factory[1] = SQLDependencyBlockStruct.getORADataFactory();
    _factory[2] = SQLIncludedDependencyBlockStru.getORADataFactory();
  };
  
  public static ORADataFactory getORADataFactory()
  { return _SQLDependencyBlockUnionFactory; }

  /* constructors */
  
  public SQLDependencyBlockUnion()
  {
    this(true);
  }
  
  protected SQLDependencyBlockUnion(boolean init)
  {
    if (init)
    {
      _struct = new MutableStruct(new Object[3], _sqlType, _factory);
    }
  }
  
  /* creation method */
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }

  protected ORAData create(SQLDependencyBlockUnion union, Datum d,
    int sqlType) throws SQLException
  {
    if (d == null) return null;
    // Fills the given instance or a new uninitialized one. sqlType is unused, and a non-STRUCT
    // datum fails the cast.
    if (union == null) union = new SQLDependencyBlockUnion(false);
    union._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return union;
  }

  public Datum toDatum(Connection c) throws SQLException
  {
      return _struct.toDatum(c, _SQL_NAME);
  }

  /* accessor methods */
  public Integer getDiscriminator() throws SQLException
  {
    return (Integer) _struct.getAttribute(0);
  }

  public SQLDependencyBlockStruct getExcludeddependencyblock() throws SQLException
  {
    return (SQLDependencyBlockStruct) _struct.getAttribute(1);
  }

  public SQLIncludedDependencyBlockStru getIncludeddependencyblock() throws SQLException
  {
    return (SQLIncludedDependencyBlockStru) _struct.getAttribute(2);
  }

  public void setDiscriminator(Integer discriminator) throws SQLException
  {
    // Each setter writes one slot only; nothing here keeps the discriminator in step with which
    // block is set.
    _struct.setAttribute(0, discriminator);
  }

  public void setExcludeddependencyblock(SQLDependencyBlockStruct block) throws SQLException
  {
    _struct.setAttribute(1, block);
  }

  public void setIncludeddependencyblock(SQLIncludedDependencyBlockStru block) throws SQLException
  {
    _struct.setAttribute(2, block);
  }
}
