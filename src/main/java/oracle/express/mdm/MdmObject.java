/*
 * Abstract base for metadata objects that keeps an id, a list of tags and a property bag loaded on
 * demand through the owning MdmMetadataProvider. The constructor registers the object with its
 * provider. The provider's update() calls _invalidate() to clear the bag so that the next read
 * fetches it again, and flushDeletedObjects() calls _setFlushed() to stop any further fetch. A bag
 * that is still null after a fetch attempt is how the object reports itself deleted: isDeleted()
 * returns true and getMetadataPropertyBag() throws.
 */
package oracle.express.mdm;

import java.util.ArrayList;
import java.util.List;

import oracle.olapi.metadata.MetadataObject;

public abstract class MdmObject
  implements MetadataObject
{
  ////////////////////////////////////////////////////////////////
  // Private Data
  ////////////////////////////////////////////////////////////////

  private String _id = null;

  private MetadataPropertyBag _metadataPropertyBag = null;

  private MdmMetadataProvider _metadataProvider = null;

  private boolean _flushed = false;

  private List _mdmTags = new ArrayList();


  ////////////////////////////////////////////////////////////////
  // Protected Constructors
  ////////////////////////////////////////////////////////////////

  /** Protected Constructor
   */
  protected MdmObject(
    String id,
    MetadataPropertyBag bag,
    MdmMetadataProvider metadataProvider)
  {
    _id = id;
    _metadataPropertyBag = bag;
    _metadataProvider = metadataProvider;
    // Registration runs before any subclass constructor body, so the object is already in the
    // provider's id map when the factory returns it; getMetadataObjects relies on this to find
    // objects it did not keep a reference to.
    _metadataProvider._registerMetadataObject(this);
  }


  ////////////////////////////////////////////////////////////////
  // Private Methods
  ////////////////////////////////////////////////////////////////

  private void _ensurePropertyBag()
  {
    // Once flushed, the bag is never fetched again, so a flushed object stays deleted even after
    // update().
    if ((!_flushed) && _metadataPropertyBag == null)
    {
      _metadataPropertyBag = _metadataProvider
        ._getMetadataPropertyBag(_id);
    }
  }


  ////////////////////////////////////////////////////////////////
  // Package Methods, called by MdmMetadataProvider
  ////////////////////////////////////////////////////////////////

  final void _invalidate()
  {
    // Only the bag is cleared; tags and the id survive, and the next property read goes back to
    // the provider.
    _metadataPropertyBag = null;
  }


  final void _setFlushed()
  {
    _flushed = true;
  }


  ////////////////////////////////////////////////////////////////
  // Public Abstract Methods
  ////////////////////////////////////////////////////////////////

  public abstract Object acceptVisitor(
    MdmObjectVisitor visitor,
    Object context);


  ////////////////////////////////////////////////////////////////
  // Methods
  ////////////////////////////////////////////////////////////////

  void addMdmTag(MdmTag mdmTag)
  {
    _mdmTags.add(mdmTag);
  }

  public final String getDescription()
    throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.Description");
  }

  public final String getID()
  {
    return _id;
  }

  public List getMdmTags()
  {
    // A copy is returned, so changes made by the caller do not reach this object's tags.
    return new ArrayList(_mdmTags);
  }

  /** Returns the metadata property bag of this object, fetching it again
   *  if it has been invalidated.
   *
   *  @throws MetadataObjectDeletedException if this object has been
   *          removed from the underlying Express workspace
   */
  protected final MetadataPropertyBag getMetadataPropertyBag()
  {
    _ensurePropertyBag();
    if (_metadataPropertyBag == null)
    {
      // Reached when the fetch found no bag for this id or when the object has been flushed.
      throw new MetadataObjectDeletedException();
    }

    return _metadataPropertyBag;
  }

  public MdmMetadataProvider getMetadataProvider()
  {
    return _metadataProvider;
  }

  public final String getName()
    throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.Name");
  }

  public boolean hasMdmTag(MdmTag mdmTag)
  {
    return _mdmTags.contains(mdmTag);
  }

  public final boolean isDeleted()
  {
    _ensurePropertyBag();
    // This check can trigger a fetch from the provider when the bag was invalidated, so it is not
    // a pure read.
    return _metadataPropertyBag == null;
  }

  private void setMetadataProvider(MdmMetadataProvider metadataProvider)
  {
    _metadataProvider = metadataProvider;
  }

}
