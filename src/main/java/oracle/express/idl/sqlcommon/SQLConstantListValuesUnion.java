/*
 * Maps a three-attribute SQL object type to and from Java through the Oracle ORAData interfaces,
 * keeping the attributes in a MutableStruct: a discriminator at position 0, a SQLDataSequenceUnion
 * at 1 and a SQLShortSequence at 2. The shared instance returned by getORADataFactory has no
 * struct and only builds new objects from a STRUCT read by the driver. The public constructor
 * starts an empty struct for the setters to fill. toDatum turns either kind back into a STRUCT of
 * the type named in _SQL_NAME over the given connection.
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

public class SQLConstantListValuesUnion implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLCONSTANTLISTVALUESUNION";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * JDBC type code for each attribute position, read in step with _factory at the same index; 2002
   * and 2003 are the java.sql.Types codes for STRUCT and ARRAY.
   */
  private static int[] _sqlType =  { 5,2002,2003 };
  private static ORADataFactory[] _factory =
    new ORADataFactory[3];

  static
  {
    // Slot 0 stays null because the discriminator is a plain value that needs no factory to
    // convert it.
    _factory[1] = SQLDataSequenceUnion.getORADataFactory();
    _factory[2] = SQLShortSequence.getORADataFactory();
  }
  protected static final SQLConstantListValuesUnion
    _SQLConstantListValuesUnionFactory =
      new SQLConstantListValuesUnion(false);
  /**
   * constructor
   */
  public SQLConstantListValuesUnion()
  {
    this(true);
  }
  protected SQLConstantListValuesUnion(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[3], _sqlType, _factory);
  }
  protected ORAData create(SQLConstantListValuesUnion o, Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL datum maps to a Java null rather than to an object with an empty struct; any
    // other datum must be a STRUCT or the cast throws.
    if (d == null) return null;
    if (o == null) o = new SQLConstantListValuesUnion(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }
  public Integer getDiscriminator() throws SQLException
  {
    return (Integer) _struct.getAttribute(0);
  }
  public static ORADataFactory getORADataFactory(){
    return _SQLConstantListValuesUnionFactory;}
  public SQLShortSequence getSequenceindices() throws SQLException
  {
    return (SQLShortSequence) _struct.getAttribute(2);
  }
  public SQLDataSequenceUnion getSqlliterals() throws SQLException
  {
    return (SQLDataSequenceUnion) _struct.getAttribute(1);
  }
  public void setDiscriminator(Integer arg) throws SQLException
  {
   _struct.setAttribute(0, arg);
  }
  public void setSequenceindices(SQLShortSequence arg) throws SQLException
  {
   _struct.setAttribute(2, arg);
  }
  public void setSqlliterals(SQLDataSequenceUnion arg) throws SQLException
  {
   _struct.setAttribute(1, arg);
  }
  public Datum toDatum(Connection conn) throws SQLException
  {
    return _struct.toDatum(conn, _SQL_NAME);
  }
}
