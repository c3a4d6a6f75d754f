package serialization.descriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * Describes the structure of a serializable type.
 */
public interface SerialDescriptor {

    /**
     * Returns the serial name of the described type.
     */
    String getSerialName();

    /**
     * Kind of the serial descriptor, determining its structure.
     */
    SerialKind getKind();

    /**
     * Marks whether this descriptor is nullable.
     */
    boolean isNullable();

    /**
     * Marks whether this descriptor describes an inline type.
     */
    boolean isInline();

    /**
     * Marks whether an element at [index] is optional.
     */
    boolean isElementOptional(int index);

    /**
     * Return annotations associated with this serial descriptor.
     */
    List getAnnotations();

    /**
     * Number of this descriptor elements.
     */
    int getElementsCount();

    /**
     * Returns the name of the element with given [index].
     */
    String getElementName(int index);

    /**
     * Returns the index of the element with given [name].
     */
    int getElementIndex(String name);

    /**
     * Returns the annotations associated with the element with the given [index]
     */
    List getElementAnnotations(int index);

    /**
     * Returns a descriptor for the element at the given [index].
     */
    SerialDescriptor getElementDescriptor(int index);

    /**
     * Static fallbacks that ignore their descriptor argument and give the same answer for every
     * input.
     */
    public static abstract class Defaults {
        /**
         * Reports false whatever the descriptor describes.
         */
        public static boolean isNullable(SerialDescriptor descriptor) {
            return false;
        }

        /**
         * Reports false whatever the descriptor describes.
         */
        public static boolean isInline(SerialDescriptor descriptor) {
            return false;
        }

        /**
         * The result comes from CollectionsKt.emptyList(), never from the descriptor passed in.
         */
        public static List getAnnotations(SerialDescriptor descriptor) {
            return CollectionsKt.emptyList();
        }
    }
}
