// Stand-in for the dynamic grid library's base adapter: a BaseAdapter over a list of items.
package org.askerov.dynamicgrid;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class b extends BaseAdapter {
    private final Context context;
    private final List<Object> items;

    protected b(Context context, List<?> items, int columnCount) {
        this.context = context;
        this.items = new ArrayList<Object>(items);
    }

    /** The context given at construction. */
    public Context b() {
        return context;
    }

    /** The item at a position. */
    public Object a(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
