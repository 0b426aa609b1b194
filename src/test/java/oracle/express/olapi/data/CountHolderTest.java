package oracle.express.olapi.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CountHolderTest
{
    @Test
    void idsRunFromZeroAndCountIsTheNumberHandedOut()
    {
        CountHolder holder = new CountHolder();
        assertEquals(0, holder.incrementCount());
        assertEquals(1, holder.incrementCount());
        assertEquals(2, holder.getCount());
    }
}
