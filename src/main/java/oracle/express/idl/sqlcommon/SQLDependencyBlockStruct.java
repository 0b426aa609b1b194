/*
 * Maps the SYS.SQLDEPENDENCYBLOCKSTRUCT object type onto a MutableStruct; its two attributes are
 * read and written as Integer. The shared instance, built without a struct, serves as the factory,
 * and create wraps fetched STRUCT datums. The accessors read or write attributes 0 and 1 by
 * position.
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

public class SQLDependencyBlockStruct implements ORAData, ORADataFactory
{  // STRUCT definition
  public static final String _SQL_NAME = "SYS.SQLDEPENDENCYBLOCKSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  
  protected MutableStruct _struct;
  
  /**
   * Holds one type code per attribute, in attribute order, and both attributes use the same code.
   */
  private static int[] _sqlType =  { 5, 5 };
  /**
   * Stays all null because no static block fills it, unlike the types with nested attributes.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[2];
  
  protected static final SQLDependencyBlockStruct _SQLDependencyBlockStructFactory
    = new SQLDependencyBlockStruct(false);
  
  public static ORADataFactory getORADataFactory()
  { return _SQLDependencyBlockStructFactory; }

  /* constructors */
  
  public SQLDependencyBlockStruct()
  {
    this(true);
  }
  
  protected SQLDependencyBlockStruct(boolean init)
  {
    if (init)
    {
      _struct = new MutableStruct(new Object[2], _sqlType, _factory);
    }
  }
  
  /* creation method */
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }

  protected ORAData create(SQLDependencyBlockStruct struct, Datum d,
    int sqlType) throws SQLException
  {
    if (d == null) return null;
    // Fills the given instance or a new uninitialized one. sqlType is ignored, and the datum must
    // be a STRUCT.
    if (struct == null) struct = new SQLDependencyBlockStruct(false);
    struct._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return struct;
  }

  public Datum toDatum(Connection c) throws SQLException
  {
      return _struct.toDatum(c, _SQL_NAME);
  }

  /* accessor methods */
  public Integer getValuecursorblockindex() throws SQLException
  {
    // The cast relies on MutableStruct returning an Integer for this attribute's type code.
    return (Integer) _struct.getAttribute(0);
  }

  public Integer getDependentindex() throws SQLException
  {
    return (Integer) _struct.getAttribute(1);
  }

  public void setValuecursorblockindex(Integer valuecursorblockindex) throws SQLException
  {
    _struct.setAttribute(0, valuecursorblockindex);
  }

  public void setDependentindex(Integer dependentindex) throws SQLException
  {
    _struct.setAttribute(1, dependentindex);
  }
}
