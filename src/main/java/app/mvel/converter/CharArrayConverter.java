/*
 * MVEL conversion handler whose map holds only String, so it turns a String into its char array.
 * Any other runtime class makes convertFrom throw ConversionException.
 */
package app.mvel.converter;

import java.util.HashMap;
import java.util.Map;

import org.mvel2.ConversionException;
import org.mvel2.conversion.Converter;

public class CharArrayConverter implements org.mvel2.ConversionHandler {

	public final static Map converters;

	static {
		converters = new HashMap();

		converters.put(String.class, new Converter() {

			public Object convert(final Object parm) {
				// toCharArray returns a new array, so changes to it do not touch the source
				// string.
				return ((String) parm).toCharArray();
			}
		});

	}

	public boolean canConvertFrom(final Class type) {
		return converters.containsKey(type);
	}

	public Object convertFrom(final Object parm) {
		if (!converters.containsKey(parm.getClass())) {
			throw new ConversionException("cannot convert type: " + parm.getClass().getName() + " to: " + Boolean.class.getName());
		}
		else {
			return ((Converter) converters.get(parm.getClass())).convert(parm);
		}
	}
}
