/*
 * Defines a tree of ASN.1 object identifiers as constants. Every constant except BASE is built by
 * calling branch on a parent constant, so each one's full dotted value is its parent's value plus
 * the suffix passed to branch. The constants under the Aliases marker create no new identifiers;
 * each one points at a constant defined above it. Interface fields are implicitly public, static
 * and final, so callers read these as shared constants.
 */
package oids;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Object identifiers under the 1.3.6.1.4.1.22554 arc.
 */
public interface ObjectIdentifiers {

    /**
     * Root of the tree. Every other identifier here extends this value through one or more branch
     * calls.
     */
    ASN1ObjectIdentifier BASE = new ASN1ObjectIdentifier("1.3.6.1.4.1.22554");

    /**
     * A field initializer may only name fields declared above it, so each child must stay below
     * its parent. OID_1 evaluates to 1.3.6.1.4.1.22554.1.
     */
    ASN1ObjectIdentifier OID_1 = BASE.branch("1");

    ASN1ObjectIdentifier OID_1_1 = OID_1.branch("1");

    ASN1ObjectIdentifier OID_1_1_1 = OID_1_1.branch("1");

    ASN1ObjectIdentifier OID_1_1_2 = OID_1_1.branch("2");

    ASN1ObjectIdentifier OID_1_1_2_1_2 = OID_1_1_2.branch("1.2");

    ASN1ObjectIdentifier OID_1_1_2_1_22 = OID_1_1_2.branch("1.22");

    ASN1ObjectIdentifier OID_1_1_2_1_42 = OID_1_1_2.branch("1.42");

    /**
     * The suffix "2.1" adds two arcs below OID_1, so no constant exists for the 1.2 node itself.
     */
    ASN1ObjectIdentifier OID_1_2_1 = OID_1.branch("2.1");

    ASN1ObjectIdentifier OID_1_2_2 = OID_1.branch("2.2");

    ASN1ObjectIdentifier OID_1_2_3 = OID_1.branch("2.3");

    ASN1ObjectIdentifier OID_1_2_4 = OID_1.branch("2.4");

    ASN1ObjectIdentifier OID_1_2_1_1 = OID_1_2_1.branch("1");

    ASN1ObjectIdentifier OID_1_2_1_2 = OID_1_2_1.branch("2");

    /**
     * These three constants repeat the 1.2, 1.22 and 1.42 suffixes used under OID_1_1_2, this time
     * under OID_1_2_1_2.
     */
    ASN1ObjectIdentifier OID_1_2_1_2_1_2 = OID_1_2_1_2.branch("1.2");

    ASN1ObjectIdentifier OID_1_2_1_2_1_22 = OID_1_2_1_2.branch("1.22");

    ASN1ObjectIdentifier OID_1_2_1_2_1_42 = OID_1_2_1_2.branch("1.42");

    ASN1ObjectIdentifier OID_2 = BASE.branch("2");

    ASN1ObjectIdentifier OID_2_1 = OID_2.branch("1");

    ASN1ObjectIdentifier OID_2_1_1 = OID_2_1.branch("1");

    ASN1ObjectIdentifier OID_2_1_2 = OID_2_1.branch("2");

    ASN1ObjectIdentifier OID_2_1_3 = OID_2_1.branch("3");

    ASN1ObjectIdentifier OID_2_2 = OID_2.branch("2");

    ASN1ObjectIdentifier OID_2_2_1 = OID_2_2.branch("1");

    ASN1ObjectIdentifier OID_2_2_2 = OID_2_2.branch("2");

    ASN1ObjectIdentifier OID_2_2_3 = OID_2_2.branch("3");

    ASN1ObjectIdentifier OID_2_2_4 = OID_2_2.branch("4");

    ASN1ObjectIdentifier OID_2_2_5 = OID_2_2.branch("5");

    ASN1ObjectIdentifier OID_2_2_6 = OID_2_2.branch("6");

    ASN1ObjectIdentifier OID_2_2_7 = OID_2_2.branch("7");

    ASN1ObjectIdentifier OID_2_2_8 = OID_2_2.branch("8");

    ASN1ObjectIdentifier OID_2_3 = OID_2.branch("3");

    ASN1ObjectIdentifier OID_2_3_1 = OID_2_3.branch("1");

    ASN1ObjectIdentifier OID_2_3_2 = OID_2_3.branch("2");

    ASN1ObjectIdentifier OID_2_3_3 = OID_2_3.branch("3");

    ASN1ObjectIdentifier OID_2_3_4 = OID_2_3.branch("4");

    ASN1ObjectIdentifier OID_2_3_5 = OID_2_3.branch("5");

    ASN1ObjectIdentifier OID_2_3_6 = OID_2_3.branch("6");

    ASN1ObjectIdentifier OID_2_3_7 = OID_2_3.branch("7");

    ASN1ObjectIdentifier OID_2_3_8 = OID_2_3.branch("8");

    ASN1ObjectIdentifier OID_2_4 = OID_2.branch("4");

    ASN1ObjectIdentifier OID_2_4_1 = OID_2_4.branch("1");

    ASN1ObjectIdentifier OID_2_4_2 = OID_2_4.branch("2");

    ASN1ObjectIdentifier OID_2_4_3 = OID_2_4.branch("3");

    ASN1ObjectIdentifier OID_2_4_4 = OID_2_4.branch("4");

    ASN1ObjectIdentifier OID_2_4_5 = OID_2_4.branch("5");

    /**
     * Arc numbers need not be consecutive: after 5, this node jumps to 11.
     */
    ASN1ObjectIdentifier OID_2_4_11 = OID_2_4.branch("11");

    ASN1ObjectIdentifier OID_2_4_12 = OID_2_4.branch("12");

    ASN1ObjectIdentifier OID_3 = BASE.branch("3");

    ASN1ObjectIdentifier OID_3_1 = OID_3.branch("1");

    ASN1ObjectIdentifier OID_4 = BASE.branch("4");

    ASN1ObjectIdentifier OID_4_1 = OID_4.branch("1");

    // Aliases

    ASN1ObjectIdentifier OID_2_2_1_ALIAS = OID_2_2_1;
    /**
     * Each alias holds the same object reference as its target, so both == and equals hold between
     * them.
     */
    ASN1ObjectIdentifier OID_2_2_2_ALIAS = OID_2_2_2;

    ASN1ObjectIdentifier OID_2_2_4_ALIAS = OID_2_2_4;

    ASN1ObjectIdentifier OID_2_3_1_ALIAS = OID_2_3_1;
    ASN1ObjectIdentifier OID_2_3_2_ALIAS = OID_2_3_2;

    ASN1ObjectIdentifier OID_2_3_7_ALIAS = OID_2_3_7;
    ASN1ObjectIdentifier OID_2_3_8_ALIAS = OID_2_3_8;

    ASN1ObjectIdentifier OID_2_2_3_ALIAS = OID_2_2_3;
}
