/*
 * Supplies the cell views for a BaseDynamicGridAdapter grid of Radio items. Each cell is inflated
 * from item_grid once, and its title and icon views are cached in a ViewHolder stored as the
 * view's tag, so recycled cells are only rebound. Binding takes the label, colors and content
 * description from the Radio and picks the title size from AppConfig.language.
 */
package radio.mobile.apps.maroc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.askerov.dynamicgrid.BaseDynamicGridAdapter;

import radio.mobile.apps.config.AppConfig;
import radio.mobile.apps.model.Radio;

public class RadioGridAdapter extends BaseDynamicGridAdapter {

    public RadioGridAdapter(Context context, List<Radio> items, int columnCount) {
        super(context, items, columnCount);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the grid sets the cell's layout params when it adds
            // it; a recycled convertView skips this step and reuses its cached holder.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RadioGridAdapter.ViewHolder) convertView.getTag();
        }

        // The list given to the constructor must hold Radio objects, or this cast fails.
        Radio item = (Radio) getItem(position);
        holder.bind(item);
        return convertView;

    }

    private class ViewHolder {
        private TextView titleView;
        private ImageView iconView;

        private ViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.item_title);
            iconView = (ImageView) view.findViewById(R.id.item_img);
        }

        void bind(Radio radio) {
            titleView.setText(radio.getLibelle());
            iconView.setContentDescription(radio.getReference());
            // Both color strings go through Color.parseColor, which throws
            // IllegalArgumentException on text it cannot parse, such as an empty string. SRC_IN
            // keeps the background's shape and alpha and replaces only its color.
            iconView.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(radio.getBackgroundColor()), PorterDuff.Mode.SRC_IN));
            titleView.setTextColor(Color.parseColor(radio.getForeground()));

            // Value 1 selects the Ar font size; any other value selects the Fr size.
            if (AppConfig.language == 1)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppConfig.radioFontSizeAr);
            else
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppConfig.radioFontSizeFr);
        }
    }
}
