/*
 * Serializable value object for one cursor specifier: a fetch size, three boolean flags and an
 * output count, all public and set directly or through the five-argument constructor. It is the
 * Java element type that CursorSpecifierSequenceHelper converts to and from SQL.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.ORB;

public final class CursorSpecifierStruct
    implements Serializable
{
    public int fetchSize;

    public boolean extent;

    public boolean parentStartIndex;

    public boolean parentEndIndex;

    public int numOutputs;

    public CursorSpecifierStruct()
    {
    }

    public CursorSpecifierStruct(int pFetchSize,
                                 boolean pExtent,
                                 boolean pParentStartIndex,
                                 boolean pParentEndIndex,
                                 int pNumOutputs)
    {
        fetchSize = pFetchSize;
        extent = pExtent;
        parentStartIndex = pParentStartIndex;
        parentEndIndex = pParentEndIndex;
        numOutputs = pNumOutputs;
    }

    /**
     * The text comes from a new Any made by the singleton ORB from ORB.init(), not from any of the
     * fields.
     */
    public String toString()
    {
        return ORB.init().create_any().toString();
    }
}
