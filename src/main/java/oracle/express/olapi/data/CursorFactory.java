package oracle.express.olapi.data;

import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.CursorInput;

// Creates cursors from cursor structures and cursor tree managers.
// Encapsulates mapping from structure types to cursor types.
public final class CursorFactory
{

    // Visitor to map cursor structures to Express cursors.
    private final static class CursorFactoryCursorStructureVisitor extends CursorStructureVisitor
    {
        // Singleton instance.
        private static CursorFactoryCursorStructureVisitor _sInstance;

        // Context encapsulates additional information required to map cursor
        // structures.
        public final static class Context
        {
            // Parent compound cursor.
            private ExpressCompoundCursor _parentCursor;

            // Cursor tree manager
            private CursorTreeManager _cursorTreeManager;

            // Creates a new mapping context.
            public Context(ExpressCompoundCursor parentCursor, CursorTreeManager cursorTreeManager)
            {
                super();
                this._parentCursor = parentCursor;
                this._cursorTreeManager = cursorTreeManager;
            }

            // Returns the cursor tree manager.
            public final CursorTreeManager getCursorTreeManager()
            {
                return this._cursorTreeManager;
            }

            // Returns the parent cursor.
            public final ExpressCompoundCursor getParentCursor()
            {
                return this._parentCursor;
            }
        }

        // Returns singleton instance.
        public final static CursorFactoryCursorStructureVisitor getInstance()
        {
            // The singleton is created lazily without synchronization, so two threads calling this
            // at once can each build an instance; the visitor holds no state, so either one works.
            if (_sInstance == null)
            {
                _sInstance = new CursorFactoryCursorStructureVisitor();
            }
            return _sInstance;
        }

        // Map to compound Express cursor.
        public final Object visitCompoundCursorStructure(CompoundCursorStructure cursorStructure, Object o)
        {
            // The context argument must be a Context instance; any other object makes this cast
            // throw ClassCastException.
            Context context = (Context) o;
            // The new cursor receives its parent and the shared tree manager, so every cursor
            // built for one tree reports to the same manager.
            return new ExpressCompoundCursor(cursorStructure, context.getParentCursor(), context
                    .getCursorTreeManager());
        }

        // Map to Value Express cursor.
        public final Object visitValueCursorStructure(ValueCursorStructure cursorStructure, Object o)
        {
            Context context = (Context) o;
            return new ExpressValueCursor(cursorStructure, context.getParentCursor(), context.getCursorTreeManager());
        }
    }

    // Private constructor.
    private CursorFactory()
    {

    }

    // Returns an Express cursor.
    final static ExpressCursor _createExpressCursor(CursorStructure cursorStructure,
            ExpressCompoundCursor parentCursor, CursorTreeManager cursorTreeManager)
    {
        // Structures with no overriding visit method fall through to visitCursorStructure and
        // yield null, so this returns null for them rather than throwing.
        return (ExpressCursor) cursorStructure._acceptVisitor(CursorFactoryCursorStructureVisitor.getInstance(),
                new CursorFactoryCursorStructureVisitor.Context(parentCursor, cursorTreeManager));
    }

    // Creates a cursor.
    public final static Cursor createCursor(CursorStructure selectCursorStructure, int numCursors,
            CursorBlockManager cursorBlockManager, CursorInput[] cursorInputs)
    {
        // The root cursor has no parent, hence null; numCursors sizes the id table, so every
        // structure id in the tree must be below it.
        return _createExpressCursor(selectCursorStructure, null, new CursorTreeManager(numCursors, cursorBlockManager
                ._getCursorBlockProvider(), cursorInputs));
    }
}
