package base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Superclass of the app's screens. preferences and the static prefs are the same
 * SharedPreferences file: the OptionScreen flag is written through the first and read through
 * the second.
 */
public class BaseActivity extends Activity {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public static SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        prefs = preferences;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
