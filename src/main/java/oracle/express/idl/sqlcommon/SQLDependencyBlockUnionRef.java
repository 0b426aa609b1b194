/*
 * Wraps a REF to a SYS.SQLDEPENDENCYBLOCKUNION object. The shared instance is the factory, create
 * wraps fetched REFs, and getValue and setValue read or replace the referenced union through the
 * REF's connection.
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

public class SQLDependencyBlockUnionRef implements ORAData, ORADataFactory
{  
    public static final String _SQL_BASETYPE = "SYS.SQLDEPENDENCYBLOCKUNION";
    public static final int _SQL_TYPECODE = OracleTypes.REF;
    REF _ref;
    
    private static final SQLDependencyBlockUnionRef _SQLDependencyBlockUnionRefFactory
        = new SQLDependencyBlockUnionRef();
        
    public static ORADataFactory getORADataFactory()
    { return _SQLDependencyBlockUnionRefFactory; }
  
    /* constructor */
    public SQLDependencyBlockUnionRef() 
    { }
    
    public ORAData create(Datum d, int sqlType) throws SQLException
    {
        // Null in gives null out; a non-REF datum fails the cast.
        if (d == null) return null;
        SQLDependencyBlockUnionRef ref = new SQLDependencyBlockUnionRef();
        ref._ref = (REF) d;
        return ref;
    }
    
    public Datum toDatum(Connection c) throws SQLException
    {
        return _ref;
    }
    
    public SQLDependencyBlockUnion getValue() throws SQLException
    {
        // Dereferences to a STRUCT and wraps it with the SQLDependencyBlockUnion factory, whose
        // create ignores the OracleTypes.REF code.
        return (SQLDependencyBlockUnion)
            SQLDependencyBlockUnion.getORADataFactory().
                create(_ref.getSTRUCT(), OracleTypes.REF);
    }
    
    public void setValue(SQLDependencyBlockUnion value) throws SQLException
    {
        // The value is converted on the REF's own connection and must come back as a STRUCT.
        _ref.setValue((STRUCT)value.toDatum(_ref.getJavaSqlConnection()));
    }
}
