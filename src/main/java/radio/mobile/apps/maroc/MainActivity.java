/*
 * Shows a grid of the radios that SplashScreen loaded and the list of stored alarms, with a menu
 * to add an alarm or start the sleep timer. A tap on a radio goes through onRadioClick, which
 * closes any open stream and then either pauses or opens the tapped station on a worker thread.
 * The static stream, isPlaybackActive and currentRadio record what is playing. Alarms are reloaded
 * from AlarmStore on each resume and edited in AlarmSettingsActivity, and after each change
 * sendAlarmBroadcast has the next one scheduled.
 */
package radio.mobile.apps.maroc;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.io.IOException;
import java.util.List;

import radio.mobile.apps.alarm.Alarm;
import radio.mobile.apps.alarm.AlarmAlertBroadcastReciever;
import radio.mobile.apps.alarm.AlarmListAdapter;
import radio.mobile.apps.alarm.AlarmSettingsActivity;

import radio.mobile.apps.config.AppConfig;
import radio.mobile.apps.config.StringResources;
import radio.mobile.apps.model.Radio;
import radio.mobile.apps.showcaseview.ShowcaseView;
import radio.mobile.apps.sleeptimer.PausedMusicNotifier;
import radio.mobile.apps.sleeptimer.SleepTimer;
import radio.mobile.apps.sleeptimer.SleepTimerNotifier;

/**
 * The radios in a grid, where a tap plays a station and a tap on the playing one pauses it, and
 * the alarms in a list below.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so it outlives a recreated activity; it is true only between a stream opening and
     * the next closeStream.
     */
    public static Boolean isPlaybackActive = false;
    public static String currentFilePath;
    /** The open stream of currentRadio while it plays. */
    private static DataSource stream;
    private static final int MENU_ADD_ALARM = 1;
    private static final int MENU_SLEEP_TIMER = 2;
    private AlarmListAdapter alarmListAdapter;
    private List<Alarm> alarms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        startService(new Intent(this, KillNotificationsService.class));
        GridView grid = (GridView) findViewById(R.id.radio_grid);
        grid.setAdapter(new RadioGridAdapter(this, SplashScreen.radios, 3));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRadioClick((Radio) parent.getItemAtPosition(position));
            }
        });
        // Copies the labels in grid order so the alarm editor can offer them; an alarm stores the
        // label that was chosen.
        Alarm.radioOptions = new String[SplashScreen.radios.size()];
        for (int i = 0; i < Alarm.radioOptions.length; i++) {
            Alarm.radioOptions[i] = SplashScreen.radios.get(i).getLibelle();
        }

        alarmListAdapter = new AlarmListAdapter(this);
        ListView alarmList = (ListView) findViewById(R.id.alarm_list);
        alarmList.setAdapter(alarmListAdapter);
        alarmList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // onResume fills alarms, and it runs before any tap can reach this list.
                editAlarm(alarms.get(position));
            }
        });
        // Runs after the grid and the alarm list are set up, since it may start a station.
        playAlarmRadio();
        showOptionsOnFirstRun();
    }

    /** On the first run only, points at the options menu in the top right corner. */
    private void showOptionsOnFirstRun() {
        SharedPreferences prefs = getSharedPreferences(AppConfig.prefsName, MODE_PRIVATE);
        if (prefs.getBoolean(StringResources.stepViewerShownFlagKey, false)) {
            return;
        }
        // The flag is written before the hint is shown, so the hint appears once even if the app
        // stops while it is up.
        prefs.edit().putBoolean(StringResources.stepViewerShownFlagKey, true).apply();
        int size = (int) getResources().getDimension(R.dimen.action_bar_offset);
        int width = getResources().getDisplayMetrics().widthPixels;
        // The target is a square of side size in the top right corner; for example, width 1080 and
        // size 168 give Rect(912, 0, 1080, 168).
        new ShowcaseView(this, new Rect(width - size, 0, width, size), StringResources.optionsTitle,
                StringResources.addAlarmLabel + "\n" + StringResources.sleepTimerOptionLabel).show(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume, so changes that AlarmSettingsActivity saved in its onPause show
        // up on return.
        alarms = AlarmStore.getAlarms();
        alarmListAdapter.setAlarms(alarms);
        alarmListAdapter.notifyDataSetChanged();
    }

    /** After an alarm went off: plays its radio and has the next alarm scheduled. */
    private void playAlarmRadio() {
        Alarm alarm = AlarmAlertBroadcastReciever.alarm;
        if (alarm == null) {
            return;
        }
        // Cleared first, so recreating the activity does not play the alarm's radio a second time.
        AlarmAlertBroadcastReciever.alarm = null;
        for (Radio radio : SplashScreen.radios) {
            // Matches by label, the value the alarm editor stores. With no match nothing plays,
            // but the next alarm is still scheduled.
            if (radio.getLibelle().equals(alarm.getRadioName())) {
                onRadioClick(radio);
                break;
            }
        }
        sendAlarmBroadcast();
    }

    private void editAlarm(Alarm alarm) {
        startActivity(new Intent(this, AlarmSettingsActivity.class).putExtra("alarm", alarm));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ADD_ALARM, Menu.NONE, StringResources.addAlarmLabel);
        menu.add(Menu.NONE, MENU_SLEEP_TIMER, Menu.NONE, StringResources.sleepTimerOptionLabel);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ADD_ALARM) {
            // A new Alarm has id 0, so its first save adds a row.
            editAlarm(new Alarm());
            return true;
        }
        if (item.getItemId() == MENU_SLEEP_TIMER) {
            askSleepTimer();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void onRadioClick(Radio radio) {
        // Worked out before closeStream clears isPlaybackActive. Tapping station A while A plays
        // pauses it; tapping B while A plays closes A and opens B.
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
        // Set before the open finishes, so currentRadio names the station being loaded as well as
        // one that is playing.
        currentRadio = radio;
        showProgress();
        final DataSource source = ((MyApp) getApplication()).buildDataSourceFactory(new DefaultBandwidthMeter()).createDataSource();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // open blocks on the network, hence the worker thread. Its outcome goes back
                    // through runOnUiThread, so views and the static state are touched only on the
                    // UI thread.
                    source.open(Uri.parse(radio.getUrl()));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            // Stored only after open succeeds, so a failed open leaves stream
                            // null.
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

    /** Asks for the minutes after which the app stops; an empty or zero entry starts nothing. */
    private void askSleepTimer() {
        final EditText minutes = new EditText(this);
        minutes.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(this)
                .setTitle(StringResources.sleepTimerTitle)
                .setMessage(StringResources.sleepTimerDescription)
                .setView(minutes)
                .setPositiveButton(StringResources.startLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = minutes.getText().toString();
                        // The number input type allows only digits; an empty field counts as 0,
                        // and 0 starts nothing.
                        int count = text.isEmpty() ? 0 : Integer.parseInt(text);
                        if (count > 0) {
                            SleepTimer.getInstance(MainActivity.this).start(count);
                            SleepTimerNotifier.getInstance(MainActivity.this).showNotification();
                        }
                    }
                })
                .setNegativeButton(StringResources.cancelActionLabel, null)
                .show();
    }

    /** A row's checkbox, with the row index in its tag: turns that alarm on or off. */
    @Override
    public void onClick(View view) {
        // The tag holds the row index into alarms, which onResume keeps in step with the adapter.
        Alarm alarm = alarms.get((Integer) view.getTag());
        alarm.setAlarmActive(((CheckBox) view).isChecked());
        // Saved and rescheduled at once, since this screen has no later save step.
        AlarmStore.saveAlarm(alarm);
        sendAlarmBroadcast();
    }
}
