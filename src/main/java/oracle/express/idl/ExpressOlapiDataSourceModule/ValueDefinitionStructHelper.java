/*
 * Copies a ValueDefinitionStruct field by field into a SQLValueDefinitionStruct and back. The id
 * passes through WstringHelper in each direction, and the two indexes are widened from short to
 * Integer or narrowed back.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.sqlcommon.SQLValueDefinitionStruct;
import oracle.express.idl.util.WstringHelper;

/**
 * Converts ValueDefinitionStruct between its Java and SQL representations.
 */

public class ValueDefinitionStructHelper {

        /**
         * The constructor is private, so the class is used only through its static methods.
         */
        private ValueDefinitionStructHelper() {;}

        public static SQLValueDefinitionStruct Java2SQL(final ValueDefinitionStruct javaValue) {

                SQLValueDefinitionStruct sqlValue = null;

                try {
                        sqlValue = new SQLValueDefinitionStruct();
                        sqlValue.setId(WstringHelper.Java2SQL(javaValue.id));
                        // Each short is widened to int and boxed, because the SQL side stores both
                        // indexes as Integer.
                        sqlValue.setBaseindex(new Integer(javaValue.baseIndex));
                        sqlValue.setInputindex(new Integer(javaValue.inputIndex));
                        }
                catch(final Exception exception) {;}

                return sqlValue;
        }

        public static ValueDefinitionStruct SQL2Java(final SQLValueDefinitionStruct sqlValue) {

                ValueDefinitionStruct javaValue = null;

                try {
                        javaValue = new ValueDefinitionStruct();
                        javaValue.id = WstringHelper.SQL2Java((String)sqlValue.getId());
                        // Narrowing to short keeps only the low 16 bits, so a stored value outside
                        // the short range wraps; for example, 40000 becomes -25536.
                        javaValue.baseIndex = ((short)((Integer)sqlValue.getBaseindex()).intValue());
                        javaValue.inputIndex = ((short)((Integer)sqlValue.getInputindex()).intValue());
                        }
                catch(final Exception exception) {;}

                return javaValue;
        }
}
