/*
 * Supplies the IDL repository id for DataTypeIdConstants, plus a narrow that casts an implementing
 * object and returns null for anything else.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public abstract class DataTypeIdConstantsHelper {

  public static String id() {
    return "IDL:ExpressOlapiDataSourceModule/DataTypeIdConstants:1.0";
  } // id


  public static DataTypeIdConstants narrow(Object iiop_obj) {
    if (iiop_obj == null)
      return null;
    if (iiop_obj instanceof DataTypeIdConstants)
      return (DataTypeIdConstants) iiop_obj;
    return null;
  }

}
