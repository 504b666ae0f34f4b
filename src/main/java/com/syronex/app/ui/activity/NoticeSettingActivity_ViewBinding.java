/*
 * Binds NoticeSettingActivity's views by id. The constructor looks up the five switches and writes
 * them into the activity's package-visible fields. It then finds the back view and the five row
 * views and routes their clicks to onViewClicked through debouncing listeners. Each clickable view
 * is kept in a field so that unbind can detach its listener. unbind may run only once: it nulls
 * the activity's switch fields, and a second call throws IllegalStateException.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class NoticeSettingActivity_ViewBinding implements Unbinder {
    private NoticeSettingActivity target;

    private View backView;
    private View noticeOpenView;
    private View noticeClubView;
    private View noticeCommentView;
    private View noticeTouziView;
    private View noticeChatView;

    @UiThread
    public NoticeSettingActivity_ViewBinding(NoticeSettingActivity target) {
        // This form searches the window's decor view, so the activity's layout must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeSettingActivity_ViewBinding(final NoticeSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // Switch. The quoted text names the field in that error.
        target.switchOpen = Utils.findRequiredViewAsType(source, R.id.switch_open, "field 'switchOpen'", Switch.class);
        target.switchClub = Utils.findRequiredViewAsType(source, R.id.switch_club, "field 'switchClub'", Switch.class);
        target.switchComment = Utils.findRequiredViewAsType(source, R.id.switch_comment, "field 'switchComment'", Switch.class);
        target.switchTouzi = Utils.findRequiredViewAsType(source, R.id.switch_touzi, "field 'switchTouzi'", Switch.class);
        target.switchChat = Utils.findRequiredViewAsType(source, R.id.switch_chat, "field 'switchChat'", Switch.class);
        // The local view is reused for each click target, and the matching field keeps the
        // reference that unbind needs.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener suppresses a rapid repeat click, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six click targets call the same method, which tells them apart by v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_notice_open, "method 'onViewClicked'");
        noticeOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_notice_club, "method 'onViewClicked'");
        noticeClubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_notice_comment, "method 'onViewClicked'");
        noticeCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_notice_touzi, "method 'onViewClicked'");
        noticeTouziView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_notice_chat, "method 'onViewClicked'");
        noticeChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeSettingActivity target = this.target;
        // A null target means unbind has already run, because the next step clears it.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Once these fields are nulled, the activity must not touch its switch fields until it is
        // bound again.
        target.switchOpen = null;
        target.switchClub = null;
        target.switchComment = null;
        target.switchTouzi = null;
        target.switchChat = null;

        // Removing each listener drops the listener's reference to the activity from views that
        // may outlive this binding.
        backView.setOnClickListener(null);
        backView = null;
        noticeOpenView.setOnClickListener(null);
        noticeOpenView = null;
        noticeClubView.setOnClickListener(null);
        noticeClubView = null;
        noticeCommentView.setOnClickListener(null);
        noticeCommentView = null;
        noticeTouziView.setOnClickListener(null);
        noticeTouziView = null;
        noticeChatView.setOnClickListener(null);
        noticeChatView = null;
    }
}
