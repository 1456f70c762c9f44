package radio.mobile.apps.maroc;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.exoplayer2.h.k;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;

import radio.mobile.apps.config.StringResources;
import radio.mobile.apps.model.Radio;
import radio.mobile.apps.sleeptimer.PausedMusicNotifier;

/**
 * The radios in a grid; a tap plays a station, a tap on the playing one pauses it.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    public static Boolean isPlaybackActive = false;
    public static String currentFilePath;
    /** The open stream of currentRadio while it plays. */
    private static DataSource stream;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GridView grid = (GridView) findViewById(R.id.radio_grid);
        grid.setAdapter(new RadioGridAdapter(this, SplashScreen.radios, 3));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRadioClick((Radio) parent.getItemAtPosition(position));
            }
        });
    }

    void onRadioClick(Radio radio) {
        boolean wasPlaying = isPlaybackActive && radio == currentRadio;
        closeStream();
        if (wasPlaying) {
            PausedMusicNotifier.getInstance(this).showNotification();
        } else {
            play(radio);
        }
    }

    private static void closeStream() {
        isPlaybackActive = false;
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // The stream is dropped all the same.
            }
            stream = null;
        }
    }

    /** Opens the station's stream on a background thread; it plays once the stream is open. */
    void play(final Radio radio) {
        currentRadio = radio;
        showProgress();
        final DataSource source = ((MyApp) getApplication()).buildDataSourceFactory(new k()).createDataSource();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    source.open(Uri.parse(radio.getUrl()));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            stream = source;
                            isPlaybackActive = true;
                            PausedMusicNotifier.getInstance(MainActivity.this).cancelNotification();
                            logEvent("Play", radio.getReference(), radio.getLibelle());
                        }
                    });
                } catch (IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            Toast.makeText(MainActivity.this, radio.getLibelle() + StringResources.radioUnavailableMessage,
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void onClick(View view) {
    }
}
