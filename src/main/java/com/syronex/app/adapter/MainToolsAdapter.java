/*
 * Plain BaseAdapter that shows tool entries, each with a title, an image from a resource id, and a
 * lock mark plus tag when the tool isn't open. The constructor sets nothing, so setTools must be
 * called before the view asks for getCount or getItem, and setContext before getView. Otherwise
 * those calls dereference a null field.
 */
package com.syronex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syronex.app.R;
import com.syronex.app.model.MainTools;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.widget.CustomTextView;

import java.util.List;

public class MainToolsAdapter extends BaseAdapter {
    private Context context;
    private List<MainTools> tools;
    private LayoutInflater inflater;

    public MainToolsAdapter() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return tools.size();
    }

    @Override
    public Object getItem(int position) {
        return tools.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so item ids cannot tell entries apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_main_tools_item, null);
        // Holds the four child views found in the row. It is stored as the row view's tag.
        ToolViewHolder viewHolder = new ToolViewHolder();
        viewHolder.titleView = view.findViewById(R.id.tv_title);
        viewHolder.imageView = view.findViewById(R.id.iv_image);
        viewHolder.lockView = view.findViewById(R.id.iv_suo);
        viewHolder.tagView = view.findViewById(R.id.view_tag);
        view.setTag(viewHolder);

        MainTools tool = tools.get(position);
        viewHolder.titleView.setText(tool.getTitle());
        GlideUtil.setImage(context, viewHolder.imageView, tool.getImageId());
        // The lock and the tag share one flag: both are gone for an open tool and both are visible
        // for a closed one.
        if (tool.isOpen()) {
            viewHolder.lockView.setVisibility(View.GONE);
            viewHolder.tagView.setVisibility(View.GONE);
        } else {
            viewHolder.lockView.setVisibility(View.VISIBLE);
            viewHolder.tagView.setVisibility(View.VISIBLE);
        }
        return view;
    }

    public void setTools(List<MainTools> tools) {
        this.tools = tools;
    }

    /**
     * Groups the title, image, lock and tag views of one inflated row.
     */
    class ToolViewHolder {
        CustomTextView titleView;
        ImageView imageView;
        ImageView lockView;
        ImageView tagView;
    }
}
