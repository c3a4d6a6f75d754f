/*
 * MVEL conversion handler that turns strings, boxed numbers, BigDecimal and Boolean into Boolean.
 * A static map keyed by exact source class picks the converter. Strings use word rules and numbers
 * use a sign test, and the Object fallback reuses the string rules through getStringConverter.
 */
package app.mvel.converter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.mvel2.ConversionException;
import org.mvel2.conversion.Converter;

public class BooleanConverter implements org.mvel2.ConversionHandler {

    public final static Map converters = new HashMap();
    /**
     * Shared string rule, also used by the Object entry through getStringConverter.
     */
    public static Converter stringConverter;

    static {
        stringConverter = new Converter() {
            public Object convert(Object parm) {
                String val = (String) parm;
                // Only "false", "no" and "off" in any case, plus "0" and the empty string, give
                // false; "yes", "2" and "-1" all give true.
                return !(val.equalsIgnoreCase("false") || val.equalsIgnoreCase("no") || val.equalsIgnoreCase("off")
                        || "0".equals(parm) || "".equals(parm));
            }
        };

        converters.put(String.class, stringConverter);

        converters.put(Object.class, new Converter() {
            public Object convert(Object parm) {
                // Any object is judged by its String.valueOf text under the string rules.
                return getStringConverter().convert(String.valueOf(parm));
            }
        });

        converters.put(Boolean.class, new Converter() {
            public Object convert(Object parm) {
                return parm;
            }
        });

        converters.put(Integer.class, new Converter() {
			public Boolean convert(Object parm) {
                // Numbers are true only when above zero, so -1 gives false here, while the string
                // "-1" gives true.
                return ((Integer) parm) > 0;
            }
        });

        converters.put(Float.class, new Converter() {
			public Boolean convert(Object parm) {
                return ((Float) parm) > 0;
            }
        });

        converters.put(Double.class, new Converter() {
			public Boolean convert(Object parm) {
                return ((Double) parm) > 0;
            }
        });

        converters.put(Short.class, new Converter() {
			public Boolean convert(Object parm) {
                return ((Short) parm) > 0;
            }
        });

        converters.put(Long.class, new Converter() {
			public Boolean convert(Object parm) {
                return ((Long) parm) > 0;
            }
        });

        // A boxed value's getClass never returns boolean.class, so convertFrom never picks this
        // entry; canConvertFrom(boolean.class) still returns true.
        converters.put(boolean.class, new Converter() {
			public Boolean convert(Object parm) {
                return (Boolean) parm;
            }
        });

        /**
         * BigDecimal converters
         */
        converters.put(BigDecimal.class, new Converter() {
            public Boolean convert(Object parm) {
                // The value is compared after conversion to double, so the sign test runs on that
                // double.
                return ((BigDecimal) parm).doubleValue() > 0;
            }
        });

    }

    /**
     * Gives the anonymous Object converter a way to reach the static string rule.
     */
    public static Converter getStringConverter() {
        return stringConverter;
    }

    public boolean canConvertFrom(Class type) {
        return converters.containsKey(type);
    }

    public Object convertFrom(Object parm) {
        // Lookup uses the exact runtime class, so unmapped classes throw ConversionException.
        if (!converters.containsKey(parm.getClass())) {
            throw new ConversionException("cannot convert type: " + parm.getClass().getName() + " to: " + Boolean.class.getName());
        }
        else {
            return ((Converter) converters.get(parm.getClass())).convert(parm);
        }
    }
}
