/*
 * Walks cursor specifications by kind. Compound and value visits fall back to
 * visitCursorSpecification, which returns null, so a subclass overrides only the kinds it handles.
 */
package oracle.olapi.data.source;

public abstract class CursorSpecificationVisitor
{
  protected CursorSpecificationVisitor()
  {
  }
  
  public Object visitCompoundCursorSpecification(
    CompoundCursorSpecification cursorSpec,
    Object obj)
  {
    return visitCursorSpecification(cursorSpec, obj);
  }
  
  public Object visitCursorSpecification(
    CursorSpecification cursorSpec,
    Object obj)
  {
    return null;
  }
  
  public Object visitValueCursorSpecification(
    ValueCursorSpecification cursorSpec,
    Object obj)
  {
    return visitCursorSpecification(cursorSpec, obj);
  }
}
