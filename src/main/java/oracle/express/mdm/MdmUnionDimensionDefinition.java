/*
 * Describes a union dimension whose region list and region attributes are stored as properties of
 * the owning dimension. The constructor records three property names. Each getter looks up the
 * matching property on getDimension() at call time, so results follow the dimension's current
 * properties rather than a stored copy.
 */
package oracle.express.mdm;

import java.util.List;

public class MdmUnionDimensionDefinition
    extends MdmDimensionDefinition
{
    MdmUnionDimensionDefinition
        (String regionListPropName,
         String regionAttrPropName,
         String regionNumberPropName)
    {
        setRegionListPropertyName(regionListPropName);
        setRegionAttributePropertyName(regionAttrPropName);
        setRegionNumberAttributePropertyName(regionNumberPropName);
    }

    public Object acceptVisitor(MdmDimensionDefinitionVisitor v, Object arg)
    {
        return v.visitMdmUnionDefinition(this, arg);
    }

    public MdmAttribute getRegionAttribute()
    {
        // The cast requires the named property to hold an MdmAttribute; a value of any other type
        // raises ClassCastException.
        return (MdmAttribute) getDimension().
            getPropertyValue(getRegionAttributePropertyName());
    }

    private String getRegionAttributePropertyName()
    {
        return m_regionAttributePropName;
    }

    private String getRegionListPropertyName()
    {
        return m_regionListPropName;
    }

    public MdmAttribute getRegionNumberAttribute()
    {
        return (MdmAttribute) getDimension().
            getPropertyValue(getRegionNumberAttributePropertyName());
    }

    private String getRegionNumberAttributePropertyName()
    {
        return m_regionNumberPropName;
    }

    public List getRegions()
    {
        // Returns the list the dimension holds under the region-list property name, without
        // filtering or casting its elements.
        return getDimension().getPropertyValues(getRegionListPropertyName());
    }
    
    private void setRegionAttributePropertyName(String name)
    {
        m_regionAttributePropName = name;
    }

    private void setRegionListPropertyName(String name)
    {
        m_regionListPropName = name;
    }

    private void setRegionNumberAttributePropertyName(String name)
    {
        m_regionNumberPropName = name;
    }

    private String m_regionListPropName = null;
    private String m_regionAttributePropName = null;
    private String m_regionNumberPropName = null;
}
