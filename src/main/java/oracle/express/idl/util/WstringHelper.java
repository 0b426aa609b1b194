package oracle.express.idl.util;

public class WstringHelper
{
   /**
    * Default constructor
    */
   private WstringHelper(){}

   /**
    * Convert between Java wstring Type and VARCHAR Type
    * @param val Java java wstring value
    * @return SQL VARCHAR value
    */
   public static String Java2SQL(String val)
   {
      // Null becomes "", unlike StringHelper, which sends a single space.
      if (val == null)
         return "";
      return val;
   }

   /**
    * Convert between SQL VARCHAR Type and Java wstring Type
    * @param val SQL VARCHAR value
    * @return Java wstring value
    */
   public static String SQL2Java(String val)
   {
      // Null from SQL becomes "", so callers never receive null for a wstring.
      if (val == null)
         return "";
      return val;
   }
}
