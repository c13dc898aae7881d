/*
 * Lists the users for the government id in AppContext's user info and assigns or reassigns a
 * problem to the one the user confirms. initData reads the intent extras, wires the adapter to the
 * users list and asks the presenter for users. showUsers refills that same list in place and
 * switches between the empty and data states. A tap opens a confirm dialog, and confirming calls
 * assignUser or reassignUser depending on taskType. A successful result posts event 4194 and
 * closes the screen.
 */
package com.brilafen.aec.ui.pcm.epb.task.no_do_detail.assign_user;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.SelectAssignUserListAdapter;
import com.brilafen.aec.bean.NameAndId;
import com.brilafen.aec.dialog.SureCancelDialog;
import com.brilafen.aec.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectAssignUserActivity extends BaseActivity<AssignUserContract.AssignUserView, AssignUserPresenterImpl> implements AssignUserContract.AssignUserView{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    DefaultLoadingLayout loadingLayout;
    SelectAssignUserListAdapter adapter;

    /**
     * 任务类型，为 2 时指派，否则重新指派
     */
    int taskType;
    /**
     * Replaced in initData by the intent extra, which is null when the caller sends none.
     */
    String problemId = "";

    /**
     * 当前已指派人员的 id，列表中用于选中该人员
     */
    String selectId = "";

    /**
     * Handed to the adapter once and never reassigned. showUsers clears and refills it, and clicks
     * read from it by position, so it must stay the list the adapter was given.
     */
    List<NameAndId> users = new ArrayList<>();

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_assign_user;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        loadingLayout = SmartLoadingLayout.createDefaultLayout(this, llContent);
        loadingLayout.hideEmptyAgreen();
        loadingLayout.hideErrorButton();
    }

    @Override
    protected void initData() {
        // A missing taskType extra defaults to 2, so a caller that omits it gets a first-time
        // assignment rather than a reassignment.
        taskType = getIntent().getIntExtra("taskType", 2);
        problemId = getIntent().getStringExtra("problemId");
        selectId = getIntent().getStringExtra("selectId");
        rcvList.setAdapter(adapter = new SelectAssignUserListAdapter(this, users, selectId));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击当前已指派的人员时不做任何操作
                if (TextUtils.isEmpty(selectId) || !TextUtils.equals(selectId, users.get(position).getId())) {
                    // With selectId "u1", tapping the user whose id is "u1" shows no dialog. If
                    // selectId is null or empty, every row opens one.
                    String tip = "是否指派 " + users.get(position).getName() + " ？";
                    SureCancelDialog dialog = new SureCancelDialog(SelectAssignUserActivity.this, tip);
                    dialog.setCallback(new SureCancelDialog.ChoiceCallback() {
                        @Override
                        public void onChoice(int choice) {
                            // Only choice 1 sends a request; any other choice sends nothing.
                            if (choice == 1) {
                                if (taskType == 2) {
                                    presenter.assignUser(problemId, users.get(position).getId());
                                } else {
                                    presenter.reassignUser(problemId, users.get(position).getId());
                                }
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });
        // Loading starts only after the adapter and its listener are set, so showUsers finds the
        // adapter already in place.
        presenter.loadUsers(AppContext.getInstance().getUserInfo().getGovernmentId());
    }

    @Override
    public void onErrorCode(int code) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected AssignUserPresenterImpl createPresenter() {
        return new AssignUserPresenterImpl(this);
    }

    @Override
    public void showUsers(List<NameAndId> users) {
        // A null list shows the empty state but leaves the current items in place. A non-null list
        // replaces them, and zero items also gives the empty state.
        if (users != null) {
            this.users.clear();
            this.users.addAll(users);
            if (this.users.size() == 0) {
                loadingLayout.onEmpty("暂无巡查员");
            } else {
                loadingLayout.onShowData();
            }
            adapter.notifyDataSetChanged();
        } else {
            loadingLayout.onEmpty("暂无巡查员");
        }
    }

    @Override
    public void onAssignUserResult(boolean success) {
        if (success) {
            ToastUtils.show("已指派");
            // The event is posted before finish, and a failure keeps the screen open for another
            // pick.
            EventUtils.post(4194);
            finish();
        } else {
            ToastUtils.show("指派失败，请稍后再试");
        }
    }

    @Override
    public void onReassignUserResult(boolean success) {
        // Handles a reassignment result exactly as onAssignUserResult does.
        if (success) {
            ToastUtils.show("已指派");
            EventUtils.post(4194);
            finish();
        } else {
            ToastUtils.show("指派失败，请稍后再试");
        }
    }
}
