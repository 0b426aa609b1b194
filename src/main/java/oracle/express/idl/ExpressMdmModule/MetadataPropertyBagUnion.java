/*
 * A two-way union keyed by a short discriminator: 0 holds a MetadataPropertyStruct array, and 1
 * holds a boxed boolean flag meaning the id was not found. Each setter stores the value and
 * switches the discriminator. Each getter throws BAD_OPERATION unless the discriminator already
 * matches its own branch.
 */
package oracle.express.idl.ExpressMdmModule;

import org.omg.CORBA.ORB;

/**
 * A metadata property bag for a single identifier.  Has either property definitions or not found tag.
 */
public final class MetadataPropertyBagUnion implements java.io.Serializable
{
        private java.lang.Object _object;
        /**
         * Starts at 0 by Java default, so a new instance reads as the properties branch, and
         * properties() returns null without throwing.
         */
        private short _disc;
  /**
   * Used only by _default, where -32768 makes both getters throw because it matches neither 0 nor
   * 1.
   */
  private short _defdisc = -32768;
        public MetadataPropertyBagUnion() { }

        public void _default ()
        {
                this._disc = _defdisc;
                this._object = null;
        }

  public short discriminator ()
        {
                return this._disc;
        }

        public boolean notFound ()
        {
                if (this._disc != 1)
                        throw new org.omg.CORBA.BAD_OPERATION ("notFound");
                return ((java.lang.Boolean) this._object).booleanValue();
        }

        public void notFound (boolean newVal)
        {
                this._disc = 1;
                // Boxes the flag so it can share the single Object slot with the array branch, and
                // notFound() unboxes it again.
                this._object = new java.lang.Boolean (newVal);
        }

  public MetadataPropertyStruct [] properties ()
        {
                if (this._disc != 0)
                        throw new org.omg.CORBA.BAD_OPERATION ("properties");
                return (MetadataPropertyStruct[])this._object;
        }

        public void properties (MetadataPropertyStruct[] newVal)
        {
                this._disc = 0;
                this._object = newVal;
        }

        public String toString()
        {
                return ORB.init().create_any().toString();
        }

} // class MetadataPropertyBagUnion
