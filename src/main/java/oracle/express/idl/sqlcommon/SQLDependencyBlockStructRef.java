/*
 * Wraps a REF to a SYS.SQLDEPENDENCYBLOCKSTRUCT object. The shared instance is the factory, create
 * wraps fetched REFs, and getValue and setValue dereference or overwrite the target over the REF's
 * connection.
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

public class SQLDependencyBlockStructRef implements ORAData, ORADataFactory
{  
    public static final String _SQL_BASETYPE = "SYS.SQLDEPENDENCYBLOCKSTRUCT";
    public static final int _SQL_TYPECODE = OracleTypes.REF;
    REF _ref;
    
    private static final SQLDependencyBlockStructRef _SQLDependencyBlockStructRefFactory
        = new SQLDependencyBlockStructRef();
        
    public static ORADataFactory getORADataFactory()
    { return _SQLDependencyBlockStructRefFactory; }
  
    /* constructor */
    public SQLDependencyBlockStructRef() 
    { }
    
    public ORAData create(Datum d, int sqlType) throws SQLException
    {
        // Returns null for a null datum; other datums must be REFs.
        if (d == null) return null;
        SQLDependencyBlockStructRef ref = new SQLDependencyBlockStructRef();
        ref._ref = (REF) d;
        return ref;
    }
    
    public Datum toDatum(Connection c) throws SQLException
    {
        return _ref;
    }
    
    public SQLDependencyBlockStruct getValue() throws SQLException
    {
        // Wraps the dereferenced STRUCT with the SQLDependencyBlockStruct factory; the
        // OracleTypes.REF code is passed, but that create ignores it.
        return (SQLDependencyBlockStruct)
            SQLDependencyBlockStruct.getORADataFactory().
                create(_ref.getSTRUCT(), OracleTypes.REF);
    }
    
    public void setValue(SQLDependencyBlockStruct value) throws SQLException
    {
        // Converts value with the REF's connection before writing, so value must yield a STRUCT.
        _ref.setValue((STRUCT)value.toDatum(_ref.getJavaSqlConnection()));
    }
}
