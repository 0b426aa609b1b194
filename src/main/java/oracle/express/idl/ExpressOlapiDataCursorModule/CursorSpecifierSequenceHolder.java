/*
 * Out-parameter box: stub methods store the converted specifier array in value for the caller.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorSpecifierSequenceHolder
{
    public CursorSpecifierStruct value[];

    public CursorSpecifierSequenceHolder()
    {
    }

    public CursorSpecifierSequenceHolder(CursorSpecifierStruct pValue[])
    {
        value = pValue;
    }
}
