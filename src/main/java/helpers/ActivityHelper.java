package helpers;

import android.app.Activity;
import android.util.Log;

public class ActivityHelper
{
    // Interface
    /**
     * Closes the task where the screen is its root
     *
     * @return true if the screen was closed here, false if the caller finishes it
     */
    public static boolean handleExit(Activity activity)
    {
        if(activity.isTaskRoot())
        {
            activity.finishAndRemoveTask();
            return true;
        }
        return false;
    }

    public static void logScreen(Activity activity, String name)
    {
        Log.i(activity.getPackageName(), "Screen: " + name);
    }
}
