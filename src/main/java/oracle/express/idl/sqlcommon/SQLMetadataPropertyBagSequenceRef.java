/*
 * Wraps an Oracle REF that points at a SYS.SQLMETADATAPROPERTYBAGSEQUENCE object. The factory
 * singleton's create wraps a fetched REF. getValue follows the REF to load a
 * SQLMetadataPropertyBagSequence, and setValue writes one back through the REF's own connection.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class SQLMetadataPropertyBagSequenceRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLMETADATAPROPERTYBAGSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

  private static final SQLMetadataPropertyBagSequenceRef _SQLMetadataPropertyBagSequenceRefFactory = new SQLMetadataPropertyBagSequenceRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLMetadataPropertyBagSequenceRefFactory; }

  /* constructor */
  public SQLMetadataPropertyBagSequenceRef()
  { }
  public ORAData create(oracle.sql.Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLMetadataPropertyBagSequenceRef r = new SQLMetadataPropertyBagSequenceRef();
    r._ref = (REF) d;
    return r;
  }
  public SQLMetadataPropertyBagSequence getValue() throws SQLException
  {
    // Needs _ref to be set, as it is for instances made by create. The REF type code passed on is
    // not consulted by the struct factory's create.
    return (SQLMetadataPropertyBagSequence) SQLMetadataPropertyBagSequence.getORADataFactory().create(_ref.getSTRUCT(), _SQL_TYPECODE);
  }
  public void setValue(SQLMetadataPropertyBagSequence c) throws SQLException
  {
    // The struct is converted with the connection the REF came from, so it needs no
    // caller-supplied connection.
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }

  /**
   * Returns the wrapped REF as it is; conn is not used.
   */
  public Datum toDatum(Connection conn) throws SQLException
  { return _ref; }
}
