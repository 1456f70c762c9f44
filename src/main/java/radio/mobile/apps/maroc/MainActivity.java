package radio.mobile.apps.maroc;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

/**
 * The radios in a grid.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    public static Boolean isPlaybackActive = false;
    public static String currentFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GridView grid = (GridView) findViewById(R.id.radio_grid);
        grid.setAdapter(new RadioGridAdapter(this, SplashScreen.radios, 3));
    }

    @Override
    public void onClick(View view) {
    }
}
