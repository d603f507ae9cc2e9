// Stand-in for ExoPlayer's shuffle order: a random order of the playlist's indices.
package source;

import java.util.Random;

public class ShuffleOrder
{
    public final int[] indices;
    public final Random random;

    public ShuffleOrder(int[] indices, Random random)
    {
        this.indices = indices;
        this.random = random;
    }

    // A new random order of 0 .. size - 1
    public ShuffleOrder withSize(int size)
    {
        int[] shuffled = new int[size];
        for(int i = 0; i < size; i++)
        {
            int j = this.random.nextInt(i + 1);
            shuffled[i] = shuffled[j];
            shuffled[j] = i;
        }
        return new ShuffleOrder(shuffled, new Random(this.random.nextLong()));
    }
}
