/*
 * Holds a REF to a SYS.SQLINCLUDEDDEPENDENCYBLOCKSTRU object and reuses the struct class's SQL
 * name as its base type. create stores the REF. getValue reads the referenced STRUCT and wraps it
 * through SQLIncludedDependencyBlockStru's factory. setValue converts a value and writes it
 * through the REF.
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

public class SQLIncludedDependencyBlockStruRef
   implements ORAData, ORADataFactory
{
  public static  final       String       _SQL_BASETYPE = SQLIncludedDependencyBlockStru._SQL_NAME;
  public static  final       int          _SQL_TYPECODE = OracleTypes.REF               ;

  REF  _ref;

  private static final SQLIncludedDependencyBlockStruRef _SQLIncludedDependencyBlockStruRefFactory = 
    new SQLIncludedDependencyBlockStruRef();
    
  public static ORADataFactory getORADataFactory()
  { return _SQLIncludedDependencyBlockStruRefFactory; }
  /* constructor */
  public SQLIncludedDependencyBlockStruRef()
  {
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  { 
    if (d == null) return null;
    SQLIncludedDependencyBlockStruRef r = new SQLIncludedDependencyBlockStruRef();
    r._ref = (REF) d;
    return r;
  }
  
  public SQLIncludedDependencyBlockStru getValue() throws SQLException
  {
    SQLIncludedDependencyBlockStru c =
      (SQLIncludedDependencyBlockStru)
      SQLIncludedDependencyBlockStru.getORADataFactory().create(
        _ref.getSTRUCT(),
        OracleTypes.REF);
    return c;
  }
  
  public void setValue(SQLIncludedDependencyBlockStru c) throws SQLException
  {
    // The REF's own connection is used for the conversion, not one from the caller, and a null
    // argument throws NullPointerException before anything is written.
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
}
