/*
 * Builds, by reflection, a list of per-field validators for a class and its superclasses, then
 * checks objects against them. The constructor sets the dotted class name and then walks the
 * hierarchy, keeping only the fields whose validator reports constraints. validate runs those
 * validators in the order they were collected, and any KfsValidationException they throw reaches
 * the caller.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BeanValidator {
    public final String className;

    public final List<FieldValidator> fieldValidators = new ArrayList<>();

    /** Collects validators for the fields of the class and of its superclasses, superclasses first. */
    public final void collectFieldValidators(Class<?> itemClass) throws KfsValidationException {
        // Recursion stops when getSuperclass returns null, which happens above Object and for
        // interfaces and primitives.
        if (itemClass == null) {
            return;
        }

        Class<?> superclass = itemClass.getSuperclass();
        // Recursing before reading this class's own fields puts ancestor fields first; for B
        // extends A, A's validators come before B's.
        collectFieldValidators(superclass);

        Field[] declaredFields = itemClass.getDeclaredFields();
        for (Field field : declaredFields) {
            FieldValidator fieldValidator = new FieldValidator(className, field);
            if (fieldValidator.hasConstraints()) {
                fieldValidators.add(fieldValidator);
            }
        }
    }

    public BeanValidator(Class<?> itemClass) throws KfsValidationException {
        this(null, itemClass);
    }

    public BeanValidator(String parentName, Class<?> itemClass) throws KfsValidationException {
        if (parentName != null) {
            // For example, parent "Order" and class Address give "Order.Address". className must
            // be set before collecting, because each FieldValidator copies it.
            this.className = parentName + "." + itemClass.getSimpleName();
        } else {
            this.className = itemClass.getSimpleName();
        }

        collectFieldValidators(itemClass);
    }

    public boolean hasValidators() {
        return fieldValidators.size() > 0;
    }

    public void validate(Object bean) throws KfsValidationException {
        if (bean == null) {
            // A null bean is accepted without running any checks.
            return;
        }

        for (FieldValidator fieldValidator : fieldValidators) {
            if (fieldValidator.hasConstraints()) {
                fieldValidator.validate(bean);
            }
        }
    }
}
