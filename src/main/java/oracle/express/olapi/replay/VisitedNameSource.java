/*
 * Gives each SourceDefinition one name and keeps it. makeName visits a definition it has not seen,
 * the visitor picks a prefix by definition kind, the shared NameContext turns the prefix into a
 * name, and the result is cached per definition.
 */
package oracle.express.olapi.replay;

import java.util.HashMap;
import java.util.Map;

import oracle.olapi.data.source.DataDescriptorDefinitionVisitor;
import oracle.olapi.data.source.JoinDefinition;
import oracle.olapi.data.source.RangeDefinition;
import oracle.olapi.data.source.SourceDefinition;

class VisitedNameSource
    extends DataDescriptorDefinitionVisitor
{
    private NameContext context = new NameContext();
    private Map givenName = new HashMap();

    /**
     * makeName passes its NameContext field as the visitor argument, which is why the cast holds
     * on that path.
     */
    protected String createName(String prefix, Object context)
    {
        return (((NameContext)context).makeName(prefix));
    }

    public boolean hasElement(SourceDefinition id)
    {
        return (givenName.containsKey(id));
    }

    /**
     * The first call for a definition runs the visitor and caches the name, so join definitions
     * get the prefix "join", range definitions "range" and plain source definitions "source".
     * Later calls, and hasElement, see the cached entry, found through the definitions' equals and
     * hashCode.
     */
    public String makeName(SourceDefinition sd)
    {
        String result = (String)givenName.get(sd);

        if (result == null)
        {
            result = (String)sd.acceptVisitor(this, context);
            givenName.put(sd, result);
        }
        return result;
    }

    public Object visitJoinDefinition(JoinDefinition jd, Object arg)
    {
        return (createName("join", arg));
    }

    public Object visitRangeDefinition(RangeDefinition rd, Object arg)
    {
        return (createName("range", arg));
    }

    public Object visitSourceDefinition(SourceDefinition sd, Object arg)
    {
        return (createName("source", arg));
    }
}
