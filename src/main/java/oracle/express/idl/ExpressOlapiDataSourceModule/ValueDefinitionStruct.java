/*
 * Plain serializable record of a string id and two short indexes, filled either by the
 * three-argument constructor or field by field in ValueDefinitionStructHelper.SQL2Java, which
 * Java2SQL reads back.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.io.Serializable;

import org.omg.CORBA.ORB;

public final class ValueDefinitionStruct implements Serializable{
        public String id;
        public short baseIndex;
        public short inputIndex;

        public ValueDefinitionStruct() {;}
        public ValueDefinitionStruct(String id, short baseIndex, short inputIndex) {
                this.id = id;
                this.baseIndex = baseIndex;
                this.inputIndex = inputIndex;
        }
        public String toString() {
                org.omg.CORBA.Any any = ORB.init().create_any();
                return any.toString();
        }

}
