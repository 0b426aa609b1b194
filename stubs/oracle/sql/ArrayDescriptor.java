package oracle.sql;

// Stand-in for the database driver's collection type description: the SQL names of the collection type and
// of its element type.
public class ArrayDescriptor
{
  private String _name;
  private String _baseName;

  /**
   * Takes the names as given, with no connection; the driver's ArrayDescriptor reads the type from
   * the database through one.
   */
  public ArrayDescriptor(String name, String baseName)
  {
    _name = name;
    _baseName = baseName;
  }

  public String getName()
  {
    return _name;
  }

  public String getBaseName()
  {
    return _baseName;
  }
}
