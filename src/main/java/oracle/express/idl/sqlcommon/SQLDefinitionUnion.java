/*
 * Maps a thirteen-attribute database object type to Java. Attribute 0 is an Integer discriminator,
 * attribute 1 a String id, and attributes 2 to 12 nested definition structs. One MutableStruct
 * holds the values: the public constructor starts it empty, create wraps a fetched STRUCT, and
 * toDatum converts it back under _SQL_NAME. The static block registers a factory for each nested
 * slot, so reading a struct attribute yields the matching typed wrapper, and each getter and
 * setter reaches its attribute by a fixed position.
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

public class SQLDefinitionUnion implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLDEFINITIONUNION";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  /**
   * Null on the shared factory instance, so accessors and toDatum work only on objects from the
   * public constructor or from create.
   */
  protected MutableStruct _struct;

  /**
   * Built with a null struct and used only as the element factory, for example by
   * SQLDefinitionSequence.
   */
  protected static final SQLDefinitionUnion _SQLDefinitionUnionFactory = new SQLDefinitionUnion(false);
  
  public static ORADataFactory getORADataFactory()
  { return _SQLDefinitionUnionFactory; }
  /* constructors */
  public SQLDefinitionUnion()
  {
    this(true);
  }
  /**
   * Passing false skips the empty thirteen-slot struct, so create can attach one wrapped around
   * fetched data instead.
   */
  protected SQLDefinitionUnion(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[13], _sqlType, _factory);
  }
  
  

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }

  /**
   * A null datum yields null. Otherwise o is reused when given, or a fresh uninitialised instance
   * is made, and d must be a STRUCT or the cast fails. sqlType is not read.
   */
  protected ORAData create(SQLDefinitionUnion o, Datum d, int sqlType)
    throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLDefinitionUnion(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  
  
  /**
   * One code per attribute in position order. The array must keep thirteen entries to match the
   * Object[13] buffer, the factory table and the accessor indexes.
   */
  private static int [] _sqlType =  { 5, OracleTypes.VARCHAR, OracleTypes.STRUCT, OracleTypes.STRUCT, OracleTypes.STRUCT, OracleTypes.STRUCT, OracleTypes.STRUCT, OracleTypes.STRUCT, OracleTypes.STRUCT, OracleTypes.STRUCT, OracleTypes.STRUCT, OracleTypes.STRUCT, OracleTypes.STRUCT };
  /**
   * Slots 0 and 1 stay null because the discriminator and the id are a plain Integer and a String.
   * Slots 2 to 12 are filled below.
   */
  private static ORADataFactory []_factory = new ORADataFactory [13];
  
  /**
   * Several slots share a factory: 2 and 3 both use SQLMetadataDefinitionStruct, and 6, 7, 9 and
   * 10 all use SQLBaseOnlyDefinitionStruct. Changing a getter's return type therefore means
   * changing its slot here as well, or the getter's cast fails.
   */
  static
  {
    _factory[2] = SQLMetadataDefinitionStruct.getORADataFactory();
    _factory[3] = SQLMetadataDefinitionStruct.getORADataFactory();
    _factory[4] = SQLConstantListDefinitionStruc.getORADataFactory();
    _factory[5] = SQLRangeDefinitionStruct.getORADataFactory();
    _factory[6] = SQLBaseOnlyDefinitionStruct.getORADataFactory();
    _factory[7] = SQLBaseOnlyDefinitionStruct.getORADataFactory();
    _factory[8] = SQLJoinDefinitionStruct.getORADataFactory();
    _factory[9] = SQLBaseOnlyDefinitionStruct.getORADataFactory();
    _factory[10] = SQLBaseOnlyDefinitionStruct.getORADataFactory();
    _factory[11] = SQLValueDefinitionStruct.getORADataFactory();
    _factory[12] = SQLDynamicDefinitionStruct.getORADataFactory();
  }
  
  
  /* accessor methods */
  public Integer getDiscriminator() throws SQLException
  {
    // Only setDiscriminator writes attribute 0, and the member setters never touch it, so callers
    // keep it in step with the member they fill.
    return (Integer) _struct.getAttribute(0);
  }

  public void setDiscriminator(Integer discriminator) throws SQLException
  {
    _struct.setAttribute(0, discriminator);
  }

  public String getIdonly() throws SQLException
  {
    return (String) _struct.getAttribute(1);
  }

  public void setIdonly(String idonly) throws SQLException
  {
    _struct.setAttribute(1, idonly);
  }

  public SQLMetadataDefinitionStruct getHiddendefinition() throws SQLException
  {
    // Attribute 2 is built by the factory in slot 2, and attribute 3 has the same type, so the two
    // are told apart only by index.
    return (SQLMetadataDefinitionStruct) _struct.getAttribute(2);
  }

  public void setHiddendefinition(SQLMetadataDefinitionStruct hiddendefinition) throws SQLException
  {
    _struct.setAttribute(2, hiddendefinition);
  }

  public SQLMetadataDefinitionStruct getMetadatapropertydefinition() throws SQLException
  {
    return (SQLMetadataDefinitionStruct) _struct.getAttribute(3);
  }

  public void setMetadatapropertydefinition(SQLMetadataDefinitionStruct metadatapropertydefinition) throws SQLException
  {
    _struct.setAttribute(3, metadatapropertydefinition);
  }

  public SQLConstantListDefinitionStruc getConstantlistdefinition() throws SQLException
  {
    return (SQLConstantListDefinitionStruc) _struct.getAttribute(4);
  }

  public void setConstantlistdefinition(SQLConstantListDefinitionStruc constantlistdefinition) throws SQLException
  {
    _struct.setAttribute(4, constantlistdefinition);
  }

  public SQLRangeDefinitionStruct getRangedefinition() throws SQLException
  {
    return (SQLRangeDefinitionStruct) _struct.getAttribute(5);
  }

  public void setRangedefinition(SQLRangeDefinitionStruct rangedefinition) throws SQLException
  {
    _struct.setAttribute(5, rangedefinition);
  }

  public SQLBaseOnlyDefinitionStruct getAliasdefinition() throws SQLException
  {
    // Alias, distinct, extract and position definitions all share SQLBaseOnlyDefinitionStruct, at
    // indexes 6, 7, 9 and 10.
    return (SQLBaseOnlyDefinitionStruct) _struct.getAttribute(6);
  }

  public void setAliasdefinition(SQLBaseOnlyDefinitionStruct aliasdefinition) throws SQLException
  {
    _struct.setAttribute(6, aliasdefinition);
  }

  public SQLBaseOnlyDefinitionStruct getDistinctdefinition() throws SQLException
  {
    return (SQLBaseOnlyDefinitionStruct) _struct.getAttribute(7);
  }

  public void setDistinctdefinition(SQLBaseOnlyDefinitionStruct distinctdefinition) throws SQLException
  {
    _struct.setAttribute(7, distinctdefinition);
  }

  public SQLJoinDefinitionStruct getJoindefinition() throws SQLException
  {
    return (SQLJoinDefinitionStruct) _struct.getAttribute(8);
  }

  public void setJoindefinition(SQLJoinDefinitionStruct joindefinition) throws SQLException
  {
    _struct.setAttribute(8, joindefinition);
  }

  public SQLBaseOnlyDefinitionStruct getExtractdefinition() throws SQLException
  {
    return (SQLBaseOnlyDefinitionStruct) _struct.getAttribute(9);
  }

  public void setExtractdefinition(SQLBaseOnlyDefinitionStruct extractdefinition) throws SQLException
  {
    _struct.setAttribute(9, extractdefinition);
  }

  public SQLBaseOnlyDefinitionStruct getPositiondefinition() throws SQLException
  {
    return (SQLBaseOnlyDefinitionStruct) _struct.getAttribute(10);
  }

  public void setPositiondefinition(SQLBaseOnlyDefinitionStruct positiondefinition) throws SQLException
  {
    _struct.setAttribute(10, positiondefinition);
  }

  public SQLValueDefinitionStruct getValuedefinition() throws SQLException
  {
    return (SQLValueDefinitionStruct) _struct.getAttribute(11);
  }

  public void setValuedefinition(SQLValueDefinitionStruct valuedefinition) throws SQLException
  {
    _struct.setAttribute(11, valuedefinition);
  }

  public SQLDynamicDefinitionStruct getDynamicdefinition() throws SQLException
  {
    // Index 12 is the last slot, so adding an attribute means growing the buffer, _sqlType and
    // _factory together.
    return (SQLDynamicDefinitionStruct) _struct.getAttribute(12);
  }

  public void setDynamicdefinition(SQLDynamicDefinitionStruct dynamicdefinition) throws SQLException
  {
    _struct.setAttribute(12, dynamicdefinition);
  }
}
