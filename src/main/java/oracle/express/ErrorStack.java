/*
 * Wraps the server's ExpressException so that its error class is exposed as an int code and its
 * description structs as ErrorDescription objects, and renders them as one localized text.
 * getErrorDescriptions builds the wrapper list the first time it is called and caches it.
 * getLocalizedMessage walks that list and fills the bundle's "ErrorStack" pattern with the class
 * name and the joined descriptions.
 */
package oracle.express;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.express.idl.ExpressModule.ErrorClassEnum;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.olapi.HasLocalizedMessage;

/**
 *
 * ErrorStack represents a set of error description reported from the
 * Express server for a single failure.
 *
 * @see ExpressServerException
 */
public final class ErrorStack
  implements HasLocalizedMessage, Serializable
{
  /**
   * Error class codes 0 to 5 equal the int values of the ErrorClassEnum constants.
   */
  private static final int _ERROR_CLASS_FIRST = 0;
  public static final int ERROR_CLASS_OLAPI = 0;
  public static final int ERROR_CLASS_CORBA_SYSTEM = 1;
  public static final int ERROR_CLASS_UNKNOWN_ERROR = 2;
  public static final int ERROR_CLASS_EXPRESS_FAILURE = 3;
  public static final int ERROR_CLASS_EXPRESS_FATAL = 4;
  public static final int ERROR_CLASS_EXPRESS_TERMINATE = 5;
  private static final int _ERROR_CLASS_LAST = 5;

  /**
   * Held by reference; its errorClass and errorDescriptions are read on demand.
   */
  private ExpressException _e;
  /**
   * Null until first requested, then an unmodifiable list kept for later calls.
   */
  private List _errorDescriptions;

  public ErrorStack(ExpressException e)
    {
    this._e = e;
    }

  /**
   * E.g. ERROR_CLASS_EXPRESS_FATAL (4) looks up "ExpressFatal"; -1 or any other code gives null.
   */
  private static final String _errorClassToString(int errorClass, Locale locale)
    {
    ResourceBundle messages = ResourceBundleHelper._getResourceBundle(locale);
    switch(errorClass)
      {
      case ERROR_CLASS_OLAPI :
        return messages.getString("Olapi");
      case ERROR_CLASS_CORBA_SYSTEM :
        return messages.getString("CorbaSystem");
      case ERROR_CLASS_UNKNOWN_ERROR :
        return messages.getString("UnknownError");
      case ERROR_CLASS_EXPRESS_FAILURE :
        return messages.getString("ExpressFailure");
      case ERROR_CLASS_EXPRESS_FATAL :
        return messages.getString("ExpressFatal");
      case ERROR_CLASS_EXPRESS_TERMINATE :
        return messages.getString("ExpressTerminate");
      default :
        return null;
      }
    }

  public final int getErrorClass()
    {
    // Identity matching against the ErrorClassEnum constants; any other instance gives -1, and a
    // null class throws NullPointerException.
    if(_e.errorClass.equals(ErrorClassEnum.OLAPI)) return ERROR_CLASS_OLAPI;
    else if(_e.errorClass.equals(ErrorClassEnum.CORBA_SYSTEM)) return ERROR_CLASS_CORBA_SYSTEM;
    else if(_e.errorClass.equals(ErrorClassEnum.UNKNOWN_ERROR)) return ERROR_CLASS_UNKNOWN_ERROR;
    else if(_e.errorClass.equals(ErrorClassEnum.EXPRESS_FAILURE)) return ERROR_CLASS_EXPRESS_FAILURE;
    else if(_e.errorClass.equals(ErrorClassEnum.EXPRESS_FATAL)) return ERROR_CLASS_EXPRESS_FATAL;
    else if(_e.errorClass.equals(ErrorClassEnum.EXPRESS_TERMINATE)) return ERROR_CLASS_EXPRESS_TERMINATE;
    else return -1;
    }

  public final List getErrorDescriptions()
    {
    if(_errorDescriptions == null)
      {
      // One wrapper per struct, in the array's order; an empty array gives an empty list, and a
      // null array throws NullPointerException.
      ArrayList tempErrorDescriptions = new ArrayList(_e.errorDescriptions.length);
      for(int i = 0; i < _e.errorDescriptions.length; i++)
        {
        tempErrorDescriptions.add(new ErrorDescription(_e.errorDescriptions[i]));
        }
      // Wrapped so callers cannot add or remove entries of the cached list.
      _errorDescriptions = Collections.unmodifiableList(tempErrorDescriptions);
      }
    return _errorDescriptions;
    }

  public String getLocalizedMessage()
    {
    return getLocalizedMessage(Locale.getDefault());
    }

  public String getLocalizedMessage(Locale locale)
    {
    ResourceBundle messages = ResourceBundleHelper._getResourceBundle(locale);
    String pattern = messages.getString("ErrorStack");
    StringBuffer description = new StringBuffer();
    Iterator iterator = getErrorDescriptions().iterator();
    while(iterator.hasNext())
      {
      // Each description is rendered in the same locale and ended with a newline, so two
      // descriptions d1 and d2 give "d1\nd2\n"; with none, the text is empty.
      description.append(((ErrorDescription)iterator.next()).getLocalizedMessage(locale));
      description.append("\n");
      }
    // {0} is the error class name, printed as null if the class is unmapped, and {1} is the joined
    // descriptions.
    return MessageFormat.format(pattern,
                                new Object[] {_errorClassToString(getErrorClass(), locale),
                                              description.toString()});

    }

  public final String toString()
    {
    return getLocalizedMessage();
    }
}
