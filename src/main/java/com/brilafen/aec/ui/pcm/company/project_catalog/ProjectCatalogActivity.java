/*
 * Shows the catalog of one archived project, taken from the "ArchiveProject" intent extra. It
 * fills a list from the presenter and lets a tap open that item's children. catalogList is the
 * single list the adapter draws from. showCatalog clears and refills it in place, then notifies
 * the adapter. Pull to refresh and the first load both go through loadCatalog. With no project,
 * loadCatalog shows the empty state instead of calling the presenter.
 */
package com.brilafen.aec.ui.pcm.company.project_catalog;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.ProjectCatalogListAdapter;
import com.brilafen.aec.bean.ArchiveProjectList;
import com.brilafen.aec.bean.ProjectCatalog;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ProjectCatalogActivity extends BaseActivity<ProjectCatalogContract.ProjectCatalogView, ProjectCatalogPresenterImpl> implements ProjectCatalogContract.ProjectCatalogView {
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    ArchiveProjectList.ArchiveProject archiveProject;
    DefaultLoadingLayout loadingLayout;
    /**
     * The adapter holds this same list instance, so it must be changed in place and never
     * replaced.
     */
    List<ProjectCatalog> catalogList=new ArrayList<>();
    ProjectCatalogListAdapter catalogAdapter;



    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation when the presenter reports that loading is done.
        refreshlayout.finishRefresh();
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        // Wraps the refresh layout so it can switch between data, empty and error states.
        loadingLayout = SmartLoadingLayout.createDefaultLayout(this, refreshlayout);
        loadingLayout.hideEmptyAgreen();
        loadingLayout.hideErrorButton();
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Marks the request as a user refresh before reloading, which the presenter may
                // use to handle its loading indicator differently.
                presenter.setRefreshing(true);
                loadCatalog();
            }
        });
    }

    @Override
    public void showCatalog(List<ProjectCatalog> catalog) {
        // Cleared first so that a null or empty response leaves no stale rows. For example, three
        // items then an empty reply shows zero rows and the empty message.
        catalogList.clear();
        if (catalog!=null&&catalog.size()>0){
            loadingLayout.onShowData();
            catalogList.addAll(catalog);
        }else {
            loadingLayout.onEmpty("暂无项目信息");
        }
        // Runs in both branches, so the list redraws after it is emptied too.
        catalogAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        archiveProject= (ArchiveProjectList.ArchiveProject) getIntent().getSerializableExtra("ArchiveProject");
        // The adapter must be attached before loadCatalog, because showCatalog calls
        // notifyDataSetChanged on it.
        rcvList.setAdapter(catalogAdapter = new ProjectCatalogListAdapter(this, catalogList));
        catalogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                Intent intent = new Intent(ProjectCatalogActivity.this, ProjectCatalogChildItemActivity.class);
                // The position indexes catalogList, the list the adapter draws from, so the tapped
                // row and the item sent match.
                intent.putExtra("itemId", catalogList.get(position).getItemId());
                intent.putExtra("name", catalogList.get(position).getFileName());
                startActivity(intent);
            }
        });
        if (archiveProject!=null){
            tvProjectName.setText(archiveProject.getProjectName());
            tvProjectType.setText("项目类型: "+archiveProject.getProjectTypeName());
        }
        loadCatalog();
    }

    private void loadCatalog() {
        // Without the extra, no request is made and the empty state appears instead.
        if (archiveProject!=null)
        presenter.loadCatalog(archiveProject.getId(),archiveProject.getProjectType());
        else loadingLayout.onEmpty("暂无项目信息");
    }

    @Override
    public void onErrorCode(int code) {


    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected boolean isShowBack()
    {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_project_catalog;
    }

    @Override
    public void showFileList(List<UploadFileInfo> files) {

    }

    @Override
    protected ProjectCatalogPresenterImpl createPresenter() {
        return new ProjectCatalogPresenterImpl(this);
    }
}
