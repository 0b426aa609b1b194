/*
 * Pairs a property id string with its MetadataPropertyValuesUnion value in two public fields, both
 * null when built with the no-argument constructor.
 */
package oracle.express.idl.ExpressMdmModule;

import org.omg.CORBA.ORB;

/**
 * An ID-value pair in a metadata property bag
 */
public final class MetadataPropertyStruct implements java.io.Serializable
{
        public String id = null;
        public MetadataPropertyValuesUnion values = null;
        public MetadataPropertyStruct() { } // ctor

        /**
         * Stores both arguments as given, including null.
         */
        public MetadataPropertyStruct(String _id, MetadataPropertyValuesUnion _values)
        {
                id = _id;
                values = _values;
        } // ctor

        public String toString()
        {
                return ORB.init().create_any().toString();
        }

} // class MetadataPropertyStruct
