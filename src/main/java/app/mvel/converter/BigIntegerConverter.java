/*
 * MVEL conversion handler that turns strings, char arrays, BigDecimal and integral boxed numbers
 * into BigInteger. A static map keyed by exact source class holds the converters, and convertFrom
 * throws ConversionException for any class it lacks. Double and Float have no entry, so they are
 * rejected.
 */
package app.mvel.converter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import org.mvel2.ConversionException;
import org.mvel2.conversion.Converter;

public class BigIntegerConverter implements org.mvel2.ConversionHandler {

    public final static Map converters;

    static {
        converters = new HashMap();

        converters.put(Object.class, new Converter() {
            public BigInteger convert(Object parm) {
                // The Object fallback parses String.valueOf text, which must be an optionally
                // signed whole number.
                return new BigInteger(String.valueOf(parm));
            }
        });

        converters.put(BigInteger.class, new Converter() {
            public BigInteger convert(Object parm) {
                return (BigInteger) parm;
            }
        });

        converters.put(BigDecimal.class, new Converter() {
            public BigInteger convert(Object parm) {
                // toBigInteger drops the fraction toward zero: 12.9 gives 12 and -12.9 gives -12.
                return ((BigDecimal) parm).toBigInteger();
            }
        });

        converters.put(String.class, new Converter() {
            public BigInteger convert(Object parm) {
                return new BigInteger((String) parm);
            }
        });

        converters.put(Short.class, new Converter() {
            public BigInteger convert(Object parm) {
                // Short, Long and Integer all go through their decimal string, which BigInteger
                // parses exactly.
                return new BigInteger(String.valueOf(parm));
            }
        });


        converters.put(Long.class, new Converter() {
            public BigInteger convert(Object parm) {
                return new BigInteger(String.valueOf(parm));
            }
        });

        converters.put(Integer.class, new Converter() {
            public BigInteger convert(Object parm) {
                return new BigInteger(String.valueOf(parm));
            }
        });

        // Same key as the earlier String entry, so this replaces it with identical behavior.
        converters.put(String.class, new Converter() {
            public BigInteger convert(Object parm) {
                return new BigInteger((String) parm);
            }
        });

        converters.put(char[].class, new Converter() {
            public BigInteger convert(Object parm) {
                // The char array is first turned into a String, then parsed like any other numeric
                // text.
                return new BigInteger(new String((char[]) parm));
            }
        });

    }

    public boolean canConvertFrom(Class type) {
        return converters.containsKey(type);
    }

    public Object convertFrom(Object parm) {
        // Lookup uses the exact runtime class; subclasses of mapped types fall through to the
        // exception.
        if (!converters.containsKey(parm.getClass())) {
            throw new ConversionException("cannot convert type: " + parm.getClass().getName() + " to: " + Integer.class.getName());
        }
        else {
            return ((Converter) converters.get(parm.getClass())).convert(parm);
        }
    }

}
