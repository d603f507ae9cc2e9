// Stand-in for ExoPlayer's chunk data source factory.
package adaptive;

public class ChunkDataFactory
{
}
