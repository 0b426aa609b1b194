/*
 * Maps the SYS.SQLDEPENDENCYBLOCKSEQUENCESEQ collection to an array of SQLDependencyBlockSequence
 * objects. A MutableArray keeps the elements and converts them with the SQLDependencyBlockSequence
 * factory, so each element is itself a one-attribute struct holding a SQLDependencyBlockSeq. The
 * shared factory instance builds wrappers from fetched ARRAY datums, and toDatum writes the
 * elements back as a database array named by _SQL_NAME.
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

public class SQLDependencyBlockSequenceSeq implements ORAData, ORADataFactory
{
    public static final String _SQL_NAME = "SYS.SQLDEPENDENCYBLOCKSEQUENCESEQ";
    public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
    MutableArray _array;
    
    private static final SQLDependencyBlockSequenceSeq _SQLDependencyBlockSequenceSeqFactory
        = new SQLDependencyBlockSequenceSeq();
        
    public static ORADataFactory getORADataFactory()
    { return _SQLDependencyBlockSequenceSeqFactory; }
  
    /* constructors */
    
    public SQLDependencyBlockSequenceSeq()
    {
        // Delegates with a null element array; the cast selects the array constructor for the null
        // argument.
        this((SQLDependencyBlockSequence[])null);
    }
  
    public SQLDependencyBlockSequenceSeq(SQLDependencyBlockSequence[] sequences)
    {
        _array = new MutableArray(2002, sequences, SQLDependencyBlockSequence.getORADataFactory());
    }
    
    public ORAData create(Datum d, int sqlType) throws SQLException
    {
        if (d == null) return null;
        SQLDependencyBlockSequenceSeq seq = new SQLDependencyBlockSequenceSeq();
        // Swaps the array made by the no-argument constructor for one backed by the fetched ARRAY.
        // A null datum yields null, and a non-ARRAY datum fails the cast.
        seq._array = new MutableArray(2002, (ARRAY) d, SQLDependencyBlockSequence.getORADataFactory());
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
  
    public SQLDependencyBlockSequence[] getArray() throws SQLException
    {
        // Allocates an array of length() slots so that the result has the runtime type the cast
        // needs.
        return (SQLDependencyBlockSequence[]) _array.getObjectArray(
            new SQLDependencyBlockSequence[length()]);
    }

    public SQLDependencyBlockSequence[] getArray(long index, int count) 
        throws SQLException
    {
        // Sized by sliceLength rather than by count, so the result matches the slice MutableArray
        // reports for index and count.
        return (SQLDependencyBlockSequence[]) _array.getObjectArray(
            index, new SQLDependencyBlockSequence[_array.sliceLength(index, count)]);
    }

    public void setArray(SQLDependencyBlockSequence[] sequences) throws SQLException
    { _array.setObjectArray(sequences); }
  
    public void setArray(SQLDependencyBlockSequence[] sequences, long index) 
        throws SQLException
    { _array.setObjectArray(sequences, index); }
  
    public SQLDependencyBlockSequence getElement(long index) throws SQLException
    {
        return (SQLDependencyBlockSequence) _array.getObjectElement(index);
    }

    public void setElement(SQLDependencyBlockSequence sequence, long index) 
        throws SQLException
    { _array.setObjectElement(sequence, index); }
}
