package oids;

import xv.t_2;

/**
 * Object identifiers under the 1.3.6.1.4.1.22554 arc.
 */
public interface ObjectIdentifiers {

    /**
     * Interface fields are implicitly public static final and initialize in textual order. Every
     * constant below is built from one declared earlier, so a parent must stay above the constants
     * derived from it.
     */
    t_2 BASE = new t_2("1.3.6.1.4.1.22554");

    t_2 OID_1 = BASE.s("1");

    t_2 OID_1_1 = OID_1.s("1");

    t_2 OID_1_1_1 = OID_1_1.s("1");

    t_2 OID_1_1_2 = OID_1_1.s("2");

    /**
     * Multi-component strings such as "1.2" go in a single call. The constant name lists every
     * component from BASE: OID_1_1_2_1_42 is BASE, 1, 1, 2, then 1.42.
     */
    t_2 OID_1_1_2_1_2 = OID_1_1_2.s("1.2");

    t_2 OID_1_1_2_1_22 = OID_1_1_2.s("1.22");

    t_2 OID_1_1_2_1_42 = OID_1_1_2.s("1.42");

    t_2 OID_1_2_1 = OID_1.s("2.1");

    t_2 OID_1_2_2 = OID_1.s("2.2");

    t_2 OID_1_2_3 = OID_1.s("2.3");

    t_2 OID_1_2_4 = OID_1.s("2.4");

    t_2 OID_1_2_1_1 = OID_1_2_1.s("1");

    t_2 OID_1_2_1_2 = OID_1_2_1.s("2");

    t_2 OID_1_2_1_2_1_2 = OID_1_2_1_2.s("1.2");

    t_2 OID_1_2_1_2_1_22 = OID_1_2_1_2.s("1.22");

    t_2 OID_1_2_1_2_1_42 = OID_1_2_1_2.s("1.42");

    t_2 OID_2 = BASE.s("2");

    t_2 OID_2_1 = OID_2.s("1");

    t_2 OID_2_1_1 = OID_2_1.s("1");

    t_2 OID_2_1_2 = OID_2_1.s("2");

    t_2 OID_2_1_3 = OID_2_1.s("3");

    t_2 OID_2_2 = OID_2.s("2");

    t_2 OID_2_2_1 = OID_2_2.s("1");

    t_2 OID_2_2_2 = OID_2_2.s("2");

    t_2 OID_2_2_3 = OID_2_2.s("3");

    t_2 OID_2_2_4 = OID_2_2.s("4");

    t_2 OID_2_2_5 = OID_2_2.s("5");

    t_2 OID_2_2_6 = OID_2_2.s("6");

    t_2 OID_2_2_7 = OID_2_2.s("7");

    t_2 OID_2_2_8 = OID_2_2.s("8");

    t_2 OID_2_3 = OID_2.s("3");

    t_2 OID_2_3_1 = OID_2_3.s("1");

    t_2 OID_2_3_2 = OID_2_3.s("2");

    t_2 OID_2_3_3 = OID_2_3.s("3");

    t_2 OID_2_3_4 = OID_2_3.s("4");

    t_2 OID_2_3_5 = OID_2_3.s("5");

    t_2 OID_2_3_6 = OID_2_3.s("6");

    t_2 OID_2_3_7 = OID_2_3.s("7");

    t_2 OID_2_3_8 = OID_2_3.s("8");

    t_2 OID_2_4 = OID_2.s("4");

    t_2 OID_2_4_1 = OID_2_4.s("1");

    t_2 OID_2_4_2 = OID_2_4.s("2");

    t_2 OID_2_4_3 = OID_2_4.s("3");

    t_2 OID_2_4_4 = OID_2_4.s("4");

    t_2 OID_2_4_5 = OID_2_4.s("5");

    t_2 OID_2_4_11 = OID_2_4.s("11");

    t_2 OID_2_4_12 = OID_2_4.s("12");

    t_2 OID_3 = BASE.s("3");

    t_2 OID_3_1 = OID_3.s("1");

    t_2 OID_4 = BASE.s("4");

    t_2 OID_4_1 = OID_4.s("1");

    // Aliases

    t_2 OID_2_2_1_ALIAS = OID_2_2_1;
    /**
     * Each alias holds the very same reference as its target, so == holds between alias and
     * target.
     */
    t_2 OID_2_2_2_ALIAS = OID_2_2_2;

    t_2 OID_2_2_4_ALIAS = OID_2_2_4;

    t_2 OID_2_3_1_ALIAS = OID_2_3_1;
    t_2 OID_2_3_2_ALIAS = OID_2_3_2;

    t_2 OID_2_3_7_ALIAS = OID_2_3_7;
    t_2 OID_2_3_8_ALIAS = OID_2_3_8;

    t_2 OID_2_2_3_ALIAS = OID_2_2_3;
}
