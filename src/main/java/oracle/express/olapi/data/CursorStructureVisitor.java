package oracle.express.olapi.data;

// Base class for visitors of cursor structures.  Subclasses should override
// the visit method corresponding to the specific cursor structure to be
// visited.
abstract class CursorStructureVisitor
{

    // Creates a visitor.
    protected CursorStructureVisitor()
    {
        // Each visit method defaults to its supertype's visit, so subclasses override only the
        // most specific structure they care about.
        super();
    }

    // Visit default for CompoundCursorStructures.
    public Object visitCompoundCursorStructure(CompoundCursorStructure compoundCursorStructure, Object o)
    {
        // Compound structures fall back to the generic visit, which returns null.
        return visitCursorStructure(compoundCursorStructure, o);
    }

    // Visit default for CursorStructures.
    public Object visitCursorStructure(CursorStructure cursorStructure, Object o)
    {
        return null;
    }

    // Visit default for RandomAccessCompoundCursorStructures.
    public Object visitRandomAccessCompoundCursorStructure(RandomAccessCompoundCursorStructure randomAccessCompoundCursorStructure, Object o)
    {
        // Random access compounds go through the compound visit first, so overriding
        // visitCompoundCursorStructure covers both access kinds.
        return visitCompoundCursorStructure(randomAccessCompoundCursorStructure, o);
    }

    // Visit default for SequentialAccessCompoundCursorStructures
    public Object visitSequentialAccessCompoundCursorStructure(SequentialAccessCompoundCursorStructure sequentialAccessCompoundCursorStructure, Object o)
    {
        return visitCompoundCursorStructure(sequentialAccessCompoundCursorStructure, o);
    }

    // Visit default for ValueCursorStructures.
    public Object visitValueCursorStructure(ValueCursorStructure valueCursorStructure, Object o)
    {
        return visitCursorStructure(valueCursorStructure, o);
    }
}
