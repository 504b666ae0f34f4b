/*
 * Shows the cities of one region for a single choice and submits it. initView decodes the "json"
 * intent extra into a Regions.RegionsBean and lists its cities. Tapping a row marks it chosen,
 * unmarks the previous row and enables the save button; save passes the chosen short name to the
 * presenter's submitRealName. showRealNameSuccess shows a toast, posts a "closeCity" event and
 * finishes the screen.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.model.Regions;
import com.syronex.app.adapter.CityAdapter;
import com.syronex.app.contract.RealNameContract;
import com.syronex.app.presenter.RegisterImPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GsonUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseCityActivity extends BaseActivity<RegisterImPresenter> implements
    RealNameContract.View2 {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.btn_save)
  ImageView btnSave;

  private CityAdapter adapter;
  /**
   * Replaced in initView by the parsed list, which must happen before initAdapter builds the
   * adapter from it.
   */
  private List<Regions.RegionsBean.CitiesBean> cities = new ArrayList<>();
  private String cityJson;
  /**
   * -1 means no city has been chosen yet.
   */
  private int selectedPosition = -1;
  private String selectedCityName;

  @Override
  protected void frontCreate() {

  }

  @Override
  protected void frontContentView() {

  }

  private void initAdapter() {
    adapter = new CityAdapter(R.layout.layout_choose_city_item, cities);
    adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
    recyclerView.setAdapter(adapter);
  }

  // Single choice: mark the tapped city and clear the previous one
  private void bindItemClick() {
    // Example: tapping row 3 then row 5 marks row 5, clears row 3 and redraws both. Tapping row 5
    // again leaves it marked and redraws only row 5.
    adapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
      btnSave.setBackgroundResource(R.mipmap.ic_update_nick_save);
      btnSave.setClickable(true);
      ((Regions.RegionsBean.CitiesBean) this.adapter.getData().get(position)).setChoose(true);
      selectedCityName = ((Regions.RegionsBean.CitiesBean) this.adapter.getData()
          .get(position)).getShortName();
      this.adapter.notifyItemChanged(position);
      // The position check stops a repeat tap on the chosen row from clearing its own mark.
      if (selectedPosition != -1 && selectedPosition != position) {
        ((Regions.RegionsBean.CitiesBean) this.adapter.getData().get(selectedPosition))
            .setChoose(false);
        this.adapter.notifyItemChanged(selectedPosition);
      }
      selectedPosition = position;
    });
  }

  private void initLayoutManager() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_choose_city;
  }

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void initView() {
    SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
    // Save starts unclickable; the item tap handler makes it clickable.
    btnSave.setClickable(false);
    cityJson = getIntent().getStringExtra("json");
    Regions.RegionsBean provinces = GsonUtil.fromJson(cityJson, Regions.RegionsBean.class);
    cities = provinces.getCities();
    initLayoutManager();
    initAdapter();
    bindItemClick();
  }

  @OnClick({
      R.id.iv_back,
      R.id.btn_save
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        AppManager.getAppManager().finishActivity();
        break;
      case R.id.btn_save:
        // selectedCityName is the short name of the row tapped last.
        mPresenter.submitRealName(selectedCityName);
        break;
      default:
        break;
    }
  }

  @Override
  public void showRealNameSuccess() {
    ToastUtil.show(this, "修改城市成功");
    MessageEvent messageEvent = new MessageEvent();
    messageEvent.setType("closeCity");
    EventBus.getDefault().post(messageEvent);
    AppManager.getAppManager().finishActivity();
  }
}
