/*
 * Converts cursor specifier arrays between the Java struct form and the SQL sequence form, one
 * element at a time through CursorSpecifierStructHelper; the two SQL2Java overloads accept either
 * the wrapper type, unwrapped with getSeq, or the inner sequence.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLCursorSpecifierSequ;
import oracle.express.idl.sqlcommon.SQLCursorSpecifierSequence;
import oracle.express.idl.sqlcommon.SQLCursorSpecifierStruct;

public class CursorSpecifierSequenceHelper
{
    private CursorSpecifierSequenceHelper()
    {
    }

    public static SQLCursorSpecifierSequence Java2SQL(CursorSpecifierStruct p[])
    {
        SQLCursorSpecifierStruct[] _result = null;
        // Failures are swallowed: a null p leaves _result null, and a failing element leaves later
        // slots null, yet a sequence is still returned.
        try
        {
            _result = new SQLCursorSpecifierStruct[p.length];
            for(int i=0; i<p.length; i++)
                _result[i] = CursorSpecifierStructHelper.Java2SQL(p[i]);

        }
        catch(Exception ex)
        {
        }
        return new SQLCursorSpecifierSequence(_result);
    }

    public static CursorSpecifierStruct[] SQL2Java(SQLCursorSpecifierSequ pSQL)
    {
        CursorSpecifierStruct[] _result = null;
        // A null pSQL makes getSeq throw, so null is returned; a failing element returns the array
        // with later slots null.
        try
        {
        	SQLCursorSpecifierSequence fullList = pSQL.getSeq();
        	_result  = new CursorSpecifierStruct[fullList.length()];
        	for (int i=0; i<fullList.length(); i++)
        		_result[i] = CursorSpecifierStructHelper.SQL2Java(fullList.getElement(i));
        }
        catch(Exception ex)
        {
        }
        return _result;
    }
    
    public static CursorSpecifierStruct[] SQL2Java(SQLCursorSpecifierSequence pSQL)
    {
    	CursorSpecifierStruct[] _result = null;
    	try
    	{
    		_result  = new CursorSpecifierStruct[pSQL.length()];
    		for (int i=0; i<pSQL.length(); i++)
    			_result[i] = CursorSpecifierStructHelper.SQL2Java(pSQL.getElement(i));
    	}
    	catch(Exception ex)
    	{
    	}
    	return _result;
    }
}
