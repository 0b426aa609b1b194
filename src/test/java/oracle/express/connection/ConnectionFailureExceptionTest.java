/*
 * Checks that each connection failure exception carries its own message, read through getMessage
 * or getLocalizedMessage, in the default locale or in a given one. The default is set to English
 * for the checks and restored in the finally block even when an assertion fails.
 */
package oracle.express.connection;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class ConnectionFailureExceptionTest
{
  @Test
  void eachFailureHasItsMessage()
  {
    Locale saved = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
    try
    {
      assertEquals("Cannot determine the local host address.",
                   new LocalHostConnectionFailureException().getMessage());
      assertEquals("The remote stub is not a valid stub for the server.",
                   new InvalidRemoteStubConnectionFailureException().getLocalizedMessage());
      assertEquals("Tjenerens IDL-versjon er ikke kompatibel med klientens IDL-versjon.",
                   new InvalidVersionConnectionFailureException().getLocalizedMessage(new Locale("no")));
    }
    finally
    {
      Locale.setDefault(saved);
    }
  }
}
