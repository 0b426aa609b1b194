package oracle.express.idl.util;

/**
* Utility to convert between IDL/Java boolean Type and SQL boolean Type.
*/
public class BooleanHelper
{
   /**
    * Default constructor
    */
   private BooleanHelper(){}

   /**
    * Convert between Java boolean and SQL Integer(boolean) Type
    * @param val boolean value
    * @return Integer value
    */
   public static Integer Java2SQL(boolean val)
   {
      // Any true value maps to 1 and false to 0, so a round trip through SQL2Java gives back the
      // same boolean.
      Integer sqlVal;
      if (val == true)
         sqlVal = new Integer(1);
      else
         sqlVal = new Integer(0);
      return sqlVal;
   }

   /**
    * Convert between SQL boolean Type and Java boolean
    * @param IntVal Integer value
    * @return boolean value
    */
   public static boolean SQL2Java(Integer IntVal)
   {
      boolean javaVal;
      // Any nonzero value reads as true, so 1, -1 and 7 all give true. A null argument throws
      // NullPointerException.
      if (IntVal.intValue() != 0)
        javaVal = true;
      else
        javaVal = false;
      return javaVal;
   }
}
