/*
 * Presents the editable settings of one Alarm as a list: bindAlarm turns the alarm into five
 * AlarmOption rows, and getView draws each row according to its type. BOOLEAN rows become a
 * checked text line showing the option's value; all other types become a two-line item with the
 * title above a summary. Binding another alarm clears and rebuilds the rows, so list positions map
 * to the same five settings after each bind.
 */
package radio.mobile.apps.alarm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import radio.mobile.apps.config.AppConfig;
import radio.mobile.apps.config.StringResources;

public class AlarmSettingsAdapter extends BaseAdapter implements Serializable {

	private List<AlarmOption> settings = new ArrayList<AlarmOption>();
	/**
	 * Day labels in Sunday-to-Saturday order, passed along with the repeat row.
	 */
	private final String[] repeatOptions = { StringResources.sundayLabel, StringResources.mondayLabel,
			StringResources.tuesdayLabel, StringResources.wednesdayLabel, StringResources.thursdayLabel,
			StringResources.fridayLabel, StringResources.saturdayLabel};
	private final String[] difficultyLabels = { "Easy", "Medium", "Hard" };

	private String[] options;

	private Context context;
	private Alarm alarm;

	public AlarmSettingsAdapter(Context context, Alarm alarm) {
		this.setContext(context);
		this.bindAlarm(alarm);
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Rows are added in a fixed order: active, name, time, repeat days, radio; the list index of
	 * each setting follows from this order.
	 */
	public void bindAlarm(Alarm alarm) {
		this.alarm = alarm;
		settings.clear();
		settings.add(new AlarmOption(AlarmOption.Key.ALARM_ACTIVE, StringResources.activeStatusLabel, null, null,
				alarm.isAlarmActive(), AlarmOption.Type.BOOLEAN));
		settings.add(new AlarmOption(AlarmOption.Key.ALARM_NAME, StringResources.alarmNameLabel,
				alarm.getAlarmName(), null, alarm.getAlarmName(), AlarmOption.Type.STRING));
		settings.add(new AlarmOption(AlarmOption.Key.ALARM_TIME, StringResources.setTimeLabel, 
				alarm.getAlarmTimeString(), null, alarm.getAlarmTime(), AlarmOption.Type.TIME));
		// The repeat row also carries the seven day labels, and the radio row carries
		// Alarm.radioOptions.
		settings.add(new AlarmOption(AlarmOption.Key.ALARM_REPEAT, StringResources.reminderLabel,
				alarm.getRepeatDaysString(), repeatOptions, alarm.getRepeatDays(), AlarmOption.Type.MULTIPLE_LIST));
		settings.add(new AlarmOption(AlarmOption.Key.ALARM_RADIO_NAME, StringResources.radioNameLabel,
				alarm.getRadioName(), Alarm.radioOptions, alarm.getRadioName(), AlarmOption.Type.LIST));
	}

	public String[] getOptions() {
		return options;
	}

	@Override
	public int getCount() {
		return settings.size();
	}

	@Override
	public Object getItem(int index) {
		return settings.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		View view;
		AlarmOption option = (AlarmOption) getItem(index);
		LayoutInflater inflator = LayoutInflater.from(getContext());
		switch (option.getType()) {
			case BOOLEAN:
				// A recycled view is reused only when its id matches this row type's layout;
				// otherwise a new view of the right layout is inflated, since rows of different
				// types are not interchangeable.
				if (convertView == null || convertView.getId() != android.R.layout.simple_list_item_checked) {
					view = inflator.inflate(android.R.layout.simple_list_item_checked, null);
				} else {
					view = convertView;
				}
				CheckedTextView checkedTextView = (CheckedTextView) view.findViewById(android.R.id.text1);
				checkedTextView.setText(option.getTitle());
				// The value of a BOOLEAN option must be a Boolean; the active row's boolean is
				// boxed when bound.
				checkedTextView.setChecked(((Boolean) option.getValue()).booleanValue());
				checkedTextView.setTextColor(AppConfig.alarmTabFgColor);
				break;

			default:
				if (convertView == null || convertView.getId() != android.R.layout.simple_list_item_2) {
					view = inflator.inflate(android.R.layout.simple_list_item_2, null);
				} else {
					view = convertView;
				}
				TextView textView1 = (TextView) view.findViewById(android.R.id.text1);
				textView1.setTextColor(AppConfig.alarmTabFgColor);
				textView1.setTextSize(18);
				textView1.setText(option.getTitle());
				TextView textView2 = (TextView) view.findViewById(android.R.id.text2);
				// Titles use the tab's foreground colour and summaries its background colour.
				textView2.setTextColor(AppConfig.alarmTabBgColor);
				textView2.setText(option.getSummary());
				break;
		}
		return view;
	}
}
