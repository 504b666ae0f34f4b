/*
 * Shows a grid of function entries, each an icon and a label taken from an AppBean, and turns taps
 * on two of those entries into EventBus ImageEvent posts. getView inflates item_app only when no
 * recycled cell is given. It caches the icon and label views in a ViewHolder stored as the cell's
 * tag, and rebinds both on every call.
 */
package com.syronex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronex.app.R;
import com.syronex.app.model.AppBean;
import com.syronex.app.model.ImageEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AppGridAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty so that a null list passed to the constructor still gives a count of zero
     * instead of failing.
     */
    private ArrayList<AppBean> items = new ArrayList<AppBean>();

    public AppGridAdapter(Context context, ArrayList<AppBean> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (items != null) {
            // The caller's list is kept by reference, so its later changes appear once the adapter
            // is told its data changed.
            this.items = items;
        }
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_app, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry leaves the recycled cell's old icon, label and click listener in place.
        final AppBean bean = items.get(position);
        if (bean != null) {
            holder.icon.setBackgroundResource(bean.getIcon());
            holder.name.setText(bean.getFuncName());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only two labels post events: "图片" posts ImageEvent(1) and "拍摄" posts
                    // ImageEvent(2); a tap on any other label does nothing.
                    if (bean.getFuncName().equals("图片")) {//相册
                        EventBus.getDefault().post(new ImageEvent(1));
                    } else if (bean.getFuncName().equals("拍摄")) {//拍照
                        EventBus.getDefault().post(new ImageEvent(2));
                    }
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        public ImageView icon;
        public TextView name;
    }
}
