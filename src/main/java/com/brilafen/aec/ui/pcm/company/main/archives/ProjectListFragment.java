/*
 * Builds the fragment through newInstance, which stores companyId and the flag in its arguments.
 * initView reads them back and wires pull-to-refresh, and initData installs the adapter and then
 * either loads through ProjectListPresenter or shows the empty state. Results come back as
 * showProjects for data, onErrorCode(69639) for an empty result, and showToast for a failure;
 * hideLoading ends a pull-to-refresh. initData depends on companyId having already been set in
 * initView.
 */
package com.brilafen.aec.ui.pcm.company.main.archives;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.CompanyProjectListAdapter;
import com.brilafen.aec.bean.ArchiveProjectList;
import com.brilafen.aec.ui.pcm.company.project_catalog.ProjectCatalogActivity;
import com.brilafen.aec.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zys.baselib.base.BaseFragment;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A company's environmental archive projects (name and type); a project opens its catalogue. An
 * empty or null companyId shows the empty state and never calls the presenter.
 */
public class ProjectListFragment extends BaseFragment<ProjectListContract.View2, ProjectListPresenter> implements ProjectListContract.View2 {

    @BindView(R.id.rcv_list)
    RecyclerView rcv_list;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    DefaultLoadingLayout loadingLayout;

    List<ArchiveProjectList.ArchiveProject> projects = new ArrayList<>();
    CompanyProjectListAdapter adapter;
    /**
     * Starts empty and is replaced from the arguments. getString returns null if the key is
     * absent, and TextUtils.isEmpty treats null as empty too.
     */
    String companyId = "";
    /**
     * Stored like the line list fragments' flag of the same name; the list is the same for both.
     */
    boolean isEPBCompany = false;

    public static Fragment newInstance(String companyId) {
        // The one-argument form stores false for isEPBCompany.
        return newInstance(companyId, false);
    }

    public static Fragment newInstance(String companyId, boolean isEPBCompany) {
        Fragment fragment = new ProjectListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putBoolean("isEPBCompany", isEPBCompany);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_list;
    }

    @Override
    protected ProjectListPresenter createPresenter() {
        return new ProjectListPresenter(activity);
    }

    @Override
    public void initView() {
        rcv_list.setLayoutManager(new LinearLayoutManager(activity));
        loadingLayout = SmartLoadingLayout.createDefaultLayout(activity, refreshlayout);
        loadingLayout.replaceEmptyIcon(R.mipmap.ic_no_data_xf);
        loadingLayout.hideErrorButton();
        loadingLayout.hideEmptyAgreen();
        loadingLayout.replaceEmptyBg(Color.WHITE);
        refreshlayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // The refreshing flag is set before the call, so loadProjects hands true to its
            // subscriber. hideLoading sets it back to false.
            presenter.setRefreshing(true);
            presenter.loadProjects(companyId);
        });
        isEPBCompany = getArguments().getBoolean("isEPBCompany");
        // The refresh listener reads companyId only when a refresh happens, so assigning it after
        // the listener is wired still works.
        companyId = getArguments().getString("companyId");
    }

    @Override
    public void initData() {
        // The adapter keeps this same projects list, so showProjects refills it in place.
        adapter = new CompanyProjectListAdapter(activity, projects);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, ProjectCatalogActivity.class);
                // position indexes the same projects list the adapter shows, and the project
                // object itself goes to the catalogue as "ArchiveProject".
                intent.putExtra("ArchiveProject", projects.get(position));
                startActivity(intent);
            }
        });
        rcv_list.setAdapter(adapter);
        if (TextUtils.isEmpty(companyId)) {
            // Refresh is switched off as well, so with no companyId the presenter is never called.
            refreshlayout.setEnableRefresh(false);
            loadingLayout.onEmpty("企业暂无档案项目");
        } else {
            presenter.loadProjects(companyId);
        }
    }

    @Override
    public void showProjects(List<ArchiveProjectList.ArchiveProject> data) {
        // Switches the layout to its data view before the list is refilled.
        loadingLayout.onShowData();
        projects.clear();
        projects.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorCode(int code) {
        // 69639 is the code ProjectListPresenter sends for a null or empty result. Clearing the
        // list removes the previous company's rows.
        if (code == 69639) {
            projects.clear();
            adapter.notifyDataSetChanged();
            loadingLayout.onEmpty("企业暂无档案项目");
        }
    }

    @Override
    public void hideLoading() {
        // Clears the refreshing flag so that the next non-refresh load is not marked as
        // refreshing, then stops the pull indicator.
        presenter.setRefreshing(false);
        refreshlayout.finishRefresh();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
        // A failed request shows the same empty state as an empty result.
        loadingLayout.onEmpty("企业暂无档案项目");
    }
}
