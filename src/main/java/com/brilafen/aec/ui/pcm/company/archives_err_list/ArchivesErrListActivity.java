/*
 * Lists the archive problems of the company whose id arrives in the launch intent as "companyId".
 * initView sets up the RecyclerView and wraps it in a loading layout. initData then attaches the
 * adapter over errArchives, wires item clicks and asks the presenter for the error tasks. The
 * presenter answers through showErrorTask, which either shows the empty state or replaces the list
 * contents and refreshes the adapter. Tapping a row opens ErrCatalogListActivity for that item.
 */
package com.brilafen.aec.ui.pcm.company.archives_err_list;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.ArchivesErrListAdapter;
import com.brilafen.aec.bean.ErrorTaskList;
import com.brilafen.aec.bean.MissArchiveProjectList;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ArchivesErrListActivity extends BaseActivity<ArchivesErrContract.ArchivesErrView, ArchivesErrPresenterImpl> implements ArchivesErrContract.ArchivesErrView{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    /**
     * Wraps rcvList to switch between the data and empty states. It is created in initView and
     * used by showErrorTask.
     */
    DefaultLoadingLayout loadingLayout;
    ArchivesErrListAdapter adapter;
    /**
     * Given to the adapter in initData and indexed by the click listener. showErrorTask clears and
     * refills this same list instead of assigning a new one.
     */
    List<ErrorTaskList.ErrArchivesList.ErrArchives> errArchives = new ArrayList<>();
    String companyId;
    @Override
    protected void initView() {
        initToolbar(toolbar);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        loadingLayout = SmartLoadingLayout.createDefaultLayout(this, rcvList);
        loadingLayout.hideEmptyAgreen();
        loadingLayout.hideErrorButton();
    }

    @Override
    protected void initData() {
        // Null if the extra is absent. The value is passed unchecked to loadErrorTasks.
        companyId = getIntent().getStringExtra("companyId");
        adapter = new ArchivesErrListAdapter(this, errArchives);
        rcvList.setAdapter(adapter);
        adapter.setItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ArchivesErrListActivity.this, ErrCatalogListActivity.class);
                // These extra keys must match what ErrCatalogListActivity.initData reads:
                // "projectName", "archiveTypeName" and "problemDetailId".
                intent.putExtra("projectName",errArchives.get(position).getArchiveName());
                intent.putExtra("archiveTypeName",errArchives.get(position).getArchiveTypeName());
                intent.putExtra("problemDetailId",errArchives.get(position).getId());
                startActivity(intent);
            }
        });
        // The result arrives asynchronously through showErrorTask.
        presenter.loadErrorTasks(companyId);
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

    }

    @Override
    public void showErrorTask(ErrorTaskList.ErrorTask errorTask) {
        // A null task, null page data, null data list and empty list all end in the same empty
        // message. The presenter passes null when the response itself is null.
        if(errorTask == null){
            loadingLayout.onEmpty("暂无档案");
            return;
        }
        if(errorTask.getPageData() == null){
            loadingLayout.onEmpty("暂无档案");
            return;
        }
        if(errorTask.getPageData().getData() == null){
            loadingLayout.onEmpty("暂无档案");
            return;
        }
        if(errorTask.getPageData().getData().size() == 0){
            loadingLayout.onEmpty("暂无档案");
            return;
        }
        // Only a non-empty list reaches this point. Earlier items are removed before the new ones
        // are added, so repeated loads never pile up.
        loadingLayout.onShowData();
        errArchives.clear();
        errArchives.addAll(errorTask.getPageData().getData());
        adapter.notifyDataSetChanged();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_archives_err_list;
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
