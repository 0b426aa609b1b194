/*
 * Keeps the metadata providers of a replay session in a lookup by id, and uses the first one added
 * to fix the data provider and its fundamental metadata provider. Data-provider methods are called
 * by name through MethodExecutor; the fixed-arity create overloads pack their arguments into an
 * array for the general one. addMetadataProvider has to run before create or the getters, because
 * the data provider fields stay null until then.
 */
package oracle.express.olapi.replay;

import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.mdm.MdmSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataProvider;
import oracle.olapi.data.source.Source;

class Providers
{
    private ProviderLookup _providers = null;

    private DataProvider _dp = null;
    private FundamentalMetadataProvider _fmdp = null;

    Providers()
    {
        _providers = new ProviderLookup();
    }

    /**
     * Every provider is registered in the lookup, but only the first call fills the data provider
     * fields; later providers leave them as they are.
     */
    void addMetadataProvider(MdmMetadataProvider mmp)
    {
        _providers.put(mmp);

        if (_dp == null)
        {
            _dp = mmp.getDataProvider();
        }
        if (_fmdp == null)
        {
            _fmdp = _dp.getFundamentalMetadataProvider();
        }
    }

    public Object create(String method)
        throws DataProviderRequestException
    {
        return create(method, new Object[0]);
    }

    public Object create(String method, Object param)
        throws DataProviderRequestException
    {
        return create(method, new Object[] { param });
    }

    public Object create(String method, Object param, Object param2)
        throws DataProviderRequestException
    {
        return create(method, new Object[] { param, param2 });
    }

    Object create(String method, Object[] params)
        throws DataProviderRequestException
    {
        try
        {
            return MethodExecutor.invoke(_dp, method, params);
        }
        catch (Exception e)
        {
            // Any failure of the reflective call, such as an unknown method name or a bad
            // argument, becomes a DataProviderRequestException naming this class and the method;
            // the caught exception is not passed on.
            throw new DataProviderRequestException(getClass(), method);
        }
    }

    DataProvider getDataProvider()
    {
        return _dp;
    }

    FundamentalMetadataProvider getFundamentalMetadataProvider()
    {
        return _fmdp;
    }

    MdmMetadataProvider getMetadataProvider(String mmpId)
    {
        return (MdmMetadataProvider) _providers.get(mmpId);
    }

    Source getSourceByName(String providerID, String sourceName)
    {
        Source source = null;

        // If any step throws, for example a ClassCastException when the named object is not an
        // MdmSource, the exception is swallowed and null is returned.
        try
        {
            source = ((MdmSource) getMetadataProvider(providerID).getMetadataObject(sourceName)).getSource();
        }
        catch (Exception e)
        {}
        return source;
    }
}
