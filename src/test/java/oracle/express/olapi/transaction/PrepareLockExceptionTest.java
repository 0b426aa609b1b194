/*
 * Checks that PrepareLockException takes its message from one bundle for the default locale and
 * from another for a locale passed in.
 */
package oracle.express.olapi.transaction;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class PrepareLockExceptionTest
{
  @Test
  void messageInDefaultAndBundledLocale()
  {
    Locale saved = Locale.getDefault();
    // Pinning the default to English makes getMessage predictable on any machine, and the finally
    // block restores the original so later tests are unaffected.
    Locale.setDefault(Locale.ENGLISH);
    try
    {
      PrepareLockException e = new PrepareLockException(null, null);
      assertTrue(e.getMessage().startsWith("Another subtransaction of the same parent"));
      assertTrue(e.getLocalizedMessage(Locale.ITALIAN).startsWith("Viene preparata"));
    }
    finally
    {
      Locale.setDefault(saved);
    }
  }
}
