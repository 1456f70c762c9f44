/*
 * Feeds a list of Alarm objects to a list view, one row per alarm showing its on/off checkbox,
 * time and repeat days in the alarm tab colours from AppConfig. Checkbox clicks go to the
 * MainActivity passed in, which can read the row position from the checkbox tag. The checked and
 * unchecked images are reloaded and tinted on every getView call and kept in shared fields that
 * each row's change listener reads.
 */
package radio.mobile.apps.alarm;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import radio.mobile.apps.config.AppConfig;
import radio.mobile.apps.maroc.MainActivity;
import radio.mobile.apps.maroc.R;

public class AlarmListAdapter extends BaseAdapter implements Serializable {

	public static final String KEYS[] = new String[] { "alarm_active", "alarm_time", "alarm_days" };
	private List<Alarm> alarms = new ArrayList<Alarm>();
	private MainActivity activity;
	Drawable checkedDrawable, uncheckedDrawable;

	/**
	 * Only swaps the list reference; rows change once the list view redraws, for example after
	 * notifyDataSetChanged.
	 */
	public void setAlarms(List<Alarm> alarms) {
		this.alarms = alarms;
	}

	public AlarmListAdapter(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return alarms.size();
	}

	@Override
	public Object getItem(int position) {
		return alarms.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they shift when the list changes.
		return position;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		View view;
		// Reuse a recycled row when the list view offers one; otherwise inflate a fresh row
		// layout.
		if (convertView == null) {
			LayoutInflater inflator = LayoutInflater.from(activity);
			view = inflator.inflate(R.layout.alarm_list_element, null);
		} else {
			view = convertView;
		}
		Alarm listItem = (Alarm) getItem(index);
		CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkBox_alarm_active);
		checkbox.setChecked(listItem.isAlarmActive());
		// The tag carries the row index so the shared click handler in MainActivity can tell which
		// alarm was tapped.
		checkbox.setTag(Integer.valueOf(index));
		checkbox.setOnClickListener(activity);

	
		checkedDrawable = view.getContext().getResources().getDrawable(R.drawable.alarme_checkbox_on);
		uncheckedDrawable = view.getContext().getResources().getDrawable(R.drawable.alarme_checkbox_off);
		
		// SRC_IN keeps the image's shape but paints it entirely in alarmTabBgColor.
		checkedDrawable.setColorFilter(new PorterDuffColorFilter(AppConfig.alarmTabBgColor, PorterDuff.Mode.SRC_IN));
		uncheckedDrawable.setColorFilter(new PorterDuffColorFilter(AppConfig.alarmTabBgColor, PorterDuff.Mode.SRC_IN));

		if(checkbox.isChecked()){
			checkbox.setButtonDrawable(checkedDrawable);
		}
		
		if(!checkbox.isChecked()){
			checkbox.setButtonDrawable(uncheckedDrawable);
		}
		// Swaps the image when the box is toggled, using whichever drawables the most recent
		// getView call stored in the fields.
		checkbox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				if(isChecked){
					buttonView.setButtonDrawable(checkedDrawable);
				}
				else{
					buttonView.setButtonDrawable(uncheckedDrawable);
				}
			}
		});

		TextView textView = (TextView) view.findViewById(R.id.textView_alarm_time);
		textView.setText(listItem.getAlarmTimeString());
		textView.setTextColor(AppConfig.alarmTabBgColor);
		textView = (TextView) view.findViewById(R.id.textView_alarm_days);
		textView.setText(listItem.getRepeatDaysString());
		textView.setTextColor(AppConfig.alarmTabBgColor);
		view.setBackgroundColor(AppConfig.alarmTabFgColor);
		view.findViewById(R.id.view1).setBackgroundColor(AppConfig.alarmTabBgColor);
		return view;
	}
}
