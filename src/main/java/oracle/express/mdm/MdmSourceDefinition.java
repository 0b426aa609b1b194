/*
 * Turns an MdmSource's property bag into a hidden source definition. Its inputs come from the
 * Mdm.Inputs property and its type from Mdm.Type. It reports no extraction inputs and no outputs,
 * and each call reads the bag again rather than caching.
 */
package oracle.express.mdm;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import oracle.olapi.ArraySet;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.HiddenDefinition;
import oracle.olapi.data.source.SourceDefinition;

final class MdmSourceDefinition
    extends HiddenDefinition
{
    MdmSourceDefinition(MdmMetadataProvider provider, MdmSource source,
                        DataProvider dp)
    {
        super(provider, source.getID(), dp);
        _mdmObject = source;
    }

    protected final Set getExtractionInputDefinitions()
    {
        return Collections.EMPTY_SET;
    }
    
    protected final Set getInputDefinitions()
    {
        return getRegularInputDefinitions();
    }

    protected final List getOutputDefinitions()
    {
        return Collections.EMPTY_LIST;
    }

    protected final Set getRegularInputDefinitions()
    {
        // A fresh ArraySet is built on every call. A missing Mdm.Inputs property raises
        // MetadataNotFoundException instead of giving an empty set.
        return new ArraySet(_mdmObject.getMetadataPropertyBag().
                            _getDefinitionPropertyValues("Mdm.Inputs"));
    }
    
    protected final SourceDefinition getTypeDefinition()
    {
        return _mdmObject.getMetadataPropertyBag().
            _getDefinitionPropertyValue("Mdm.Type");
    }

    MdmObject _mdmObject;
}
