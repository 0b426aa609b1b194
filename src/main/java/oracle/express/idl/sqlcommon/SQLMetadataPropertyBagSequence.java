/*
 * Maps SYS.SQLMETADATAPROPERTYBAGSEQUENCE, an object type with a single collection attribute, to a
 * Java object backed by a MutableStruct. That attribute is read and written as a
 * SQLMetadataPropertyBagSeq through the factory registered in the static block. Its elements are
 * in turn SQLMetadataPropertyBagUnion objects. The factory singleton's create wraps a fetched
 * STRUCT, and toDatum converts it back.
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

public class SQLMetadataPropertyBagSequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLMETADATAPROPERTYBAGSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * The one attribute has JDBC type code 2003, which is ARRAY.
   */
  private static int[] _sqlType =  { 2003 };
  private static ORADataFactory[] _factory =  new ORADataFactory[1];
  protected static final SQLMetadataPropertyBagSequence _SQLMetadataPropertyBagSequenceFactory = new SQLMetadataPropertyBagSequence(false);

  static
  {
    // Registers the collection wrapper for attribute 0. The singleton above is built with init
    // false, so it does not use _factory before this runs.
    _factory[0] = SQLMetadataPropertyBagSeq.getORADataFactory();
  }
  public static ORADataFactory getORADataFactory()
  { return _SQLMetadataPropertyBagSequenceFactory; }

  /* constructors */
  protected SQLMetadataPropertyBagSequence(boolean init)
  {
    if (init) _struct = new MutableStruct(new Object[1], _sqlType, _factory);
  }

  public SQLMetadataPropertyBagSequence()
  {
    this(true);
  }
  protected ORAData create(SQLMetadataPropertyBagSequence o, oracle.sql.Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL yields null; the sqlType argument is not consulted.
    if (d == null) return null;
    if (o == null) o = new SQLMetadataPropertyBagSequence(false);
    o._struct = new MutableStruct((oracle.sql.STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }

  /* accessor methods */
  public SQLMetadataPropertyBagSeq getSeq() throws SQLException
  { return (SQLMetadataPropertyBagSeq) _struct.getAttribute(0); }

  public void setSeq(SQLMetadataPropertyBagSeq seq) throws SQLException
  { _struct.setAttribute(0,seq); }

  public Datum toDatum(Connection conn) throws SQLException
  { return _struct.toDatum(conn, "SYS.SQLMETADATAPROPERTYBAGSEQUENCE"); }
}
