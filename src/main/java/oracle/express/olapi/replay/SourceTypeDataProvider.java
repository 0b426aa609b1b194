/*
 * Lets a caller holding arrays of boxed values get a list Source from the wrapped DataProvider.
 * Each numeric or Boolean array is unboxed into a new primitive array of the same length and
 * order, while String, Date and Source arrays are handed on unchanged.
 */
package oracle.express.olapi.replay;

import java.util.Date;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

/**
 Overload-expansion of the DataProvider routine createListSource().
 */
class SourceTypeDataProvider
{
    private DataProvider dp = null;

    public SourceTypeDataProvider(DataProvider dp)
    {
        this.dp = dp;
    }

    /**
     * Unboxes element by element, so {Boolean.TRUE, Boolean.FALSE} becomes {true, false}. A null
     * element throws NullPointerException before createListSource is reached, and an empty array
     * gives an empty primitive array.
     */
    public Source create(Boolean[] boolean_values)
    {
        boolean[] boolean_primitive = new boolean[boolean_values.length];

        for (int i = 0; i < boolean_primitive.length; i++)
        {
            boolean_primitive[i] = boolean_values[i].booleanValue();
        }
        return dp.createListSource(boolean_primitive);
    }

    /**
     * Same unboxing rule as the Boolean overload, including the NullPointerException on a null
     * element; the Float, Integer and Short overloads below work the same way.
     */
    public Source create(Double[] double_values)
    {
        double[] double_primitive = new double[double_values.length];

        for (int i = 0; i < double_primitive.length; i++)
        {
            double_primitive[i] = double_values[i].doubleValue();
        }
        return dp.createListSource(double_primitive);
    }

    public Source create(Float[] float_values)
    {
        float[] float_primitive = new float[float_values.length];

        for (int i = 0; i < float_primitive.length; i++)
        {
            float_primitive[i] = float_values[i].floatValue();
        }
        return dp.createListSource(float_primitive);
    }

    public Source create(Integer[] int_values)
    {
        int[] int_primitive = new int[int_values.length];

        for (int i = 0; i < int_primitive.length; i++)
        {
            int_primitive[i] = int_values[i].intValue();
        }
        return dp.createListSource(int_primitive);
    }

    public Source create(Short[] short_values)
    {
        short[] short_primitive = new short[short_values.length];

        for (int i = 0; i < short_primitive.length; i++)
        {
            short_primitive[i] = short_values[i].shortValue();
        }
        return dp.createListSource(short_primitive);
    }

    /**
     * String, Date and Source arrays are passed straight through because createListSource accepts them
     * without unboxing.
     */
    public Source create(String[] string_values)
    {
        return dp.createListSource(string_values);
    }

    public Source create(Date[] date_values)
    {
        return dp.createListSource(date_values);
    }
    
    public Source create(Source[] sources)
    {
        return dp.createListSource(sources);
    }
}
