/*
 * Holds one metadata object's properties, decoded from server structures, and answers typed
 * lookups by property name. The constructor turns each property's union into either a primitive,
 * String or Date array, or a holder of object ids that are resolved later. Typed getters cast the
 * stored value to the array type they expect. Holders ask a provider for the objects only on first
 * access and cache them, and getDefinitions builds on getMetadataObjects. A missing property
 * raises MetadataNotFoundException, and so does an empty one for the single-value getters.
 */
package oracle.express.mdm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import java.util.Date;

import oracle.express.DateConverter;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.FundamentalMetadataProvider;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;
import oracle.olapi.metadata.MetadataObject;

/**
 * A property bag holding metadata property values keyed by property id.
 */
public class MetadataPropertyBag 
{
    // constructors
    MetadataPropertyBag (MetadataPropertyStruct[] structs,
                         MdmMetadataProvider prov, DataProvider dp)
    {
        m_metadataProvider = prov;
        m_dataProvider = dp;
        if (structs != null)
        {
            // The map is sized to the number of structs. A later struct with the same id replaces
            // the earlier value.
            m_valuesMap = new HashMap(structs.length);
            
            for (int i = 0; i < structs.length; i++)
            {
                m_valuesMap.put(structs[i].id,
                                _processMetadataPropertyValuesUnion
                                    (structs[i].values));
            }

        }
        else
        {
            // A null array, which the fetcher passes when properties are unavailable, gives an
            // empty bag in which every lookup throws MetadataNotFoundException.
            m_valuesMap = new HashMap();
        }
    }

    /**
     * Returns the first SourceDefinition of the specified property's values.
     */
    final SourceDefinition _getDefinitionPropertyValue
        (String propertyName)
    {
        // The cast fails with ClassCastException if the property holds literal values instead of
        // object ids.
        MetadataObjectsHolder holder =
            (MetadataObjectsHolder) m_valuesMap.get(propertyName);

        if (holder == null)
            throw new MetadataNotFoundException();
        
        // Getting the definitions may make the holder fetch its objects from a provider on first
        // use.
        List defs = holder.getDefinitions();
        // An empty list is treated as absent, so this method never returns null for a present
        // property.
        if (defs.size() == 0)
            throw new MetadataNotFoundException();
        else
            return (SourceDefinition) defs.get(0);
    }

    /**
     * Returns a List of SourceDefinitions that represent the specified property's values.
     */
    final List _getDefinitionPropertyValues(String propertyName)
    {
        MetadataObjectsHolder holder =
            (MetadataObjectsHolder) m_valuesMap.get(propertyName);

        if (holder == null)
            throw new MetadataNotFoundException();
        
        // The copy lets callers change the list without touching the holder's cached definitions.
        return new ArrayList(holder.getDefinitions());
    }

    /**
     * @return an array of literal values or a holder of metadata objects,
     *   or null for an unknown kind
     */
    private Object _processMetadataPropertyValuesUnion
        (MetadataPropertyValuesUnion v)
    {
        Object value = null;
        
        // The discriminator selects which arm of the union is valid. Any kind not handled here
        // stores null in the map, and the getters then treat that property as missing.
        switch (v.discriminator())
        {
            case 0: // literal values
                // Each break LOOP1 leaves only this inner switch; control then reaches the break
                // that ends outer case 0.
                LOOP1:
                    switch (v.literals().discriminator())
                    {
                        case 6: // boolean
                            // Arrays are stored as the union returns them. The array getters clone
                            // them on the way out, and the single-value getters read element 0.
                            value = v.literals().booleanValues();
                        break LOOP1;
                        
                        case 0: // short
                            value = v.literals().shortValues();
                        break LOOP1;
                        
                        case 1: // long
                            value = v.literals().longValues();
                        break LOOP1;
                        
                        case 3: // float
                            value = v.literals().floatValues();
                        break LOOP1;

                        case 4: // double
                            value = v.literals().doubleValues();
                        break LOOP1;
                        
                        case 5: // wstring
                            value = v.literals().wstringValues();
                        break LOOP1;
                        case 7: // date
                        {
                            // DateConverter turns each int into Java milliseconds, so the bag
                            // stores java.util.Date objects. A zero-length input gives an empty
                            // Date array.
                            int[] days = v.literals().dateValues();
                            Date[] dates = new Date[days.length];
                            
                            for (int i = 0; i < days.length; i++)
                            {
                                dates[i] = new Date(DateConverter.
                                                    getJavaMilliseconds(days[i]));
                            }
                            
                            value = dates;
                        }
                        break LOOP1;
                    } // switch
            // Ends case 0. A literal kind not listed above leaves value null.
            break;
            
            case 1: // MDM objects
                // Only the ids are kept here. MdmObjectsHolder asks the metadata provider for the
                // objects when they are first read.
                value = new MdmObjectsHolder
                    (v.mdmObjects(), m_metadataProvider);
            break;

            case 3: // fundamental metadata objects
                // The fundamental metadata provider is obtained now, but it is queried only when
                // the holder is first read.
                value = new FundamentalMetadataObjectsHolder
                    (v.fundamentalMetadataObjects(),
                     m_dataProvider.getFundamentalMetadataProvider());
            break;
        }

        return value;
    }
    
    public final boolean getBooleanPropertyValue(String propertyName)
    {
        // A property stored as another type raises ClassCastException. A present but empty array
        // is rejected like a missing one, and the other single-value getters below follow the same
        // pattern.
        boolean[] values = (boolean[])m_valuesMap.get(propertyName);
        if (values == null || values.length == 0)
            throw new MetadataNotFoundException();
        else
            return values[0];
    }

    public final boolean[] getBooleanPropertyValues(String propertyName)
    {
        boolean[] b = (boolean[])m_valuesMap.get(propertyName);
        // Unlike the single-value getter, an empty array is returned rather than rejected. The
        // clone gives the caller a copy, so changing it leaves the bag untouched.
        if (b == null)
            throw new MetadataNotFoundException();
        else
            return (boolean[])b.clone();
    }
    
    public final Date getDatePropertyValue(String propertyName)
    {
        Date[] values = (Date[])m_valuesMap.get(propertyName);
        if (values == null || values.length == 0)
            throw new MetadataNotFoundException();
        else
            return values[0];
    }

    public final Date[] getDatePropertyValues(String propertyName)
    {
        // The clone copies only the array, so the Date objects inside are shared with the bag.
        Date[] d = (Date[]) m_valuesMap.get(propertyName);
        if (d == null)
            throw new MetadataNotFoundException();
        else
            return (Date[]) d.clone();
    }
    
    public final double getDoublePropertyValue(String propertyName)
    {
        double[] values = (double[])m_valuesMap.get(propertyName);
        if (values == null || values.length == 0)
            throw new MetadataNotFoundException();
        else
            return values[0];
    }
    
    public final double[] getDoublePropertyValues(String propertyName)
    {
        double[] d = (double[])m_valuesMap.get(propertyName);
        if (d == null)
            throw new MetadataNotFoundException();
        else
            return (double[])d.clone();
    }
    
    public final float getFloatPropertyValue(String propertyName)
    {
        float[] values = (float[])m_valuesMap.get(propertyName);
        if (values == null || values.length == 0)
            throw new MetadataNotFoundException();
        else
            return values[0];
    }
    
    public final float[] getFloatPropertyValues(String propertyName)
    {
        float[] f = (float[])m_valuesMap.get(propertyName);
        if (f == null)
            throw new MetadataNotFoundException();
        else
            return (float[])f.clone();
    }
    
    public final int getIntegerPropertyValue(String propertyName)
    {
        int[] values = (int[])m_valuesMap.get(propertyName);
        if (values == null || values.length == 0)
            throw new MetadataNotFoundException();
        else
            return values[0];
    }

    public final int[] getIntegerPropertyValues(String propertyName)
    {
        int[] i = (int[])m_valuesMap.get(propertyName);
        if (i == null)
            throw new MetadataNotFoundException();
        else
            return (int[])i.clone();
    }

    /**
     * Returns a MetadataObject that represents the property value for the
     *   specified property name.
     */
    public final MetadataObject getMetadataObjectPropertyValue
        (String propertyName)
    {
        // Reading the first object makes the holder resolve its whole id list through the
        // provider, not only the first entry.
        MetadataObjectsHolder holder =
            (MetadataObjectsHolder) m_valuesMap.get(propertyName);

        if (holder == null)
            throw new MetadataNotFoundException();
        
        List objs = holder.getMetadataObjects();
        if (objs.size() == 0)
            throw new MetadataNotFoundException();
        else
            return (MetadataObject) objs.get(0);
    }

    /**
     * Returns a List of MetadataObjects that represent the property values for the
     *   specified property name.
     */
    public final List getMetadataObjectPropertyValues(String propertyName)
    {
        // Start and end events bracket the lookup. The finally block logs the end event even when
        // MetadataNotFoundException escapes.
        LogStartEvent event = OlapiLog.createStartEvent(1,
                "MetadataPropertyBag: getMetadataObjectPropertyValues(" +
                propertyName + ")");
        
        try
        {
            OlapiLog.addMessage(event);
            
            MetadataObjectsHolder holder =
                (MetadataObjectsHolder) m_valuesMap.get(propertyName);
            
            if (holder == null)
                throw new MetadataNotFoundException();
            
            // A copy, so callers cannot alter the holder's cached object list.
            return new ArrayList(holder.getMetadataObjects());
        }
        finally
        {
            OlapiLog.addMessage(OlapiLog.createEndEvent(event));
        }
    }
    
    public final short getShortPropertyValue(String propertyName)
    {
        short[] values = (short[])m_valuesMap.get(propertyName);
        if (values == null || values.length == 0)
            throw new MetadataNotFoundException();
        else
            return values[0];
    }
    
    public final short[] getShortPropertyValues(String propertyName)
    {
        short[] s = (short[])m_valuesMap.get(propertyName);
        if (s == null)
            throw new MetadataNotFoundException();
        else
            return (short[])s.clone();
    }
    
    public final String getStringPropertyValue(String propertyName)
    {
        String[] values = (String[])m_valuesMap.get(propertyName);
        if (values == null || values.length == 0)
            throw new MetadataNotFoundException();
        else
            return values[0];
    }

    public final String[] getStringPropertyValues(String propertyName)
    {
        String[] s = (String[]) m_valuesMap.get(propertyName);
        if (s == null)
            throw new MetadataNotFoundException();
        else
            return (String[]) s.clone();
    }

    /**
     * Gives both holder kinds one interface, so the lookup methods can treat MDM and fundamental
     * object values the same way.
     */
    private interface MetadataObjectsHolder
    {
        List getDefinitions();
        List getMetadataObjects();
    }

    private static final class MdmObjectsHolder
        implements MetadataObjectsHolder
    {
        public MdmObjectsHolder(String[] ids, MdmMetadataProvider prov)
        {
            m_ids = ids;
            m_metadataProvider = prov;
        }
        
        public final List getDefinitions()
        {
            // The list is built once from the resolved objects. Entries that are not MdmSource are
            // skipped, so it can be shorter than the id list: for example, ids that resolve to a
            // source, a non-source and a source give two definitions.
            if (m_definitions == null)
            {
                List objs = getMetadataObjects();
                m_definitions = new ArrayList(objs.size());

                Iterator iter = objs.iterator();
                while (iter.hasNext())
                {
                    Object o = iter.next();
                    if (o instanceof MdmSource)
                        m_definitions.add(
                            ((MdmSource)o).getSource().getDefinition());
                }
            }

            return m_definitions;
        }

        public final List getMetadataObjects()
        {
            if (m_metadataObjects == null)
            {
                String idname;
                // A single id is logged by name; otherwise only the count is logged, so three ids
                // log as [3].
                if (m_ids.length == 1)
                    idname = m_ids[0];
                else
                    idname = Integer.toString(m_ids.length);
                LogStartEvent event = OlapiLog.createStartEvent(1,
                                                  "MetadataPropertyBag" +
                                                  ": getMetadataObjects(" +
                                                  "[" + idname + "])");
                
                try
                {
                    OlapiLog.addMessage(event);
                    // If the provider call throws, m_metadataObjects stays null and a later call
                    // tries again.
                    m_metadataObjects = m_metadataProvider.
                        getMetadataObjects(m_ids);
                }
                finally
                {
                    OlapiLog.addMessage(OlapiLog.createEndEvent(event));
                }
            }

            return m_metadataObjects;
        }

        private String[] m_ids;
        private List m_metadataObjects;
        private List m_definitions;
        private MdmMetadataProvider m_metadataProvider;
    }

    private static final class FundamentalMetadataObjectsHolder
        implements MetadataObjectsHolder
    {
        public FundamentalMetadataObjectsHolder(String[] ids,
                                                FundamentalMetadataProvider prov)
        {
            m_ids = ids;
            m_metadataProvider = prov;
        }
        
        public final List getDefinitions()
        {
            if (m_definitions == null)
            {
                List objs = getMetadataObjects();
                m_definitions = new ArrayList(objs.size());

                Iterator iter = objs.iterator();
                while (iter.hasNext())
                {
                    // Every object is cast and kept here, so an object that is not a
                    // FundamentalMetadataObject raises ClassCastException.
                    FundamentalMetadataObject o = (FundamentalMetadataObject)
                        iter.next();
                    m_definitions.add(o.getSource().getDefinition());
                }
            }

            return m_definitions;
        }

        public final List getMetadataObjects()
        {
            // The provider is asked once and the list is cached. This holder does not log the
            // fetch.
            if (m_metadataObjects == null)
                m_metadataObjects = m_metadataProvider.
                    getMetadataObjects(m_ids);
            
            return m_metadataObjects;
        }

        private String[] m_ids;
        private List m_metadataObjects;
        private List m_definitions;
        private FundamentalMetadataProvider m_metadataProvider;
    }

    /**
     * Maps a property id to a literal array, a MetadataObjectsHolder, or null for kinds the
     * decoder does not handle.
     */
    private Map m_valuesMap;
    private MdmMetadataProvider m_metadataProvider;
    private DataProvider m_dataProvider;
}
