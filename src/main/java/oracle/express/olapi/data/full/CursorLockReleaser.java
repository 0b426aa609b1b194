/*
 * Removes one cursor lock from the template of each dynamic definition reachable from a starting
 * source definition. releaseCursorLock starts the walk with a new Context that holds the lock and
 * an empty visited set. Both visit methods first check that set, then follow the convertible
 * children given by DefinitionToConvertibleChildrenMapping. A definition reached by several paths,
 * or through a cycle, is therefore handled once. One shared visitor instance serves every call,
 * and all per-call state lives in the Context.
 */
package oracle.express.olapi.data.full;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.olapi.data.source.CursorLock;
import oracle.olapi.data.source.DataDescriptorDefinitionVisitor;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.SourceDefinition;

final class CursorLockReleaser extends DataDescriptorDefinitionVisitor
{

  /**
   * Created on first use by _getInstance. The visitor holds no per-call state, so one instance can
   * be reused.
   */
  private static CursorLockReleaser _sInstance = null;

  /**
   * Per-walk state: the lock being released and the definitions already visited in this walk.
   */
  private static final class Context
  {

    private CursorLock _cursorLock;
    private Set _visitedDefinitions;

    public Context(CursorLock cursorLock)
    {
      _cursorLock = cursorLock;
      _visitedDefinitions = new HashSet();
    }

    public final CursorLock getCursorLock()
    {
      return _cursorLock;
    }

    public final Set getVisitedDefinitions()
    {
      return _visitedDefinitions;
    }
  }

  private CursorLockReleaser()
  {
  }

  private static final CursorLockReleaser _getInstance()
  {
    if (_sInstance == null)
    {
      _sInstance = new CursorLockReleaser();
    }
    return _sInstance;
  }

  public static final void releaseCursorLock(
    SourceDefinition sourceDefinition,
    CursorLock cursorLock)
  {
    sourceDefinition.acceptVisitor(_getInstance(),
      new Context(cursorLock));
  }

  public Object visitDynamicDefinition(
    DynamicDefinition dynamicDefinition,
    Object context)
  {
    Context c = (Context) context;
    Set visitedDefinitions = c.getVisitedDefinitions();
    // The definition is checked and added before its children are visited, so a cycle back to it
    // stops here instead of recursing without end.
    if (visitedDefinitions.contains(dynamicDefinition))
    {
      return null;
    }
    visitedDefinitions.add(dynamicDefinition);
    // The lock is removed before descending, so a definition's template is unlocked even if
    // visiting a child later throws.
    dynamicDefinition.getTemplate().removeCursorLock(c.getCursorLock());
    List convertibleChildren = DefinitionToConvertibleChildrenMapping.getConvertibleChildren(dynamicDefinition);
    for (Iterator i = convertibleChildren.iterator(); i.hasNext();)
    {
      ((SourceDefinition) i.next()).acceptVisitor(this, context);
    }
    return null;
  }

  public Object visitSourceDefinition(
    SourceDefinition sourceDefinition,
    Object context)
  {
    Set visitedDefinitions = ((Context) context).getVisitedDefinitions();
    if (visitedDefinitions.contains(sourceDefinition))
    {
      return null;
    }
    visitedDefinitions.add(sourceDefinition);
    // Plain source definitions hold no lock of their own here; they are visited only to reach
    // dynamic definitions below them.
    List convertibleChildren = DefinitionToConvertibleChildrenMapping.getConvertibleChildren(sourceDefinition);
    for (Iterator i = convertibleChildren.iterator(); i.hasNext();)
    {
      ((SourceDefinition) i.next()).acceptVisitor(this, context);
    }
    return null;
  }
}
