/*
 * Shows the archive files still missing for one problem detail and lets the user open each one.
 * initData reads the ids and title from the intent extras, builds the adapter over archiveFiles
 * and asks the presenter for data through loadArchiveErrors. The presenter answers through the
 * View2 callbacks, but only showMissArchiveProject and showToast do anything here. The loading
 * layout wraps the list and switches between its empty and data states. An EventBus event with
 * code 4195 repeats the load, and tapping a row opens TaskPostArchivesFileActivity with the same
 * ids plus that file's name and id.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.archives_err_list;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.TaskINAndCheckRecordListAdapter;
import com.brilafen.aec.adapter.TaskPostFileArchivesErrListAdapter;
import com.brilafen.aec.bean.ArchiveProjectList;
import com.brilafen.aec.bean.MissArchiveProjectList;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.event.EventBean;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TaskArchivesErrListActivity extends BaseActivity<TaskPostArchivesFileContract.View2, ArchiveErrListPresenter> implements TaskPostArchivesFileContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    TaskINAndCheckRecordListAdapter checkRecordAdapter;

    @BindView(R.id.tv_project_type)
    TextView tv_project_type;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;

    TaskPostFileArchivesErrListAdapter adapter;
    DefaultLoadingLayout loadingLayout;

    boolean isFromComplete=false;
    String problemId;
    String problemDetailId;
    int unusedCount=0;

    /**
     * The adapter holds this same list by reference, so it is cleared and refilled in place rather
     * than replaced; notifyDataSetChanged then shows the new rows.
     */
    List<ArchiveProjectList.ArchiveProject> archiveFiles = new ArrayList<>();

    /**
     * Calls the presenter's removeFile with problemDetailId; it runs once from initData and again
     * on each 4195 event.
     */
    private void loadArchiveErrors(){

        presenter.removeFile(problemDetailId);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.ac_task_archives_err_list;
    }

    @Override
    protected ArchiveErrListPresenter createPresenter() {
        return new ArchiveErrListPresenter(this);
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
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onSubmitted(boolean success) {

    }

    @Override
    public void onErrorCode(int unused_data_count) {

    }

    @Override
    public void showUploadFiles(List<UploadFileInfo> data){

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMissArchiveProject(MissArchiveProjectList.MissArchiveProject item) {
        if(item!=null) {
            tv_project_type.setText("项目类型:" + item.getArchiveTypeName());
            // Shows the added count over the missing count after the label, e.g. addCount 2 and
            // missCount 5 give 2/5.
            tv_result.setText("完善情况:" + item.getAddCount() + "/" + item.getMissCount());
            // The empty state is set first and replaced only when rows exist: three missing files
            // lead to onShowData, zero leave the empty view, and a null list skips the refresh and
            // keeps the old rows.
            loadingLayout.onEmpty("暂无数据");

            if (item.getMissFileList() != null) {
                archiveFiles.clear();
                archiveFiles.addAll(item.getMissFileList());
                adapter.notifyDataSetChanged();
                if (archiveFiles.size() != 0) {
                    loadingLayout.onShowData();
                }
            }
        }else{
            loadingLayout.onEmpty("暂无数据");
        }
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        // Wraps the list so the empty and data states can be swapped; showMissArchiveProject uses
        // this field, so it must be set before results arrive.
        loadingLayout= SmartLoadingLayout.createDefaultLayout(this,rcvList);
        loadingLayout.hideErrorButton();
        loadingLayout.hideEmptyAgreen();
    }

    @Override
    protected void initData() {
        EventUtils.register(this);

        String projectName=getIntent().getStringExtra("projectName");
        problemId=getIntent().getStringExtra("problemId");
        problemDetailId=getIntent().getStringExtra("problemDetailId");
        isFromComplete=getIntent().getBooleanExtra("isFromComplete",false);

        // The adapter is attached before loadArchiveErrors runs, so a result always has a list to
        // fill.
        rcvList.setAdapter(adapter=new TaskPostFileArchivesErrListAdapter(this,archiveFiles));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent=new Intent(TaskArchivesErrListActivity.this, TaskPostArchivesFileActivity.class);
                intent.putExtra("isFromComplete",isFromComplete);
                intent.putExtra("problemId",problemId);
                intent.putExtra("problemDetailId",problemDetailId);
                // The tapped file's name is sent under the projectName key and its id under
                // fileId, alongside the three values this screen received.
                intent.putExtra("projectName",archiveFiles.get(position).getFileName());
                intent.putExtra("fileId",archiveFiles.get(position).getId());
                startActivity(intent);
            }
        });
        tv_project_name.setText(projectName);
        loadArchiveErrors();
    }

    @Subscribe
    public void taelaEvent(EventBean bean){
        if (bean.getEvent()== 4195) {
            loadArchiveErrors();
        }
    }
}
