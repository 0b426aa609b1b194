/*
 * A four-way union keyed by a short discriminator. Branch 0 holds a DataSequenceUnion of literals,
 * 1 holds MDM object ids, 2 holds MDM property ids, and 3 holds fundamental metadata object ids,
 * the last three as String arrays. Setters store the value and set the discriminator, and getters
 * throw BAD_OPERATION when the discriminator names another branch. The discriminator is the only
 * record of which branch holds a String array.
 */
package oracle.express.idl.ExpressMdmModule;

import org.omg.CORBA.ORB;

/**
 * The value of an ID-value pair in a metadata property bag.
 * Types of values are: literals, MDM objects, fundamental metadata objects,
    MDM properties.
 */
public final class MetadataPropertyValuesUnion implements java.io.Serializable
{
        private java.lang.Object _object;
        /**
         * A new instance has 0 here, so literals() returns null and the three String-array getters
         * throw.
         */
        private short _disc;
  /**
   * Applied by _default, and since -32768 matches none of 0 to 3, every getter then throws.
   */
  private short _defdisc = -32768;
        public MetadataPropertyValuesUnion() { }

        public void _default ()
        {
                this._disc = _defdisc;
                this._object = null;
        }

  public short discriminator ()
        {
                return this._disc;
        }

        public String [] fundamentalMetadataObjects ()
        {
                if (this._disc != 3)
                        throw new org.omg.CORBA.BAD_OPERATION ("fundamentalMetadataObjects");
                return (String[])this._object;
        }

        public void fundamentalMetadataObjects (String[] newVal)
        {
                this._disc = 3;
                this._object = newVal;
        }

  public oracle.express.idl.ExpressOlapiModule.DataSequenceUnion literals ()
        {
                if (this._disc != 0)
                        throw new org.omg.CORBA.BAD_OPERATION ("literals");
                return (oracle.express.idl.ExpressOlapiModule.DataSequenceUnion)this._object;
        }

        public void literals (oracle.express.idl.ExpressOlapiModule.DataSequenceUnion newVal)
        {
                this._disc = 0;
                this._object = newVal;
        }

        public String [] mdmObjects ()
        {
                // Checks the discriminator, not the stored type: after mdmProperties(arr), calling
                // mdmObjects() throws even though the object is a String[].
                if (this._disc != 1)
                        throw new org.omg.CORBA.BAD_OPERATION ("mdmObjects");
                return (String[])this._object;
        }

        public void mdmObjects (String[] newVal)
        {
                this._disc = 1;
                this._object = newVal;
        }

        public String [] mdmProperties ()
        {
                if (this._disc != 2)
                        throw new org.omg.CORBA.BAD_OPERATION ("mdmProperties");
                return (String[])this._object;
        }

        public void mdmProperties (String[] newVal)
        {
                this._disc = 2;
                this._object = newVal;
        }

        public String toString()
        {
                return ORB.init().create_any().toString();
        }

} // class MetadataPropertyValuesUnion
