// Stand-in for ExoPlayer's IllegalSeekPositionException.
package errors;

public class InvalidSeekException extends RuntimeException
{
}
