package app.security.validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public abstract class BeanValidator {

  public static final Map<Class, app.validation.BeanValidator> validatorCache = new ConcurrentHashMap<>();

  /**
   * Get validator helper for the bean.
   * @param clazz bean's class; must not be null.
   * @return validator helper for the class
   * @throws KfsValidationException if the validator helper cannot be created.
   */
  public static app.validation.BeanValidator getValidator(Class clazz) throws KfsValidationException {
    // Concurrent first calls for one class may each build a validator. The last put wins.
    if (validatorCache.containsKey(clazz)) {
      return validatorCache.get(clazz);
    }
    app.validation.BeanValidator validator = new app.validation.BeanValidator(clazz);
    validatorCache.put(clazz, validator);
    return validator;
  }

  public static void validate(Object bean) throws KfsValidationException {
    final String errorMessage = "validate bean is null";

    if (bean == null) {
      throw new KfsValidationException(errorMessage);
    }

    app.validation.BeanValidator validator = getValidator(bean.getClass());
    // Classes without validators skip validation.
    if (!validator.hasValidators()) {
      return;
    }
    validator.validate(bean);
  }
}
