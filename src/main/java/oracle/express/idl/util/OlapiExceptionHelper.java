package oracle.express.idl.util;

import oracle.express.idl.sqlcommon.SQLOLAPIException;

public class OlapiExceptionHelper
{
   /**
    * Default constructor
    */
   private OlapiExceptionHelper(){}

   /**
    * Convert between Java OlapiException and
    * SQLOLAPIException Type
    * @param val OlapiException value
    * @return SQLOLAPIException value
    */
   public static SQLOLAPIException Java2SQL(OlapiException val)
   {
       // Any exception here, including a null val, is swallowed. The result may then be null, or
       // an object with only some fields set.
       SQLOLAPIException sqlval = null;
       try {
        sqlval = new SQLOLAPIException();
        // Null or empty strings become a single space, so both fields always hold a nonempty value
        // on the SQL side.
        sqlval.setName(StringHelper.Java2SQL(val.name));
        sqlval.setDescription(StringHelper.Java2SQL(val.description));
      } catch (Exception e) {
      }
       return sqlval;
   }

   /**
    * Convert between SQLOLAPIException Type and Java OlapiException
    * @param val SQLOLAPIException value
    * @return OlapiException value
    */
   public static OlapiException SQL2Java(SQLOLAPIException val)
   {
      // Failures are swallowed as in Java2SQL. A null argument gives back an OlapiException whose
      // name and description are null.
      OlapiException javaval = null;
      try {
        javaval = new OlapiException();
        // Strings come back unchanged, so a field written as " " from an empty value reads back as
        // " ", not as "".
        javaval.name = StringHelper.SQL2Java(val.getName());
        javaval.description = StringHelper.SQL2Java(val.getDescription());
      } catch (Exception e) {
      }
      return javaval;
   }
}
