// Stand-in for ExoPlayer's timeline of one source; nothing plays, so it stays empty.
package source;

public class SourceTimeline
{
}
