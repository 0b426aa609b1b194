// Stand-in for the server's definition manager (tests and examples only): see below.
package standin;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion;
import oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion;
import oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.UnmatchedInputsException;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;
import oracle.express.idl.ExpressOlapiModule.DataUnion;

/**
 * Stand-in for the server's definition manager: keeps the Source definitions the client sends and
 * evaluates them against the model to rows (output values and a value), following the lead's
 * definition semantics. A definition is known by a key: "provider:persistent id" for a hidden one,
 * its id for the others.
 */
final class Definitions
{
  static final class Row
  {
    final Object[] _outs;
    final Object _value;

    Row(Object[] outs, Object value)
    {
      _outs = outs;
      _value = value;
    }
  }

  /**
   * A definition; child definitions are held by key, so a definition sent again (a dynamic one with
   * a new current definition) is seen by every parent.
   */
  static final class Def
  {
    String _key;
    int _kind;
    String _provider;
    String _pid;
    Object[] _values;
    short[] _indexes = new short[0];
    String[] _children;
    int _rule;
    boolean _visible;
  }

  // DefinitionUnion discriminators
  private static final int _HIDDEN = 1;
  private static final int _CONSTANT = 3;
  private static final int _RANGE = 4;
  private static final int _DISTINCT = 6;
  private static final int _JOIN = 7;
  private static final int _EXTRACT = 8;
  private static final int _POSITION = 9;
  private static final int _VALUE = 10;
  private static final String _FUNDAMENTAL = "Fundamental";
  private static final List _AGGREGATES = List.of("Total", "Average", "Count", "Maximum", "Minimum", "ForAll",
    "ForAny", "ForNone", "Stdev");
  private static final List _UNARY = List.of("Not", "Negate", "Abs", "Sqrt", "Intpart", "Log", "Sin", "Cos",
    "Tan", "Arcsin", "Arccos", "Arctan", "Sinh", "Cosh", "Tanh");
  private static final List _BINARY = List.of("Plus", "Minus", "Times", "Div", "Rem", "Pow", "Eq", "Ne", "Lt", "Le",
    "Gt", "Ge", "And", "Or", "PlusDays", "PlusMonths");

  private final Model _model;
  private final String _root;
  private Map _defs = new HashMap();
  private Map _keys = new HashMap();
  private List _inputs = new ArrayList();
  private Object[] _saved;
  private final Map _inputsMemo = new HashMap();
  private final Map _outputsMemo = new HashMap();

  Definitions(Model model, DefinitionUnion[] sequence, short[] inputIndexes)
    throws ExpressException, UnmatchedInputsException
  {
    _model = model;
    _root = _add(sequence, inputIndexes)[0];
    List unmatched = new ArrayList();
    for (int i = 0; i < 2; i++)
      for (Object input : _in(_root).get(i))
        if (!_inputs.contains(input))
          unmatched.add(_id((String)input));
    if (!unmatched.isEmpty())
      throw new UnmatchedInputsException((String[])unmatched.toArray(new String[0]));
  }

  /**
   * Takes in definitions sent again or for the first time; returns whether the root's outputs
   * changed. rollback() goes back to the definitions before.
   */
  synchronized final boolean prepare(DefinitionUnion[] sequence, short[] inputIndexes) throws ExpressException
  {
    List before = shape();
    _saved = new Object[] {new HashMap(_defs), new HashMap(_keys), new ArrayList(_inputs)};
    _add(sequence, inputIndexes);
    return !before.equals(shape());
  }

  synchronized final void rollback()
  {
    if (_saved != null)
    {
      _defs = (Map)_saved[0];
      _keys = (Map)_saved[1];
      _inputs = (List)_saved[2];
      _inputsMemo.clear();
      _outputsMemo.clear();
    }
    _saved = null;
  }

  synchronized final void commit()
  {
    _saved = null;
  }

  /**
   * The keys of the root's outputs, outermost first.
   */
  synchronized final List shape() throws ExpressException
  {
    return _outputs(_root);
  }

  /**
   * The keys of a definition's outputs, outermost first.
   */
  synchronized final List shape(String key) throws ExpressException
  {
    return _outputs(key);
  }

  /**
   * The id by which the client knows a definition.
   */
  synchronized final String id(Def def)
  {
    return _id(def._key);
  }

  synchronized final List rows(CursorValueUnion[] inputs) throws ExpressException
  {
    Map env = new HashMap();
    for (int i = 0; i < _inputs.size() && i < inputs.length; i++)
      env.put(_inputs.get(i), literal(inputs[i].literal()));
    return _eval(_root, env);
  }

  private String[] _add(DefinitionUnion[] sequence, short[] inputIndexes) throws ExpressException
  {
    String[] keys = new String[sequence.length];
    Def[] defs = new Def[sequence.length];
    for (int i = 0; i < sequence.length; i++)
    {
      DefinitionUnion union = sequence[i];
      Def def = new Def();
      def._kind = union.discriminator();
      String id;
      switch (def._kind)
      {
        case 0:
          id = union.idOnly();
          def = null;
          break;
        case _HIDDEN:
          MetadataDefinitionStruct hidden = union.hiddenDefinition();
          id = hidden.id;
          def._provider = hidden.metadataProviderId;
          def._pid = hidden.persistentId;
          _keys.put(id, def._provider + ":" + def._pid);
          break;
        case _CONSTANT:
          id = union.constantListDefinition().id;
          if (union.constantListDefinition().values.discriminator() == 0)
            def._values = literals(union.constantListDefinition().values.literals());
          else
            def._indexes = union.constantListDefinition().values.sequenceIndices();
          break;
        case _RANGE:
          id = union.rangeDefinition().id;
          def._indexes = new short[] {union.rangeDefinition().startIndex, union.rangeDefinition().endIndex};
          break;
        case _JOIN:
          JoinDefinitionStruct join = union.joinDefinition();
          id = join.id;
          def._indexes = new short[] {join.baseIndex, join.joineeIndex, join.comparisonIndex};
          def._rule = join.comparisonRule.value();
          def._visible = join.visible;
          break;
        case _VALUE:
          id = union.valueDefinition().id;
          def._indexes = new short[] {union.valueDefinition().baseIndex, union.valueDefinition().inputIndex};
          break;
        case 11:
          id = union.dynamicDefinition().id;
          def._indexes = new short[] {union.dynamicDefinition().currentIndex};
          break;
        case 5:
        case _DISTINCT:
        case _EXTRACT:
        case _POSITION:
          BaseOnlyDefinitionStruct base = def._kind == 5 ? union.aliasDefinition() : def._kind == _DISTINCT
            ? union.distinctDefinition() : def._kind == _EXTRACT ? union.extractDefinition() : union.positionDefinition();
          id = base.id;
          def._indexes = new short[] {base.baseIndex};
          break;
        default:
          throw error(StandinDatabase.DEF, "The stand-in does not evaluate metadata property definitions.");
      }
      keys[i] = (String)_keys.getOrDefault(id, id);
      if (def == null && !_defs.containsKey(keys[i]))
        throw error(StandinDatabase.DEF, "Unknown definition " + id + ".");
      defs[i] = def;
    }
    for (int i = 0; i < sequence.length; i++)
      if (defs[i] != null)
      {
        defs[i]._key = keys[i];
        defs[i]._children = new String[defs[i]._indexes.length];
        for (int j = 0; j < defs[i]._indexes.length; j++)
          defs[i]._children[j] = keys[defs[i]._indexes[j]];
        _defs.put(keys[i], defs[i]);
      }
    _inputs = new ArrayList();
    for (short index : inputIndexes)
      _inputs.add(index < 0 ? null : keys[index]);
    _inputsMemo.clear();
    _outputsMemo.clear();
    return keys;
  }

  private String _id(String key)
  {
    for (Object entry : _keys.entrySet())
      if (((Map.Entry)entry).getValue().equals(key))
        return (String)((Map.Entry)entry).getKey();
    return key;
  }

  private Def _def(String key)
  {
    return (Def)_defs.get(key);
  }

  private static String _child(Def def, int i)
  {
    return def._children[i];
  }

  /**
   * Regular and extraction inputs, in order.
   */
  private List<List> _in(String key) throws ExpressException
  {
    List<List> inputs = (List<List>)_inputsMemo.get(key);
    if (inputs != null)
      return inputs;
    Def def = _def(key);
    List regular = new ArrayList();
    List extraction = new ArrayList();
    switch (def._kind)
    {
      case _HIDDEN:
        if (def._pid.startsWith("Function!"))
        {
          String function = def._pid.substring(9);
          String name = function.replace("Ignore", "");
          String parameter = _FUNDAMENTAL + ":Parameter!" + function;
          if (_AGGREGATES.contains(name))
            extraction.add(parameter + "List");
          else if (_UNARY.contains(name))
            regular.add(parameter + "Arg");
          else if (_BINARY.contains(name))
            regular.addAll(List.of(parameter + "Lhs", parameter + "Rhs"));
          else if (name.equals("Round"))
            regular.addAll(List.of(parameter + "Arg", parameter + "Multiple"));
          else if (name.startsWith("Implies"))
            regular.addAll(List.of(parameter + "Condition", _FUNDAMENTAL + ":Parameter!ImpliesTrue" + name.substring(7),
              _FUNDAMENTAL + ":Parameter!ImpliesFalse" + name.substring(7)));
          else
            throw error(StandinDatabase.DEF, "The function " + function + " is not answered by the stand-in.");
        }
        else if (!def._provider.equals(_FUNDAMENTAL))
          for (String input : _model.inputs(def._pid))
            regular.add(def._provider + ":" + input);
        break;
      case _CONSTANT:
        break;
      case _EXTRACT:
        extraction.add(_child(def, 0));
        break;
      case _VALUE:
        return _in(_child(def, 1));
      case _JOIN:
        String match = _match(def);
        for (int i = 0; i < 2; i++)
        {
          List into = i == 0 ? regular : extraction;
          _union(into, _in(_child(def, 0)).get(i));
          into.remove(match);
          _union(into, _in(_child(def, 1)).get(i));
          _union(into, _in(_child(def, 2)).get(i));
        }
        break;
      default:
        // alias, distinct, position, dynamic and range (both ends) take the inputs of their children
        for (int c = 0; c < def._children.length; c++)
          for (int i = 0; i < 2; i++)
            _union(i == 0 ? regular : extraction, _in(_child(def, c)).get(i));
    }
    inputs = List.of(regular, extraction);
    _inputsMemo.put(key, inputs);
    return inputs;
  }

  private static void _union(List into, List from)
  {
    for (Object o : from)
      if (!into.contains(o))
        into.add(o);
  }

  /**
   * The first input of a join's base that is in the type chain of its joined definition; null for a
   * self join or when none matches.
   */
  private String _match(Def join) throws ExpressException
  {
    if (_child(join, 0).equals(_child(join, 1)))
      return null;
    List chain = new ArrayList();
    for (String type = _child(join, 1); type != null && !chain.contains(type); type = _type(type))
      chain.add(type);
    for (int i = 0; i < 2; i++)
      for (Object input : _in(_child(join, 0)).get(i))
        if (chain.contains(input))
          return (String)input;
    return null;
  }

  /**
   * The key of a definition's type; a hidden definition's type need not have been sent.
   */
  private String _type(String key)
  {
    Def def = _def(key);
    if (def == null || def._kind == _HIDDEN)
    {
      String provider = key.substring(0, key.indexOf(':'));
      String pid = key.substring(provider.length() + 1);
      if (!provider.equals(_FUNDAMENTAL))
      {
        String type = _model.type(pid);
        return (type.startsWith("DataType!") ? _FUNDAMENTAL : provider) + ":" + type;
      }
      if (!pid.startsWith("DataType!") || pid.equals("DataType!Value"))
        return null;
      return _FUNDAMENTAL + ":DataType!" + (List.of("DataType!Short", "DataType!Integer", "DataType!Float",
        "DataType!Double").contains(pid) ? "Number" : "Value");
    }
    switch (def._kind)
    {
      case _CONSTANT:
        return def._values == null || def._values.length == 0 ? null
          : _FUNDAMENTAL + ":DataType!" + def._values[0].getClass().getSimpleName();
      case _RANGE:
      case _POSITION:
        return _FUNDAMENTAL + ":DataType!Integer";
      default:
        return _child(def, 0);
    }
  }

  private List _outputs(String key) throws ExpressException
  {
    List outputs = (List)_outputsMemo.get(key);
    if (outputs != null)
      return outputs;
    Def def = _def(key);
    outputs = new ArrayList();
    switch (def._kind)
    {
      case _HIDDEN:
      case _CONSTANT:
      case _RANGE:
        break;
      case _VALUE:
        outputs.addAll(_outputs(_child(def, 1)));
        break;
      case _JOIN:
        if (def._visible)
          outputs.add(_child(def, 1));
        if (!_in(_child(def, 0)).get(1).contains(_match(def)))
          _union(outputs, _outputs(_child(def, 1)));
        _union(outputs, _outputs(_child(def, 0)));
        break;
      default:
        outputs.addAll(_outputs(_child(def, 0)));
    }
    _outputsMemo.put(key, outputs);
    return outputs;
  }

  private Object _bound(String key, Map env) throws ExpressException
  {
    if (!env.containsKey(key))
      throw error(StandinDatabase.DEF, "The input " + _id(key) + " has no value.");
    return env.get(key);
  }

  private static List _one(Object value, List outputs)
  {
    return new ArrayList(List.of(new Row(new Object[outputs.size()], value)));
  }

  private List _eval(String key, Map env) throws ExpressException
  {
    Def def = _def(key);
    List outputs = _outputs(key);
    List rows = new ArrayList();
    switch (def._kind)
    {
      case _HIDDEN:
        if (def._pid.startsWith("Parameter!"))
          return _one(_bound(key, env), outputs);
        if (def._pid.startsWith("Function!"))
        {
          List args = new ArrayList();
          for (int i = 0; i < 2; i++)
            for (Object parameter : _in(key).get(i))
              args.add(_bound((String)parameter, env));
          return _one(apply(def._pid.substring(9), args), outputs);
        }
        if (def._provider.equals(_FUNDAMENTAL))
          return rows;
        List members = _model.members(def._pid);
        if (members != null)
        {
          for (Object member : members)
            rows.add(new Row(new Object[0], member));
          return rows;
        }
        List at = new ArrayList();
        for (Object input : _in(key).get(0))
          at.add(_bound((String)input, env));
        return _one(_model.value(def._pid, at.toArray()), outputs);
      case _CONSTANT:
        for (int i = 0; i < (def._values == null ? def._children.length : def._values.length); i++)
          rows.add(new Row(new Object[0], def._values == null ? _def(_child(def, i)) : def._values[i]));
        return rows;
      case _RANGE:
        for (int i = _single(_child(def, 0), env); i <= _single(_child(def, 1), env); i++)
          rows.add(new Row(new Object[0], Integer.valueOf(i)));
        return rows;
      case _DISTINCT:
        Map distinct = new LinkedHashMap();
        for (Object row : _eval(_child(def, 0), env))
          distinct.putIfAbsent(_rowKey((Row)row), row);
        return new ArrayList(distinct.values());
      case _EXTRACT:
        Object sources = _bound(_child(def, 0), env);
        for (Object source : sources instanceof List ? (List)sources : List.of(sources))
        {
          if (!(source instanceof Def) || !_outputs(((Def)source)._key).equals(outputs))
            throw error(StandinDatabase.DEF, "The stand-in extracts only Sources with the outputs of the list.");
          rows.addAll(_eval(((Def)source)._key, env));
        }
        return rows;
      case _POSITION:
        Map counts = new HashMap();
        for (Object row : _eval(_child(def, 0), env))
        {
          List group = Arrays.asList(((Row)row)._outs);
          counts.merge(group, Integer.valueOf(1), (a, b) -> Integer.valueOf((Integer)a + (Integer)b));
          rows.add(new Row(((Row)row)._outs, counts.get(group)));
        }
        return rows;
      case _VALUE:
        return _eval(_child(def, 1), env);
      case _JOIN:
        return _join(def, outputs, env);
      default:
        return _eval(_child(def, 0), env);
    }
  }

  private static List _rowKey(Row row)
  {
    List key = new ArrayList(Arrays.asList(row._outs));
    key.add(row._value);
    return key;
  }

  private int _single(String key, Map env) throws ExpressException
  {
    List rows = _eval(key, env);
    if (rows.size() != 1 || !(((Row)rows.get(0))._value instanceof Number))
      throw error(StandinDatabase.DEF, "A range needs one number at each end.");
    return ((Number)((Row)rows.get(0))._value).intValue();
  }

  private List _join(Def def, List outputs, Map env) throws ExpressException
  {
    String base = _child(def, 0);
    String joined = _child(def, 1);
    List joinedRows = _eval(joined, env);
    List comparison = new ArrayList();
    for (Object row : _eval(_child(def, 2), env))
      comparison.add(((Row)row)._value);
    List kept = new ArrayList();
    for (int i = 0; i < joinedRows.size(); i++)
      if ((def._rule == 3) == (_indexOf(comparison, ((Row)joinedRows.get(i))._value) < 0))
        kept.add(Integer.valueOf(i));
    if (def._rule == 1 || def._rule == 2)
    {
      kept.sort(Comparator.comparingInt(i -> _indexOf(comparison, ((Row)joinedRows.get((Integer)i))._value)));
      if (def._rule == 2)
        Collections.reverse(kept);
    }
    Def baseDef = _def(base);
    List result = new ArrayList();
    if (base.equals(joined) || baseDef._kind == _POSITION && _child(baseDef, 0).equals(joined))
    {
      // a self join: the base's rows, aligned with the joined rows, that pass the comparison
      List baseRows = base.equals(joined) ? joinedRows : _eval(base, env);
      for (Object i : kept)
        result.add(baseRows.get((Integer)i));
      return result;
    }
    String match = _match(def);
    List joinedOutputs = _outputs(joined);
    List baseOutputs = _outputs(base);
    if (match != null && _in(base).get(1).contains(match))
    {
      if (def._visible)
        throw error(StandinDatabase.DEF, "The stand-in does not show the values an aggregate consumes.");
      List values = new ArrayList();
      for (Object i : kept)
        values.add(((Row)joinedRows.get((Integer)i))._value);
      Map bound = new HashMap(env);
      bound.put(match, values);
      return _eval(base, bound);
    }
    if (match == null && !def._visible && joinedOutputs.isEmpty())
      return kept.isEmpty() ? result : _eval(base, env);
    for (Object i : kept)
    {
      Row joinedRow = (Row)joinedRows.get((Integer)i);
      Map bound = env;
      if (match != null)
      {
        bound = new HashMap(env);
        bound.put(match, joinedRow._value);
      }
      for (Object row : _eval(base, bound))
      {
        Object[] values = new Object[outputs.size()];
        boolean[] set = new boolean[values.length];
        if ((!def._visible || _place(outputs, List.of(joined), new Object[] {joinedRow._value}, values, set))
          && _place(outputs, joinedOutputs, joinedRow._outs, values, set)
          && _place(outputs, baseOutputs, ((Row)row)._outs, values, set))
          result.add(new Row(values, ((Row)row)._value));
      }
    }
    return result;
  }

  /**
   * Puts output values into a row of the join's outputs; false when an output would get two
   * different values (the natural join drops that row).
   */
  private static boolean _place(List outputs, List from, Object[] fromValues, Object[] values, boolean[] set)
  {
    for (int i = 0; i < from.size(); i++)
    {
      int at = outputs.indexOf(from.get(i));
      if (set[at] && !same(values[at], fromValues[i]))
        return false;
      values[at] = fromValues[i];
      set[at] = true;
    }
    return true;
  }

  private static int _indexOf(List values, Object value)
  {
    for (int i = 0; i < values.size(); i++)
      if (same(values.get(i), value))
        return i;
    return -1;
  }

  static boolean same(Object a, Object b)
  {
    if (a instanceof Number && b instanceof Number)
      return ((Number)a).doubleValue() == ((Number)b).doubleValue();
    return Objects.equals(a, b);
  }

  static int compare(Object a, Object b) throws ExpressException
  {
    if (a instanceof Number && b instanceof Number)
      return Double.compare(((Number)a).doubleValue(), ((Number)b).doubleValue());
    if (a != null && b != null && a.getClass() == b.getClass() && a instanceof Comparable)
      return ((Comparable)a).compareTo(b);
    throw error(StandinDatabase.DEF, "Cannot compare " + a + " with " + b + ".");
  }

  /**
   * A fundamental function applied to its arguments (an aggregate's one argument is the list of
   * values); NA (null) in gives NA out, but the Ignore forms of aggregates skip NA values.
   */
  static Object apply(String function, List args) throws ExpressException
  {
    boolean ignore = function.endsWith("Ignore");
    String name = function.replace("Ignore", "");
    if (_AGGREGATES.contains(name))
    {
      List values = new ArrayList((List)args.get(0));
      int all = values.size();
      boolean na = values.removeIf(Objects::isNull);
      if (name.equals("Count"))
        return Integer.valueOf(ignore ? values.size() : all);
      if (na && !ignore || values.isEmpty())
        return null;
      if (name.equals("Stdev"))
      {
        // the sample standard deviation
        double mean = ((Number)apply("Average", List.of(values))).doubleValue();
        double squares = 0;
        for (Object value : values)
          squares += Math.pow(((Number)value).doubleValue() - mean, 2);
        return values.size() < 2 ? null : Double.valueOf(Math.sqrt(squares / (values.size() - 1)));
      }
      // folds the values with a binary function; Left and Right keep the minimum or maximum so far
      Object result = values.get(0);
      for (Object value : values.subList(1, values.size()))
        result = apply(name.equals("Total") || name.equals("Average") ? "Plus" : name.equals("ForAll") ? "And"
          : name.startsWith("For") ? "Or" : (compare(value, result) > 0) == name.equals("Maximum") ? "Right" : "Left",
          Arrays.asList(result, value));
      if (name.equals("Average"))
        return Double.valueOf(((Number)result).doubleValue() / values.size());
      return name.equals("ForNone") ? Boolean.valueOf(!((Boolean)result).booleanValue()) : result;
    }
    if (name.startsWith("Implies"))
      return args.get(0) == null ? null : args.get(((Boolean)args.get(0)).booleanValue() ? 1 : 2);
    if (args.contains(null))
      return null;
    Object a = args.get(0);
    Object b = args.size() > 1 ? args.get(1) : null;
    switch (name)
    {
      case "PlusDays":
      case "PlusMonths":
        // calendar days and months in this machine's time zone; a day past a month's end is its last
        LocalDateTime date = LocalDateTime.ofInstant(((Date)a).toInstant(), ZoneId.systemDefault());
        date = name.equals("PlusDays") ? date.plusDays(((Number)b).longValue()) : date.plusMonths(((Number)b).longValue());
        return Date.from(date.atZone(ZoneId.systemDefault()).toInstant());
      case "Left":
        return a;
      case "Right":
        return b;
      case "Not":
        return Boolean.valueOf(!((Boolean)a).booleanValue());
      case "And":
        return Boolean.valueOf(((Boolean)a).booleanValue() && ((Boolean)b).booleanValue());
      case "Or":
        return Boolean.valueOf(((Boolean)a).booleanValue() || ((Boolean)b).booleanValue());
      case "Eq":
        return Boolean.valueOf(same(a, b));
      case "Ne":
        return Boolean.valueOf(!same(a, b));
      case "Lt":
        return Boolean.valueOf(compare(a, b) < 0);
      case "Le":
        return Boolean.valueOf(compare(a, b) <= 0);
      case "Gt":
        return Boolean.valueOf(compare(a, b) > 0);
      case "Ge":
        return Boolean.valueOf(compare(a, b) >= 0);
    }
    if (!(a instanceof Number) || b != null && !(b instanceof Number))
      throw error(StandinDatabase.DEF, "The function " + function + " is not answered by the stand-in for "
        + args + ".");
    double x = ((Number)a).doubleValue();
    double y = b == null ? 0 : ((Number)b).doubleValue();
    double r;
    switch (name)
    {
      case "Plus": r = x + y; break;
      case "Minus": r = x - y; break;
      case "Times": r = x * y; break;
      case "Div": r = x / y; break;
      case "Rem": r = x % y; break;
      case "Pow": r = Math.pow(x, y); break;
      case "Negate": r = -x; break;
      case "Abs": r = Math.abs(x); break;
      case "Sqrt": r = Math.sqrt(x); break;
      case "Intpart": r = (long)x; break;
      case "Log": r = Math.log(x); break;
      case "Sin": r = Math.sin(x); break;
      case "Cos": r = Math.cos(x); break;
      case "Tan": r = Math.tan(x); break;
      case "Arcsin": r = Math.asin(x); break;
      case "Arccos": r = Math.acos(x); break;
      case "Arctan": r = Math.atan(x); break;
      case "Sinh": r = Math.sinh(x); break;
      case "Cosh": r = Math.cosh(x); break;
      case "Tanh": r = Math.tanh(x); break;
      case "Round": r = Math.round(x / y) * y; break;
      default:
        throw error(StandinDatabase.DEF, "The function " + function + " is not answered by the stand-in.");
    }
    boolean integral = a instanceof Integer && (b == null || b instanceof Integer);
    return integral && List.of("Plus", "Minus", "Times", "Rem", "Negate", "Abs", "Intpart", "Round").contains(name)
      ? (Object)Integer.valueOf((int)r) : Double.valueOf(r);
  }

  /**
   * Client literals as Java values: Short, Integer, Long, Float, Double, String, Boolean, Date.
   */
  static Object[] literals(DataSequenceUnion s)
  {
    Object[] values;
    switch (s.discriminator())
    {
      case 0: values = new Object[s.shortValues().length]; break;
      case 1: values = new Object[s.longValues().length]; break;
      case 2: values = new Object[s.longlongValues().length]; break;
      case 3: values = new Object[s.floatValues().length]; break;
      case 4: values = new Object[s.doubleValues().length]; break;
      case 5: return s.wstringValues().clone();
      case 6: values = new Object[s.booleanValues().length]; break;
      case 7: values = new Object[s.dateValues().length]; break;
      default: values = new Object[s.dataUnionValues().length];
    }
    for (int i = 0; i < values.length; i++)
      switch (s.discriminator())
      {
        case 0: values[i] = Short.valueOf(s.shortValues()[i]); break;
        case 1: values[i] = Integer.valueOf(s.longValues()[i]); break;
        case 2: values[i] = Long.valueOf(s.longlongValues()[i]); break;
        case 3: values[i] = Float.valueOf(s.floatValues()[i]); break;
        case 4: values[i] = Double.valueOf(s.doubleValues()[i]); break;
        case 6: values[i] = Boolean.valueOf(s.booleanValues()[i]); break;
        case 7: values[i] = new Date(s.dateValues()[i] * 1000L); break;
        default: values[i] = literal(s.dataUnionValues()[i]);
      }
    return values;
  }

  static Object literal(DataUnion u)
  {
    switch (u.discriminator())
    {
      case 0: return Short.valueOf(u.shortValue());
      case 1: return Integer.valueOf(u.longValue());
      case 2: return Long.valueOf(u.longlongValue());
      case 3: return Float.valueOf(u.floatValue());
      case 4: return Double.valueOf(u.doubleValue());
      case 5: return u.wstringValue();
      case 6: return Boolean.valueOf(u.booleanValue());
      default: return new Date(u.dateValue() * 1000L);
    }
  }

  static ExpressException error(int domain, String message)
  {
    return StandinDatabase.error(domain, message);
  }
}
