/*
 * Feeds a list of navigation labels to an AdapterView, drawing each row with two stacked title
 * views and showing the large one only at the selected position. setLabels swaps the data without
 * a refresh, while setCurrentPosition redraws only when the selection actually moves.
 */
package com.syronex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syronex.app.R;
import com.syronex.app.model.NaviLabel;
import com.syronex.app.widget.CustomTextView;

import java.util.List;

public class NaviLabelAdapter extends BaseAdapter {

    private Context context;
    private List<NaviLabel.DataBean.LabelsBean> labels;
    /**
     * Starts at 0, so the first label is drawn as selected until setCurrentPosition picks another.
     */
    private int currentPosition;

    public NaviLabelAdapter(Context context) {
        this.context = context;
    }

    /**
     * No notifyDataSetChanged here, so the caller must trigger a refresh after replacing the list.
     */
    public void setLabels(List<NaviLabel.DataBean.LabelsBean> mLabels) {
        labels = mLabels;
    }

    public void setCurrentPosition(int position) {
        if (currentPosition != position) {
            this.currentPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return labels == null ? 0 : labels.size();
    }

    @Override
    public Object getItem(int i) {
        // Throws on a null list, but getCount reports 0 then so no position is requested.
        return labels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NaviLabelViewHolder holder = null;
        // Rows are recycled: a new view is inflated and its two titles cached in a holder stored
        // as the tag; a reused view gets its holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_discover_gallery_item, null);
            holder = new NaviLabelViewHolder();
            holder.littleTitle = (CustomTextView) convertView.findViewById(R.id.tv_tab_little_title);
            holder.bigTitle = (CustomTextView) convertView.findViewById(R.id.tv_tab_big_title);
            convertView.setTag(holder);
        } else {
            holder = (NaviLabelViewHolder) convertView.getTag();
        }
        NaviLabel.DataBean.LabelsBean model = (NaviLabel.DataBean.LabelsBean) getItem(position);
        // INVISIBLE rather than GONE keeps the hidden title's space, so the row keeps its size
        // when selection changes.
        if (currentPosition == position) {
            holder.bigTitle.setVisibility(View.VISIBLE);
            holder.littleTitle.setVisibility(View.INVISIBLE);
            holder.bigTitle.setText(model.getText());
        } else {
            holder.bigTitle.setVisibility(View.INVISIBLE);
            holder.littleTitle.setVisibility(View.VISIBLE);
            holder.littleTitle.setText(model.getText());
        }
        return convertView;
    }

    class NaviLabelViewHolder {
        CustomTextView littleTitle;
        CustomTextView bigTitle;
    }

    public List<NaviLabel.DataBean.LabelsBean> getLabels() {
        return labels;
    }
}
