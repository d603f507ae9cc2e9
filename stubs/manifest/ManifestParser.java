// Stand-in for ExoPlayer's DASH manifest parser.
package manifest;

public class ManifestParser implements upstream.Parser
{
}
