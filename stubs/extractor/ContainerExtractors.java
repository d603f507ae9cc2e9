// Stand-in for ExoPlayer's extractors for container files (.mp4).
package extractor;

public class ContainerExtractors
{
}
