/*
 * Maps the SYS.SQLDEPENDENCYBLOCKSEQ collection to a Java array of SQLDependencyBlockUnion. A
 * MutableArray holds the elements and converts each one to and from its Java form with the
 * SQLDependencyBlockUnion factory. The shared instance returned by getORADataFactory builds
 * wrappers from fetched ARRAY datums, and toDatum turns the held elements back into a database
 * array named by _SQL_NAME.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class SQLDependencyBlockSeq implements ORAData, ORADataFactory
{
    public static final String _SQL_NAME = "SYS.SQLDEPENDENCYBLOCKSEQ";
    public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
    MutableArray _array;
    
    private static final SQLDependencyBlockSeq _SQLDependencyBlockSeqFactory
        = new SQLDependencyBlockSeq();
        
    public static ORADataFactory getORADataFactory()
    { return _SQLDependencyBlockSeqFactory; }
  
    /* constructors */
    
    public SQLDependencyBlockSeq()
    {
        // Starts with a null element array rather than an empty one; the cast selects the array
        // constructor below for the null argument.
        this((SQLDependencyBlockUnion[])null);
    }
  
    public SQLDependencyBlockSeq(SQLDependencyBlockUnion[] unions)
    {
        _array = new MutableArray(2002, unions, SQLDependencyBlockUnion.getORADataFactory());
    }
    
    public ORAData create(Datum d, int sqlType) throws SQLException
    {
        if (d == null) return null;
        SQLDependencyBlockSeq seq = new SQLDependencyBlockSeq();
        // Replaces the array made by the no-argument constructor with one backed by the fetched
        // ARRAY. A null datum yields null, and a non-ARRAY datum fails the cast.
        seq._array = new MutableArray(2002, (ARRAY) d, SQLDependencyBlockUnion.getORADataFactory());
        return seq;
    }
    
    public Datum toDatum(Connection c) throws SQLException
    {
        return _array.toDatum(c, _SQL_NAME);
    }
    
    public int length() throws SQLException
    { return _array.length(); }

    public int getBaseType() throws SQLException
    { return _array.getBaseType(); }

    public String getBaseTypeName() throws SQLException
    { return _array.getBaseTypeName(); }

    public ArrayDescriptor getDescriptor() throws SQLException
    { return _array.getDescriptor(); }

    /* array accessor methods */
  
    public SQLDependencyBlockUnion[] getArray() throws SQLException
    {
        // Allocates a typed array of length() slots so the cast to SQLDependencyBlockUnion[]
        // holds; getObjectArray fills it from the held elements.
        return (SQLDependencyBlockUnion[]) _array.getObjectArray(
            new SQLDependencyBlockUnion[length()]);
    }

    public SQLDependencyBlockUnion[] getArray(long index, int count) 
        throws SQLException
    {
        // The result array is sized by sliceLength rather than by count, so its size matches what
        // MutableArray reports for that slice.
        return (SQLDependencyBlockUnion[]) _array.getObjectArray(
            index, new SQLDependencyBlockUnion[_array.sliceLength(index, count)]);
    }

    public void setArray(SQLDependencyBlockUnion[] unions) throws SQLException
    { _array.setObjectArray(unions); }
  
    public void setArray(SQLDependencyBlockUnion[] unions, long index) 
        throws SQLException
    { _array.setObjectArray(unions, index); }
  
    public SQLDependencyBlockUnion getElement(long index) throws SQLException
    {
        return (SQLDependencyBlockUnion) _array.getObjectElement(index);
    }

    public void setElement(SQLDependencyBlockUnion union, long index) 
        throws SQLException
    { _array.setObjectElement(union, index); }
}
