/*
 * Supplies scene categories to an AdapterView as icon tiles with a name, with the selected one on
 * a different background. setContext and setData must be called first, because getCount reads the
 * data list and getView both inflates rows and loads icons with the stored context.
 */
package com.syronex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syronex.app.R;
import com.syronex.app.model.Scene;
import com.syronex.app.util.GlideUtil;

import java.util.List;

/**
 * 场景分类列表adapter
 */
public class SceneListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Scene.DataBean> items;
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
        return 0;
    }

    class SceneViewHolder {
        TextView typeName;
        ImageView typeIcon;
        RelativeLayout imageLayout;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and builds a new holder, which is stored as the view's
        // tag; the passed convertView is not used.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_index_header_type_item, null);
        SceneViewHolder holder = new SceneViewHolder();
        holder.typeName = view.findViewById(R.id.tv_type);
        holder.typeIcon = view.findViewById(R.id.iv_type);
        holder.imageLayout = view.findViewById(R.id.rl_image);
        view.setTag(holder);

        Scene.DataBean item = items.get(position);
        holder.typeName.setText(item.getName());
        // The icon is loaded from its path through GlideUtil with the stored context.
        GlideUtil.setImage(context,holder.typeIcon,item.getIconPath());
        // The background follows the item's isSelect flag, using the same two drawables as
        // SceneAdapter.
        if (item.isSelect()) {
            holder.imageLayout.setBackgroundResource(R.drawable.map_box_list_type_bg);
        } else {
            holder.imageLayout.setBackgroundResource(R.drawable.map_box_list_type2_bg);
        }

        return view;
    }


    public void setData(List<Scene.DataBean> items) {
        this.items = items;
    }
}
