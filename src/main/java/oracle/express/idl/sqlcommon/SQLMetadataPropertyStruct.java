/*
 * Maps the SQL object type SYS.SQLMETADATAPROPERTYSTRUCT to Java: a string id at attribute 0 and a
 * SQLMetadataPropertyValuesUnion at attribute 1, both kept in a MutableStruct. The shared static
 * factory reads database STRUCTs into instances, and toDatum writes an instance back under the
 * type's SQL name.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class SQLMetadataPropertyStruct implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLMETADATAPROPERTYSTRUCT";
  public static final int _SQL_TYPECODE = 2002;

  protected MutableStruct _struct;

  /**
   * One type code per attribute, in attribute order; attribute 1 uses 2002, the same code this
   * class uses for its own type, and is converted through the factory at the same index in
   * _factory.
   */
  private static int[] _sqlType =  { 12,_SQL_TYPECODE };
  private static ORADataFactory[] _factory = new ORADataFactory[2];
  static
  {
    // Only slot 1 gets a factory; slot 0 stays null because the id is a plain string.
    _factory[1] = SQLMetadataPropertyValuesUnion.getORADataFactory();
  }
  
  /**
   * This instance is built with init false, so it holds no struct and is used only for its create
   * methods.
   */
  protected static final SQLMetadataPropertyStruct _SQLMetadataPropertyStructFactory =
    new SQLMetadataPropertyStruct(false);
  
  public static ORADataFactory getORADataFactory()
  { return _SQLMetadataPropertyStructFactory; }
  
  /* constructor */
  public SQLMetadataPropertyStruct()
  {
    this(true);
  }
  protected SQLMetadataPropertyStruct(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[2], _sqlType, _factory);
  }
   
  public Datum toDatum(Connection c) throws SQLException 
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  
  protected ORAData create(SQLMetadataPropertyStruct o, Datum d, int sqlType) throws SQLException 
  { 
    if (d == null) return null;
    // A non-null o is filled in place and returned, replacing any struct it held; the sqlType
    // argument is not read.
    if (o == null) o = new SQLMetadataPropertyStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  public ORAData create(Datum d, int sqlType)
    throws SQLException
  {
    return create(null, d, sqlType);
  }
  public String getId() throws SQLException
  { return (String)_struct.getAttribute(0); }

  public void setId(String id) throws SQLException
  { _struct.setAttribute(0, id); }

  public SQLMetadataPropertyValuesUnion getPropvalues() throws SQLException
  { return (SQLMetadataPropertyValuesUnion)_struct.getAttribute(1); }

  public void setPropvalues(SQLMetadataPropertyValuesUnion propvalues) throws SQLException
  { _struct.setAttribute(1, propvalues); }

}
