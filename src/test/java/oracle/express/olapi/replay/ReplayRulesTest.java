/*
 * Tests how MethodExecutor.invoke picks a method of the target's class by name and by the runtime
 * classes of the arguments, covering boxed primitives, array parameters and static methods reached
 * through an instance, and which exceptions it throws when nothing matches or the called method
 * fails.
 */
package oracle.express.olapi.replay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ReplayRulesTest
{
    @Test
    void methodExecutorChoosesOverloadByRuntimeTypes() throws Exception
    {
        // a wrapper matches its primitive parameter
        assertEquals("bc", MethodExecutor.invoke("abc", "substring", new Object[] { 1 }));
        // a String[] matches CharSequence[]
        assertEquals("a,b", MethodExecutor.invoke("", "join",
            new Object[] { ",", new String[] { "a", "b" } }));
        // valueOf(char[]) is chosen over valueOf(Object)
        assertEquals("ok", MethodExecutor.invoke("", "valueOf",
            new Object[] { new char[] { 'o', 'k' } }));
    }

    @Test
    void methodExecutorFailures()
    {
        // A String argument is not converted to the int that substring needs.
        assertThrows(NoSuchMethodException.class,
            () -> MethodExecutor.invoke("abc", "substring", new Object[] { "1" }));
        // A null argument cannot fill a primitive parameter, so no overload matches.
        assertThrows(NoSuchMethodException.class,
            () -> MethodExecutor.invoke("abc", "substring", new Object[] { null }));
        // the called method's own exception, not the reflective wrapper
        assertThrows(StringIndexOutOfBoundsException.class,
            () -> MethodExecutor.invoke("abc", "substring", new Object[] { 5 }));
    }
}
