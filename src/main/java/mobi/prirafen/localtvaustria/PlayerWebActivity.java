/*
 * Plays a stream by loading its URL in a full-screen WebView, with a progress bar and the screen
 * kept on. Back presses go back through the page history first; when there is no history left the
 * WebView is released and the activity exits. releaseWebView is reached from the back key,
 * onDestroy, and onPause when the activity is finishing while the screen is off; it tolerates
 * being called after the WebView is gone.
 */
package mobi.prirafen.localtvaustria;

import handlers.PlayerWebClient;

import helpers.ActivityHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class PlayerWebActivity extends AppCompatActivity
{
    // Variables
    public final String tag = this.getClass().getSimpleName();
    /**
     * Looked up in onCreate alongside the WebView.
     */
    public ProgressBar progressBar;
    /**
     * Null until onCreate and again after releaseWebView; every use checks it or runs before
     * release.
     */
    public WebView webView = null;

    // Interface
    @Override
    @SuppressWarnings("deprecation")
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Hides the status bar for playback.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display on while the page plays; onResume adds the flag again.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Window features must be requested before setContentView, which is why this runs ahead of
        // the layout call below.
        this.getWindow().requestFeature(Window.FEATURE_PROGRESS);               // Fortschrittsbalken bei WebView
        this.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        final ActionBar actionBar = this.getSupportActionBar();
        // Unlike the other screens, this one checks for a missing action bar and simply skips the
        // setup.
        if(actionBar != null)
        {
            // Set up actionBar
            actionBar.setDisplayOptions(4, 4);
            // Together with the line above and the two below, turns on home-as-up, show-home,
            // use-logo and show-title.
            actionBar.setDisplayOptions(2, 2);
            actionBar.setDisplayOptions(1, 1);
            actionBar.setDisplayOptions(8,8);
        }

        // The caller supplies "stream" as the URL to load and "name" for the title.
        final Intent intent = this.getIntent();
        final String stream = intent.getStringExtra("stream");
        this.setTitle(intent.getStringExtra("name") + " - " + this.getString(R.string.channelPlayText));
        ActivityHelper.logScreen(this, this.getClass().getSimpleName());
        // The layout is set after the window features, as the feature request requires.
        this.setContentView(R.layout.activity_playerweb);

        this.webView = this.findViewById(R.id.webView);
        this.progressBar = this.findViewById(R.id.webProgressBar);
        if(this.webView == null)
        {
            this.webView = this.findViewById(R.id.webView);
        }
        // Starts the page at 99 percent scale; together with the wide viewport and overview mode
        // this fits the page to the screen.
        this.webView.setInitialScale(99);

        final WebSettings webSettings = this.webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setGeolocationEnabled(false); // Set location status disabled.
        webSettings.setNeedInitialFocus(false);
        webSettings.setSaveFormData(false);
        // Script is enabled because the page runs the player; file access and zoom are also
        // allowed.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        // Compatibility mode lets a secure page load some insecure content, following the
        // WebView's own rules.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The client receives this activity and handles page events such as loading progress.
        this.webView.setWebViewClient(new PlayerWebClient(this));
        this.webView.loadUrl(stream);
        webSettings.getUserAgentString();
    }

    @Override
    public final void onStop()
    {
        super.onStop();
    }

    @Override
    public final void onResume ()
    {
        // The keep-screen-on flag is added again each time the activity comes back to the front.
        super.onResume();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event)
    {
        // Check if the key event was the BACK key
        if((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK))
        {
            // Go back in the web page history, otherwise release the WebView
            if(this.webView != null && this.webView.canGoBack())
            {
                // Moves back one page and stays in the activity.
                this.webView.goBack();
            }
            else
            {
                // With no history left, the WebView is released, which also ends the activity.
                this.releaseWebView();
            }
            // Returning true consumes the back key, so the default back handling does not run as
            // well.
            return true;
        }
        // Keys other than back go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy()
    {
        // Runs even if the WebView was already released; the null check inside makes the second
        // call safe.
        this.releaseWebView();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
        {
            // Home finishes directly instead of walking back through the WebView history.
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed()
    {
        // Only reached when onKeyDown passes the back event on, for example on a key-up action.
        if(this.webView != null && this.webView.canGoBack())
        {
            this.webView.goBack();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Releases early only when the activity is finishing and the display is off, which
        // isInteractive reports as false.
        if(this.isFinishing())
        {
            if(!((PowerManager) this.getSystemService(Context.POWER_SERVICE)).isInteractive()) // Screen is off
            {
                this.releaseWebView();
            }
        }
    }

    public final void releaseWebView()
    {
        if(this.webView != null)
        {
            // Casting to ViewGroup lets the WebView's child views be removed before it is
            // destroyed.
            final ViewGroup vg = this.webView;
            if(vg != null)
            {
                try
                {
                    // Steps run in order: clear children and history, detach from the parent, then
                    // destroy; if any step throws, the rest are skipped and the field keeps its
                    // reference.
                    vg.removeAllViews();
                    this.webView.setFocusable(true);
                    this.webView.clearHistory();
                    ((ViewGroup) this.webView.getParent()).removeView(this.webView);
                    // destroy is called only after the view has been removed from its parent.
                    this.webView.destroy();
                    // Clearing the field makes later calls skip the cleanup.
                    this.webView = null;
                }
                catch(Exception e)
                {
                    // Releasing is best effort
                }
            }
        }
        // Runs every time, even when there was no WebView; the activity finishes unless handleExit
        // reports that it handled the exit itself.
        if(!ActivityHelper.handleExit(this))
        {
            this.finish();
        }
    }
}
