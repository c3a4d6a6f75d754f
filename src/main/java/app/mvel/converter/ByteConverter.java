/*
 * MVEL conversion handler that turns strings and boxed numbers into Byte. A static map keyed by
 * exact source class picks the converter. Numbers narrow through byteValue, strings are parsed,
 * and other objects are parsed from their String.valueOf text.
 */
package app.mvel.converter;

import java.util.HashMap;
import java.util.Map;

import org.mvel2.ConversionException;
import org.mvel2.conversion.Converter;

public class ByteConverter implements org.mvel2.ConversionHandler {

	public final static Map converters = new HashMap();
	public static Converter stringConverter;


	// string converter
	static {
		stringConverter = new Converter() {
			public Object convert(Object parm) {
				// parseByte accepts only -128 to 127, so "200" throws NumberFormatException.
				return Byte.parseByte((String) parm);
			}
		};

		converters.put(String.class, stringConverter);

		converters.put(Object.class, new Converter() {
			public Object convert(Object parm) {
				return getStringConverter().convert(String.valueOf(parm));
			}
		});

		converters.put(Byte.class, new Converter() {
			public Object convert(Object parm) {
				// A Byte source still comes back as a new Byte object with the same value.
				return new Byte(((Byte) parm).byteValue());
			}
		});

		converters.put(Integer.class, new Converter() {
			public Object convert(Object parm) {
				// Narrowing keeps the low 8 bits, so 200 becomes -56 and 256 becomes 0.
				return ((Integer) parm).byteValue();
			}
		});

		converters.put(Long.class, new Converter() {
			public Object convert(Object parm) {
				return ((Long) parm).byteValue();
			}
		});

		converters.put(Double.class, new Converter() {
			public Object convert(Object parm) {
				// Floating values drop the fraction before narrowing, so 3.9 becomes 3 and 300.0
				// becomes 44.
				return ((Double) parm).byteValue();
			}
		});

		converters.put(Float.class, new Converter() {
			public Object convert(Object parm) {
				return ((Float) parm).byteValue();
			}
		});

		converters.put(Short.class, new Converter() {
			public Object convert(Object parm) {
				return ((Short) parm).byteValue();
			}
		});

	}

	public static Converter getStringConverter() {
		return stringConverter;
	}


	public boolean canConvertFrom(Class type) {
		return converters.containsKey(type);
	}

	public Object convertFrom(Object parm) {
		// Lookup uses the exact runtime class, so unmapped classes throw ConversionException.
		if (!converters.containsKey(parm.getClass())) {
			throw new ConversionException("cannot convert type: " + parm.getClass().getName() + " to: " + Integer.class.getName());
		}
		else {
			return ((Converter) converters.get(parm.getClass())).convert(parm);
		}
	}
}
