/*
 * Robolectric tests for the web player screen, which loads the page named in the stream extra into
 * a WebView. They cover the loaded address, JavaScript and the title, the progress bar driven by
 * the WebViewClient's page callbacks, the back key with no history, and WebView destruction when
 * the screen ends.
 */
package mobi.prirafen.localtvaustria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayerWebActivityTest
{
    private static final String PAGE = "https://example.com/fs1/player.html";

    private static ActivityController<PlayerWebActivity> start()
    {
        Intent intent = new Intent().putExtra("stream", PAGE).putExtra("name", "FS1");
        return Robolectric.buildActivity(PlayerWebActivity.class, intent).setup();
    }

    @Test
    public void loadsTheChannelPage()
    {
        PlayerWebActivity activity = start().get();
        assertEquals(PAGE, shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertEquals("FS1 - " + activity.getString(R.string.channelPlayText), activity.getTitle().toString());
    }

    @Test
    public void progressBarShowsWhileAPageLoads()
    {
        PlayerWebActivity activity = start().get();
        // Robolectric's WebView loads no page, so the client is taken from the shadow and its
        // callbacks called by hand: page start shows the bar, page finish hides it.
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        client.onPageStarted(activity.webView, PAGE, null);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        client.onPageFinished(activity.webView, PAGE);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void backWithoutHistoryClosesTheScreen()
    {
        PlayerWebActivity activity = start().get();
        // A fresh WebView has no history to go back to, so back must finish the screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingInTheBackgroundDestroysTheWebView()
    {
        ActivityController<PlayerWebActivity> controller = start();
        WebView view = controller.get().webView;
        // Pause and stop run before destroy, in the order the system uses when a screen in the
        // background closes; the shadow records whether destroy reached the WebView.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(view).wasDestroyCalled());
    }
}
