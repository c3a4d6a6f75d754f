package app.device;

import java.lang.reflect.InvocationTargetException;

public abstract class SystemPropertyReader {
    /**
     * @param key Key
     * @param defaultValue def value
     * @return value of the given system property, or the def value if it cannot be read.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        // The class is looked up by reflection, and the default is passed on as the second
        // argument to get.
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Object invoke = cls.getDeclaredMethod("get", new Class[]{String.class, String.class}).invoke(cls, new Object[]{key, defaultValue});
            // A non-String result, or any of the caught exceptions, falls through to returning the
            // default.
            if (invoke instanceof String) {
                return (String) invoke;
            }
        } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | ClassCastException | ClassNotFoundException unused) {
        }
        return defaultValue;
    }
}
