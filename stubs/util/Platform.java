// Stand-in for ExoPlayer's platform helpers.
package util;

import android.os.Build;

public class Platform
{
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final int sdkInt = Build.VERSION.SDK_INT;

    // Microseconds to milliseconds; an unset time stays unset
    public static long toMillis(long timeUs)
    {
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }
}
