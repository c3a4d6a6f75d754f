/*
 * Finds the pid of this app's process whose name ends in ":Metrica" and caches it in a static
 * field, so amIAppMetricaProcess can tell whether the calling process is that one.
 */
package com.valdetia.biker.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils
{
    // pid of the AppMetrica process, -1 until it has been found
    private static int cachedMetricaPid = -1;

    public static boolean amIAppMetricaProcess(Context context)
    {
        int myPid = android.os.Process.myPid();

        // If no such process was found, the compared value is -1, which no real pid matches, so
        // the result is false.
        return myPid == getAppMetricaProcessPID(context);
    }


    public static int getAppMetricaProcessPID(Context context)
    {
        // A found pid is reused without asking the ActivityManager again; while none has been
        // found, every call searches again.
        if (cachedMetricaPid != -1)
            return cachedMetricaPid;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null)
            return cachedMetricaPid;

        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        String searchedProcessName = context.getPackageName() + ":Metrica";

        for (int i = 0; i < procInfos.size(); i++)
        {
            ActivityManager.RunningAppProcessInfo info = procInfos.get(i);

            // Matches the full name, package plus ":Metrica", ignoring case; the first match is
            // kept.
            if (info.processName.equalsIgnoreCase(searchedProcessName))
            {
                cachedMetricaPid = info.pid;
                break;
            }
        }

        return cachedMetricaPid;
    }
}
