/*
 * Supplies the IDL repository id of ParameterIdConstants and a narrow that only casts.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public abstract class ParameterIdConstantsHelper 
{

  public static String id() 
  {
    return "IDL:ExpressOlapiDataSourceModule/ParameterIdConstants:1.0";
  }

  /**
   * Takes an org.omg.CORBA.Object and returns it cast when it implements ParameterIdConstants,
   * otherwise null, with no remote lookup.
   */
  public static ParameterIdConstants narrow(org.omg.CORBA.Object obj) 
  {
    if (obj == null)
      return null;
    else if (obj instanceof ParameterIdConstants)
      return (ParameterIdConstants)obj;
    else
      return null;
  }
}
