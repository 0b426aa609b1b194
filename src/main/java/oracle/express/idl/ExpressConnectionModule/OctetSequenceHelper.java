/*
 * Reads, writes and wraps byte arrays as the CORBA alias OctetSequence, a length-prefixed sequence
 * of octets.
 */
package oracle.express.idl.ExpressConnectionModule;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL definition of alias "OctetSequence"
 */

public abstract class OctetSequenceHelper
{
    private static TypeCode _type;
    /**
     * Builds the alias TypeCode once and caches it in _type; later calls return the same object.
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            _type = _orb().create_sequence_tc (0, _orb().get_primitive_tc (TCKind.tk_octet));
            _type = _orb().create_alias_tc (id(), "OctetSequence", _type);
        }
        return _type;
    }
    public static String id ()
    {
        return "IDL:ExpressConnectionModule/OctetSequence:1.0";
    }
    public static byte[] read (org.omg.CORBA.portable.InputStream istream)
    {
        byte value[] = null;
        // The wire form is a 32-bit length followed by the bytes, so a length of 3 yields a
        // three-byte array; a negative length makes the allocation throw.
        int _len0 = istream.read_long ();
        value = new byte[_len0];
        istream.read_octet_array (value, 0, value.length);
        return value;
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, byte[] value)
    {
        ostream.write_long (value.length);
        ostream.write_octet_array (value, 0, value.length);
    }
    public static byte[] extract (org.omg.CORBA.Any any)
    {
        // An Any whose TypeCode differs from type() is rejected with BAD_TYPECODE before anything
        // is read.
        if (!any.type ().equal (type ()))
            throw new org.omg.CORBA.BAD_TYPECODE ();
        return read (any.create_input_stream ());
    }
    public static void insert (org.omg.CORBA.Any any, byte[] value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        write (out, value);
        // Writing to a scratch stream and reading it back stores the bytes in the Any along with
        // the alias TypeCode, so extract accepts it later.
        any.read_value(out.create_input_stream (), type ());
    }
    private static org.omg.CORBA.ORB _orb ()
    {
        // The no-argument ORB.init() returns the shared singleton ORB, which serves here only as a
        // TypeCode factory.
        return org.omg.CORBA.ORB.init ();
    }
}
