/*
 * Wraps one error record from the Express server, an ErrorDescriptionStruct, and turns it into
 * readable text. getDomain and getErrorType map the record's enum instances to the int codes
 * below. The private _domainToString and _errorTypeToString turn those codes into names looked up
 * in a locale's resource bundle. getLocalizedMessage then fills the bundle's "ErrorDescription"
 * pattern with the domain name, message, type name and source. The struct is held by reference and
 * read on every call, so later changes to its fields show up in the text.
 */
package oracle.express;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.express.idl.ExpressModule.DomainEnum;
import oracle.express.idl.ExpressModule.ErrorDescriptionStruct;
import oracle.express.idl.ExpressModule.ErrorTypeEnum;
import oracle.olapi.HasLocalizedMessage;

/**
 *
 * ErrorDescription represents an error description reported from the
 * Express server.
 *
 * @see ExpressServerException
 */
public class ErrorDescription
  implements HasLocalizedMessage, Serializable
{
  /**
   * Domain codes run from 0 to 14 and equal the int values of the matching DomainEnum constants,
   * though getDomain maps by comparing instances rather than by calling value().
   */
  private static final int _DOMAIN_FIRST = 0;
  public static final int DOMAIN_ENG = 0;
  public static final int DOMAIN_MDP = 1;
  public static final int DOMAIN_OES = 2;
  public static final int DOMAIN_ECM = 3;
  public static final int DOMAIN_DPR = 4;
  public static final int DOMAIN_TRN = 5;
  public static final int DOMAIN_DEF = 6;
  public static final int DOMAIN_CUR = 7;
  public static final int DOMAIN_SPL = 8;
  public static final int DOMAIN_CTL = 9;
  public static final int DOMAIN_INI = 10;
  public static final int DOMAIN_SCO = 11;
  public static final int DOMAIN_INT = 12;
  public static final int DOMAIN_SEL = 13;
  public static final int DOMAIN_EXP = 14;
  private static final int _DOMAIN_LAST = 14;

  /**
   * Error type codes are 0 and 1, the same as the int values of the ErrorTypeEnum constants.
   */
  private static final int _ERROR_TYPE_FIRST = 0;
  public static final int ERROR_TYPE_GENERIC = 0;
  public static final int ERROR_TYPE_NULL_STATUS = 1;
  private static final int _ERROR_TYPE_LAST = 1;

  ErrorDescriptionStruct _errorDescriptionStruct;

  /**
   * Package-private, so only classes in this package create descriptions; ErrorStack builds one
   * per struct in the server exception. A null struct makes every getter here throw
   * NullPointerException later.
   */
  ErrorDescription(ErrorDescriptionStruct errorDescriptionStruct)
    {
    this._errorDescriptionStruct = errorDescriptionStruct;
    }

  /**
   * Looks up the bundle text keyed by the domain's three-letter name, e.g. DOMAIN_TRN (5) reads
   * "TRN"; an unknown code such as -1 gives null. getString throws MissingResourceException if the
   * bundle lacks the key.
   */
  private static final String _domainToString(int domain, Locale locale)
    {
    ResourceBundle messages = ResourceBundleHelper._getResourceBundle(locale);
    switch(domain)
      {
      case DOMAIN_ENG :
        return messages.getString("ENG");
      case DOMAIN_MDP :
        return messages.getString("MDP");
      case DOMAIN_OES :
        return messages.getString("OES");
      case DOMAIN_ECM :
        return messages.getString("ECM");
      case DOMAIN_DPR :
        return messages.getString("DPR");
      case DOMAIN_TRN :
        return messages.getString("TRN");
      case DOMAIN_DEF :
        return messages.getString("DEF");
      case DOMAIN_CUR :
        return messages.getString("CUR");
      case DOMAIN_SPL :
        return messages.getString("SPL");
      case DOMAIN_CTL :
        return messages.getString("CTL");
      case DOMAIN_INI :
        return messages.getString("INI");
      case DOMAIN_SCO :
        return messages.getString("SCO");
      case DOMAIN_INT :
        return messages.getString("INT");
      case DOMAIN_SEL :
        return messages.getString("SEL");
      case DOMAIN_EXP :
        return messages.getString("EXP");
      default :
        return null;
      }
    }

  private static final String _errorTypeToString(int errorType, Locale locale)
    {
    ResourceBundle messages = ResourceBundleHelper._getResourceBundle(locale);
    switch(errorType)
      {
      case ERROR_TYPE_GENERIC :
        return messages.getString("Generic");
      case ERROR_TYPE_NULL_STATUS :
        return messages.getString("NullStatus");
      default :
        return null;
      }
    }

  public final int getDomain()
    {
    // Matching uses equals, which for DomainEnum is identity, so only the shared constants (or
    // deserialized copies resolved to them) match; any other instance gives -1, and a null domain
    // throws NullPointerException.
    if(_errorDescriptionStruct.domain.equals(DomainEnum.ENG)) return DOMAIN_ENG;
    else if(_errorDescriptionStruct.domain.equals(DomainEnum.MDP)) return DOMAIN_MDP;
    else if(_errorDescriptionStruct.domain.equals(DomainEnum.OES)) return DOMAIN_OES;
    else if(_errorDescriptionStruct.domain.equals(DomainEnum.ECM)) return DOMAIN_ECM;
    else if(_errorDescriptionStruct.domain.equals(DomainEnum.DPR)) return DOMAIN_DPR;
    else if(_errorDescriptionStruct.domain.equals(DomainEnum.TRN)) return DOMAIN_TRN;
    else if(_errorDescriptionStruct.domain.equals(DomainEnum.DEF)) return DOMAIN_DEF;
    else if(_errorDescriptionStruct.domain.equals(DomainEnum.CUR)) return DOMAIN_CUR;
    else if(_errorDescriptionStruct.domain.equals(DomainEnum.SPL)) return DOMAIN_SPL;
    else if(_errorDescriptionStruct.domain.equals(DomainEnum.CTL)) return DOMAIN_CTL;
    else if(_errorDescriptionStruct.domain.equals(DomainEnum.INI)) return DOMAIN_INI;
    else if(_errorDescriptionStruct.domain.equals(DomainEnum.SCO)) return DOMAIN_SCO;
    else if(_errorDescriptionStruct.domain.equals(DomainEnum.INT)) return DOMAIN_INT;
    else if(_errorDescriptionStruct.domain.equals(DomainEnum.SEL)) return DOMAIN_SEL;
    else if(_errorDescriptionStruct.domain.equals(DomainEnum.EXP)) return DOMAIN_EXP;
    else return -1;
    }

  public final int getErrorType()
    {
    // Same identity matching as getDomain: a type other than the two constants yields -1, and a
    // null type throws NullPointerException.
    if(_errorDescriptionStruct.errorType.equals(ErrorTypeEnum.GENERIC))
      {
      return ERROR_TYPE_GENERIC;
      }
    else if(_errorDescriptionStruct.errorType.equals(ErrorTypeEnum.NULL_STATUS))
      {
      return ERROR_TYPE_NULL_STATUS;
      }
    else return -1;
    }

  public String getLocalizedMessage()
    {
    return getLocalizedMessage(Locale.getDefault());
    }

  public String getLocalizedMessage(Locale locale)
    {
    // The pattern's arguments are, in order, {0} domain name, {1} server message, {2} error type
    // name and {3} source. An unmapped domain or type gives a null name, which MessageFormat
    // prints as the text null.
    ResourceBundle messages = ResourceBundleHelper._getResourceBundle(locale);
    String pattern = messages.getString("ErrorDescription");
    return MessageFormat.format(pattern,
                                new Object[] {_domainToString(getDomain(), locale),
                                              getMessage(),
                                              _errorTypeToString(getErrorType(), locale),
                                              getSource()});


    }

  public final String getMessage()
    {
    return _errorDescriptionStruct.message;
    }

  public final String getSource()
    {
    return _errorDescriptionStruct.source;
    }

  public final String toString()
    {
    return getLocalizedMessage();
    }
}
