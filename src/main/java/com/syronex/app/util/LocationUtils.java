/*
 * Runs a one-shot AMap location request, saves the resulting city, latitude and longitude through
 * SpUtils, then posts a MessageEvent of type "location" on the default EventBus so listeners can
 * read the stored values. Callers get the single instance from getInstance and call
 * startLocalService. The listener it installs calls stopLocalService after a result with an error
 * code. The client lives in a static field that start sets and stop clears, so stop does nothing
 * until the next start.
 */
package com.syronex.app.util;

import android.annotation.SuppressLint;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.syronex.app.App;
import com.syronex.app.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class LocationUtils {

    /**
     * Null before the first start and after stopLocalService has destroyed the client.
     */
    @SuppressLint("StaticFieldLeak")
    private static AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;



    /**
     * Holder idiom: INSTANCE is built when getInstance first loads this nested class, and class
     * initialization runs it once.
     */
    private static class InstanceHolder {
        private static final LocationUtils INSTANCE = new LocationUtils();
    }

    /**
     * 获取默认option 设置
     */
    private AMapLocationClientOption getDefaultOption() {
        // A new option is built on every start, because stopLocalService nulls the previous one.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);
        // Values are in milliseconds: 30 s network timeout and 60 s interval.
        mOption.setHttpTimeOut(30000L);
        mOption.setInterval(60 * 1000L);
        mOption.setNeedAddress(true);
        // Once-location mode asks for a single result, which fits the listener stopping the client
        // after its first callback.
        mOption.setOnceLocation(true);
        mOption.setOnceLocationLatest(false);
        //设置网络请求的协议为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);

        mOption.setLocationCacheEnable(true);
        //设置逆地理信息的语言为默认语言
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);

        return mOption;
    }

    /**
     * 获取实例
     */
    public static LocationUtils getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 初始化定位，设置定位参数
     */
    public void startLocalService() {
        // The application context is used so the client is not tied to an Activity's lifetime.
        mLocationClient = new AMapLocationClient(App.getAppContext());

        mLocationOption = getDefaultOption();
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) { //返回定位信息

                // A null result only shows a toast. Nothing is stored, no event is posted and the
                // client is not stopped.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {

                        //解析定位结果
                        LogUtil.e("city:" + aMapLocation.getCity());
                        LogUtil.e("latitude:" + aMapLocation.getLatitude());
                        LogUtil.e("longitude:" + aMapLocation.getLongitude());
                        // Coordinates are stored as strings by concatenating with "", so readers
                        // must parse them back into numbers.
                        SpUtils.setParam(App.getAppContext(), "city", aMapLocation.getCity());
                        SpUtils.setParam(App.getAppContext(), "latitude", aMapLocation.getLatitude() + "");
                        SpUtils.setParam(App.getAppContext(), "longitude", aMapLocation.getLongitude() + "");
                        MessageEvent mEvent = new MessageEvent();
                        mEvent.setType("location");
                        EventBus.getDefault().post(mEvent);

                        stopLocalService();
                    } else {
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                        // On any nonzero error code, a fixed city and coordinates are stored
                        // instead. The same event is still posted, so waiting code proceeds either
                        // way.
                        SpUtils.setParam(App.getAppContext(), "city", "上海");
                        SpUtils.setParam(App.getAppContext(), "latitude", "31.229162");
                        SpUtils.setParam(App.getAppContext(), "longitude", "121.524504");
                        stopLocalService();
                        MessageEvent mEvent = new MessageEvent();
                        mEvent.setType("location");
                        EventBus.getDefault().post(mEvent);
                    }
                } else {
                    ToastUtil.show(App.getAppContext(), "定位失败");
                }
            }
        };

        // The option and listener are set before startLocation so the request uses them.
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
        //再设置一个空的定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

            }
        });
    }

    /**
     * 停止定位
     */
    public void stopLocalService() {
        // The null check lets stop be called again after the listener has already stopped the
        // client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            // Clearing the field lets the next startLocalService create a new client after
            // onDestroy has released this one.
            mLocationClient = null;
            //销毁Location Option
            mLocationOption = null;
            LogUtil.e("停止定位");
        }
    }
}
