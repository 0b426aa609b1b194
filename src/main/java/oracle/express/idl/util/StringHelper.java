package oracle.express.idl.util;

public class StringHelper
{
   /**
    * Default constructor
    */
   private StringHelper(){}

   /**
    * Convert between Java String and SQL varchar2 Type
    * @param val Java String value
    * @return SQL varchar2 value
    */
   public static String Java2SQL(String val)
   {
    // Null and "" both map to a single space, so SQL never receives an empty varchar2. A space
    // written this way is not turned back into "" by SQL2Java.
    if (val == null)
       return " ";
    if ( val.equals("") )
       return " ";
      return val;
   }

   /**
    * Convert between SQL varchar2 Type and Java String
    * @param val SQL varchar2 value
    * @return Java String value
    */
   public static String SQL2Java(String val)
   {
      // No reverse mapping is applied, so null stays null and " " stays " ".
      return val;
   }
}
