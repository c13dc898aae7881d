/*
 * Displays one abnormal inspection plan: a plan image with a marker for each point, the chosen
 * point's name and status, and that point's abnormal records in a list inside a pull-down
 * ScrollLayout. initData reads the plan from the "error" extra and asks the presenter for its
 * points. showPointList stores them, restores the selection by id, counts abnormal points and
 * draws markers. Marker taps, the locate button and the picker dialog all change selectPosition
 * and end in showPointDetail, which refills abnormalList for the adapter. selectPosition indexes
 * pointErrorInfos, pointNames and iconBeans alike.
 */
package com.brilafen.aec.ui.inspection.in_err_point;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.INAllErrorTimeListAdapter;
import com.brilafen.aec.bean.in_bean.ErrorImageList;
import com.brilafen.aec.bean.in_bean.ErrorPointList;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointVo;
import com.brilafen.aec.bean.in_bean.PointErrorContentList;
import com.brilafen.aec.dialog.PointErrorDialog;
import com.brilafen.aec.utils.DialogUtils;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.inspection.in_err_point.detail.INErrorDetail2Activity;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.listener.OnRecyclerItemClickListener;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.views.ContentScrollView;
import com.zys.baselib.views.ImageTagLayout;
import com.zys.baselib.views.ScrollLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class INErrorImageDetailActivity extends BaseActivity<ErrorImageContract.View2, ErrorImagePresenter> implements ErrorImageContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rcv_time_error)
    RecyclerView rcv_time_error;
    @BindView(R.id.iv_tag)
    ImageTagLayout ivTag;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_point_name)
    TextView tvPointName;
    @BindView(R.id.tv_point_status)
    TextView tvPointStatus;
    @BindView(R.id.tv_more_err_info)
    ExpandableTextView tvMoreErrInfo;
    @BindView(R.id.ll_scroll_child_first)
    LinearLayout llScrollChildFirst;
    @BindView(R.id.scroll_child)
    ContentScrollView scrollChild;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.tv_error_point_num)
    TextView tv_error_point_num;
    @BindView(R.id.ll_top_count)
    LinearLayout ll_top_count;
    @BindView(R.id.rl_point_name)
    RelativeLayout rl_point_name;
    @BindView(R.id.iv_point_name_down)
    ImageView iv_point_name_down;
    @BindView(R.id.ll_rcv_content)
    LinearLayout ll_rcv_content;
    @BindView(R.id.rl_scroll_body)
    RelativeLayout rl_scroll_body;
    /**
     * Adapter created once in initData over abnormalList; after that it is only notified of
     * changes.
     */
    INAllErrorTimeListAdapter errorTimeAdapter;//异常表的适配器
    /**
     * Markers for the plan image, one for each entry of pointErrorInfos at the same index. They
     * are rebuilt by showPointList and refreshPointIcons and re-added whenever ivTag reports its
     * layout ready.
     */
    List<ImageTagLayout.IconBean> iconBeans=new ArrayList<>();
    /**
     * Plan passed in through the "error" intent extra; it is null when the extra is absent, and
     * then initData requests no points.
     */
    private ErrorImageList.ErrorImage errorImage;
    /**
     * Index of the selected point in pointErrorInfos. It starts at the first point, and
     * showPointList resets it to 0 when it falls past the end of a new list.
     */
    private int selectPosition=0;
    /**
     * Points of the plan as last delivered to showPointList; a null or empty delivery leaves the
     * previous contents in place.
     */
    private List<PointErrorContentList.PointErrorInfo> pointErrorInfos=new ArrayList<>();
    /**
     * Text handed to PointErrorDialog when the expandable text is tapped.
     */
    String errorDesc="";
    @Override
    protected int getLayoutId() {
        return R.layout.ac_in_error_image_detail;
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_top;
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    /**
     * Wires up the toolbar, the marker layout and the pull-down layout. The sizes that depend on
     * other views' screen positions are computed in a posted Runnable.
     */
    @Override
    protected void initView() {
        //设置ivtag的高度
        final int[] location = {0, 0};//首个scrollView的位置
        final int[] locationTitle = {0, 0};//顶部统计栏的位置
        // Posted so the measurement runs after the views have been laid out; before layout the
        // heights read here are still 0.
        ll_top_count.post(new Runnable() {
            @Override
            public void run() {
                llScrollChildFirst.getLocationOnScreen(location);
                ll_top_count.getLocationOnScreen(locationTitle);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) ivTag.getLayoutParams();
                // ivTag fills the gap between the count bar and the first scroll child, less an
                // 8dp margin. For example, a scroll child at y=900 and a bar at y=200 with height
                // 100, with 8dp = 24px, give 900 - 200 - 24 - 100 = 576px.
                int height = location[1] - locationTitle[1] - ResourceUtils.dp2px(8)-ll_top_count.getHeight();
                layoutParams2.height = height;
                ivTag.setLayoutParams(layoutParams2);
                rcv_time_error.requestLayout();
                ViewGroup.LayoutParams layoutParams = rl_scroll_body.getLayoutParams();
                // The scrolling body gets the screen height minus the point name row, the
                // expandable text and 48dp. For example, 2000 - 120 - 80 - 144 = 1656px on a 3x
                // screen.
                layoutParams.height=ResourceUtils.getScreenHeight()-rl_point_name.getHeight()-tvMoreErrInfo.getHeight()-ResourceUtils.dp2px(48);
                rl_scroll_body.setLayoutParams(layoutParams);
            }
        });


        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.ic_black_back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the pull-down layout open, the back arrow leaves the screen. With it
                // closed, the arrow first resets the list and the inner scroll view to the top and
                // reopens the layout, so a second press is needed to finish.
                if(isOpened){
                    finish();
                }else{
                    //点击之后，rcv置顶，肚量的布局置顶，重置底部布局
                    rcv_time_error.scrollToPosition(0);
                    scrollChild.scrollTo(0,0);
                    scrollDownLayout.scrollToOpen();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcv_time_error.setLayoutManager(linearLayoutManager);


        // Any expand or collapse tap opens PointErrorDialog with errorDesc instead of expanding
        // the text in place.
        tvMoreErrInfo.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
            @Override
            public void onClick(StatusType statusType) {
                PointErrorDialog pointErrorDialog = new PointErrorDialog(INErrorImageDetailActivity.this, errorDesc);
                pointErrorDialog.show();
            }
        },false);

        // Markers added before ivTag has laid out its image are re-added here once it is ready, so
        // markers built by an early showPointList still appear.
        ivTag.setOnLayoutReadyListener(() -> {
            ivTag.removeAllIcon();
            ivTag.addIcons(iconBeans);
        });
        ivTag.setCanClickSmallIcon(false);
        // Only a tap that leaves a marker selected acts. The marker's id is used as an index into
        // pointErrorInfos, matching the index i given when each IconBean is built.
        ivTag.setOnIconClickListener((view, s) -> {
            /**
             * 选中状态的时候
             */
            if(s){
                selectPosition=((ImageTagLayout.IconBean) view.getTag()).id;
                // Saved so that a later reload through showPointList reselects this point by id,
                // even if its index changes.
                selectPointId=pointErrorInfos.get(selectPosition).getId();
                LogUtils.d("selectPointId="+selectPointId+",selectPointPosition="+selectPosition);
                showPointDetail(pointErrorInfos.get(selectPosition));
            }
        });
        ivTag.setShowDWButton(true);
        ivTag.setOnImageDWClickListener(new ImageTagLayout.OnImageDWClickListener() {
            @Override
            public void onDWClick() {
                // refreshPointIcons indexes pointErrorInfos at selectPosition, so the locate
                // button does nothing when there are no points.
                if(pointErrorInfos.size()!=0){
                    INErrorImageDetailActivity.this.selectPosition=0;
                    refreshPointIcons();
                }
            }
        });
        // Links the pull-down layout's scrolling with scrollChild and the record list.
        scrollDownLayout.setAssociatedScrollView(scrollChild);
        scrollDownLayout.setRecycleView(rcv_time_error, linearLayoutManager);

        scrollDownLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float v) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status status) {
                // When closed, the title becomes the point detail caption and the picker is
                // disabled. When opened, the plan name returns and the picker is enabled only for
                // more than one point, the same rule showPointList applies.
                if (status == ScrollLayout.Status.CLOSED) {
                    isOpened=false;
                    tv_title.setText("点位详情");
                    rl_point_name.setEnabled(false);
                    iv_point_name_down.setVisibility(View.INVISIBLE);
                } else if (status == ScrollLayout.Status.OPENED) {
                    isOpened=true;
                    if(pointErrorInfos.size()>1){
                        iv_point_name_down.setVisibility(View.VISIBLE);
                        rl_point_name.setEnabled(true);
                    }else{
                        iv_point_name_down.setVisibility(View.INVISIBLE);
                        rl_point_name.setEnabled(false);
                    }
                    if (errorImage != null) {
                        tv_title.setText(errorImage.getPlanName());
                    }
                }
            }

            @Override
            public void onChildScroll(int i) {

            }
        });



    }

    /**
     * Point names in the same order as pointErrorInfos, so a position picked in the option dialog
     * is also an index into pointErrorInfos.
     */
    private List<String> pointNames=new ArrayList<>();


    @Override
    protected void onDestroy() {
        // ivTag is released and its field cleared before super.onDestroy runs.
        if(ivTag!=null){
            ivTag.destroy();
            ivTag=null;
        }
        super.onDestroy();

    }

    @OnClick({R.id.rl_point_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_point_name://选择点位
                // Even though the row is only enabled for two or more points, an empty list is
                // still checked before the picker is shown.
                if(pointErrorInfos.size()==0){
                    ToastUtils.show("暂无巡检点列表");
                    return;
                }
                // The dialog preselects the current point. The chosen position replaces
                // selectPosition, and refreshPointIcons redraws the markers with it highlighted
                // and updates the detail area.
                DialogUtils.showOptionDialog(INErrorImageDetailActivity.this, "选择巡检点", pointNames, selectPosition, new DialogUtils.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(int position, String content) {
                        INErrorImageDetailActivity.this.selectPosition =position ;
                        //显示指定位置的点位信息
                        refreshPointIcons();
                    }
                });
                break;
        }

    }

    /**
     * Id of the selected point. It stays empty until the first point list or selection sets it,
     * and showPointList uses it to find the same point in a reloaded list.
     */
    private String selectPointId="";
    /**
     * Rebuilds all markers so that only the point at selectPosition is highlighted, then shows
     * that point's detail. It requires a non-empty pointErrorInfos with selectPosition inside it.
     */
    private void refreshPointIcons() {
        iconBeans.clear();
        for(int i=0;i<pointErrorInfos.size();i++){
            PointErrorContentList.PointErrorInfo errorInfo = pointErrorInfos.get(i);
            int s;
            // Status 1 draws the marker in state 2 and any other status in state 1; showPointList
            // uses the same mapping.
            if (errorInfo.getStatus() == 1) {
                //异常
                s=2;
            } else {
                //正常
                s=1;
            }
            LogUtils.d("s="+s);
            ImageTagLayout.IconBean iconBean = new ImageTagLayout.IconBean(this, i, errorInfo.getX(), errorInfo.getY(), s,
                    i==selectPosition
            );
            iconBeans.add(iconBean);
        }
        // Failures while swapping markers are printed and swallowed, so the detail area is still
        // updated afterwards.
        try {
            ivTag.removeAllIcon();
            if(iconBeans.size()!=0){
                ivTag.addIcons(iconBeans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        selectPointId=pointErrorInfos.get(selectPosition).getId();
        showPointDetail(pointErrorInfos.get(selectPosition));
    }

    @Subscribe
    public void INEIDAEvent(EventBean eventBean) {
        // Event 4161 hides and disables the picker and reloads the plan's points. showPointList
        // enables the picker again if two or more points come back.
        if (eventBean.getEvent() == 4161) {
            //隐藏掉选择框
            iv_point_name_down.setVisibility(View.INVISIBLE);
            rl_point_name.setEnabled(false);
            requestErrorPoints();
        }
    }

    /**
     * Requires errorImage to be non-null, since its plan id is read directly.
     */
    private void requestErrorPoints() {
        //请求数据
        presenter.loadPointErrorContents(errorImage.getPlanId());
    }

    /**
     * True while the pull-down layout is open; onScrollFinished updates it and the back arrow
     * reads it.
     */
    boolean isOpened=true;
    @Override
    protected void initData() {
        // Registered so that INEIDAEvent receives events.
        EventUtils.register(this);
        errorImage = (ErrorImageList.ErrorImage) getIntent().getSerializableExtra("error");

        if(errorImage!=null) {
            tv_title.setText(errorImage.getPlanName());
            // The count from the intent is shown until showPointList replaces it with the number
            // of points whose status is 1.
            tv_error_point_num.setText(errorImage.getCount() + "个");
            ivTag.setImage(errorImage.getFlatImage());
            requestErrorPoints();//请求数据
        }


        // Binds the adapter to abnormalList, which showPointDetail later clears and refills.
        rcv_time_error.setAdapter(errorTimeAdapter = new INAllErrorTimeListAdapter(this, abnormalList));
        errorTimeAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(INErrorImageDetailActivity.this, INErrorDetail2Activity.class);
                // A record tap opens INErrorDetail2Activity with the tapped record and the
                // currently selected point as extras. The point is cast to Serializable to choose
                // that putExtra overload.
                intent.putExtra("pointLog",abnormalList.get(position));
                intent.putExtra("point",(Serializable) pointErrorInfos.get(selectPosition));
                startActivity(intent);
            }
        });





    }

    @Override
    public void showToast(String s) {
        ToastUtils.show(s);
    }

    @Override
    public void onErrorCode(int i) {

    }

    @Override
    protected ErrorImagePresenter createPresenter() {
        return new ErrorImagePresenter(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorImages(List<ErrorImageList.ErrorImage> data) {

    }

    List<ErrorPointList.ErrorPoint> abnormalList=new ArrayList<>();
    @Override
    public void showPatrolPoint(PatrolLogPlanPointVo patrolPoint) {

    }

    @Override
    public void showPointList(List<PointErrorContentList.PointErrorInfo> data) {
        // A null or empty reply only disables the picker; the previous points, markers and
        // selection stay.
        if(data==null){
            rl_point_name.setEnabled(false);
            iv_point_name_down.setVisibility(View.INVISIBLE);
            return;
        }
        if(data.size()==0){
            rl_point_name.setEnabled(false);
            iv_point_name_down.setVisibility(View.INVISIBLE);
            return;
        }
        pointErrorInfos.clear();
        pointErrorInfos.addAll(data);
        // The picker arrow and row are active only when there is more than one point to choose
        // from.
        if(pointErrorInfos.size()>1){
            iv_point_name_down.setVisibility(View.VISIBLE);
            rl_point_name.setEnabled(true);
        }else{
            iv_point_name_down.setVisibility(View.INVISIBLE);
            rl_point_name.setEnabled(false);
        }
        //按已选点位id恢复选中位置
        if (!TextUtils.isEmpty(selectPointId)) {
            // Finds the point with the saved id in the new list. If the id is missing,
            // selectPosition keeps its old value and is checked below.
            for(int i=0;i<pointErrorInfos.size();i++){
                if(TextUtils.equals(selectPointId,pointErrorInfos.get(i).getId())){
                    selectPosition=i;
                    break;
                }
            }
        }else{
            //没有定点，使用当前选中位置的点位
            selectPointId=pointErrorInfos.get(selectPosition).getId();
        }

        //校正点位
        try {
            //如果selectPosition的值大于size-1，则他不合法，直接选择0
            if(selectPosition>pointErrorInfos.size()-1){
                // For example, the saved point was at index 3, and the new list has 2 points
                // without its id, so 3 > 1 and the selection falls back to the first point.
                selectPosition=0;
                selectPointId=pointErrorInfos.get(selectPosition).getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("selectPointId="+selectPointId+",selectPointPosition="+selectPosition);


        // showPointDetail at the end of this method sets this status text again.
        tvPointStatus.setText(pointErrorInfos.get(selectPosition).getStatus() == 0 ? "异常" : "正常");
        pointNames.clear();
        iconBeans.clear();
        // Counts points with status 1, matching the state-2 markers. For example, statuses 1, 0, 1
        // give a count of 2 and markers in states 2, 1, 2.
        int error=0;//统计异常的数量
        for(int i=0;i<pointErrorInfos.size();i++){
            PointErrorContentList.PointErrorInfo errorInfo = pointErrorInfos.get(i);
            pointNames.add(errorInfo.getPointName());
            int s;
            if(errorInfo.getStatus()==1){
                //异常
                error++;
                s=2;
            }else{
                //正常
                s=1;
            }
            // The icon at the selected index is created in its highlighted state.
            ImageTagLayout.IconBean iconBean = new ImageTagLayout.IconBean(this, i, errorInfo.getX(), errorInfo.getY(), s,
                    i==selectPosition
            );
            iconBeans.add(iconBean);
        }
        tv_error_point_num.setText(error+"个");
        //数据加载完毕后，根据selectPointId选择对应的点位，并且显示异常日志
        try {
            ivTag.removeAllIcon();
            if(iconBeans.size()!=0){
                ivTag.addIcons(iconBeans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fills the name, status and record list for the point the selection ended on.
        showPointDetail(pointErrorInfos.get(selectPosition));
    }
    /**
     * Status 1 gets the red badge and its label. Any other status hides the expandable text and
     * gets the other badge.
     */
    private void showPointDetail(PointErrorContentList.PointErrorInfo p){
        tvPointName.setText(p.getPointName());
        if (p.getStatus() == 1) {
            //异常
            tvPointStatus.setText("异常");
            tvPointStatus.setBackgroundResource(R.drawable.shape_red_err_bg_9r);
        } else {
            //正常
            tvMoreErrInfo.setVisibility(View.GONE);
            tvPointStatus.setText("正常");
            tvPointStatus.setBackgroundResource(R.drawable.shape_point_zc_bg_9r);
        }
        // abnormalList is cleared and refilled rather than reassigned, because it is the list
        // handed to the adapter in initData.
        abnormalList.clear();
        abnormalList.addAll(p.getAbnormalList());
        errorTimeAdapter.notifyDataSetChanged();
    }
}
