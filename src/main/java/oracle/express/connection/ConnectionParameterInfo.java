package oracle.express.connection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java.util.Enumeration;
import java.util.Properties;

import oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct;
import oracle.express.idl.ExpressConnectionModule.PropertyStruct;

/**
 * Describes a parameter needed to connect.
 */
public final class ConnectionParameterInfo
{
    private String _name;
    private String _value;
    private boolean _required;
    private String[] _choices;
    private String _description;

    /** Creates a new instance of ConnectionParameterInfo */
    public ConnectionParameterInfo(String name,
                                   String value,
                                   boolean required,
                                   String[] choices,
                                   String description)
    {
        _name = name;
        _value = value;
        _required = required;
        _choices = choices;
        _description = description;
    }

    /**
     * The returned list cannot be modified. A null seq throws NullPointerException; an empty seq
     * gives an empty list.
     */
    static final List _fromConnectionParameterInfoSequence(ConnectionParameterInfoStruct[] seq)
    {
        List vector = new ArrayList(seq.length);

        for (int i = 0; i < seq.length; i++)
            vector.add(new ConnectionParameterInfo(seq[i].name, seq[i].value, seq[i].required, seq[i].choices,
                                                   seq[i].description));

        return Collections.unmodifiableList(vector);
    }

    /**
     * Counts the names first to size the array, then walks a second enumeration. If properties
     * changes between the two passes, the second pass can run short and throw.
     */
    public static final PropertyStruct[] _propertiesToPropertySequence(Properties properties)
    {
        int i = 0;
        for (Enumeration e = properties.propertyNames(); e.hasMoreElements(); i++)
            e.nextElement();

        PropertyStruct[] seq = new PropertyStruct[i];

        Enumeration e = properties.propertyNames();
        for (i = 0; i < seq.length; i++)
        {
            // propertyNames includes keys from the defaults, and getProperty also falls back to
            // the defaults, so inherited entries are sent too.
            String key = (String) e.nextElement();
            seq[i] = new PropertyStruct(key, properties.getProperty(key));
        }

        return seq;
    }

    /**
     * Returns the valid choices.
     *
     * @return Array of Strings containing valid choices.
     */

    public final String[] getChoices()
    {
        // A copy is returned so callers cannot change the stored choices. If choices is null, this
        // throws NullPointerException.
        return (String[]) _choices.clone();
    }

    /**
     * Returns a descriptive string for the property.
     *
     * @return human-readable description for the property.
     */

    public final String getDescription()
    {
        return _description;
    }

    /**
     * Returns the name of this property.
     *
     * @return name of the connect property.
     */

    public final String getName()
    {
        return _name;
    }

    /**
     * Returns the value of this property.
     *
     * @return value of the connect property.
     */

    public final String getValue()
    {
        return _value;
    }

    /**
     * Indicates whether the property is needed to connect.
     *
     * @return <code>true</code> if property is required to connect, <code>false</code> if the property is not required to connect.
     */

    public final boolean isRequired()
    {
        return _required;
    }
}
