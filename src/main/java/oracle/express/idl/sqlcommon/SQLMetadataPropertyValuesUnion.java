/*
 * Maps SYS.SQLMETADATAPROPERTYVALUESUNION, a struct of a discriminator and four value slots. The
 * slots are literals as a SQLDataSequenceUnion and three SQLWstringSequence lists for MDM objects,
 * MDM properties and fundamental metadata objects. Values live in a MutableStruct whose per-slot
 * type codes and factories come from the static arrays, so each nested sequence is converted by
 * its own factory on read and write. No accessor checks the discriminator against the slot being
 * read or set, so callers must keep the two consistent.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class SQLMetadataPropertyValuesUnion implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLMETADATAPROPERTYVALUESUNION";
  public static final int _SQL_TYPECODE = 2002;

  protected MutableStruct _struct;

  /**
   * Slot 0 is the discriminator; slots 1 to 4 use code 2002 and are converted by the factory at
   * the same index in _factory.
   */
  private static int[] _sqlType =  { 5,_SQL_TYPECODE,_SQL_TYPECODE,_SQL_TYPECODE,_SQL_TYPECODE };
  private static ORADataFactory[] _factory = new ORADataFactory[5];
  static
  {
    // Slot 0 keeps a null factory, and the three string-list slots share one SQLWstringSequence
    // factory.
    _factory[1] = SQLDataSequenceUnion.getORADataFactory();
    _factory[2] = SQLWstringSequence.getORADataFactory();
    _factory[3] = SQLWstringSequence.getORADataFactory();
    _factory[4] = SQLWstringSequence.getORADataFactory();
  }
  
  /**
   * This instance is created with init false, so it has no struct of its own and serves only as
   * the factory.
   */
  protected static final SQLMetadataPropertyValuesUnion _SQLMetadataPropertyValuesUnionFactory =
    new SQLMetadataPropertyValuesUnion(false);
  
  public static ORADataFactory getORADataFactory()
  { return _SQLMetadataPropertyValuesUnionFactory; }
  
  /* constructor */
  public SQLMetadataPropertyValuesUnion()
  {
    this(true);
  }
  protected SQLMetadataPropertyValuesUnion(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[5], _sqlType, _factory);
  }
   
  public Datum toDatum(Connection c) throws SQLException 
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  
  protected ORAData create(SQLMetadataPropertyValuesUnion o, Datum d, int sqlType) throws SQLException 
  { 
    if (d == null) return null;
    // When o is null, a fresh empty shell is made; otherwise o is reused and its previous struct
    // replaced. The sqlType argument is not read.
    if (o == null) o = new SQLMetadataPropertyValuesUnion(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  public ORAData create(Datum d, int sqlType)
    throws SQLException
  {
    return create(null, d, sqlType);
  }
  /**
   * The cast assumes slot 0 holds an Integer; a value of any other class stored there makes this
   * throw ClassCastException.
   */
  public Integer getDiscriminator() throws SQLException
  { return (Integer)_struct.getAttribute(0); }

  public void setDiscriminator(Integer discriminator) throws SQLException
  { _struct.setAttribute(0, discriminator); }

  public SQLDataSequenceUnion getLiterals() throws SQLException
  { return (SQLDataSequenceUnion)_struct.getAttribute(1); }

  public void setLiterals(SQLDataSequenceUnion literals) throws SQLException
  { _struct.setAttribute(1, literals); }

  public SQLWstringSequence getMdmobjects() throws SQLException
  { return (SQLWstringSequence)_struct.getAttribute(2); }

  public void setMdmobjects(SQLWstringSequence mdmobjects) throws SQLException
  { _struct.setAttribute(2, mdmobjects); }

  public SQLWstringSequence getMdmproperties() throws SQLException
  { return (SQLWstringSequence)_struct.getAttribute(3); }

  public void setMdmproperties(SQLWstringSequence mdmproperties) throws SQLException
  { _struct.setAttribute(3, mdmproperties); }

  public SQLWstringSequence getFundamentalmetadataobjects() throws SQLException
  { return (SQLWstringSequence)_struct.getAttribute(4); }

  public void setFundamentalmetadataobjects(SQLWstringSequence fundamentalmetadataobjects) throws SQLException
  { _struct.setAttribute(4, fundamentalmetadataobjects); }

}
