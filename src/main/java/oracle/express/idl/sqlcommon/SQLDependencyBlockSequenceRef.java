/*
 * Wraps a REF to a SYS.SQLDEPENDENCYBLOCKSEQUENCE object. The shared instance is the factory,
 * create wraps each fetched REF, and getValue and setValue dereference or overwrite the target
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

public class SQLDependencyBlockSequenceRef implements ORAData, ORADataFactory
{  
    public static final String _SQL_BASETYPE = "SYS.SQLDEPENDENCYBLOCKSEQUENCE";
    public static final int _SQL_TYPECODE = OracleTypes.REF;
    REF _ref;
    
    private static final SQLDependencyBlockSequenceRef _SQLDependencyBlockSequenceRefFactory
        = new SQLDependencyBlockSequenceRef();
        
    public static ORADataFactory getORADataFactory()
    { return _SQLDependencyBlockSequenceRefFactory; }
  
    /* constructor */
    public SQLDependencyBlockSequenceRef() 
    { }
    
    public ORAData create(Datum d, int sqlType) throws SQLException
    {
        // Null in gives null out; any other datum must be a REF.
        if (d == null) return null;
        SQLDependencyBlockSequenceRef ref = new SQLDependencyBlockSequenceRef();
        ref._ref = (REF) d;
        return ref;
    }
    
    public Datum toDatum(Connection c) throws SQLException
    {
        return _ref;
    }
    
    public SQLDependencyBlockSequence getValue() throws SQLException
    {
        // Fetches the referenced STRUCT and wraps it with the SQLDependencyBlockSequence factory,
        // whose create ignores the OracleTypes.REF code passed here.
        return (SQLDependencyBlockSequence)
            SQLDependencyBlockSequence.getORADataFactory().
                create(_ref.getSTRUCT(), OracleTypes.REF);
    }
    
    public void setValue(SQLDependencyBlockSequence value) throws SQLException
    {
        // Uses the REF's own connection to convert value, so no caller connection is needed.
        _ref.setValue((STRUCT)value.toDatum(_ref.getJavaSqlConnection()));
    }
}
