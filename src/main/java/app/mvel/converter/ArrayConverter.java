/*
 * MVEL conversion handler that builds a new array of the target array class's component type from
 * a collection, an array or a single value. convertFrom passes the object's runtime class to the
 * static convertArray, which picks the branch from that class and fills a freshly sized array.
 */
package app.mvel.converter;

import java.lang.reflect.Array;
import java.util.Collection;

public class ArrayConverter implements org.mvel2.ConversionHandler {
	public final Class targetType;

	public ArrayConverter(final Class targetType) {
		this.targetType = targetType;
	}

    public static Object convertArray(final Class parmType, final Object parmValue, final Class toType) {
    
        // toType must be an array class, because its component type sets both the element type and
        // the kind of array created.
        final Class cls = toType.getComponentType();
        Object newArray;
        int length;
        Object ev;
    
        // Collections are checked first and copied in iteration order, each element converted
        // through DataConversion to cls.
        if (Collection.class.isAssignableFrom(parmType)) {
            int offset = 0;
            newArray = Array.newInstance(cls, ((Collection) parmValue).size());
    
            for (final Object o : ((Collection) parmValue)) {
                Array.set(newArray, offset, org.mvel2.DataConversion.convert(o, cls));
                offset++;
            }
        }
        else if (!parmValue.getClass().isArray()) {
            // A single plain value becomes a one-element array and is stored as is, without
            // DataConversion, so it must already fit cls.
            newArray = Array.newInstance(cls, 1);
            Array.set(newArray, 0, parmValue);
        }
        else {
            // The array branch keeps the source length, so an empty source array gives an empty
            // result.
            newArray = Array.newInstance(cls, length = Array.getLength(parmValue));
    
            for (int i = 0; i < length; i++) {
                ev = org.mvel2.DataConversion.convert(Array.get(parmValue, i), cls);
                Array.set(newArray, i, ev);
            }
    
        }
    
    
        return newArray;
    }

	@Override
	public boolean canConvertFrom(final Class cls) {
		return cls.isArray() || Collection.class.isAssignableFrom(cls);
	}

	@Override
	public Object convertFrom(final Object obj) {
		return convertArray(obj.getClass(), obj, this.targetType);
	}
}
