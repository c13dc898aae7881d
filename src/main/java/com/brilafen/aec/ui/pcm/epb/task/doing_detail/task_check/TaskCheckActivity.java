/*
 * Shows one inspection point of a task, with two record tabs and two buttons that continue the
 * task. initView reads the point name, type and ids from the launching Intent, builds both record
 * fragments from those ids, and only then sets up the pager, whose adapter reads the fragment
 * list. The tab labels switch the pager and recolor themselves; the two buttons open
 * TaskToDoActivity with the same ids and a type of 1 or 2. The screen closes itself when an
 * EventBus event with code 4197 arrives, and launching it with isFromComplete hides the buttons.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.R;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.to_do.TaskToDoActivity;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.views.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class TaskCheckActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_in_record)
    TextView tvInRecord;
    @BindView(R.id.tv_check_record)
    TextView tvCheckRecord;
    @BindView(R.id.tv_point_type)
    TextView tv_point_type;
    @BindView(R.id.vp_record)
    NoScrollViewPager vpRecord;
    @BindView(R.id.btn_no_ok)
    Button btnNoOk;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * All five are read from the launching Intent in initView and are null when an extra is
     * absent.
     */
    String problemId;
    String pointId;
    String problemDetailId;
    String patrolDate;
    String processId;

    private ArrayList<Fragment> fragments = null;
    /**
     * Index of the shown tab: 0 for inspection records, 1 for check records, matching the order in
     * initFragments.
     */
    int currentTab = 0;
    boolean fromComplete = false;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_task_check;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        String name = getIntent().getStringExtra("pointName");
        tvName.setText(name);
        String type = getIntent().getStringExtra("type");
        // A null or empty type shows a dash in place of the value.
        if (TextUtils.isEmpty(type)) {
            tv_point_type.setText("点位类型：-");
        } else {
            tv_point_type.setText("点位类型：" + type);
        }
        problemId = getIntent().getStringExtra("problemId");
        patrolDate = getIntent().getStringExtra("patrolDate");
        pointId = getIntent().getStringExtra("pointId");
        processId = getIntent().getStringExtra("processId");
        problemDetailId = getIntent().getStringExtra("problemDetailId");
        // initFragments must come first: the pager adapter's getItem reads fragments without a
        // null check.
        initFragments();
        setupViewPager();
    }

    @Override
    protected void initData() {
        EventUtils.register(this);
        // When true the whole bottom bar is hidden, so neither button can be tapped.
        fromComplete = getIntent().getBooleanExtra("isFromComplete", false);
        if (fromComplete) {
            llBottom.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_in_record, R.id.tv_check_record, R.id.btn_no_ok, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_in_record:
                // Tapping the tab already shown does nothing; otherwise the active label gets
                // color_333, the other color_999, and the pager moves.
                if (currentTab != 0) {
                    currentTab = 0;
                    tvInRecord.setTextColor(ResourceUtils.getColor(R.color.color_333));
                    tvCheckRecord.setTextColor(ResourceUtils.getColor(R.color.color_999));
                    if (vpRecord != null) {
                        vpRecord.setCurrentItem(0);
                    }
                }
                break;
            case R.id.tv_check_record:
                if (currentTab != 1) {
                    currentTab = 1;
                    tvInRecord.setTextColor(ResourceUtils.getColor(R.color.color_999));
                    tvCheckRecord.setTextColor(ResourceUtils.getColor(R.color.color_333));
                    if (vpRecord != null) {
                        vpRecord.setCurrentItem(1);
                    }
                }
                break;
            case R.id.btn_no_ok:
                // Both buttons open TaskToDoActivity with the same three ids and differ only in
                // the type extra, 1 here and 2 for btn_ok.
                Intent intent = new Intent(this, TaskToDoActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("problemId", problemId);
                intent.putExtra("problemDetailId", problemDetailId);
                intent.putExtra("pointId", pointId);
                startActivity(intent);
                break;
            case R.id.btn_ok:
                Intent intent1 = new Intent(this, TaskToDoActivity.class);
                intent1.putExtra("type", 2);
                intent1.putExtra("problemId", problemId);
                intent1.putExtra("problemDetailId", problemDetailId);
                intent1.putExtra("pointId", pointId);
                startActivity(intent1);
                break;
        }
    }


    private void setupViewPager() {
        // With only two pages, a limit of 2 keeps both fragments alive, so both start their loads
        // without waiting to be shown.
        vpRecord.setOffscreenPageLimit(2);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Behavior 0 is FragmentPagerAdapter's user-visible-hint mode rather than the
        // resume-only-current mode.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fragmentManager, 0) {
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            @NonNull
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        vpRecord.setAdapter(adapter);
    }


    /**
     * Subscribed through EventUtils.register in initData; any other event code is ignored.
     */
    @Subscribe
    public void tcaEvent(EventBean event) {
        if (event.getEvent() == 4197) {
            finish();
        }
    }

    /**
     * 构造Fragment集合
     */
    public void initFragments() {
        // The order fixes the tab indexes: position 0 is the inspection record list, position 1
        // the check record list.
        fragments = new ArrayList<>();
        fragments.add(INRecordListFragment.newInstance(pointId, processId, problemDetailId, patrolDate));
        fragments.add(CheckRecordListFragment.newInstance(problemDetailId));
    }
}
