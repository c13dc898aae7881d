/*
 * Lists the files attached to one catalog item and opens each one by type. initData reads the item
 * id from the intent, binds the adapter over fileList and asks the presenter for the files; the
 * presenter answers through showFileList, which refills that list and switches the empty or data
 * state. A tap on an image opens the image viewer and a PDF opens H5Activity directly. Any other
 * file goes through openFile, which reads the remote size on an IO thread and hands it to
 * FileSizeObserver on the main thread. The disposable field is shared with that observer, which
 * sets it on subscribe and clears it on completion.
 */
package com.brilafen.aec.ui.pcm.company.project_catalog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.ProjectCatalogChildItemListAdapter;
import com.brilafen.aec.bean.ProjectCatalog;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.common.h5.H5Activity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.dialog.DownloadProgressDialog;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.utils.FileTypeUtils;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class ProjectCatalogChildItemActivity extends BaseActivity<ProjectCatalogContract.ProjectCatalogView, ProjectCatalogPresenterImpl>
        implements ProjectCatalogContract.ProjectCatalogView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    ProjectCatalogChildItemListAdapter adapter;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<UploadFileInfo> fileList = new ArrayList<>();
    /**
     * Read from the intent; when null or empty, no request is made and the empty state is shown
     * instead.
     */
    String itemId;
    /**
     * Created by message 3 and dismissed and set to null by message 4, so at most one dialog
     * exists at a time.
     */
    DownloadProgressDialog progressDialog;

    DefaultLoadingLayout loadingLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_project_catalog_child_item;
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void initView() {

        initToolbar(toolbar);
        rcvList.setLayoutManager(new LinearLayoutManager(ProjectCatalogChildItemActivity.this));
        loadingLayout = SmartLoadingLayout.createDefaultLayout(ProjectCatalogChildItemActivity.this, refreshlayout);
        loadingLayout.hideEmptyAgreen();
        loadingLayout.hideErrorButton();

        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Sets the flag before the request because the presenter copies it into the
                // subscriber when loadFileInfo runs.
                presenter.setRefreshing(true);
                requestFileInfo();
            }
        });

    }


    private void requestFileInfo() {
        if (!TextUtils.isEmpty(itemId)){
            presenter.loadFileInfo(itemId);
        }else {
            loadingLayout.onEmpty("暂未上传文件");
        }
    }

    @Override
    public void showCatalog(List<ProjectCatalog> list) {

    }

    @Override
    public void showFileList(List<UploadFileInfo> list) {
        // Clears first so a null or empty result leaves the list empty, not holding the previous
        // files.
        fileList.clear();
        if (list!=null&&list.size()>0){
            loadingLayout.onShowData();
            fileList.addAll(list);
        }else {
            loadingLayout.onEmpty("暂未上传文件");
        }
        // Runs in both branches so the list view always matches fileList after a response.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorCode(int percent) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation when the presenter finishes loading.
        refreshlayout.finishRefresh();
    }

    @Override
    protected void initData() {
        String custom = getIntent().getStringExtra("name");
        tv_name.setText(custom);
        itemId = getIntent().getStringExtra("itemId");
        // The adapter must exist before requestFileInfo runs at the end of this method, since
        // showFileList calls notifyDataSetChanged on it.
        adapter = new ProjectCatalogChildItemListAdapter(ProjectCatalogChildItemActivity.this,fileList);
        rcvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The OSS name serves both for the type check and as the file's URL.
                if (FileTypeUtils.isImage(fileList.get(position).getOssName())){
                    SeeBigImgActivity.start(ProjectCatalogChildItemActivity.this,0,fileList.get(position).getOssName());
                }else if (FileTypeUtils.isPdf(fileList.get(position).getOssName())){
                    Intent intent = new Intent(ProjectCatalogChildItemActivity.this, H5Activity.class);
                    // PDFs pass their raw URL to H5Activity, while other non-image files go
                    // through the size check and the online viewer.
                    intent.putExtra("url", fileList.get(position).getOssName());
                    intent.putExtra("title", fileList.get(position).getFileName());
                    startActivity(intent);
                }else {
                    String url = fileList.get(position).getOssName();
                    openFile(fileList.get(position).getFileName(),url);
                }
            }
        });
        //获取档案文件
        LogUtils.d("----itemId="+itemId);
        requestFileInfo();
    }

    @Override
    protected ProjectCatalogPresenterImpl createPresenter() {
        return new ProjectCatalogPresenterImpl(ProjectCatalogChildItemActivity.this);
    }


    /**
     * Once true, the handler ignores every message.
     */
    boolean finished = false;

    /**
     * Message codes: 1 does nothing, 2 sets the dialog's progress text from a String in obj, 3
     * creates the dialog if needed and shows it, 4 dismisses it and drops the reference.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (finished)return;
            switch (msg.what){
                case 1:
                    break;
                case 2:
                    String progress = (String) msg.obj;
                    if (progressDialog!=null){
                        progressDialog.setProgress(progress);
                    }
                    break;
                case 3:
                    if (progressDialog==null){
                        progressDialog = new DownloadProgressDialog(ProjectCatalogChildItemActivity.this,"文件下载中...","1%");
                    }
                    progressDialog.setMessage("文件下载中...");
                    if (!progressDialog.isShowing()){
                        progressDialog.show();
                    }
                    break;
                case 4:
                    if (progressDialog!=null){
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    break;
            }
        }
    };

    /**
     * 获取远程文件大小
     */
    private long getRemoteFileSize(String url) {
        // Declared outside the try so the finally block can disconnect it on both success and
        // failure.
        URLConnection conn = null;
        try {
            URL remoteUrl = new URL(url);
            conn = remoteUrl.openConnection();
            // Asking for the identity encoding keeps the server from compressing the body, so
            // Content-Length reports the real file size.
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.connect();
            // getContentLength gives -1 when the length is unknown or does not fit in an int; the
            // int is widened to long.
            return conn.getContentLength();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the method returns 0, which the observer treats as a small file and sends
            // to the viewer.
            return 0;
        } finally {
            // Only HTTP connections expose disconnect, so other URL schemes are left as they are.
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }
    }


    Disposable disposable = null;

    public void openFile(final String title, final String url) {
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                // Emits one size and completes; subscribeOn runs this network call on the IO
                // scheduler, not the main thread.
                emitter.onNext(getRemoteFileSize(url));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FileSizeObserver(ProjectCatalogChildItemActivity.this, url, title));
    }

    /**
     * Static so the dialog listener can call it with only a Context and a URL.
     */
    public static void openInBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        // resolveActivity returns null when no installed app handles ACTION_VIEW for this URI, and
        // then only a toast is shown.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            LogUtils.d("componentName = " + intent.resolveActivity(context.getPackageManager()).getClassName());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

}
