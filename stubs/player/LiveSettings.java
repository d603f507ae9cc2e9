// Stand-in for ExoPlayer's live configuration: nothing plays live here, so it keeps none of it.
package player;

public class LiveSettings
{
    public LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minSpeed, float maxSpeed)
    {
    }
}
