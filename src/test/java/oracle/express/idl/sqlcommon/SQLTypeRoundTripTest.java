/*
 * Round-trips generated SQL object types through their Datum form and back through their ORAData
 * factories, checking that the fields survive. An exception struct read through its base type's
 * factory comes back as the subclass, nested description sequence included. Scalar sequences come
 * back as typed arrays, and a slice request running past the end is cut short.
 */
package oracle.express.idl.sqlcommon;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.math.BigDecimal;

import oracle.jdbc.OracleTypes;
import oracle.sql.Datum;

import org.junit.jupiter.api.Test;

class SQLTypeRoundTripTest
{
    /**
     * Only the message and domain vary between descriptions; the source and error type are fixed,
     * so entries are told apart by message and domain.
     */
    private static SQLErrorDescriptionStruct description(String message, int domain) throws Exception
    {
        SQLErrorDescriptionStruct d = new SQLErrorDescriptionStruct();
        d.setMessage(message);
        d.setSource("src");
        d.setDomain(new SQLDomainEnum());
        d.getDomain().setValue(domain);
        d.setErrortype(new SQLErrorTypeEnum());
        d.getErrortype().setValue(1);
        return d;
    }

    @Test
    void exceptionWithNestedSequenceComesBackAsItsSubclass() throws Exception
    {
        SQLExpressException sent = new SQLExpressException();
        sent.setName("n");
        sent.setDescription("d");
        // Two entries, so the checks on the second one show that order is kept through the
        // conversion.
        sent.setErrordescriptions(new SQLErrorDescriptionSequence(new SQLErrorDescriptionStruct[] {
            description("first", 3), description("second", 14) }));
        sent.setErrorclass(new SQLErrorClassEnum());
        sent.getErrorclass().setValue(4);

        // read as an OUT parameter is: through the base type's factory, which picks the subclass by SQL name
        Datum d = sent.toDatum(null);
        SQLExpressException got = assertInstanceOf(SQLExpressException.class,
            SQLOLAPIException.getORADataFactory().create(d, OracleTypes.STRUCT));
        assertEquals("n", got.getName());
        assertEquals("d", got.getDescription());
        assertEquals(4, got.getErrorclass().getValue());
        // getArray gives the whole nested sequence, while getElement on the later line reads a
        // single entry, so both access paths are checked.
        SQLErrorDescriptionStruct[] descriptions = got.getErrordescriptions().getArray();
        assertEquals(2, descriptions.length);
        assertEquals("second", descriptions[1].getMessage());
        assertEquals("src", descriptions[1].getSource());
        assertEquals(14, descriptions[1].getDomain().getValue());
        assertEquals(1, got.getErrordescriptions().getElement(0).getErrortype().getValue());
    }

    @Test
    void scalarSequencesComeBackAsTypedArrays() throws Exception
    {
        // Each sequence is turned into a Datum and read back through its own type's factory as an
        // ARRAY.
        SQLShortSequence shorts = (SQLShortSequence) SQLShortSequence.getORADataFactory().create(
            new SQLShortSequence(new Integer[] { 1, 2, 3 }).toDatum(null), OracleTypes.ARRAY);
        assertArrayEquals(new Integer[] { 1, 2, 3 }, shorts.getArray());
        // a slice running past the end is cut short
        assertArrayEquals(new Integer[] { 2, 3 }, shorts.getArray(1, 5));

        // This sequence holds BigDecimal elements, so equality is checked on the BigDecimal values
        // read back.
        SQLLongLongSequence longs = (SQLLongLongSequence) SQLLongLongSequence.getORADataFactory().create(
            new SQLLongLongSequence(new BigDecimal[] { BigDecimal.TEN }).toDatum(null), OracleTypes.ARRAY);
        assertArrayEquals(new BigDecimal[] { BigDecimal.TEN }, longs.getArray());

        // The string sequence is a struct that wraps an array. It is built with setSeq, read back
        // as a STRUCT rather than an ARRAY, and its elements are reached through getSeq.
        SQLWstringSequence strings = new SQLWstringSequence();
        strings.setSeq(new SQLWstringSeq(new String[] { "a", "b" }));
        strings = (SQLWstringSequence) SQLWstringSequence.getORADataFactory().create(
            strings.toDatum(null), OracleTypes.STRUCT);
        assertArrayEquals(new String[] { "a", "b" }, strings.getSeq().getArray());
    }
}
