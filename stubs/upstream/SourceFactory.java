// Stand-in for ExoPlayer's DASH chunk source factory.
package upstream;

public class SourceFactory
{
}
