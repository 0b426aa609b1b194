/*
 * Maps the SYS.SQLINCLUDEDDEPENDENCYBLOCKSTRU object type, which has two attributes: a dependency
 * block struct in slot 0 and a SQLLongSequence of spans in slot 1. Both are converted through the
 * factories in _factory, whose indices match _sqlType. create wraps a database STRUCT in a new
 * instance, the accessors read and write the two slots, and toDatum rebuilds a STRUCT under
 * _SQL_NAME.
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

public class SQLIncludedDependencyBlockStru
   implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLINCLUDEDDEPENDENCYBLOCKSTRU";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  
  protected MutableStruct _struct;
  
  private static int[] _sqlType =  { 
    OracleTypes.STRUCT,
    OracleTypes.ARRAY,
   };

  private static ORADataFactory[] _factory = new ORADataFactory[2];
  static {
    _factory[0] = SQLDependencyBlockStruct.getORADataFactory();
    _factory[1] = SQLLongSequence.getORADataFactory();
  }

  public SQLIncludedDependencyBlockStru()
  {
    this(true);
  }
  
  /**
   * When init is false no MutableStruct is made and create fills _struct later. The shared factory
   * instance keeps a null _struct and is used only to call create.
   */
  protected SQLIncludedDependencyBlockStru(boolean init)
  {
    if (init)
      _struct = new MutableStruct(new Object[2], _sqlType, _factory);
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  { 
    return create(null, d, sqlType);
  }

  protected ORAData create(SQLIncludedDependencyBlockStru o, Datum d, int sqlType) throws SQLException
  { 
    // A null datum gives null, and a datum that is not a STRUCT fails the cast with
    // ClassCastException. The sqlType argument is not used.
    if (d == null) return null;
    if (o == null) o = new SQLIncludedDependencyBlockStru(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  
  public SQLDependencyBlockStruct getDependencyblock() throws SQLException
  {
    return (SQLDependencyBlockStruct) _struct.getAttribute(0);
  }
  
  public SQLLongSequence getSpans() throws SQLException
  {
    return (SQLLongSequence) _struct.getAttribute(1);
  }
  
  public void setDependencyblock(SQLDependencyBlockStruct dependencyblock) throws SQLException
  {
    _struct.setAttribute(0, dependencyblock);
  }
  
  public void setSpans(SQLLongSequence spans) throws SQLException
  {
    _struct.setAttribute(1, spans);
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  
  public static ORADataFactory getORADataFactory()
  { return _SQLIncludedDependencyBlockStruFactory; }
  protected static final SQLIncludedDependencyBlockStru _SQLIncludedDependencyBlockStruFactory =
      new SQLIncludedDependencyBlockStru(false);
}
