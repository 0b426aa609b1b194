/*
 * Maps SYS.SQLMETADATAPROPERTYBAGUNION, an object type with three attributes, to a Java object
 * backed by a MutableStruct. Attribute 0 is a discriminator, attribute 1 is a collection read as
 * SQLMetadataPropertySequence through the factory set in the static block, and attribute 2 is a
 * notfound value. Nothing here ties the discriminator to which of the other two is filled.
 * Instances appear as the elements of SQLMetadataPropertyBagSeq, which uses this class's singleton
 * as its element factory.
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

public class SQLMetadataPropertyBagUnion implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLMETADATAPROPERTYBAGUNION";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * JDBC type codes by index: 5 is SMALLINT for the two Integer attributes, and 2003 is ARRAY for
   * the properties at index 1.
   */
  private static int[] _sqlType =  { 5,2003,5 };
  private static ORADataFactory[] _factory =  new ORADataFactory[3];
  protected static final SQLMetadataPropertyBagUnion _SQLMetadataPropertyBagUnionFactory = new SQLMetadataPropertyBagUnion(false);

  static
  {
    // Only slot 1 needs a factory; slots 0 and 2 hold scalars and stay null.
    _factory[1] = SQLMetadataPropertySequence.getORADataFactory();
  }
  public static ORADataFactory getORADataFactory()
  { return _SQLMetadataPropertyBagUnionFactory; }

  /* constructors */
  protected SQLMetadataPropertyBagUnion(boolean init)
  {
    if (init) _struct = new MutableStruct(new Object[3], _sqlType, _factory);
  }

  public SQLMetadataPropertyBagUnion()
  {
    this(true);
  }
  protected ORAData create(SQLMetadataPropertyBagUnion o, oracle.sql.Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL element yields null; the sqlType argument is not consulted.
    if (d == null) return null;
    if (o == null) o = new SQLMetadataPropertyBagUnion(false);
    o._struct = new MutableStruct((oracle.sql.STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }

  /* accessor methods */
  public Integer getDiscriminator() throws SQLException
  { return (Integer) _struct.getAttribute(0); }

  public SQLMetadataPropertySequence getProperties() throws SQLException
  { return (SQLMetadataPropertySequence) _struct.getAttribute(1); }

  public Integer getNotfound() throws SQLException
  { return (Integer) _struct.getAttribute(2); }

  public void setDiscriminator(Integer discriminator) throws SQLException
  { _struct.setAttribute(0,discriminator); }

  public void setProperties(SQLMetadataPropertySequence properties) throws SQLException
  { _struct.setAttribute(1,properties); }

  public void setNotfound(Integer notfound) throws SQLException
  { _struct.setAttribute(2,notfound); }

  public Datum toDatum(Connection conn) throws SQLException
  { return _struct.toDatum(conn, "SYS.SQLMETADATAPROPERTYBAGUNION"); }
}
