/*
 * Carries one String array in a public, reassignable field, null until a value is given.
 */
package oracle.express.idl.ExpressModule;

public final class WstringSequenceHolder
{
  public String value[] = null;

  public WstringSequenceHolder ()
  {
  }

  public WstringSequenceHolder (String[] initialValue)
  {
    value = initialValue;
  }

}
