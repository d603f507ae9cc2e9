// Stand-in for ExoPlayer's clipping settings: the stream is not clipped.
package player;

public class ClipSettings
{
    public ClipSettings(ClipSettingsBuilder builder)
    {
    }
}
