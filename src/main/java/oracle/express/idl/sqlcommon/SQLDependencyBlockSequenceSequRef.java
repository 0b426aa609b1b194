/*
 * Wraps a REF to a SYS.SQLDEPENDENCYBLOCKSEQUENCESEQU object. The shared instance is the factory,
 * create wraps each fetched REF, and getValue and setValue read or replace the target through the
 * REF.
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

public class SQLDependencyBlockSequenceSequRef implements ORAData, ORADataFactory
{  
    public static final String _SQL_BASETYPE = "SYS.SQLDEPENDENCYBLOCKSEQUENCESEQU";
    public static final int _SQL_TYPECODE = OracleTypes.REF;
    /**
     * Set only by create, so an instance from the public constructor holds null here.
     */
    REF _ref;
    
    private static final SQLDependencyBlockSequenceSequRef _SQLDependencyBlockSequenceSequRefFactory
        = new SQLDependencyBlockSequenceSequRef();
        
    public static ORADataFactory getORADataFactory()
    { return _SQLDependencyBlockSequenceSequRefFactory; }
  
    /* constructor */
    public SQLDependencyBlockSequenceSequRef() 
    { }
    
    public ORAData create(Datum d, int sqlType) throws SQLException
    {
        if (d == null) return null;
        SQLDependencyBlockSequenceSequRef ref = new SQLDependencyBlockSequenceSequRef();
        ref._ref = (REF) d;
        return ref;
    }
    
    public Datum toDatum(Connection c) throws SQLException
    {
        return _ref;
    }
    
    public SQLDependencyBlockSequenceSequ getValue() throws SQLException
    {
        // Dereferences the REF and wraps the STRUCT through the SQLDependencyBlockSequenceSequ
        // factory, which ignores the OracleTypes.REF code.
        return (SQLDependencyBlockSequenceSequ)
            SQLDependencyBlockSequenceSequ.getORADataFactory().
                create(_ref.getSTRUCT(), OracleTypes.REF);
    }
    
    public void setValue(SQLDependencyBlockSequenceSequ value) throws SQLException
    {
        // Converts value on the REF's connection; a null value throws NullPointerException.
        _ref.setValue((STRUCT)value.toDatum(_ref.getJavaSqlConnection()));
    }
}
