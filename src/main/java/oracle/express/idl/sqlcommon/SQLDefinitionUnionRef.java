/*
 * Wraps a REF to a SYS.SQLDEFINITIONUNION object for JDBC mapping. The shared instance is the
 * factory, create wraps each fetched REF, and getValue and setValue read and write the target
 * through the REF's own connection.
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

public class SQLDefinitionUnionRef implements ORAData, ORADataFactory
{  
    public static final String _SQL_BASETYPE = "SYS.SQLDEFINITIONUNION";
    public static final int _SQL_TYPECODE = OracleTypes.REF;
    REF _ref;
    
    private static final SQLDefinitionUnionRef _SQLDefinitionUnionRefFactory
        = new SQLDefinitionUnionRef();
        
    public static ORADataFactory getORADataFactory()
    { return _SQLDefinitionUnionRefFactory; }
  
    /* constructor */
    public SQLDefinitionUnionRef() 
    { }
    
    /**
     * A null datum yields null, not an empty wrapper; any other datum must be a REF or the cast
     * fails.
     */
    public ORAData create(Datum d, int sqlType) throws SQLException
    {
        if (d == null) return null;
        SQLDefinitionUnionRef ref = new SQLDefinitionUnionRef();
        ref._ref = (REF) d;
        return ref;
    }
    
    public Datum toDatum(Connection c) throws SQLException
    {
        return _ref;
    }
    
    public SQLDefinitionUnion getValue() throws SQLException
    {
        return (SQLDefinitionUnion)
            SQLDefinitionUnion.getORADataFactory().
                create(_ref.getSTRUCT(), OracleTypes.REF);
    }
    
    /**
     * Converts value on the REF's connection and writes it through the REF, so value must convert
     * to a STRUCT.
     */
    public void setValue(SQLDefinitionUnion value) throws SQLException
    {
        _ref.setValue((STRUCT)value.toDatum(_ref.getJavaSqlConnection()));
    }
}
