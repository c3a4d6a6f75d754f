/*
 * Holds one constraint annotation and the property path it applies to. Construction looks up a
 * validator class for the annotation type and field type through ConstraintValidatorLookup and
 * instantiates it. An IllegalAccessException or InstantiationException becomes a
 * KfsValidationException that names the path.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;

import nd.ConstraintValidatorLookup;

public class ConstraintDescriptor {
    public final String propertyPath;

    public final Annotation annotation;

    public ConstraintDescriptor(String propertyPath, Annotation annotation, Class type)
            throws KfsValidationException {
        try {
            this.propertyPath = propertyPath;
            this.annotation = annotation;

            ConstraintValidatorLookup.findValidatorClass(annotation.annotationType(), type)
                            .newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new KfsValidationException(
                    "create constraint meta data for field:" + propertyPath + " failed, " + e.getMessage());
        }
    }

    public void validate(Object value) {

    }
}
