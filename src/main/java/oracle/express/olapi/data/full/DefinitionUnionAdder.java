/*
 * Turns each source definition into a DefinitionUnion entry for the DefinitionSequenceBuilder
 * passed as the visit context, and returns the Short index the builder assigns. Every visit method
 * follows the same steps: take the definition's signature, register a new empty union to get the
 * index, then fill in that union. If the builder reports the signature as previously sent, only
 * the source ID goes in and the children are handed to the builder's child conversion. Otherwise
 * each child is converted through the builder, which can lead back into this visitor, and the
 * child indices go into a struct for that kind. A constant list carries either child indices or a
 * typed array of literal values.
 */
package oracle.express.olapi.data.full;

import java.util.Iterator;
import java.util.List;

import java.util.Date;

import oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.ComparisonRuleEnum;
import oracle.express.idl.ExpressOlapiDataSourceModule.ConstantListDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.ConstantListValuesUnion;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion;
import oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.ValueDefinitionStruct;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;
import oracle.olapi.data.source.AliasDefinition;
import oracle.olapi.data.source.ConstantListDefinition;
import oracle.olapi.data.source.DataDescriptorDefinitionVisitor;
import oracle.olapi.data.source.DistinctDefinition;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.ExtractDefinition;
import oracle.olapi.data.source.HiddenDefinition;
import oracle.olapi.data.source.JoinDefinition;
import oracle.olapi.data.source.PositionDefinition;
import oracle.olapi.data.source.RangeDefinition;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.data.source.ValueDefinition;

/**
 * A class used to convert DataDescriptorDefinitions into their union subcomponents.
 */
class DefinitionUnionAdder extends DataDescriptorDefinitionVisitor
{
  private static DefinitionUnionAdder _sInstance;
  
  private DefinitionUnionAdder() {}
  
  /**
   * Maps the integer comparison rule read from a JoinDefinition to the enum: 0 gives SELECT, 1
   * gives ASC, 2 gives DESC and 3 gives REMOVE. Any other value yields null, which goes into the
   * JoinDefinitionStruct unchanged.
   */
  private static ComparisonRuleEnum _comparisonRuleToComparisonRuleEnum(int comparisonRule)
  {
    switch (comparisonRule)
    {
    case 0:
      return ComparisonRuleEnum.SELECT;
    case 1:
      return ComparisonRuleEnum.ASC;
    case 2:
      return ComparisonRuleEnum.DESC;
    case 3:
      return ComparisonRuleEnum.REMOVE;
    default:
      return null;
    }
  }
  
  /**
   * Builds the value part of a constant list. The first element decides the form: definitions
   * become an array of sequence indices from the builder, and literal values become a typed array.
   * Every later element is cast to the first element's type. For example, a list holding the
   * Integers 4 and 7 gives longValues {4, 7}.
   */
  private static ConstantListValuesUnion _elementsToConstantListValuesUnion(
    List elements, DefinitionSequenceBuilder builder)
  {
    ConstantListValuesUnion elementsUnion = new ConstantListValuesUnion();
    
    // An empty list still needs a value set in the union, so it is sent as a zero-length short
    // literal sequence.
    if (elements.isEmpty() == true)
    {
      DataSequenceUnion literals = new DataSequenceUnion();
      literals.shortValues(new short[0]);
      
      elementsUnion.literals(literals);
      return elementsUnion;
    }
    else
    {
      int elementCount = elements.size();
      Object firstElement = elements.get(0);
      
      // The elements are converted in list order, so indices[k] holds the builder index of element
      // k. Each int index is narrowed to short when it is stored.
      if (firstElement instanceof SourceDefinition == true)
      {
        short[] indices = new short[elementCount];
        int i = 0;
        
        for (Iterator j = elements.iterator(); j.hasNext();)
        {
          SourceDefinition definition = (SourceDefinition)j.next();
          Object signature = builder._getDefinitionSignature(definition);
          indices[i++] = builder._convertDefinition(definition, signature);
        }
        elementsUnion.sequenceIndices(indices);
        return elementsUnion;
      }
      else
      {
        DataSequenceUnion literals = new DataSequenceUnion();
        // The literals sequence is attached to the union before it is filled. The type branch
        // below sets its value through the same reference.
        elementsUnion.literals(literals);
      
        // The types are tried in a fixed order: Short, Integer, Float, Double, String, Boolean,
        // Date. A first element of any other type returns the union with the literals sequence
        // attached but no values set in it.
        if (firstElement instanceof Short == true)
        {
          short[] values = new short[elementCount];
          int i = 0;
          for (Iterator j = elements.iterator(); j.hasNext();)
            values[i++] = ((Short)j.next()).shortValue();
          literals.shortValues(values);
          return elementsUnion;
        }
        else if (firstElement instanceof Integer == true)
        {
          int[] values = new int[elementCount];
          int i = 0;
          for (Iterator j = elements.iterator(); j.hasNext();)
            values[i++] = ((Integer)j.next()).intValue();
          // Integer elements go out through longValues, which takes an int array here.
          literals.longValues(values);
          return elementsUnion;
        }
        else if (firstElement instanceof Float == true)
        {
          float[] values = new float[elementCount];
          int i = 0;
          for (Iterator j = elements.iterator(); j.hasNext();)
            values[i++] = ((Float)j.next()).floatValue();
          literals.floatValues(values);
          return elementsUnion;
        }
        else if (firstElement instanceof Double == true)
        {
          double[] values = new double[elementCount];
          int i = 0;
          for (Iterator j = elements.iterator(); j.hasNext();)
            values[i++] = ((Double)j.next()).doubleValue();
          literals.doubleValues(values);
          return elementsUnion;
        }
        else if (firstElement instanceof String == true)
        {
          String[] values = new String[elementCount];
          int i = 0;
          for (Iterator j = elements.iterator(); j.hasNext();)
            values[i++] = (String)j.next();
          literals.wstringValues(values);
          return elementsUnion;
        }
        else if (firstElement instanceof Boolean == true)
        {
          boolean[] values = new boolean[elementCount];
          int i = 0;
          for (Iterator j = elements.iterator(); j.hasNext();)
            values[i++] = ((Boolean)j.next()).booleanValue();
          literals.booleanValues(values);
          return elementsUnion;
        }
        else if (firstElement instanceof Date == true)
        {
          int[] values = new int[elementCount];
          int i = 0;
          for (Iterator j = elements.iterator(); j.hasNext();)
          {
            Date date = (Date)j.next();
            // Dates are sent as whole seconds since the epoch. getTime gives milliseconds and the
            // integer division drops the remainder, so 90500 ms becomes 90.
            int value = (int)(date.getTime() / 1000L);
            values[i++] = value;
          }
          literals.dateValues(values);
          return elementsUnion;
        }
        else
          return elementsUnion;
      }
    }
  }
  
  /**
   * Creates the single shared instance lazily on the first call. The visitor has no fields other
   * than this instance; all conversion state lives in the builder passed as context.
   */
  public static final DefinitionUnionAdder getInstance()
  {
    if (_sInstance == null)
      _sInstance = new DefinitionUnionAdder();
    
    return _sInstance;
  }

  /**
   * An alias has its base as its only child. The base is sent together with the alias ID in a
   * BaseOnlyDefinitionStruct.
   */
  public Object visitAliasDefinition(AliasDefinition definition, Object context)
  {
    DefinitionUnion definitionUnion = new DefinitionUnion();
    
    // The context must be the DefinitionSequenceBuilder that drives the conversion, or this cast
    // fails.
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)context;

    // The same signature is passed to registration, to the previously-sent check and to child
    // conversion, so it is computed once.
    Object signature = builder._getDefinitionSignature(definition);
    // The empty union is registered first, so this definition's index is fixed before any child is
    // converted. The union is filled in afterwards through the same reference.
    Short index = builder._addDefinitionUnion(signature, definitionUnion);

    String id = definition.getSource().getID();
    
    // A signature already sent needs only the source ID in the union, but its children are still
    // handed to the builder's child conversion.
    if (builder._isDefinitionSignaturePreviouslySent(signature) == true)
    {
      definitionUnion.idOnly(id);
      builder._convertDefinitionChildren(definition, signature);
    }
    else
    {
      SourceDefinition base = definition.getBase();
      Object baseSignature = builder._getDefinitionSignature(base);
      // Converting the base can visit further definitions recursively. Its int index is cast to
      // short for the struct.
      int baseIndex = builder._convertDefinition(base, baseSignature);
      definitionUnion.aliasDefinition(new BaseOnlyDefinitionStruct(id, (short)baseIndex));
    }
    
    return index;
  }

  /**
   * A constant list's children are its elements. They are converted inside
   * _elementsToConstantListValuesUnion, and only when the list holds definitions.
   */
  public Object visitConstantListDefinition(ConstantListDefinition definition, Object context)
  {
    DefinitionUnion definitionUnion = new DefinitionUnion();
    
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)context;

    Object signature = builder._getDefinitionSignature(definition);
    Short index = builder._addDefinitionUnion(signature, definitionUnion);

    String id = definition.getSource().getID();
    
    if (builder._isDefinitionSignaturePreviouslySent(signature) == true)
    {
      definitionUnion.idOnly(id);
      builder._convertDefinitionChildren(definition, signature);
    }
    else
    {
      // An empty list or a list of literals converts no other definitions; only a list of
      // definitions adds entries to the builder.
      List elements = definition.getElements();
      ConstantListValuesUnion elementsUnion =
        _elementsToConstantListValuesUnion(elements, builder);
      definitionUnion.constantListDefinition(
        new ConstantListDefinitionStruct(
          id, elementsUnion));
    }
    
    return index;
  }

  /**
   * Same steps as the alias case; only the union member set differs.
   */
  public Object visitDistinctDefinition(DistinctDefinition definition, Object context)
  {
    DefinitionUnion definitionUnion = new DefinitionUnion();
    
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)context;

    Object signature = builder._getDefinitionSignature(definition);
    Short index = builder._addDefinitionUnion(signature, definitionUnion);

    String id = definition.getSource().getID();
    
    if (builder._isDefinitionSignaturePreviouslySent(signature) == true)
    {
      definitionUnion.idOnly(id);
      builder._convertDefinitionChildren(definition, signature);
    }
    else
    {
      SourceDefinition base = definition.getBase();
      Object baseSignature = builder._getDefinitionSignature(base);
      int baseIndex = builder._convertDefinition(base, baseSignature);
      definitionUnion.distinctDefinition(new BaseOnlyDefinitionStruct(id, (short)baseIndex));
    }
    
    return index;
  }

  /**
   * A dynamic definition is sent with the index of the definition it currently resolves to.
   */
  public Object visitDynamicDefinition(DynamicDefinition definition, Object context)
  {
    DefinitionUnion definitionUnion = new DefinitionUnion();
    
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)context;

    Object signature = builder._getDefinitionSignature(definition);
    Short index = builder._addDefinitionUnion(signature, definitionUnion);

    String id = definition.getSource().getID();
    
    if (builder._isDefinitionSignaturePreviouslySent(signature) == true)
    {
      definitionUnion.idOnly(id);
      builder._convertDefinitionChildren(definition, signature);
    }
    else
    {
      // The builder's cursor lock is added to the dynamic definition's template before the current
      // definition is converted. This happens only when the signature was not previously sent.
      definition.getTemplate().
        addCursorLock(builder._getCursorLock());

      // The current definition is read once, and both its signature and its conversion use that
      // same object.
      SourceDefinition current = definition.getCurrent();
      Object currentSignature = builder._getDefinitionSignature(current);
      int currentIndex = builder._convertDefinition(current, currentSignature);
      definitionUnion.dynamicDefinition(new DynamicDefinitionStruct(id, (short)currentIndex));
    }
    
    return index;
  }

  /**
   * Same steps as the alias case, with the result put in the extract member of the union.
   */
  public Object visitExtractDefinition(ExtractDefinition definition, Object context)
  {
    DefinitionUnion definitionUnion = new DefinitionUnion();
    
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)context;

    Object signature = builder._getDefinitionSignature(definition);
    Short index = builder._addDefinitionUnion(signature, definitionUnion);

    String id = definition.getSource().getID();
    
    if (builder._isDefinitionSignaturePreviouslySent(signature) == true)
    {
      definitionUnion.idOnly(id);
      builder._convertDefinitionChildren(definition, signature);
    }
    else
    {
      SourceDefinition base = definition.getBase();
      Object baseSignature = builder._getDefinitionSignature(base);
      int baseIndex = builder._convertDefinition(base, baseSignature);
      definitionUnion.extractDefinition(new BaseOnlyDefinitionStruct(id, (short)baseIndex));
    }
    
    return index;
  }

  /**
   * A hidden definition has no child definitions to convert. When it has not been sent before, it
   * is sent as a metadata reference.
   */
  public Object visitHiddenDefinition(HiddenDefinition definition, Object context)
  {
    DefinitionUnion definitionUnion = new DefinitionUnion();
    
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)context;

    Object signature = builder._getDefinitionSignature(definition);
    Short index = builder._addDefinitionUnion(signature, definitionUnion);

    String id = definition.getSource().getID();
    
    if (builder._isDefinitionSignaturePreviouslySent(signature) == true)
    {
      definitionUnion.idOnly(id);
      builder._convertDefinitionChildren(definition, signature);
    }
    else
    {
      // The struct is built from the source ID, the ID of the source's metadata provider and the
      // source's persistent ID.
      String metadataID = definition.getSource().getMetadataProvider().getID();
      String managedObjectID = definition.getSource().getPersistentID();
      definitionUnion.hiddenDefinition(
        new MetadataDefinitionStruct(
          id, metadataID, managedObjectID));
    }
    
    return index;
  }

  /**
   * The three children are converted in the order base, joined, comparison, which matches the
   * order DefinitionToConvertibleChildrenMapping lists them in. Each int index is cast to short
   * for the struct.
   */
  public Object visitJoinDefinition(JoinDefinition definition, Object context)
  {
    DefinitionUnion definitionUnion = new DefinitionUnion();
    
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)context;

    Object signature = builder._getDefinitionSignature(definition);
    Short index = builder._addDefinitionUnion(signature, definitionUnion);

    String id = definition.getSource().getID();
    
    if (builder._isDefinitionSignaturePreviouslySent(signature) == true)
    {
      definitionUnion.idOnly(id);
      builder._convertDefinitionChildren(definition, signature);
    }
    else
    {
      SourceDefinition base = definition.getBase();
      Object baseSignature = builder._getDefinitionSignature(base);
      int baseIndex = builder._convertDefinition(base, baseSignature);
      SourceDefinition joined = definition.getJoined();
      Object joinedSignature = builder._getDefinitionSignature(joined);
      int joinedIndex = builder._convertDefinition(joined, joinedSignature);
      SourceDefinition comparison = definition.getComparison();
      Object comparisonSignature = builder._getDefinitionSignature(comparison);
      int comparisonIndex = builder._convertDefinition(comparison, comparisonSignature);
      // The comparison rule goes through the int-to-enum mapping above, and the visibility flag is
      // copied as is.
      ComparisonRuleEnum comparisonRule =
        _comparisonRuleToComparisonRuleEnum(definition.getComparisonRule());
      boolean visible = definition.isVisible();
      definitionUnion.joinDefinition(
        new JoinDefinitionStruct(
          id, (short)baseIndex, (short)joinedIndex, (short)comparisonIndex,
          comparisonRule, visible));
    }
    
    return index;
  }

  /**
   * Same steps as the alias case, with the result put in the position member of the union.
   */
  public Object visitPositionDefinition(PositionDefinition definition, Object context)
  {
    DefinitionUnion definitionUnion = new DefinitionUnion();
    
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)context;

    Object signature = builder._getDefinitionSignature(definition);
    Short index = builder._addDefinitionUnion(signature, definitionUnion);

    String id = definition.getSource().getID();
    
    if (builder._isDefinitionSignaturePreviouslySent(signature) == true)
    {
      definitionUnion.idOnly(id);
      builder._convertDefinitionChildren(definition, signature);
    }
    else
    {
      SourceDefinition base = definition.getBase();
      Object baseSignature = builder._getDefinitionSignature(base);
      int baseIndex = builder._convertDefinition(base, baseSignature);
      definitionUnion.positionDefinition(new BaseOnlyDefinitionStruct(id, (short)baseIndex));
    }
    
    return index;
  }

  /**
   * Bottom is converted before top, and both indices go into a RangeDefinitionStruct together with
   * the source ID.
   */
  public Object visitRangeDefinition(RangeDefinition definition, Object context)
  {
    DefinitionUnion definitionUnion = new DefinitionUnion();
    
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)context;

    Object signature = builder._getDefinitionSignature(definition);
    Short index = builder._addDefinitionUnion(signature, definitionUnion);

    String id = definition.getSource().getID();
    
    if (builder._isDefinitionSignaturePreviouslySent(signature) == true)
    {
      definitionUnion.idOnly(id);
      builder._convertDefinitionChildren(definition, signature);
    }
    else
    {
      SourceDefinition bottom = definition.getBottom();
      Object bottomSignature = builder._getDefinitionSignature(bottom);
      int bottomIndex = builder._convertDefinition(bottom, bottomSignature);
      SourceDefinition top = definition.getTop();
      Object topSignature = builder._getDefinitionSignature(top);
      int topIndex = builder._convertDefinition(top, topSignature);
      definitionUnion.rangeDefinition(
        new RangeDefinitionStruct(
          id, (short)bottomIndex, (short)topIndex));
    }
    
    return index;
  }

  /**
   * A value definition has two children, base and input, in that order.
   */
  public Object visitValueDefinition(ValueDefinition definition, Object context)
  {
    DefinitionUnion definitionUnion = new DefinitionUnion();
    
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)context;

    Object signature = builder._getDefinitionSignature(definition);
    Short index = builder._addDefinitionUnion(signature, definitionUnion);

    String id = definition.getSource().getID();
    
    if (builder._isDefinitionSignaturePreviouslySent(signature) == true)
    {
      definitionUnion.idOnly(id);
      builder._convertDefinitionChildren(definition, signature);
    }
    else
    {
      SourceDefinition base = definition.getBase();
      SourceDefinition input = definition.getInput();
      // Both children are read first, then converted with the base first, so the base's entries
      // are added to the builder before the input's.
      Object baseSignature = builder._getDefinitionSignature(base);
      int baseIndex = builder._convertDefinition(base, baseSignature);
      Object inputSignature = builder._getDefinitionSignature(input);
      int inputIndex = builder._convertDefinition(input, inputSignature);
      definitionUnion.valueDefinition(
        new ValueDefinitionStruct(
          id, (short)baseIndex, (short)inputIndex));
    }
    
    return index;
  }
}
