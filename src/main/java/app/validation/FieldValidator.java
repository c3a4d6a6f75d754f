/*
 * Validates one reflected field. At construction it turns the field's constraint annotations into
 * ConstraintDescriptors and, for a NestedValidation annotation, builds a BeanValidator for the
 * field's type. validate then reads the field's value from a bean and passes it to each descriptor
 * and then to the nested validator.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import ed.ConstraintAnnotation;
import ed.NestedValidation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import td.MessageBuilder;

public class FieldValidator {
    public final String className;
    public final Field field;
    public final List<ConstraintDescriptor> constraints = new ArrayList<>();
    public BeanValidator nestedValidator;

    public final String getPropertyPath() {
        // For example, class name "Order" and field id give "Order.id"; this path labels each
        // descriptor.
        return className + "." + field.getName();
    }

    public FieldValidator(String className, Field field) throws KfsValidationException {
        this.className = className;
        this.field = field;
        // Made accessible here, so that field.get in validate can read private fields.
        this.field.setAccessible(true);

        for (Annotation annotation : field.getDeclaredAnnotations()) {
            // Only annotations whose own type carries ConstraintAnnotation are used; all others
            // are ignored.
            ConstraintAnnotation constraintAnnotation =
                    annotation.annotationType().getAnnotation(ConstraintAnnotation.class);
            if (constraintAnnotation != null) {
                // The nested validator takes className as its parent name, so nested names join
                // class names, for example "Order.Address", not field names.
                if (annotation.annotationType() != NestedValidation.class) {
                    constraints.add(
                            new ConstraintDescriptor(
                                    getPropertyPath(), annotation, field.getType()));
                } else {
                    // The field's own type is validated with a validator of its own.
                    nestedValidator = new BeanValidator(className, field.getType());
                }
            }
        }
    }

    public boolean hasConstraints() {
        return constraints.size() > 0 || nestedValidator != null;
    }

    public void validate(Object bean) throws KfsValidationException {
        try {
            Object value = field.get(bean);

            for (ConstraintDescriptor constraint : constraints) {
                constraint.validate(value);
            }

            if (nestedValidator != null) {
                // A null field value reaches BeanValidator.validate, which skips it.
                nestedValidator.validate(value);
            }
        } catch (IllegalAccessException e) {
            // A reflective access failure becomes a KfsValidationException whose message includes
            // the original message.
            throw new KfsValidationException(
                    MessageBuilder.newBuilder("field validate failed:").append(e.getMessage()).toString());
        }
    }
}
