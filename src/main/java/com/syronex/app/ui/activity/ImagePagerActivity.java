/*
 * Full-screen image browser. It pages through the URL array passed in the intent, one
 * ImageDetailFragment per URL, and shows a "current of total" indicator. The start page comes from
 * the intent index, or from saved state when the activity is recreated. The current page is
 * written back to saved state in onSaveInstanceState.
 */
package com.syronex.app.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syronex.app.R;
import com.syronex.app.ui.fragment.ImageDetailFragment;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.HackyViewPager;

/** 图片浏览 */
public class ImagePagerActivity extends FragmentActivity {

  /**
   * Bundle key under which the current page survives recreation.
   */
  private static final String STATE_POSITION_KEY = "STATE_POSITION";
  public static final String EXTRA_IMAGE_INDEX = "image_index";
  public static final String EXTRA_IMAGE_URLS = "image_urls";

  private HackyViewPager viewPager;
  private TextView indicator;

  private int currentPosition;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_image_pager);
    SystemUtil.setSystemHeightColor(this, R.color.black);
    // Defaults to the first image when the caller gives no index.
    currentPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
    String[] imageUrls = getIntent().getStringArrayExtra(EXTRA_IMAGE_URLS);
    viewPager = findViewById(R.id.pager);
    ImageFragmentAdapter adapter = new ImageFragmentAdapter(getSupportFragmentManager(), imageUrls);
    viewPager.setAdapter(adapter);
    indicator = findViewById(R.id.indicator);
    // The initial text always shows page 1; the page listener corrects it when the pager moves.
    CharSequence text = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
    indicator.setText(text);
    // 更新下标
    viewPager.setOnPageChangeListener(
        new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageScrolled(int arg0, float arg1, int arg2) {}

          @Override
          public void onPageSelected(int arg0) {
            // Page indices start at 0, so index 2 is shown as 3 of the total.
            CharSequence text =
                getString(
                    R.string.viewpager_indicator, arg0 + 1, viewPager.getAdapter().getCount());
            indicator.setText(text);
          }

          @Override
          public void onPageScrollStateChanged(int arg0) {}
        });
    // A saved position overrides the intent index, so a rotation keeps the page the user was on.
    if (savedInstanceState != null) {
      currentPosition = savedInstanceState.getInt(STATE_POSITION_KEY);
    }

    viewPager.setCurrentItem(currentPosition);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the live pager position rather than the start index.
    outState.putInt(STATE_POSITION_KEY, viewPager.getCurrentItem());
  }

  private class ImageFragmentAdapter extends FragmentStatePagerAdapter {

    public String[] imageUrls;

    public ImageFragmentAdapter(FragmentManager fm, String[] imageUrls) {
      super(fm);
      this.imageUrls = imageUrls;
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
      // A new fragment is created for each requested position, carrying only that position's URL.
      String url = imageUrls[position];
      return ImageDetailFragment.newInstance(url);
    }

    @Override
    public int getCount() {
      // A missing URL array yields zero pages instead of a NullPointerException.
      return imageUrls == null ? 0 : imageUrls.length;
    }
  }
}
