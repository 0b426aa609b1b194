/*
 * Checks how an ExpressServerException built from server error descriptions renders its error
 * stack: English text in the default locale, the whole stack after the class name in toString, and
 * translated fixed words when another locale is asked for. Each test pins the default locale to
 * English and puts it back afterwards, because the unlocalized messages follow the default locale.
 */
package oracle.express;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import oracle.express.idl.ExpressModule.DomainEnum;
import oracle.express.idl.ExpressModule.ErrorClassEnum;
import oracle.express.idl.ExpressModule.ErrorDescriptionStruct;
import oracle.express.idl.ExpressModule.ErrorTypeEnum;
import oracle.express.idl.ExpressModule.ExpressException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ServerErrorMessagesTest
{
  private Locale _saved;

  @BeforeEach
  void englishDefault()
  {
    // Saving the default first lets restore put it back, so later tests in the same JVM do not run
    // under English.
    _saved = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
  }

  @AfterEach
  void restore()
  {
    Locale.setDefault(_saved);
  }

  private static ExpressServerException serverError()
  {
    // The two descriptions differ in domain and error type, so the tests can check both the order
    // of entries and how each one is formatted.
    ErrorDescriptionStruct[] d = {
      new ErrorDescriptionStruct("Cursor closed", "fetch", DomainEnum.CUR, ErrorTypeEnum.GENERIC),
      new ErrorDescriptionStruct("No value", "eval", DomainEnum.SPL, ErrorTypeEnum.NULL_STATUS)};
    return new ExpressServerException(new ExpressException(d, ErrorClassEnum.UNKNOWN_ERROR));
  }

  @Test
  void messagesInTheDefaultLocale()
  {
    ExpressServerException e = serverError();
    // Two header lines for the error class come first. Each description then follows in array
    // order as "DOMAIN: message, type at source", ending with a newline.
    String stack = "Error class: Unknown error\nServer error descriptions:\n"
      + "CUR: Cursor closed, Generic at fetch\nSPL: No value, Null status at eval\n";
    assertEquals(stack, e.getErrorStack().getLocalizedMessage());
    // toString puts the class name directly before the stack, with no separator.
    assertEquals(ExpressServerException.class.getName() + stack, e.toString());
    assertEquals("SPL: No value, Null status at eval",
                 e.getErrorStack().getErrorDescriptions().get(1).toString());
  }

  @Test
  void messagesInBundledLocales()
  {
    ErrorStack stack = serverError().getErrorStack();
    // Only the fixed words and type names are translated; the message and source strings from the
    // server stay as given.
    assertEquals("Feilklasse: Ukjent feil\nBeskrivelser av serverfeil:\n"
                 + "CUR: Cursor closed, Generisk ved fetch\nSPL: No value, Null-status ved eval\n",
                 stack.getLocalizedMessage(new Locale("no")));
    // The es bundle has no ErrorStack/ErrorDescription patterns: they come from the base bundle.
    assertEquals("CUR: Cursor closed, Gen\u00e9rico at fetch",
                 ((ErrorDescription) stack.getErrorDescriptions().get(0))
                   .getLocalizedMessage(new Locale("es")));
  }
}
