/*
 * Holds the state one dump run shares across every visit: the XML factory, the output switches,
 * and the naming registry that records which definitions have been written. It also keeps the
 * fundamental metadata provider with its empty and void Sources, each found lazily from the first
 * definition checked and then cached.
 */
package oracle.express.olapi.replay;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

class WriterContext
{
    private VisitedNameSource _visited = new VisitedNameSource();
    private DefinitionWriterParameters _parameters = null;
    private XMLFactory _factory = null;

    private FundamentalMetadataProvider fmdp = null;

    private Source _emptySource = null;
    private Source _voidSource = null;

    WriterContext(XMLFactory factory,
                  DefinitionWriterParameters parameters)
    {
        _factory = factory;
        _parameters = parameters;
    }

    XMLFactory getFactory()
    {
        return _factory;
    }

    /**
     * Found from the first definition passed in and cached; later calls return that provider
     * whatever definition they get.
     */
    FundamentalMetadataProvider getFundamentalMetadataProvider(SourceDefinition sd)
    {
        if (fmdp == null)
        {
            DataProvider dp;

            dp = sd.getSource().getDataProvider();
            fmdp = dp.getFundamentalMetadataProvider();
        }
        return fmdp;
    }

    DefinitionWriterParameters getParameters()
    {
        return _parameters;
    }

    /**
     * Refers back to a definition already written by emitting a Ref element whose id is the name
     * stored when its Definition element was created.
     */
    Element getVisitedElement(SourceDefinition sd)
    {
        Element result = getFactory().createElement("Ref");

        Attr idAttr = getFactory().createAttribute("id", makeName(sd));

        result.setAttributeNode(idAttr);

        return (result);
    }

    /**
     * Compares by identity against the empty data type's Source. Any exception, for example from a
     * definition without a Source, yields false instead of stopping the dump.
     */
    boolean isEmptySource(SourceDefinition sourceDefinition)
    {
        try
        {
            if (_emptySource == null)
            {
                _emptySource = getFundamentalMetadataProvider(sourceDefinition)
                               .getEmptyDataType().getSource();
            }
            return (sourceDefinition.getSource() == _emptySource);
        }
        catch (Exception ex)
        {
            return (false);
        }
    }

    /**
     * A definition counts as fundamental when its Source's metadata provider is the very same
     * object as the fundamental metadata provider; any failure yields false.
     */
    boolean isFundamental(SourceDefinition sourceDefinition)
    {
        try
        {
            return ((sourceDefinition.getSource().getMetadataProvider() ==
                     getFundamentalMetadataProvider(sourceDefinition)));
        }
        catch (Exception ex)
        {
            return (false);
        }
    }

    final boolean isVisited(SourceDefinition sourceDefinition)
    {
        return (_visited.hasElement(sourceDefinition));
    }

    boolean isVoidSource(SourceDefinition sourceDefinition)
    {
        try
        {
            if (_voidSource == null)
            {
                _voidSource = getFundamentalMetadataProvider(
                    sourceDefinition).getVoidDataType().getSource();
            }
            return (sourceDefinition.getSource() == _voidSource);
        }
        catch (Exception ex)
        {
            return (false);
        }
    }

    /**
     * Calling this registers the definition, so isVisited returns true for it from then on.
     */
    final String makeName(SourceDefinition sourceDefinition)
    {
        return (_visited.makeName(sourceDefinition));
    }
}
