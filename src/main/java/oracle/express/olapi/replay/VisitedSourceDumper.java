/*
 * Writes a graph of SourceDefinitions as a DOM tree, emitting one element per definition kind
 * through the visitor methods and sharing a WriterContext for the XML factory, the output switches
 * and the names of definitions already written. Collections enter through the public visit
 * methods, which list each item. Each definition then goes through visit, which catches failures,
 * and dispatch. dispatch emits markers for empty, void and fundamental sources, a Ref for a
 * definition already named, or a new Definition whose body comes from the visit method picked by
 * acceptVisitor. Those methods recurse into child definitions, so nested definitions become nested
 * elements.
 */
package oracle.express.olapi.replay;

import java.util.Collection;
import java.util.Iterator;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.StringTokenizer;

import oracle.express.mdm.MdmBaseObjectVisitor;
import oracle.express.mdm.MdmHierarchy;
import oracle.express.mdm.MdmLevel;
import oracle.express.mdm.MdmListDimension;
import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.mdm.MdmObject;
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
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.data.source.ValueDefinition;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class VisitedSourceDumper
    extends DataDescriptorDefinitionVisitor
{
    /**
     * Tag of the element that wraps a collection; it carries a count attribute holding the
     * collection size.
     */
    public static final String LISTTAG = "List";
    /**
     * Marker written in place of a Definition when the definition's Source is the empty data
     * type's Source.
     */
    public static final String EMPTYSOURCE = "Emptysource";
    /**
     * Marker written in place of a Definition when the definition's Source is the void data type's
     * Source.
     */
    public static final String VOIDSOURCE = "Voidsource";

    /**
     * Turns an MDM metadata object into an element with name and deleted attributes, plus a type
     * attribute for hierarchies. The tag comes from the param passed by the calling visit method,
     * or from a default for each object kind.
     */
    private static class MdmObjectInformation
        extends MdmBaseObjectVisitor
    {
        private final VisitedSourceDumper outer;

        private XMLFactory factory = null;

        public MdmObjectInformation(VisitedSourceDumper outer,
                                    XMLFactory factory)
        {
            this.outer = outer;
            this.factory = factory;
        }

        /**
         * A tag given by the caller wins over the default, so a tag chosen earlier in the visit is
         * kept as it is passed along.
         */
        protected String _createTag(Object param,
                                    String defaultValue)
        {
            return ((param == null) ? defaultValue : (String)param);
        }

        private Element visit(MdmObject obj)
        {
            return (Element)obj.acceptVisitor(this, null);
        }

        public Object visitMdmHierarchy(MdmHierarchy hier,
                                        Object param)
        {
            Element elem = (Element)super.visitMdmHierarchy(
                hier,
                _createTag(param, "MdmHierarchy"));
            int type = hier.getHierarchyType();
            String stype = null;

            // Hierarchy type codes 1, 2 and 3 map to the names below; any other code is written as
            // "unknown".
            switch (type)
            {
                case 1:
                    stype = "union_hierarchy";
                    break;

                case 2:
                    stype = "level_hierarchy";
                    break;

                case 3:
                    stype = "value_hierarchy";
                    break;

                default:
                    stype = "unknown";
                    break;
            }

            elem.setAttributeNode(factory.createAttribute("type", stype));

            return (elem);
        }

        public Object visitMdmLevel(MdmLevel lvl,
                                    Object param)
        {
            return ((Element)super.visitMdmLevel(
                lvl,
                _createTag(param, "MdmLevel")));
        }

        public Object visitMdmListDimension(MdmListDimension dim,
                                            Object param)
        {
            // Passes the fixed tag "MdmListDimension" whatever param holds.
            return (super.visitMdmListDimension(
                dim,
                "MdmListDimension"));
        }

        public Object visitMdmObject(MdmObject mmo,
                                     Object param)
        {
            // The tag falls back to "MdmObject" when none was passed in; name and deleted are read
            // from the object itself.
            Element elem = factory.createElement(_createTag(
                param,
                "MdmObject"));

            elem.setAttributeNode(factory.createAttribute("name", mmo
                                                                      .getName()));
            elem.setAttributeNode(factory.createAttribute("deleted", mmo
                                                                        .isDeleted()));

            return (elem);
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so the lazy lookup of java.lang.Object in
     * getVisibleClass needs no checked exception.
     */
    private static Class classForName(String className)
    {
        try
        {
            return (Class.forName(className));
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Cached java.lang.Object class, filled on the first getVisibleClass call and shared by all
     * instances; the superclass walk stops when it reaches it.
     */
    static Class objectClass = null;

    public VisitedSourceDumper()
    {}

    /**
     * Looks up the MDM object behind the Source by its persistent ID in the Source's metadata
     * provider and renders it with MdmObjectInformation. A ClassCastException or
     * NullPointerException, for instance from a null provider or object, leaves result null.
     * Because the return sits in the finally block, any other exception is dropped as well and the
     * method still returns.
     */
    protected Element addProviderInfo(Source source,
                                      XMLFactory fact)
    {
        Element result;

        result = null;

        try
        {
            MdmMetadataProvider mmp;

            mmp = (MdmMetadataProvider)source.getMetadataProvider();
            MdmObject mmo;

            mmo = mmp.getMetadataObject(source.getPersistentID());

            MdmObjectInformation mmoi;

            mmoi = new MdmObjectInformation(this, fact);

            result = (Element)mmo.acceptVisitor(mmoi, null);
        }
        catch (ClassCastException cce)
        {}
        catch (NullPointerException npe)
        {}
        finally
        {
            return (result);
        }
    }

    /**
     * Fills a plain Source element. Class holds the nearest public class of the Source, and
     * InstantiatedClass is added only when the runtime class differs. MetadataProvider and
     * PersistentID follow, then the MDM object when showMdmObject is set. A NullPointerException
     * part way, such as from a Source without a metadata provider, keeps the children already
     * added and skips the rest.
     */
    protected Element commonDefinition(String tag,
                                       SourceDefinition sd,
                                       Object parameter)
    {
        Element result;
        WriterContext context;

        context = (WriterContext)parameter;
        result = context.getFactory().createElement(tag);

        Source source;

        source = sd.getSource();
        Class visibleClass;

        visibleClass = getVisibleClass(source);
        result.appendChild(context.getFactory().createTextElement("Class",
            visibleClass.getName()));

        Class actualClass;

        actualClass = source.getClass();

        if (actualClass != visibleClass)
        {
            result.appendChild(context.getFactory().createTextElement(
                "InstantiatedClass",
                actualClass.getName()));
        }

        try
        {
            result.appendChild(context.getFactory().createTextElement(
                "MetadataProvider",
                source.getMetadataProvider().getID()));

            result.appendChild(context.getFactory().createTextElement(
                "PersistentID",
                source.getPersistentID()));

            if (context.getParameters().getShowMdmObject())
            {
                result.appendChild(addProviderInfo(source,
                    context.getFactory()));
            }
        }
        catch (NullPointerException npe)
        {}
        finally
        {
        }

        return (result);
    }

    /**
     * The checks run in a fixed order: a null definition gives null, then come the empty, void and
     * fundamental markers, then a Ref for a definition already named, and only otherwise a new
     * Definition. Because the marker checks come first, such sources get their marker each time
     * they occur and never a Ref.
     */
    private Element dispatch(SourceDefinition sd,
                             WriterContext context)
    {
        Element result;
        Element prefix = null;

        if (sd == null)
        {
            result = null;
        }
        else if (context.isEmptySource(sd))
        {
            result = getEmptySourceElement(context.getFactory());
        }
        else if (context.isVoidSource(sd))
        {
            result = getVoidSourceElement(context.getFactory());
        }
        else if (context.isFundamental(sd))
        {
            result = getFundamentalElement(sd, context.getFactory());
        }
        else if (context.isVisited(sd))
        {
            result = context.getVisitedElement(sd);
        }
        else
        {
            XMLFactory factory = context.getFactory();
            result = factory.createElement("Definition");

            // The name is registered before the children are visited. If the definition meets
            // itself again deeper down, or anywhere later, it is written as a Ref with this id
            // instead of being walked again.
            Attr idAttr = factory.createAttribute("id", context.makeName(sd));

            result.setAttributeNode(idAttr);

            // The visit method for the definition's kind supplies the body. A null body, as
            // visitSourceDefinitionWithBase returns after a failure, leaves the Definition with
            // only its id and any structure.
            Element temp = (Element)sd.acceptVisitor(this, context);

            if (temp != null)
            {
                result.appendChild(temp);
            }

            if (context.getParameters().getShowStructure())
            {
                temp = getStructure(sd, context);

                if (temp != null)
                {
                    result.appendChild(temp);
                }
            }
        }

        return (result);
    }

    /**
     * Returns node when it has at least one child, otherwise the fallback ifEmpty, which may be
     * null.
     */
    protected Node filterEmptyNode(Node node,
                                   Node ifEmpty)
    {
        Node result;

        if (node.getFirstChild() != null)
        {
            result = node;
        }
        else
        {
            result = ifEmpty;
        }
        return (result);
    }

    public Element getEmptySourceElement(XMLFactory factory)
    {
        return factory.createElement(EMPTYSOURCE);
    }

    /**
     * Splits the Source id on '!', '_' and '.', skips two tokens and takes the third and fourth as
     * type and name; an id such as "a!b_c.d" gives type "c" and name "d". With fewer than four
     * tokens, nextElement throws NoSuchElementException and the whole id is written as
     * FundamentalText instead.
     */
    public Element getFundamentalElement(SourceDefinition sd,
                                         XMLFactory fact)
    {
        Element result;

        String sourceid = sd.getSource().getID();
        StringTokenizer st = new StringTokenizer(sourceid, "!_.", false);

        result = fact.createElement("Fundamental");

        try
        {
            st.nextElement();
            st.nextElement();
            String type = (String)st.nextElement();
            String name = (String)st.nextElement();

            result.appendChild(fact.createTextElement(
                "FundamentalType",
                type));
            result.appendChild(fact.createTextElement(
                "FundamentalName",
                name));
        }
        catch (Exception ex)
        {
            result.appendChild(fact.createTextElement(
                "FundamentalText",
                sourceid));
        }
        finally
        {}
        return (result);
    }

    /**
     * Codes 0 to 3 map to "select", "ascending", "descending" and "remove"; any other comparison
     * rule is written as "undefined".
     */
    protected String getJoinComparisonRuleString(JoinDefinition jd)
    {
        int comparisonRule;
        String ruleResult;

        comparisonRule = jd.getComparisonRule();

        switch (comparisonRule)
        {
            case 1:
                ruleResult = "ascending";
                break;

            case 2:
                ruleResult = "descending";
                break;

            case 3:
                ruleResult = "remove";
                break;

            case 0:
                ruleResult = "select";
                break;

            default:
                ruleResult = "undefined";
                break;
        }
        return (ruleResult);
    }

    /**
     * Each part is read in its own try block, so one failing getter does not lose the others. A
     * failure on the Type is silent, while a failure on regular inputs, extraction inputs or
     * outputs sets that part's attribute to "unknown" on Structure. Inputs is appended in every
     * case, holding whichever input lists succeeded.
     */
    protected Element getStructure(SourceDefinition sd,
                                   WriterContext context)
    {
        XMLFactory factory = context.getFactory();
        Element structure = factory.createElement("Structure");

        Source source = sd.getSource();

        Element child;

        try
        {
            child = visit(source.getType().getDefinition(), "Type", context);

            structure.appendChild(child);
        }
        catch (Exception ex)
        {}

        Element inputs = factory.createElement("Inputs");

        try
        {
            Element regular = factory.createElement("RegularInputs");

            child = visit(source.getRegularInputs(), regular, context);

            inputs.appendChild(child);
        }
        catch (Exception ex)
        {
            structure.setAttributeNode(factory.createAttribute(
                "regularinputs",
                "unknown"));
        }

        try
        {
            Element extract = factory.createElement("ExtractInputs");

            child = visit(source.getExtractionInputs(), extract, context);

            inputs.appendChild(child);
        }
        catch (Exception ex)
        {
            structure.setAttributeNode(factory.createAttribute(
                "extractinputs",
                "unknown"));
        }

        structure.appendChild(inputs);

        try
        {
            child = visit(source.getOutputs(), factory.createElement("Outputs"),
                context);

            structure.appendChild(child);
        }
        catch (Exception ex)
        {
            structure.setAttributeNode(factory.createAttribute(
                "outputs",
                "unknown"));
        }

        return ((Element)filterEmptyNode(structure, null));
    }

    /**
     Walks up from the object's class to the first public class.
     */
    protected Class getVisibleClass(Object obj)
    {
        Class result;

        result = obj.getClass();

        for (;; result = result.getSuperclass())
        {
            // A non-public class that extends a public class gives the public class; with no
            // public class below it, the walk ends at java.lang.Object, whose Class is looked up
            // once and then cached.
            if (result == (objectClass != null ? objectClass
                                                   : (objectClass = classForName("java.lang.Object"))))
            {
                break;
            }

            int modifiers = result.getModifiers();

            if (Modifier.isPublic(modifiers))
            {
                break;
            }
        }
        return (result);
    }

    public Element getVoidSourceElement(XMLFactory factory)
    {
        return factory.createElement(VOIDSOURCE);
    }

    protected boolean isEmptyCollection(Collection coll)
    {
        return ((coll == null) || coll.isEmpty());
    }

    /**
     * Writes a List element with a count attribute and one child per item. A null collection makes
     * size() throw after the List was created, so a List without count or children is returned.
     */
    private Element visit(Collection coll,
                          WriterContext context)
    {
        Element result;

        result = null;

        try
        {
            XMLFactory factory = context.getFactory();
            result = factory.createElement(LISTTAG);
            result.setAttributeNode(factory.createAttribute("count", coll
                                                                         .size()));
            for (Iterator i = coll.iterator(); i.hasNext();)
            {
                Object obj = i.next();

                try
                {
                    Node element;
                    SourceDefinition definition;

                    // A SourceDefinition is used as it is and anything else is cast to Source. An
                    // item that is neither fails the cast and lands in the ClassCastException
                    // branch, since the nested visit catches its own exceptions.
                    definition = ((obj instanceof SourceDefinition)
                                  ? (SourceDefinition)obj
                                  : ((Source)obj).getDefinition());

                    element = visit(definition, context);
                    result.appendChild(element);
                }
                catch (ClassCastException cce)
                {
                    Element element;

                    // Writes the item's toString text and its class name; a String "abc", for
                    // example, becomes a Data element with text abc and class java.lang.String.
                    element = factory.createTextElement("Data", obj.toString());

                    element.setAttributeNode(factory.createAttribute(
                        "class",
                        obj.getClass().getName()));
                    result.appendChild(element);
                }
                catch (Exception ex)
                {
                    // Any other failure is printed to standard error and the item is skipped,
                    // though count still includes it. A null item is one case: its Source cast
                    // succeeds, then getDefinition throws NullPointerException.
                    ex.printStackTrace(System.err);
                }
            }
        }
        catch (NullPointerException npe)
        {}
        finally
        {
        }
        return (result);
    }

    public Element visit(Collection coll,
                         XMLFactory factory,
                         DefinitionWriterParameters parameters)
    {
        // Each call starts a fresh WriterContext, so names and Ref elements link definitions only
        // within this one call.
        return (visit(coll, new WriterContext(factory, parameters)));
    }

    public Element visit(Collection collection,
                         Element root,
                         WriterContext context)
    {
        // Returns root itself; a null collection adds nothing to it.
        Element result = root;

        if (collection != null)
        {
            Element temp;

            temp = visit(collection, context);

            result.appendChild(temp);
        }

        return (result);
    }

    private Element visit(SourceDefinition sd,
                          String tag,
                          WriterContext context)
    {
        // The tag element is returned even when the definition produced no node, so parents such
        // as Join can append it without a null check.
        Element root = context.getFactory().createElement(tag);
        Node element = visit(sd, context);

        if (element != null)
        {
            root.appendChild(element);
        }

        // objectID is taken from the definition's toString only when showObjectHashValue is set.
        if ((sd != null) && context.getParameters().getShowObjectHashValue())
        {
            root.setAttribute("objectID", sd.toString());
        }
        return (root);
    }

    private Node visit(SourceDefinition sd,
                       WriterContext context)
    {
        Node result;

        try
        {
            // Any exception from dispatch is caught here, so one bad definition does not stop the
            // dump. With showEmptyNodeComment set, the exception and the definition are written as
            // an XML comment; otherwise the node is null. dispatch returns at once for a null
            // definition, so sd is non-null whenever this catch runs.
            result = dispatch(sd, context);
        }
        catch (Exception ex)
        {
            result = null;

            if (context.getParameters().getShowEmptyNodeComment())
            {
                StringBuffer buffer = new StringBuffer();

                buffer.append("Exception ");
                buffer.append(ex);
                buffer.append(" occured at ");
                buffer.append(sd.toString());

                result = context.getFactory().createComment(buffer.toString());
            }
        }

        // With showEmptyNodeComment set, a null that dispatch returned, for example for a null
        // definition, becomes a comment as well; after a caught exception the result is already a
        // comment by then.
        if ((result == null) &&
            context.getParameters().getShowEmptyNodeComment())
        {
            StringBuffer buffer = new StringBuffer();

            buffer.append("Null Node encountered at ");
            // A null sd is written as "null".
            buffer.append(String.valueOf(sd));

            result = context.getFactory().createComment(buffer.toString());
        }

        return (result);
    }

    public Object visitAliasDefinition(AliasDefinition ad,
                                       Object parameter)
    {
        return (visitSourceDefinitionWithBase("Alias", ad, parameter));
    }

    public Object visitConstantListDefinition(ConstantListDefinition cld,
                                              Object parameter)
    {
        WriterContext context = (WriterContext)parameter;
        XMLFactory factory = context.getFactory();
        Element cl = factory.createElement("ConstantList");
        Element elements = factory.createElement("Elements");
        // An empty Elements element is written when the definition has no element collection;
        // items that are neither definitions nor Sources become Data elements inside it.
        Element list = visit(cld.getElements(), elements, context);

        cl.appendChild(list);

        return (cl);
    }

    public Object visitDistinctDefinition(DistinctDefinition dd,
                                          Object parameter)
    {
        return (visitSourceDefinitionWithBase("Distinct", dd, parameter));
    }

    public Object visitDynamicDefinition(DynamicDefinition dd,
                                         Object parameter)
    {
        WriterContext context;

        context = (WriterContext)parameter;

        XMLFactory factory = context.getFactory();

        Element dynamic = factory.createElement("Dynamic");

        Element current;

        // Current is written as a nested definition, while Template and SourceGenerator are
        // written only as their toString text. A null template or generator throws, and visit then
        // yields null or a comment instead of this Definition.
        current = visit(dd.getCurrent(), "Current", context);

        dynamic.appendChild(current);

        Element child;

        child = factory.createTextElement(
            "Template",
            dd.getTemplate().toString());
        dynamic.appendChild(child);

        child = factory.createTextElement(
            "SourceGenerator",
            dd.getSourceGenerator().toString());
        dynamic.appendChild(child);

        return (dynamic);
    }

    public Object visitExtractDefinition(ExtractDefinition ed,
                                         Object parameter)
    {
        return (visitSourceDefinitionWithBase("Extract", ed, parameter));
    }

    public Object visitHiddenDefinition(HiddenDefinition hd,
                                        Object parameter)
    {
        WriterContext context;

        context = (WriterContext)parameter;

        // Empty and fundamental hidden definitions get their markers here as well; all other
        // hidden definitions go to the base visitor's handling.
        if (context.isEmptySource(hd))
        {
            return (getEmptySourceElement(context.getFactory()));
        }
        else if (context.isFundamental(hd))
        {
            return (getFundamentalElement(hd, context.getFactory()));
        }
        else
        {
            return (super.visitHiddenDefinition(hd, parameter));
        }
    }

    public Object visitJoinDefinition(JoinDefinition jd,
                                      Object parameter)
    {
        WriterContext context = (WriterContext)parameter;
        XMLFactory factory = context.getFactory();
        SourceDefinition base;
        SourceDefinition joined;
        SourceDefinition comparison;
        Element join = factory.createElement("Join");
        boolean visible = jd.isVisible();
        String comparisonRule = getJoinComparisonRuleString(jd);

        base = jd.getBase();
        joined = jd.getJoined();
        comparison = jd.getComparison();

        // visible and comparisonrule become attributes, then Base, Joined and Comparison follow in
        // that order. Each wrapper is appended even when its definition is null, so all three are
        // present.
        Attr booleanAttr = factory.createAttribute("visible", visible);

        join.setAttributeNode(booleanAttr);

        Attr logicalAttr = factory.createAttribute("comparisonrule",
            comparisonRule);

        join.setAttributeNode(logicalAttr);

        Element baseElement = visit(base, "Base", context);

        join.appendChild(baseElement);

        Element joinedElement = visit(joined, "Joined", context);

        join.appendChild(joinedElement);

        Element comparisonElement = visit(comparison, "Comparison", context);

        join.appendChild(comparisonElement);

        return (join);
    }

    public Object visitPositionDefinition(PositionDefinition pd,
                                          Object parameter)
    {
        return (visitSourceDefinitionWithBase("Position", pd, parameter));
    }

    public Object visitRangeDefinition(RangeDefinition rd,
                                       Object parameter)
    {
        WriterContext context = (WriterContext)parameter;
        XMLFactory factory = context.getFactory();
        Node range = factory.createElement("Range");
        // Bottom comes before Top, and each wrapper is present even for a null definition.
        Element bottom = visit(rd.getBottom(), "Bottom", context);

        range.appendChild(bottom);

        Element top = visit(rd.getTop(), "Top", context);

        range.appendChild(top);

        return (range);
    }

    public Object visitSourceDefinition(SourceDefinition sd,
                                        Object parameter)
    {
        return (commonDefinition("Source", sd, parameter));
    }

    /**
     Looks up getBase() reflectively, since the definitions handled here
     share no common type declaring it.
     */
    protected Object visitSourceDefinitionWithBase(String tag,
                                                   SourceDefinition sd,
                                                   Object parameter)
    {
        Node result;

        result = null;

        try
        {
            Class sdclass;

            sdclass = sd.getClass();

            Method getBase;

            getBase = sdclass.getMethod("getBase");

            SourceDefinition base;

            // A null argument array means no arguments for invoke. Any failure, such as a
            // definition class without a public getBase or a result that is not a
            // SourceDefinition, leaves result null, and dispatch then adds no body to the
            // Definition.
            base = (SourceDefinition)getBase.invoke(sd, null);

            WriterContext context;

            context = (WriterContext)parameter;

            XMLFactory factory;

            factory = context.getFactory();

            result = factory.createElement(tag);

            Node child;

            child = visit(base, "Base", context);

            result.appendChild(child);
        }
        catch (Exception ex)
        {}

        return (result);
    }

    public Object visitValueDefinition(ValueDefinition vd,
                                       Object parameter)
    {
        WriterContext context = (WriterContext)parameter;
        XMLFactory factory = context.getFactory();
        Node value = factory.createElement("Value");
        // Base and Input are written in that order, each inside its wrapper element.
        Element base = visit(vd.getBase(), "Base", context);

        if (base != null)
        {
            value.appendChild(base);
        }

        Element input = visit(vd.getInput(), "Input", context);

        value.appendChild(input);

        return (value);
    }
}
