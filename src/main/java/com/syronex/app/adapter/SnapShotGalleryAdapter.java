/*
 * Feeds club snapshot entries to an AdapterView, filling a recycled row layout with counts, name,
 * type label, address and up to three member avatars. setContents replaces the list without
 * refreshing, and getContents returns the same list reference. Avatars are loaded through
 * GlideUtil and how many are shown follows the size of the member image list.
 */
package com.syronex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syronex.app.R;
import com.syronex.app.model.SnapShot;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SnapShotGalleryAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; null means empty, since getCount then returns 0.
     */
    private List<SnapShot.ContentBean> contents;

    public SnapShotGalleryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify the view, so the caller must refresh after swapping the list.
     */
    public void setContents(List<SnapShot.ContentBean> mContents) {
        contents = mContents;
    }

    @Override
    public int getCount() {
        return contents == null ? 0 : contents.size();
    }

    @Override
    public Object getItem(int i) {
        // Throws on a null list, which getCount guards by reporting no rows.
        return contents.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SnapShotViewHolder holder = null;
        // A new row is inflated once and all its child views are looked up and cached in a holder
        // kept as the view tag; recycled rows take that holder back instead of searching again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_message_top_gallery_item, null);
            holder = new SnapShotViewHolder();
            holder.messageNum = (CustomTextView) convertView.findViewById(R.id.tv_message_num);
            holder.scoreNum = (CustomTextView) convertView.findViewById(R.id.tv_score_num);
            holder.clubName = (CustomTextView) convertView.findViewById(R.id.tv_club_name);
            holder.clubInfo = (CustomTextView) convertView.findViewById(R.id.tv_club_info);
            holder.peopleNum = (CustomTextView) convertView.findViewById(R.id.tv_people_num);
            holder.updateNum = (CustomTextView) convertView.findViewById(R.id.tv_update_num);
            holder.address = (CustomTextView) convertView.findViewById(R.id.tv_address);
            holder.user1Avatar = (CircleImageView) convertView.findViewById(R.id.iv_user_01);
            holder.user2Avatar = (CircleImageView) convertView.findViewById(R.id.iv_user_02);
            holder.user3Avatar = (CircleImageView) convertView.findViewById(R.id.iv_user_03);
            holder.scoreTypeIcon = convertView.findViewById(R.id.iv_score_type);
            holder.scoreTypeLayout = convertView.findViewById(R.id.ll_score_type);
            convertView.setTag(holder);
        } else {
            holder = (SnapShotViewHolder) convertView.getTag();
        }
        SnapShot.ContentBean model = (SnapShot.ContentBean) getItem(position);
        // Prefixing an empty string passes text to setText; on a TextView an int argument would be
        // read as a string resource id.
        holder.messageNum.setText("" + model.getTotalAnnouncements());
        holder.peopleNum.setText("" + model.getTotalMembers());
        holder.updateNum.setText("" + model.getTotalUpdates());
        holder.clubName.setText(model.getName());
        holder.clubInfo.setText(model.getTypeLabel());
        holder.address.setText(model.getAddress());
        // A null or empty list hides all three avatars, one or two images show that many, and
        // three or more show the first three; for example five candidates load indexes 0 to 2 and
        // ignore the rest. Every branch sets all three visibilities because the row may be
        // recycled from an entry with a different avatar count.
        List<String> images = model.getMemberImageCandidates();
        if (images != null) {
            int size = images.size();
            if (size == 0) {
                holder.user1Avatar.setVisibility(View.GONE);
                holder.user2Avatar.setVisibility(View.GONE);
                holder.user3Avatar.setVisibility(View.GONE);
            } else if (size == 1) {
                holder.user1Avatar.setVisibility(View.VISIBLE);
                holder.user2Avatar.setVisibility(View.GONE);
                holder.user3Avatar.setVisibility(View.GONE);
                GlideUtil.setUserCircularImage(context, holder.user1Avatar, images.get(0));
            } else if (size == 2) {
                holder.user1Avatar.setVisibility(View.VISIBLE);
                holder.user2Avatar.setVisibility(View.VISIBLE);
                holder.user3Avatar.setVisibility(View.GONE);
                GlideUtil.setUserCircularImage(context, holder.user1Avatar, images.get(0));
                GlideUtil.setUserCircularImage(context, holder.user2Avatar, images.get(1));
            } else{
                holder.user1Avatar.setVisibility(View.VISIBLE);
                holder.user2Avatar.setVisibility(View.VISIBLE);
                holder.user3Avatar.setVisibility(View.VISIBLE);
                GlideUtil.setUserCircularImage(context, holder.user1Avatar, images.get(0));
                GlideUtil.setUserCircularImage(context, holder.user2Avatar, images.get(1));
                GlideUtil.setUserCircularImage(context, holder.user3Avatar, images.get(2));
            }
        } else {
            holder.user1Avatar.setVisibility(View.GONE);
            holder.user2Avatar.setVisibility(View.GONE);
            holder.user3Avatar.setVisibility(View.GONE);
        }

        return convertView;
    }




    /**
     * Caches the row's child views so getView binds them without repeated findViewById calls.
     */
    class SnapShotViewHolder {
        CustomTextView messageNum;
        CustomTextView scoreNum;

        ImageView scoreTypeIcon;
        LinearLayout scoreTypeLayout;

        CustomTextView clubName;
        CustomTextView clubInfo;
        CustomTextView peopleNum;
        CustomTextView updateNum;
        CustomTextView address;
        CircleImageView user1Avatar;
        CircleImageView user2Avatar;
        CircleImageView user3Avatar;
    }

    /**
     * Returns the list given to setContents, not a copy.
     */
    public List<SnapShot.ContentBean> getContents() {
        return contents;
    }
}
