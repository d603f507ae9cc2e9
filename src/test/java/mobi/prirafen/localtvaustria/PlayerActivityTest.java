/*
 * Robolectric tests for the native player screen, started through start with a stream address and
 * the name W24 in its intent. They check that each stream kind gets its own media source, that the
 * progress bar follows the player's state, the volume boost button, release on destroy and that an
 * unknown kind closes the screen. They read the player's internals directly: the first playlist
 * holder's source and the playback state.
 */
package mobi.prirafen.localtvaustria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import adaptive.DashSource;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import hls.HlsSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import player.PlayerEngine;
import player.SourceHolder;

import source.ProgressiveSource;
import source.SourceBase;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest
{
    /**
     * setup drives the activity through create, start and resume, so the player is built and
     * prepared before a test reads it.
     */
    private static ActivityController start(String stream)
    {
        Intent intent = new Intent().putExtra("stream", stream).putExtra("name", "W24");
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    @Test
    public void playsEachKindOfStreamThroughItsSource()
    {
        // The ending picks the source, matched by index with kinds: .m3u8 gives HlsSource, .mp4
        // ProgressiveSource and .mpd DashSource.
        String[] streams = {"https://example.com/a/live.m3u8", "https://example.com/b/clip.mp4", "https://example.com/c/live.mpd"};
        Class[] kinds = {HlsSource.class, ProgressiveSource.class, DashSource.class};
        for(int i = 0; i < streams.length; i++)
        {
            PlayerActivity activity = (PlayerActivity) start(streams[i]).get();
            // The first holder in the player's playlist carries the source the screen built; its
            // entry keeps the URI to compare with the address.
            SourceBase source = ((SourceHolder) activity.player.internal.playlist.holders.get(0)).source;
            assertEquals(kinds[i], source.getClass());
            assertEquals(Uri.parse(streams[i]), source.entry.details.uri);
            assertEquals(activity.player, activity.playerView.player);
            assertTrue(activity.playerView.useController);
            // State 2 is buffering, so the player is prepared and waiting with playWhenReady set.
            assertEquals(2, activity.player.playbackState.state);
            assertTrue(activity.player.playWhenReady);
            assertEquals("W24 - " + activity.getString(R.string.channelPlayText), activity.getTitle().toString());
        }
    }

    @Test
    public void progressBarShowsWhileBuffering()
    {
        PlayerActivity activity = (PlayerActivity) start("https://example.com/a/live.m3u8").get();
        PlayerEngine engine = activity.player;
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        // updateState is called by hand with only the state changed, to 3 (ready) and then 4
        // (ended); the bar must hide in both.
        engine.updateState(engine.playbackState.withState(3), 0, 1, false, 4, 0, -1, false);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        engine.updateState(engine.playbackState.withState(4), 0, 1, false, 4, 0, -1, false);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void boostButtonTogglesTheVolume()
    {
        PlayerActivity activity = (PlayerActivity) start("https://example.com/b/clip.mp4").get();
        ImageView button = activity.findViewById(R.id.volumeboost);
        button.performClick();
        // A first click boosts to 2 and a second returns to 1, each with its matching icon; delta
        // 0 demands exact values.
        assertEquals(2f, activity.player.volume, 0f);
        assertEquals(R.drawable.volume_boost, Shadows.shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals(1f, activity.player.volume, 0f);
        assertEquals(R.drawable.volume_normal, Shadows.shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void destroyReleasesThePlayer()
    {
        ActivityController controller = start("https://example.com/c/live.mpd");
        PlayerActivity activity = (PlayerActivity) controller.get();
        PlayerEngine engine = activity.player;
        // The engine is kept in a local, so its released flag can still be read after destroy has
        // cleared the screen's reference and hidden the progress bar.
        controller.destroy();
        assertTrue(engine.released);
        assertNull(activity.player);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void unknownStreamKindClosesTheScreen()
    {
        // An address with none of the three known endings makes the screen finish instead of
        // playing.
        assertTrue(((PlayerActivity) start("https://example.com/d/live").get()).isFinishing());
    }
}
