// Stand-in for ExoPlayer's clipping settings builder.
package player;

public class ClipSettingsBuilder
{
}
