/*
 * Maps the database object type SYS.SQLRANGEDEFINITIONSTRUCT to Java as a string id plus two small
 * integers, held in a MutableStruct at positions 0, 1 and 2. The shared instance from
 * getORADataFactory acts as a factory: create wraps each STRUCT read from the database in a new
 * instance. toDatum turns an instance back into a STRUCT on a given connection. To send a value,
 * build it with the public constructor, fill it through the setters, then call toDatum.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class SQLRangeDefinitionStruct implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLRANGEDEFINITIONSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * Positions match the accessors below: 0 is the id, 1 the start index and 2 the end index, and
   * the getters cast the two SMALLINT positions to Integer.
   */
  private static int[] _sqlType =  { Types.VARCHAR,Types.SMALLINT,Types.SMALLINT };
  private static ORADataFactory[] _factory = new ORADataFactory[3];

  /**
   * Built with init false, so its _struct stays null; it only serves as a factory, and calling its
   * getters, setters or toDatum would fail.
   */
  protected static final SQLRangeDefinitionStruct _SQLRangeDefinitionStructFactory = new SQLRangeDefinitionStruct(false);

  public static ORADataFactory getORADataFactory()
  {
    return _SQLRangeDefinitionStructFactory;
  }

  /* constructor */

  protected SQLRangeDefinitionStruct(boolean init)
  {
    if(init)
    {
      _struct = new MutableStruct(new Object[3],
              _sqlType,_factory);
    }
  }

  public SQLRangeDefinitionStruct()
  {
    this(true);
  }

  public ORAData create(Datum d, int sqlType)
          throws SQLException
  {
    return create(null,d,sqlType);
  }

  protected ORAData create(SQLRangeDefinitionStruct o, Datum d, int sqlType)
          throws SQLException
  {
    if (d == null) return null;
    // The create overload above always passes null here, so each call makes a new wrapper; the
    // sqlType argument is never read.
    if (o == null) o = new SQLRangeDefinitionStruct(false);
    o._struct = new MutableStruct((STRUCT)d, _sqlType,_factory);
    return o;
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c,_SQL_NAME);
  }

  /* accessor methods */
  public String getId() throws SQLException
  {
    return (String) _struct.getAttribute(0);
  }

  public void setId(String id) throws SQLException
  {
    _struct.setAttribute(0,id);
  }

  public Integer getStartindex() throws SQLException
  {
    return (Integer)_struct.getAttribute(1);
  }

  public void setStartindex(Integer i) throws SQLException
  {
    _struct.setAttribute(1,i);
  }


  public Integer getEndindex() throws SQLException
  {
    return (Integer)_struct.getAttribute(2);
  }

  public void setEndindex(Integer i) throws SQLException
  {
    _struct.setAttribute(2,i);
  }

}
