// Stand-in for ExoPlayer's HLS extractor factory type.
package hls;

public interface HlsExtractorProvider
{
}
