/*
 * MVEL conversion handler that turns numbers, strings and char arrays into BigDecimal. A static
 * map keyed by the source's exact class holds one Converter per type. canConvertFrom and
 * convertFrom both look in that map, and every entry that builds a new BigDecimal rounds through
 * MathContext.DECIMAL128 (34 significant digits, half-even).
 */
package app.mvel.converter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.util.HashMap;
import java.util.Map;

import org.mvel2.ConversionException;
import org.mvel2.conversion.Converter;

public class BigDecimalConverter implements org.mvel2.ConversionHandler {

    /**
     * Filled once in the static block and shared by all instances; each key is an exact class, not
     * a supertype.
     */
    public final static Map converters;

    static {
        converters = new HashMap();
        converters.put(Object.class, new Converter() {
            public BigDecimal convert(Object parm) {
                // The Object entry parses the value's String.valueOf text, so it works only when
                // that text is a valid decimal number.
                return new BigDecimal(String.valueOf(parm), MathContext.DECIMAL128);
            }
        });

        converters.put(BigDecimal.class, new Converter() {
            public BigDecimal convert(Object parm) {
                return (BigDecimal) parm;
            }
        });

        converters.put(BigInteger.class, new Converter() {
            public BigDecimal convert(Object parm) {
                return new BigDecimal((BigInteger) parm, MathContext.DECIMAL128);
            }
        });

        converters.put(String.class, new Converter() {
            public BigDecimal convert(Object parm) {
                return new BigDecimal((String) parm, MathContext.DECIMAL128);
            }
        });


        converters.put(Double.class, new Converter() {
            public BigDecimal convert(Object parm) {
                // The double's exact binary value is used and then rounded, so 0.1 becomes
                // 0.1000000000000000055511151231257827 rather than 0.1.
                return new BigDecimal(((Double) parm).doubleValue(), MathContext.DECIMAL128);
            }
        });


        converters.put(Float.class, new Converter() {
            public BigDecimal convert(Object parm) {
                return new BigDecimal(((Float) parm).doubleValue(), MathContext.DECIMAL128);
            }
        });


        converters.put(Short.class, new Converter() {
            public BigDecimal convert(Object parm) {
                // Short and Integer go through doubleValue, which holds every int exactly, so no
                // digits are lost.
                return new BigDecimal(((Short) parm).doubleValue(), MathContext.DECIMAL128);
            }
        });


        converters.put(Long.class, new Converter() {
            public BigDecimal convert(Object parm) {
                // A long has at most 19 digits, so DECIMAL128 keeps it exactly.
                return new BigDecimal(((Long) parm).longValue(), MathContext.DECIMAL128);
            }
        });

        converters.put(Integer.class, new Converter() {
            public BigDecimal convert(Object parm) {
                return new BigDecimal(((Integer) parm).doubleValue(), MathContext.DECIMAL128);
            }
        });

        // Same key as the earlier String entry, so this put replaces it with an identical
        // converter.
        converters.put(String.class, new Converter() {
            public BigDecimal convert(Object parm) {
                return new BigDecimal((String) parm, MathContext.DECIMAL128);
            }
        });

        converters.put(char[].class, new Converter() {
            public BigDecimal convert(Object parm) {
                return new BigDecimal((char[]) parm, MathContext.DECIMAL128);
            }
        });

    }

    public boolean canConvertFrom(Class type) {
        return converters.containsKey(type);
    }

    public Object convertFrom(Object parm) {
        // Lookup uses the exact runtime class, so a subclass of a mapped type is not found and
        // ConversionException is thrown.
        if (!converters.containsKey(parm.getClass())) {
            throw new ConversionException("cannot convert type: " + parm.getClass().getName() + " to: " + Integer.class.getName());
        }
        else {
            return ((Converter) converters.get(parm.getClass())).convert(parm);
        }
    }

}
