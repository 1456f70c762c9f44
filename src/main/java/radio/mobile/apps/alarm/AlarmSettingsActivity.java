/*
 * Edits one alarm received as the "alarm" extra and shows its settings through
 * AlarmSettingsAdapter in a plain ListView. A tap on a row opens the editor that the option's type
 * calls for. Each editor writes into the same Alarm object, and refresh then rebinds the adapter
 * so the rows show the new values. Nothing is stored while editing: onPause saves the alarm and
 * sends the broadcast that reschedules the alarms.
 */
package radio.mobile.apps.alarm;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TimePicker;

import java.util.Calendar;

import radio.mobile.apps.config.StringResources;
import radio.mobile.apps.maroc.AlarmStore;
import radio.mobile.apps.maroc.BaseActivity;

/**
 * Edits one alarm, a row a setting; leaving the screen saves it and reschedules the alarms.
 */
public class AlarmSettingsActivity extends BaseActivity {

    private Alarm alarm;
    private AlarmSettingsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new alarm arrives with id 0, so its first save inserts a row.
        alarm = (Alarm) getIntent().getSerializableExtra("alarm");
        adapter = new AlarmSettingsAdapter(this, alarm);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                edit((AlarmOption) adapter.getItem(position));
            }
        });
        setContentView(list);
    }

    private void refresh() {
        // The adapter is rebound before notifying, so the rows are rebuilt from the alarm's
        // current values.
        adapter.bindAlarm(alarm);
        adapter.notifyDataSetChanged();
    }

    private void edit(final AlarmOption option) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this).setTitle(option.getTitle());
        switch (option.getType()) {
            // Toggles the setting at once with no dialog; the return skips the dialog.show call
            // below.
            case BOOLEAN:
                alarm.setAlarmActive(!alarm.isAlarmActive());
                refresh();
                return;
            case STRING:
                final EditText input = new EditText(this);
                input.setText(alarm.getAlarmName());
                dialog.setView(input).setPositiveButton(StringResources.okLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        alarm.setAlarmName(input.getText().toString());
                        refresh();
                    }
                });
                break;
            case TIME:
                // Only the hour and minute of the next occurrence are read, and these are the
                // alarm's own time of day.
                Calendar time = alarm.getAlarmTime();
                new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        alarm.setAlarmTime(hourOfDay, minute);
                        refresh();
                    }
                }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), true).show();
                // The TimePickerDialog is shown on its own, so the return keeps the unused builder
                // from being shown.
                return;
            case MULTIPLE_LIST:
                // Ticks go to a copy, so closing without OK leaves the alarm's days unchanged. The
                // index which follows the order of the options, which has to match repeatDays with
                // Sunday first.
                final boolean[] days = alarm.getRepeatDays().clone();
                dialog.setMultiChoiceItems(option.getOptions(), days, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which, boolean isChecked) {
                        days[which] = isChecked;
                    }
                }).setPositiveButton(StringResources.okLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        alarm.setRepeatDays(days);
                        refresh();
                    }
                });
                break;
            case LIST:
                dialog.setItems(option.getOptions(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Stores the label itself; MainActivity later finds the radio by comparing
                        // labels.
                        alarm.setRadioName(option.getOptions()[which]);
                        refresh();
                    }
                });
                break;
        }
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the alarm has id 0, saveAlarm sets the new id on this same object, so later pauses
        // update that row instead of adding another.
        AlarmStore.saveAlarm(alarm);
        sendAlarmBroadcast();
    }
}
