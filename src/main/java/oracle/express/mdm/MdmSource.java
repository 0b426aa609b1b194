/*
 * Gives MDM metadata objects a data Source that is built on first use. getSource creates an
 * MdmSourceDefinition tied to the metadata provider's data provider and caches it in
 * m_sourceDefinition; a subclass can install a definition earlier through setSourceDefinition.
 * getDataType follows the chain of Mdm.Type property values until it reaches a
 * FundamentalMetadataObject.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.metadata.MetadataObject;

public abstract class MdmSource
    extends MdmObject
{
    protected MdmSource(String id, MetadataPropertyBag bag,
                        MdmMetadataProvider provider, DataProvider dp)
    {
        super(id, bag, provider);
    }

    public FundamentalMetadataObject getDataType()
    {
        FundamentalMetadataObject ret = null;
        try {
            // The walk starts at this object itself, so an object that is already fundamental
            // returns itself. Each step calls getType, which throws MetadataNotFoundException when
            // Mdm.Type is absent or empty.
            for (MetadataObject m = this; m != null;
                 m = ((MdmSource)m).getType())
            {
                if (m instanceof FundamentalMetadataObject) {
                    ret = (FundamentalMetadataObject)m;
                    break;
                }
            }
        } catch (ClassCastException e){}

        return ret;
    }

    public final Source getSource()
    {
        // The definition is created once; later calls reuse the cached one.
        if (getSourceDefinition() == null)
            initializeSourceDefinition();
        return getSourceDefinition().getSource();
    }

    protected final SourceDefinition getSourceDefinition()
    {
        return m_sourceDefinition;
    }

    public MetadataObject getType()
    {
        return getMetadataPropertyBag().
            getMetadataObjectPropertyValue("Mdm.Type");
    }
    
    void initializeSourceDefinition()
    {
        setSourceDefinition(new MdmSourceDefinition(getMetadataProvider(),
                                                    this,
                                                    getMetadataProvider().
                                                    getDataProvider()));
    }

    protected final void setSourceDefinition(SourceDefinition define)
    {
        m_sourceDefinition = define;
    }

    private SourceDefinition m_sourceDefinition;
}
