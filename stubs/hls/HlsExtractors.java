// Stand-in for ExoPlayer's HLS extractor factory.
package hls;

public class HlsExtractors implements HlsExtractorProvider
{
    public HlsExtractors(int flags, boolean exposeCea608)
    {
    }
}
