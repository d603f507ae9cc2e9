/*
 * Ties the web player's progress bar to page loading: the bar appears when a page starts and
 * disappears when it finishes, for every page the WebView loads.
 */
package handlers;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import mobi.prirafen.localtvaustria.PlayerWebActivity;

public class PlayerWebClient extends WebViewClient
{
    // Variables
    public final PlayerWebActivity activity;

    public PlayerWebClient(PlayerWebActivity activity)
    {
        this.activity = activity;
    }

    // Interface (pages load in the WebView itself)
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        this.activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(WebView view, String url)
    {
        // GONE also frees the bar's space once the page has finished.
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
