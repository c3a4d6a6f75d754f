/*
 * MVEL conversion handler that turns single-character strings, Character, Integer and BigDecimal
 * into Character. A static map keyed by exact source class picks the converter, and other objects
 * go through the string rule using their String.valueOf text.
 */
package app.mvel.converter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.mvel2.ConversionException;
import org.mvel2.conversion.Converter;

public class CharacterConverter implements org.mvel2.ConversionHandler {

	public final static Map converters;
	public final static Converter stringConverter;


	// string converter
	static {
		converters = new HashMap();
		stringConverter = new Converter() {
			public Object convert(final Object parm) {
				final String val = (String) parm;
				// Strings longer than one character are rejected; an empty string passes this
				// check, and charAt(0) then throws StringIndexOutOfBoundsException.
				if (val.length() > 1) {
					throw new ConversionException("cannot convert a string with a length greater " +
							"than 1 to " + Character.class.getName());
				}
				return val.charAt(0);
			}
		};

		converters.put(String.class, stringConverter);

		converters.put(Object.class, new Converter() {
			public Object convert(final Object parm) {
				// The Object fallback works only when String.valueOf yields exactly one character,
				// such as 7 giving '7'.
				return getStringConverter().convert(String.valueOf(parm));
			}
		});

		/**
		 * Character converters
		 */
		converters.put(Character.class, new Converter() {
			public Object convert(final Object parm) {
				return new Character(((Character) parm).charValue());
			}
		});

		converters.put(BigDecimal.class, new Converter() {
			public Object convert(final Object parm) {
				// intValue drops the fraction and the char cast keeps the low 16 bits: 65.7 gives
				// 65, which is 'A'.
				return ((char) ((BigDecimal) parm).intValue());
			}
		});

		converters.put(Integer.class, new Converter() {
			public Object convert(final Object parm) {
				// Integer codes are cast directly: 65 gives 'A', and 65601 wraps to 65, also 'A'.
				return ((char) ((Integer) parm).intValue());
			}
		});
	}

	public static Converter getStringConverter() {
		return stringConverter;
	}


	public boolean canConvertFrom(final Class type) {
		return converters.containsKey(type);
	}

	public Object convertFrom(final Object parm) {
		// Lookup uses the exact runtime class, so unmapped classes throw ConversionException.
		if (!converters.containsKey(parm.getClass())) {
			throw new ConversionException("cannot convert type: " + parm.getClass().getName() + " to: " + Integer.class.getName());
		}
		else {
			return ((Converter) converters.get(parm.getClass())).convert(parm);
		}
	}
}
