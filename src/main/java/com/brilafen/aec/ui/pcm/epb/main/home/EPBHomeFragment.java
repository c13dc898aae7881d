/*
 * Runs the home screen for a government user: summary counts, risk-level counts, a daily notice
 * and company markers on a custom-styled map. Both initTitle and pull-to-refresh call
 * loadHomeData, which starts four presenter requests. The presenter answers through showNotice,
 * showTopNum, showRiskCount and showCompanyList, and hideLoading ends the refresh animation.
 * showCompanyList rebuilds every marker. Marker selection uses two shared fields, selectedMarker
 * and infoWindowTapped, which onMarkerClick, onMapClick and updateMarkerIcon all read and change
 * together. The fragment's create, resume, pause, save and destroy steps are forwarded to the
 * MapView.
 */
package com.brilafen.aec.ui.pcm.epb.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.CompanyMarkerInfoWindowAdapter;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.GetEPBTopNumData;
import com.brilafen.aec.bean.RiskCompanyCount;
import com.brilafen.aec.bean.TrendData;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.pcm.epb.risk_company_list.RiskCompanyListActivity;
import com.brilafen.aec.views.MapRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zys.baselib.base.BaseFragment;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.DialogUtils;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.utils.SpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class EPBHomeFragment extends BaseFragment<HomeContract.HomeView, HomePresenter> implements AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, HomeContract.HomeView, AMap.OnMapClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_gg_content)
    TextView tvGgContent;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.map_rl)
    MapRelativeLayout map_rl;

    @BindView(R.id.tv_gfx_count)
    TextView tvGfxCount;
    @BindView(R.id.tv_zfx_count)
    TextView tvZfxCount;
    @BindView(R.id.tv_wfx_count)
    TextView tvWfxCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_gg)
    RelativeLayout rlGg;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.iv_gg_close)
    ImageView ivGgClose;
    @BindView(R.id.iv_gg_ts)
    ImageView ivGgTs;

    @BindView(R.id.tv_company_num)
    TextView tvCompanyNum;
    @BindView(R.id.tv_gkyc)
    TextView tvGkyc;
    @BindView(R.id.tv_jryc)
    TextView tvJryc;
    @BindView(R.id.tv_jksss)
    TextView tvJksss;
    @BindView(R.id.tv_yhjdzs)
    TextView tvYhjdzs;
    @BindView(R.id.tv_yhyc)
    TextView tvYhyc;
    @BindView(R.id.tv_dayc)
    TextView tvDayc;
    @BindView(R.id.tv_division_name)
    TextView tv_division_name;

    @BindView(R.id.iv_member_info)
    ImageView ivMemberInfo;

    private AMap aMap;
    /**
     * Holds the last value from showRiskCount and stays null until then; the risk-list click
     * handlers do nothing while it is null.
     */
    private RiskCompanyCount riskCount;

    int pageIndex = 1;

    /**
     * Holds the latest list from showCompanyList. It is replaced on each delivery, never appended
     * to.
     */
    List<CompanyList.Company> companies = new ArrayList<>();
    /**
     * Holds the markers currently on the map, one per company with a non-zero latitude.
     */
    List<Marker> markers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_epb_home;
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_ebp_home_top;
    }

    @Override
    public void initRefreshLayout() {
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The presenter is marked as refreshing, then the same load path that initTitle
                // uses is run.
                presenter.setRefreshing(true);
                loadHomeData();
            }
        });
    }

    @Override
    public void initTitle() {
        if (AppContext.getInstance().getUserInfo() != null)
            tvTitle.setText(AppContext.getInstance().getUserInfo().getGovernmentName());
        loadHomeData();
    }

    private void loadHomeData() {
        // All four requests need the logged-in user's info; the government id scopes the risk
        // count.
        if (AppContext.getInstance().getUserInfo() != null) {
            presenter.loadNotice();
            presenter.loadTopNum();
            presenter.loadRiskCount(AppContext.getInstance().getUserInfo().getGovernmentId());
            presenter.loadCompanyList();
        }
    }

    @Override
    public void initMapView(final Bundle savedInstanceState) {
        map_rl.setScrollView(scrollView);
        if (mMapView != null) {
            // MapView must get onCreate with the saved state before getMap is called and before
            // the other lifecycle calls are forwarded to it.
            mMapView.onCreate(savedInstanceState);
            aMap = mMapView.getMap();
            // loadMapStyle uses aMap, so it must run after getMap has assigned it.
            loadMapStyle();
            // The camera starts at zoom 9 on a fixed point. refreshMarkers later re-frames the
            // camera once companies with locations arrive.
            aMap.animateCamera(CameraUpdateFactory.zoomTo(9));
            aMap.getUiSettings().setZoomControlsEnabled(false);
            if(aMap!=null){
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(30.123332,120.213354)));
                aMap.setOnMarkerClickListener(this);
                aMap.setOnInfoWindowClickListener(this);
                // Taps on markers, info windows and the blank map are routed to this fragment, and
                // info window content comes from CompanyMarkerInfoWindowAdapter.
                aMap.setInfoWindowAdapter(new CompanyMarkerInfoWindowAdapter(activity));
                aMap.setOnMarkerClickListener(this);
                aMap.setOnMapClickListener(this);
            }
        }
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(activity);
    }


    /**
     * Reads two asset files whole into byte arrays and applies them as the custom map style. Both
     * streams are closed in finally. If opening or reading fails, the array for each asset not yet
     * read stays null and is still passed to the style options.
     */
    private void loadMapStyle() {
        InputStream styleIs = null;
        InputStream styleExtraIs = null;
        byte[] styleData = null;
        byte[] styleExtraData = null;
        try {
            styleIs = activity.getAssets().open("style.data");
            // Each array is sized from available() and filled with one read call.
            int lenght = styleIs.available();
            styleData = new byte[lenght];
            styleIs.read(styleData);
            styleExtraIs = activity.getAssets().open("style_extra.data");
            lenght = styleExtraIs.available();
            styleExtraData = new byte[lenght];
            styleExtraIs.read(styleExtraData);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (styleIs != null) {
                    styleIs.close();
                }
                if (styleExtraIs != null) {
                    styleExtraIs.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();
        mapStyleOptions.setStyleData(styleData);
        mapStyleOptions.setStyleExtraData(styleExtraData);
        aMap.setCustomMapStyle(mapStyleOptions);
    }

    /**
     * Points to the marker currently showing its "_s" selected icon, or is null when none is
     * selected.
     */
    private Marker selectedMarker;


    /**
     * Clears any selection, removes every old marker and adds one marker per located company. Each
     * marker stores its company so its icon can be swapped later, and then the camera is moved to
     * frame all the markers.
     */
    private void refreshMarkers() {
        LogUtils.d("-------mCompanyPointList.size=" + companies.size());

        if (aMap != null) {
            if (selectedMarker != null) {
                if (selectedMarker.isInfoWindowShown()) selectedMarker.hideInfoWindow();
                selectedMarker = null;
            }
        }

        for (Marker m : markers) m.remove();
        markers.clear();
        for (CompanyList.Company company : companies) {
            // A latitude of 0 is treated as "no location", so that company gets no marker.
            if (company.getLatitude() != 0) {
                MarkerOptions optionD = new MarkerOptions();
                optionD.title("");
                optionD.position(new LatLng(company.getLatitude(), company.getLongitude()));
                // The normal "_n" icon follows isRunning: 0 gives blue, 1 gives red, and any other
                // value, such as 2, gives gray.
                optionD.icon(BitmapDescriptorFactory.fromResource(company.getIsRunning() == 0 ? R.mipmap.ic_map_blue_company_icon_n : (company.getIsRunning() == 1 ? R.mipmap.ic_map_red_company_icon_n : R.mipmap.ic_map_gray_company_icon_n)));
                Marker marker = aMap.addMarker(optionD);
                marker.setClickable(true);
                // updateMarkerIcon casts this object back to CompanyList.Company, so every marker
                // must carry one.
                marker.setObject(company);

                markers.add(marker);
            }
        }

        // With no located companies the camera is left where it was.
        if (markers.size() != 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < markers.size(); i++) {

                builder.include(markers.get(i).getPosition());
            }

            CompanyList.Company unit = (CompanyList.Company) markers.get(0).getObject();

            if (aMap != null) {
                int mZoom = 15;
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), mZoom));
            }
        }
    }




    @Override
    public void hideLoading() {
        // For this view, the end of a request only ends the refresh animation.
        refreshlayout.finishRefresh();
    }

    @Override
    public void showCompanyList(List<CompanyList.Company> list) {
        // The list is replaced, not appended, and the markers are rebuilt to match.
        companies.clear();
        companies.addAll(list);
        refreshMarkers();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) mMapView.onDestroy();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        LogUtils.d("--onInfoWindowClick");
    }

    /**
     * Stays false right after a marker is selected; the first map tap with the info window open
     * sets it to true.
     */
    private boolean infoWindowTapped = false;

    /**
     * Closing takes two map taps. For example: select a marker (flag false), tap the map (flag
     * becomes true, nothing is hidden), then tap again (the window hides, the icon reverts and
     * selectedMarker becomes null). If the info window is not showing, taps do nothing.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (selectedMarker == null) return;
        if (selectedMarker.isInfoWindowShown() && !infoWindowTapped) {
            infoWindowTapped = true;
            return;
        }
        if (selectedMarker.isInfoWindowShown() && infoWindowTapped) {
            selectedMarker.hideInfoWindow();
            updateMarkerIcon(selectedMarker, true);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The previous selection is reverted first. Returning false leaves the map's default
        // marker-click handling in place.
        if (selectedMarker != null) updateMarkerIcon(selectedMarker, true);
        updateMarkerIcon(marker, false);
        return false;
    }

    private void updateMarkerIcon(Marker marker, boolean isDeselect) {
        // The current icon's bitmap is recycled before it is replaced. This also happens when the
        // same marker is reselected, which goes deselect then select.
        marker.getOptions().getIcon().getBitmap().recycle();
        CompanyList.Company company = (CompanyList.Company) marker.getObject();
        if (isDeselect) {
            // Deselecting restores the "_n" icon, using the same colour rule as refreshMarkers,
            // and clears the selection.
            marker.setIcon(BitmapDescriptorFactory.fromResource(company.getIsRunning() == 0 ? R.mipmap.ic_map_blue_company_icon_n : (company.getIsRunning() == 1 ? R.mipmap.ic_map_red_company_icon_n : R.mipmap.ic_map_gray_company_icon_n)));
            selectedMarker = null;
        } else {
            // Selecting uses the matching "_s" variant and resets the two-tap close sequence in
            // onMapClick.
            marker.setIcon(BitmapDescriptorFactory.fromResource(company.getIsRunning() == 0 ? R.mipmap.ic_map_blue_company_icon_s : (company.getIsRunning() == 1 ? R.mipmap.ic_map_red_company_icon_s : R.mipmap.ic_map_gray_company_icon_s)));
            selectedMarker = marker;
            infoWindowTapped = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle instanceState) {
        super.onSaveInstanceState(instanceState);
        if (mMapView != null) mMapView.onSaveInstanceState(instanceState);
    }

    @OnClick({R.id.ll_gfx_content,R.id.ll_zfx_content,R.id.ll_wfx_content,R.id.tv_see_company,R.id.ll_ssyc,R.id.ll_jryc,R.id.iv_gg_close,R.id.rl_gg,R.id.iv_member_info})
    public void onViewClicked(View view) {
        // Repeated taps that isFastClick catches are dropped.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_gfx_content://高风险企业列表
            case R.id.tv_see_company: {
                // This path sends no riskStatus extra, while the medium-risk and low-risk paths
                // send 2 and 3.
                if(riskCount==null)return;
                Intent intent = new Intent(activity, RiskCompanyListActivity.class);
                intent.putExtra("mRiskCompanyCount",riskCount);
                startActivity(intent);
                break;
            }
            case R.id.ll_wfx_content: {//低风险企业列表
                if(riskCount==null)return;
                Intent intent = new Intent(activity, RiskCompanyListActivity.class);
                intent.putExtra("riskStatus", 3);
                intent.putExtra("mRiskCompanyCount",riskCount);
                startActivity(intent);
                break;
            }
            case R.id.ll_zfx_content: {//中风险企业列表
                if(riskCount==null)return;
                Intent intent = new Intent(activity, RiskCompanyListActivity.class);
                intent.putExtra("riskStatus", 2);
                intent.putExtra("mRiskCompanyCount",riskCount);
                startActivity(intent);
                break;
            }
            case R.id.ll_ssyc://实时异常
                EventUtils.post(4112);
                break;
            case R.id.ll_jryc://今日异常
                EventUtils.post(4114);
                break;
            case R.id.iv_gg_close:
                rlGg.setVisibility(View.GONE);
                // The notice is hidden, and false is stored under today's date key, so showNotice
                // will not show it again for that key.
                SpUtils.putBoolean(activity, "ISSHOWNOTICE_" + KeyboardUtils.getDateKey(activity), false);
                break;
            case R.id.rl_gg:
                // showNotice turned "T" into spaces, so here those spaces become line breaks in
                // the dialog.
                DialogUtils.createDialog(activity, "", tvGgContent.getText().toString().replace(" ", "\n")).show();
                break;
            case  R.id.iv_member_info:
                EventUtils.post(4147);
                break;
        }
    }

    @Override
    public void showToast(String info) {
        ToastUtils.show(info);
    }

    @Override
    public void onErrorCode(int error) {

    }


    @Override
    public void showTrend(List<TrendData> trendDatas) {

    }


    @Override
    public void showTopNum(GetEPBTopNumData.EPBTopNumData topNumData) {
        if (topNumData != null) {
            tvCompanyNum.setText(topNumData.getTotalCompanyNum() + "");
            tvGkyc.setText(topNumData.getNowAbnormalCompanyNum() + "");
            tvJryc.setText(topNumData.getTodayAbnormalCompanyNum() + "");
            // The monitoring figure is the sum of production and control equipment counts; for
            // example, 12 and 8 show "20".
            tvJksss.setText((topNumData.getProduceEquipsNum() + topNumData.getControlEquipsNum()) + "");
            tvYhjdzs.setText(topNumData.getArchiveNum() + "");
            tvYhyc.setText(topNumData.getAbnormalNum() + "");
            tvDayc.setText(topNumData.getAbnormalArchiveNum() + "");
            tv_division_name.setText("当前：" + topNumData.getDivisionName());
        }
    }

    @Override
    public void showRiskCount(RiskCompanyCount count) {
        // The value is stored even when null, so the click handlers bail out and all three counts
        // show "0".
        riskCount = count;
        if (riskCount != null) {
            tvGfxCount.setText("" + riskCount.getRedNum());
            tvZfxCount.setText("" + riskCount.getYellowNum());
            tvWfxCount.setText("" + riskCount.getGreenNum());
        } else {
            tvGfxCount.setText("0");
            tvZfxCount.setText("0");
            tvWfxCount.setText("0");
        }
    }

    @Override
    public void showNotice(String time, String content) {
        // The notice appears only when its time equals today's date key, the content is non-empty,
        // and the user has not closed it under that key. The banner shows "T" as a space. The
        // pop-up shows "T" as a line break and opens at most once per date key, because its flag
        // is saved before it is shown.
        if (!TextUtils.isEmpty(time)) {
            String dateKey = KeyboardUtils.getDateKey(activity);
            if (TextUtils.equals(time, dateKey)) {
                if (!TextUtils.isEmpty(content)) {
                    if (SpUtils.getBoolean(activity, "ISSHOWNOTICE_" + dateKey, true)) {
                        tvGgContent.setText(content.replace("T", " "));
                        rlGg.setVisibility(View.VISIBLE);

                        boolean isShowOneNotice = SpUtils.getBoolean(activity, "ISSHOWONECENOTICE_" + dateKey, false);
                        if (!isShowOneNotice) {
                            SpUtils.putBoolean(activity, "ISSHOWONECENOTICE_" + dateKey, true);
                            DialogUtils.createDialog(activity, "", content.replace("T", "\n")).show();
                        }
                    }
                }
            }
        }
    }

}
