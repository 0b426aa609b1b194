// Stand-in for the server's command language (tests and examples only): see below.
package standin;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressModule.WstringSequenceHelper;

/**
 * Stand-in for the server's command language: the commands "show expression", "name = expression"
 * and "sleep seconds", one a line, and expressions over numbers, text ('...'), booleans (yes, no),
 * NA, dates (todate('2024-01-31'), plus or minus days) and lists of text (a dimension, hierarchy or
 * level name gives its members), with + - * /, comparisons (= <> < <= > >=), and, or, not and
 * parentheses. Variables live in the session.
 */
final class Spl
{
  private static final Pattern _TOKEN =
    Pattern.compile("\\s*(\\d+(\\.\\d*)?|'[^']*'|[A-Za-z_][\\w.]*|<=|>=|<>|\\S)");

  private final StandinDatabase.Session _session;
  private final Model _model;
  private final List _tokens = new ArrayList();
  private int _at;

  private Spl(StandinDatabase.Session session, Model model, String text)
  {
    _session = session;
    _model = model;
    Matcher token = _TOKEN.matcher(text);
    while (token.find())
      _tokens.add(token.group(1));
  }

  static String execute(StandinDatabase.Session session, Model model, String commands) throws Exception
  {
    StringBuilder output = new StringBuilder();
    for (String line : commands.split("\n"))
    {
      Spl spl = new Spl(session, model, line);
      if (spl._tokens.isEmpty())
        continue;
      String word = spl._next().toLowerCase();
      if (word.equals("show"))
        output.append(text(spl._whole())).append('\n');
      else if (word.equals("sleep"))
      {
        long end = System.currentTimeMillis() + (long)(((Number)spl._whole()).doubleValue() * 1000);
        while (System.currentTimeMillis() < end)
        {
          if (session._interrupted)
            throw new RemoteTaskInterruptedException();
          Thread.sleep(10);
        }
      }
      else if (word.matches("[a-z_][\\w.]*") && "=".equals(spl._peek()))
      {
        spl._at++;
        // Any identifier followed by = becomes a session variable on first use, holding a value of
        // any type. The server's OLAP DML instead needs the object to be defined first and fails
        // on an assignment to an undefined name.
        session._variables.put(word, spl._whole());
      }
      else
        throw StandinDatabase.error(StandinDatabase.SPL, "Unknown command: " + line);
    }
    return output.toString();
  }

  static Object evaluate(StandinDatabase.Session session, Model model, String expression) throws ExpressException
  {
    return new Spl(session, model, expression)._whole();
  }

  /**
   * A value as the out parameter of evaluate<kind>Expression.
   */
  static Object as(String kind, Object value) throws ExpressException
  {
    try
    {
      switch (kind)
      {
        case "String":
          return value == null ? "" : text(value);
        case "StringList":
          return WstringSequenceHelper.Java2SQL(value == null ? new String[0] : value instanceof List
            ? (String[])((List)value).toArray(new String[0]) : new String[] {text(value)});
        case "Boolean":
          return Integer.valueOf(value != null && ((Boolean)value).booleanValue() ? 1 : 0);
        case "Date":
          return Integer.valueOf(value == null ? 0 : (int)(((Date)value).getTime() / 1000));
        default:
          return value == null ? Double.valueOf(0) : Double.valueOf(((Number)value).doubleValue());
      }
    }
    catch (ClassCastException e)
    {
      throw StandinDatabase.error(StandinDatabase.SPL, "The value " + text(value) + " is not of type " + kind + ".");
    }
  }

  static String text(Object value)
  {
    if (value instanceof List)
      return String.join("\n", (List)value);
    if (value instanceof Date)
      return ((Date)value).toInstant().atZone(ZoneOffset.UTC).toLocalDate().toString();
    if (value instanceof Boolean)
      return ((Boolean)value).booleanValue() ? "yes" : "no";
    return value == null ? "NA" : value.toString();
  }

  private String _peek()
  {
    return _at < _tokens.size() ? (String)_tokens.get(_at) : null;
  }

  private String _next()
  {
    return _at < _tokens.size() ? (String)_tokens.get(_at++) : "";
  }

  private boolean _take(String... words)
  {
    for (String word : words)
      if (word.equalsIgnoreCase(_peek()))
      {
        _at++;
        return true;
      }
    return false;
  }

  private ExpressException _error()
  {
    return StandinDatabase.error(StandinDatabase.SPL, "Bad expression at '" + (_peek() == null ? "end" : _peek())
      + "' in: " + String.join(" ", _tokens));
  }

  private Object _whole() throws ExpressException
  {
    Object value = _or();
    if (_peek() != null)
      throw _error();
    return value;
  }

  private Object _or() throws ExpressException
  {
    Object value = _and();
    while (_take("or"))
      value = Definitions.apply("Or", Arrays.asList(value, _and()));
    return value;
  }

  private Object _and() throws ExpressException
  {
    Object value = _not();
    while (_take("and"))
      value = Definitions.apply("And", Arrays.asList(value, _not()));
    return value;
  }

  private Object _not() throws ExpressException
  {
    if (_take("not"))
      return Definitions.apply("Not", Arrays.asList(_not()));
    Object value = _sum();
    List operators = List.of("=", "<>", "<", "<=", ">", ">=");
    int operator = _peek() == null ? -1 : operators.indexOf(_peek());
    if (operator < 0)
      return value;
    _at++;
    return Definitions.apply(List.of("Eq", "Ne", "Lt", "Le", "Gt", "Ge").get(operator), Arrays.asList(value, _sum()));
  }

  private Object _sum() throws ExpressException
  {
    Object value = _term();
    while ("+".equals(_peek()) || "-".equals(_peek()))
    {
      boolean plus = _next().equals("+");
      Object right = _term();
      if (value == null || right == null)
        value = null;
      else if (plus && (value instanceof String || right instanceof String))
        value = text(value) + text(right);
      else if (value instanceof Date && right instanceof Number)
        value = new Date(((Date)value).getTime() + (plus ? 1 : -1) * (long)(((Number)right).doubleValue() * 86400000L));
      else
        value = Definitions.apply(plus ? "Plus" : "Minus", Arrays.asList(value, right));
    }
    return value;
  }

  private Object _term() throws ExpressException
  {
    Object value = _primary();
    while ("*".equals(_peek()) || "/".equals(_peek()))
      value = Definitions.apply(_next().equals("*") ? "Times" : "Div", Arrays.asList(value, _primary()));
    return value;
  }

  private Object _primary() throws ExpressException
  {
    String token = _next();
    if (token.isEmpty())
      throw _error();
    if (token.equals("-"))
      return Definitions.apply("Negate", Arrays.asList(_primary()));
    if (token.equals("("))
    {
      Object value = _or();
      if (!_take(")"))
        throw _error();
      return value;
    }
    if (token.startsWith("'"))
      return token.substring(1, token.length() - 1);
    if (token.matches("\\d.*"))
      return token.contains(".") ? (Object)Double.valueOf(token) : Integer.valueOf(token);
    String name = token.toLowerCase();
    if (name.equals("todate") && _take("("))
    {
      Object text = _or();
      if (!_take(")") || !(text instanceof String))
        throw _error();
      return Date.from(LocalDate.parse((String)text).atStartOfDay(ZoneOffset.UTC).toInstant());
    }
    if (name.equals("yes") || name.equals("no"))
      return Boolean.valueOf(name.equals("yes"));
    if (name.equals("na"))
      return null;
    if (_session._variables.containsKey(name))
      return _session._variables.get(name);
    if (_model.has(token.toUpperCase()) && _model.members(token.toUpperCase()) != null)
      return _model.members(token.toUpperCase());
    _at--;
    throw _error();
  }
}
