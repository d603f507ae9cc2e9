package compat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class CompatActivity extends AppCompatActivity
{
    // Interface
    public final CompatActionBar getCompatActionBar()
    {
        ActionBar actionBar = this.getSupportActionBar();
        return actionBar == null ? null : new CompatActionBar(actionBar);
    }
}
