/*
 * Feeds club type names to an AdapterView as plain text rows. setContext and setData must both be
 * called before the list asks for rows, since getCount reads the data list and getView inflates
 * from the stored context.
 */
package com.syronex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syronex.app.R;
import com.syronex.app.model.ClubType;

import java.util.List;

public class ClubTypeListAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    private List<ClubType.DataBean> items;
    private Context context;

    public void setContext(Context context) {
        this.context = context;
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
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    class ClubTypeViewHolder{
        TextView typeName;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call from the stored context, and it shows only the name
        // of the item at this position.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_type_item, null);
        ClubTypeViewHolder holder = new ClubTypeViewHolder();
        holder.typeName = view.findViewById(R.id.type_name);
        view.setTag(holder);

        ClubType.DataBean item = items.get(position);
        holder.typeName.setText(item.getName());

        return view;
    }

    public void setData(List<ClubType.DataBean> items){
        this.items = items;
    }
}
