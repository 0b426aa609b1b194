package oracle.express.mdm;

/**
 * A marker attached to metadata objects. Tags compare by identity, so each tag is one shared
 * instance, such as MdmMetadataProvider.DEFAULT_HIERARCHY_TAG.
 */
public final class MdmTag
{
  private String _name = null;

  /**
   * Two tags built with the same name are still distinct tags.
   */
  public MdmTag(String name)
  {
    _name = name;
  }
}
