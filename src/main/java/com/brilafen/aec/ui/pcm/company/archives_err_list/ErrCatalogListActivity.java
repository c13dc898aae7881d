/*
 * Shows the missing files for one archive problem chosen in ArchivesErrListActivity. The launch
 * intent carries projectName, archiveTypeName and problemDetailId. The first two fill the header
 * text views, and the id is passed to loadMissArchiveProject. showMissArchiveProject fills
 * archiveProjects from the result's missing-file list or shows the empty state. It reuses
 * ArchivesErrPresenterImpl and its view interface, so showErrorTask has no role here.
 */
package com.brilafen.aec.ui.pcm.company.archives_err_list;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.ErrProjectCatalogListAdapter;
import com.brilafen.aec.bean.ArchiveProjectList;
import com.brilafen.aec.bean.ErrorTaskList;
import com.brilafen.aec.bean.MissArchiveProjectList;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ErrCatalogListActivity extends BaseActivity<ArchivesErrContract.ArchivesErrView, ArchivesErrPresenterImpl> implements ArchivesErrContract.ArchivesErrView{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_project_type)
    TextView tv_project_type;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    /**
     * Created in initView and switched between states by showMissArchiveProject.
     */
    DefaultLoadingLayout loadingLayout;
    ErrProjectCatalogListAdapter adapter;
    /**
     * Given to the adapter in initData, then cleared and refilled in place whenever a result
     * arrives.
     */
    List<ArchiveProjectList.ArchiveProject> archiveProjects = new ArrayList<>();
    @Override
    protected void initView() {
        initToolbar(toolbar);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        loadingLayout = SmartLoadingLayout.createDefaultLayout(this, rcvList);
        loadingLayout.hideErrorButton();
        loadingLayout.hideEmptyAgreen();
    }

    @Override
    protected void initData() {
        String projectName = getIntent().getStringExtra("projectName");
        String archiveTypeName = getIntent().getStringExtra("archiveTypeName");
        tv_project_name.setText(projectName);
        // If the extra is absent, Java string concatenation shows the literal text "null" after
        // the prefix.
        tv_project_type.setText("项目类型:" + archiveTypeName);

        String problemDetailId = getIntent().getStringExtra("problemDetailId");
        adapter = new ErrProjectCatalogListAdapter(this, archiveProjects);
        rcvList.setAdapter(adapter);
        // problemDetailId is null when the extra is missing and is sent as it is.
        presenter.loadMissArchiveProject(problemDetailId);
    }

    @Override
    protected ArchivesErrPresenterImpl createPresenter() {
        return new ArchivesErrPresenterImpl(this);
    }

    @Override
    public void onErrorCode(int code) {

    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMissArchiveProject(MissArchiveProjectList.MissArchiveProject missArchiveProject) {
        // A null result or null file list shows the empty message and leaves archiveProjects as it
        // was.
        if(missArchiveProject == null){
            loadingLayout.onEmpty("暂无文件");
            return;
        }
        if (missArchiveProject.getMissFileList() == null){
            loadingLayout.onEmpty("暂无文件");
            return;
        }
        // An empty but non-null file list also takes this path. The list is cleared and the
        // adapter notified, then the size check below switches to the empty message. So 0 files
        // ends in the empty state with an empty adapter.
        loadingLayout.onShowData();
        archiveProjects.clear();
        archiveProjects.addAll(missArchiveProject.getMissFileList());
        adapter.notifyDataSetChanged();
        if (archiveProjects.size() == 0){
            loadingLayout.onEmpty("暂无文件");
        }
    }

    @Override
    public void showErrorTask(ErrorTaskList.ErrorTask errorTask) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_err_catalog_list;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }
}
