/*
 * Guards NavController navigation so that nothing moves when there is no current destination, no
 * matching action or node, or when the target is already showing. The same class supplies the
 * NavOptions used for screen transitions. The four-argument navigateSafe forwards to the
 * five-argument one with null extras. The builders return unbuilt NavOptions.Builder objects so
 * callers can add settings.
 */
package com.valdetia.biker.util;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import com.valdetia.biker.R;

public class NavUtils
{
    public static boolean navigateSafe(NavController navController, @IdRes int currentDestination, Bundle args, NavOptions options)
    {
        return navigateSafe(navController, currentDestination, args, options, null);
    }

    /**
     * Returns true only when navigate was called. The id is first looked up as an action on the
     * current destination and, if no action matches, as a node in the graph.
     */
    public static boolean navigateSafe(NavController navController, @IdRes int currentDestination, Bundle args, NavOptions options, Navigator.Extras extras)
    {
        if (navController == null)
            return false;

        NavDestination navDestination = navController.getCurrentDestination();
        NavAction action;

        if (navDestination != null)
            action = navDestination.getAction(currentDestination);
        else
        {
            try
            {
                action = navController.getGraph().getAction(currentDestination);
            }
            catch (IllegalStateException e)
            {
                // NavController.getGraph throws IllegalStateException when no graph is set, and in
                // that case this method returns false.
                return false;
            }
        }

        if (navDestination != null)
        {
            if (action != null)
            {
                // An action that leads to the destination already showing is skipped and the
                // method returns false, which stops a repeated tap from stacking the same screen.
                if (navDestination.getId() != action.getDestinationId())
                {
                    navController.navigate(currentDestination, args, options, extras);
                    return true;
                }
            }
            else
            {
                // No action has this id, so it is treated as a destination id; if the graph has no
                // such node, the method returns false.
                NavDestination destination = navController.getGraph().findNode(currentDestination);

                if (destination == null)
                    return false;

                if (navDestination.getId() != destination.getId())
                {
                    navController.navigate(currentDestination, args, options, extras);
                    return true;
                }
            }
        }

        return false;
    }

    public static NavOptions fromDashboard()
    {
        // popUpTo with inclusive false clears entries above the dashboard and keeps the dashboard
        // itself on the back stack.
        return defaultNavOption()
                .setPopUpTo(R.id.dashboard, false)
                .build();
    }

    public static NavOptions fromDashboard2()
    {
        return leftToRightNavOption()
                .setPopUpTo(R.id.dashboard, false)
                .build();
    }

    public static NavOptions.Builder defaultNavOption()
    {
        return new NavOptions.Builder()
                .setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.exit_bottom)
                .setEnterAnim(R.anim.enter_bottom)
                .setLaunchSingleTop(true);
    }

    public static NavOptions.Builder fadeNavOption()
    {
        return new NavOptions.Builder()
                .setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.fade_out)
                .setEnterAnim(R.anim.fade_in)
                .setLaunchSingleTop(true);
    }

    /**
     * Unlike the other builders, this one already pops back to the dashboard and uses 0, meaning
     * no animation, for pop enter.
     */
    public static NavOptions.Builder MainMenuNavOption()
    {
        return new NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopEnterAnim(0)
                .setPopExitAnim(R.anim.exit_bottom)
                .setEnterAnim(R.anim.enter_left)
                .setExitAnim(R.anim.exit_right)
                .setPopUpTo(R.id.dashboard, false);
    }

    public static NavOptions.Builder leftToRightNavOption()
    {
        return new NavOptions.Builder()
                .setPopEnterAnim(R.anim.enter_right)
                .setPopExitAnim(R.anim.exit_left)
                .setEnterAnim(R.anim.enter_left)
                .setExitAnim(R.anim.exit_right)
                .setLaunchSingleTop(true);
    }

    /**
     * All four animations are 0, meaning none; unlike the other builders, this one leaves
     * launchSingleTop unset.
     */
    public static NavOptions.Builder noAnim()
    {
        return new NavOptions.Builder()
                .setExitAnim(0)
                .setPopEnterAnim(0)
                .setPopExitAnim(0)
                .setEnterAnim(0);
    }
}
