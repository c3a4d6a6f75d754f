/*
 * Creates a view model by reflection from the view object that owns it. It walks up the view's
 * superclass chain to the first parameterized supertype, takes its second type argument as the
 * view model class, and returns the first public constructor result that succeeds when the view is
 * passed in every parameter slot.
 */
package com.valdetia.biker.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class VMUtils {
    /*
     This method will construct the viewModel for you and you will have complete access to your view
        VM needs to have a constructor with view type
        Example:
        "public class HomeViewModel extends ViewModel {
            HomeViewModel(HomeFragment homeFragment){}
        }"
    */
    public static <VM> VM buildVMFromGenericView(Object view){
        String errorMessage = "";
        try {
            Type type = view.getClass().getGenericSuperclass();
            // Stops at the first parameterized supertype; if the chain reaches Object without one,
            // type becomes null and no view model is built.
            while (!(type instanceof ParameterizedType) && type instanceof Class<?>) {
                type = ((Type) ((Class<?>) type).getGenericSuperclass());
            }
            if (type instanceof ParameterizedType){
                Type[] params = ((ParameterizedType) type).getActualTypeArguments();
                if (params.length >= 2) {
                    // Expects generics declared as Base<A, HomeViewModel>, from which
                    // HomeViewModel is picked. The argument must be a concrete class, or the cast
                    // throws and the outer catch handles it.
                    Class clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
                    // Constructors are tried in getConstructors order. A no-argument constructor
                    // also qualifies, and a failed attempt records its message before the next
                    // constructor is tried.
                    for (Constructor constructor : clazz.getConstructors()) {
                        try {
                            int size = constructor.getParameterTypes().length;
                            Object[] param = new Object[size];
                            for (int i = 0; i < constructor.getParameterTypes().length; i++) {
                                param[i] = view;
                            }
                            //noinspection unchecked
                            return (VM) constructor.newInstance(param);
                        } catch (Throwable e) {
                            errorMessage = ExceptionUtils.getMessage(e);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            errorMessage = "";
        }
        // Reached when no constructor succeeded or the generic lookup failed; it carries the last
        // recorded message.
        throw new RuntimeException("VMUtils: could not build viewModel please check if VM(View) constructor available for " + view.getClass().getName() +" and Generic Parameters are set correctly! error message: " + errorMessage);
    }
}
