// Stand-in for ExoPlayer's parser type.
package upstream;

public interface Parser
{
}
