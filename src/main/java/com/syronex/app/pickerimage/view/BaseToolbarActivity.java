/*
 * Base activity that installs an optional Toolbar as the support action bar. It sends toolbar
 * navigation and the options item 16908332 through navigateBack to onBackPressed, which first
 * calls markStateNotSaved. setupToolbar or setupToolbarWithLogo must run after the layout is set;
 * until then, setTitle and getToolbarHeight skip the toolbar. Fragment helpers place ImageItem
 * fragments by each item's container id, and delayed keyboard work goes through one lazily created
 * static Handler on the main looper.
 */
package com.syronex.app.pickerimage.view;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syronex.app.pickerimage.fragment.ImageItem;
import com.syronex.app.pickerimage.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseToolbarActivity extends AppCompatActivity {
    /**
     * Static, so one handler serves every instance, and the work posted to it runs on the UI
     * thread.
     */
    private static Handler mainHandler;
    /**
     * Set only in onDestroy and read only on SDK levels below 17.
     */
    private boolean destroyed = false;
    private Toolbar toolbar;

    // Invokes the fragment manager's "noteStateNotSaved" method by name
    private void markStateNotSaved() {
        FragmentUtils.invokeMethod(getSupportFragmentManager(), "noteStateNotSaved", null);
    }

    /**
     * Limited to API 17, where Activity.isDestroyed first exists; isFinishedOrDestroyed calls it
     * only after checking the SDK level.
     */
    @TargetApi(17)
    private boolean isActivityDestroyed() {
        return super.isDestroyed();
    }

    /**
     * Reuses any fragment already in each item's container and passes only the rest to ft.add in one
     * shared transaction, keeping input order. For [a, b] where b's container already holds c, the
     * result is [a, c]. ft.commitAllowingStateLoss is called only if some item was new, and any exception it throws is
     * dropped. Empty input returns an empty list.
     */
    public List<ImageItem> attachItems(List<ImageItem> from) {
        List<ImageItem> result = new ArrayList<>(from.size());
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        boolean needCommit = false;
        for (int idx = 0; idx < from.size(); idx++) {
            ImageItem item = from.get(idx);
            int id = item.getContainerId();
            ImageItem other = (ImageItem) fm.findFragmentById(id);
            if (other == null) {
                ft.add(id, item);
                needCommit = true;
            } else {
                item = other;
            }
            result.add(idx, item);
        }
        if (!needCommit) {
            return result;
        }
        try {
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
        }
        return result;
    }

    protected final Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(getMainLooper());
        }
        return mainHandler;
    }

    public Toolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * Returns 0 before setup, and also before the toolbar is laid out, because getHeight is 0
     * until then.
     */
    public int getToolbarHeight() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar.getHeight();
        }
        return 0;
    }

    /**
     * From SDK 17 only isActivityDestroyed decides; below it, either the onDestroy flag or
     * isFinishing makes the result true.
     */
    public boolean isFinishedOrDestroyed() {
        if (Build.VERSION.SDK_INT >= 17) {
            return isActivityDestroyed();
        }
        if (this.destroyed || super.isFinishing()) {
            return true;
        }
        return false;
    }

    public void navigateBack() {
        onBackPressed();
    }

    /**
     * The toolbar id must exist in the current layout. A non-empty options.title is set after
     * titleId, so the string wins when both are given. The navigation icon and its back listener
     * are added only when showNavigation is true.
     */
    public void setupToolbar(int res, ToolbarOptions options) {
        Toolbar toolbar = (Toolbar) findViewById(res);
        this.toolbar = toolbar;
        toolbar.setTitleTextColor(Color.parseColor("#1F1F1F"));
        if (options.titleId != 0) {
            this.toolbar.setTitle(options.titleId);
        }
        if (!TextUtils.isEmpty(options.title)) {
            this.toolbar.setTitle(options.title);
        }
        setSupportActionBar(this.toolbar);
        if (options.showNavigation) {
            this.toolbar.setNavigationIcon(options.navigationIcon);
            this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseToolbarActivity.this.navigateBack();
                }
            });
        }
    }

    public ImageItem addItem(ImageItem item) {
        return addItemToStack(item, false);
    }

    protected void replaceItem(ImageItem item) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(item.getContainerId(), item);
        try {
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * The returned fragment may be one already in that container rather than the argument.
     */
    public ImageItem attachItem(ImageItem item) {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(item);
        return (ImageItem) attachItems(arrayList).get(0);
    }

    /**
     * Only with addToBackStack true can a back press undo the change; exceptions from ft.commitAllowingStateLoss are
     * dropped and the argument is returned regardless.
     */
    protected ImageItem addItemToStack(ImageItem item, boolean addToBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(item.getContainerId(), item);
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        try {
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
        }
        return item;
    }

    /**
     * When showing, the focused view is targeted if there is one, otherwise input is toggled
     * without a view. Hiding needs a focused view, because its window token is used.
     */
    protected void toggleKeyboard(boolean showKeyboard) {
        InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
        if (showKeyboard) {
            if (getCurrentFocus() == null) {
                imm.toggleSoftInput(2, 0);
            } else {
                imm.showSoftInput(getCurrentFocus(), 0);
            }
        } else if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
        }
    }

    @Override
    public void onBackPressed() {
        markStateNotSaved();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The base handleMenuKey returns false, which leaves the event unconsumed.
        if (keyCode != 82) {
            return super.onKeyDown(keyCode, event);
        }
        return handleMenuKey();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        navigateBack();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    protected boolean isAnimationEnabled() {
        return true;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Before toolbar setup, only the activity title changes.
        super.setTitle(title);
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    protected boolean isSdkAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    protected boolean handleMenuKey() {
        return false;
    }

    public void setupToolbarWithLogo(int toolbarId, int titleId, int logoId) {
        this.toolbar = (Toolbar) findViewById(toolbarId);
        this.toolbar.setTitle(titleId);
        this.toolbar.setLogo(logoId);
        setSupportActionBar(this.toolbar);
    }

    /**
     * Focus is requested at once, and the check runs 200 ms later on the main handler, showing the
     * keyboard only if the view still has focus then. With a null view it always goes on to
     * toggleKeyboard.
     */
    protected void focusAndShowKeyboard(final View view) {
        if (view != null) {
            view.requestFocus();
        }
        getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view == null || view.isFocused()) {
                    BaseToolbarActivity.this.toggleKeyboard(true);
                }
            }
        }, 200);
    }
}
