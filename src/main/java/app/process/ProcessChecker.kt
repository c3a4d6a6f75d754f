/*
 * Reports whether this process's pid equals the pid ProcessIdFinder finds for the ':AppMetrica'
 * process.
 */
package app.process

import android.os.Process

public class ProcessChecker(
    private val getAppMetricaProcessId: ProcessIdFinder
) {

    public fun isCurrentAppMetricaProcess(): Boolean {
        return Process.myPid() == getAppMetricaProcessId.getAppMetricaProcessId()
    }
}
