/*
 * Lets the user review the files recorded against an archive problem, add photos or documents,
 * remove entries and submit the set. initData reads the problem and file ids from the intent and
 * asks the presenter for the existing files, which arrive in showUploadFiles; picker results come
 * back in onActivityResult. selectedFiles and ossNames stay parallel by index, and the adapter
 * renders selectedFiles. On commit, local paths are uploaded on a thread pool and entries whose
 * path contains "http" are reused. Results reaching uploadHandler are counted on the main thread
 * until the counts match, and then submitErrorFiles passes the list to the presenter. When the
 * screen is opened with isFromComplete, the list is read-only.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.archives_err_list;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.ProjectCatalogChildItemListAdapter;
import com.brilafen.aec.bean.MissArchiveProjectList;
import com.brilafen.aec.bean.PostErrorArchivesFile;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.dialog.SelectTypeDialog;
import com.brilafen.aec.dialog.SureCancelDialog;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.utils.OssUploader;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.common.h5.H5Activity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.utils.FileTypeUtils;
import com.zys.baselib.utils.LoadingDialogUtils;
import com.zys.baselib.utils.LogUtils;
import com.zys.baselib.utils.ThreadPoolUtils;
import com.zys.baselib.views.pagestatus.DefaultLoadingLayout;
import com.zys.baselib.views.pagestatus.SmartLoadingLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;
import java.util.List;

/**
 * 提交缺失档案文件
 */
public class TaskPostArchivesFileActivity extends BaseActivity<TaskPostArchivesFileContract.View2, ArchiveErrListPresenter> implements TaskPostArchivesFileContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.srcv_list)
    SwipeRecyclerView srcvList;
    /**
     * Entries shown in the list and sent on submit; this list is passed to the adapter in
     * initData, and each change to it here is followed by notifyDataSetChanged.
     */
    LinkedList<UploadFileInfo> selectedFiles = new LinkedList<>();
    /**
     * Holds paths or URLs in the same order as selectedFiles; onActivityResult rebuilds
     * selectedFiles from this list, so the two must stay index-aligned.
     */
    LinkedList<String> ossNames = new LinkedList<>();
    /**
     * Filled by uploadFiles and by uploadHandler; once its size matches selectedFiles.size(),
     * submitErrorFiles runs.
     */
    LinkedList<UploadFileInfo> uploadedFiles = new LinkedList<>();

    String problemId;
    String fileId;
    String problemDetailId;

    DefaultLoadingLayout loadingLayout;
    boolean fromComplete = false;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.btn_select_file)
    Button btnSelectFile;

    ProjectCatalogChildItemListAdapter fileListAdapter;
    /**
     * Reset to 0 by uploadFiles and added to uploadedFiles.size() in the handler's completion
     * checks.
     */
    int existingCount = 0;
    /**
     * Subscription of the current file-size lookup, set in onSubscribe and cleared in onComplete
     * by FileSizeObserver.
     */
    Disposable disposable = null;

    /**
     * Built on the thread that creates the activity, so its messages are handled there one at a
     * time, and any message sent while uploadFiles is looping is handled only after that loop
     * returns.
     */
    Handler uploadHandler = new Handler(){

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                // A what of 1 carries the finished UploadFileInfo in obj. Example: with 3 selected
                // entries, one of them remote and already added by uploadFiles, the second success
                // brings the size to 3 and triggers the submit.
                case 1://成功
                    UploadFileInfo info= (UploadFileInfo) msg.obj;
                    uploadedFiles.add(info);
                    // The first test is the plain count; the second also adds existingCount to the
                    // successes.
                    if (uploadedFiles.size()==selectedFiles.size()){
                        LoadingDialogUtils.dismiss();
                        submitErrorFiles();
                    } else if (existingCount+uploadedFiles.size()==selectedFiles.size()){
                        LoadingDialogUtils.dismiss();
                        submitErrorFiles();
                    }

                    break;
                // A failed upload adds nothing, so the submit happens here only if existingCount
                // plus the successes so far already equal the selection.
                case 2://失败

                    if (existingCount+uploadedFiles.size()==selectedFiles.size()){
                        LoadingDialogUtils.dismiss();
                        submitErrorFiles();
                    }

                    break;
            }
        }
    };

    @Override
    public void showMissArchiveProject(MissArchiveProjectList.MissArchiveProject item) {

    }

    /**
     * Replaces the list with the given files and ossNames with theirs, so later picks are added
     * after them. A null or empty list shows the empty state and leaves both lists unchanged.
     */
    @Override
    public void showUploadFiles(List<UploadFileInfo> fileList) {
        if(fileList!=null){
            if(fileList.size()!=0){
                loadingLayout.onShowData();
                selectedFiles.clear();
                ossNames.clear();
                selectedFiles.addAll(fileList);
                for (UploadFileInfo i : selectedFiles) {
                    ossNames.add(i.getOssName());
                }
                fileListAdapter.notifyDataSetChanged();
            }else {
                loadingLayout.onEmpty("暂无上传文件");
            }
        }else {
            loadingLayout.onEmpty("暂无上传文件");
        }
    }

    @Override
    public void onSubmitted(boolean submitted) {
        // A false result does nothing and leaves the screen open.
        if (submitted) {
            EventUtils.post(4195);
            finish();
        }
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        // initData also reads this flag to hide the bottom bar; when it is true, no swipe-delete
        // menu is installed below.
        fromComplete=getIntent().getBooleanExtra("isFromComplete",false);
        srcvList.setLayoutManager(new LinearLayoutManager(this));

        if (!fromComplete){
            // Each row gets one red delete action, 140 wide, on its right side.
            SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu,viewType) -> {
                SwipeMenuItem mCDeleteItem = new SwipeMenuItem(this)
                        .setText("删除").setBackgroundColor(Color.parseColor("#f3323b")).setTextColor(Color.WHITE).setTextSize(14)
                        .setWidth(140)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(mCDeleteItem);
            };
            srcvList.setSwipeMenuCreator(mSwipeMenuCreator);

            OnItemMenuClickListener mMenuItemClickListener = (menuBridge, adapterPosition) -> {
                menuBridge.closeMenu();

                SureCancelDialog dialog =new SureCancelDialog(TaskPostArchivesFileActivity.this,"是否删除此文件？");
                dialog.setCallback(i -> {
                    if (i==1) {
                        // Returns early when the swiped position is past the end of selectedFiles,
                        // so a confirm after the list has shrunk removes nothing.
                        if (adapterPosition > selectedFiles.size() - 1) {
                            return;
                        }
                        try {
                            // Removing the same index from both lists keeps them aligned for the
                            // rebuild in onActivityResult.
                            selectedFiles.remove(adapterPosition);
                            ossNames.remove(adapterPosition);
                            fileListAdapter.notifyDataSetChanged();

                            if (selectedFiles.size()==0){
                                loadingLayout.onEmpty("暂无上传文件");
                            }else {
                                loadingLayout.onShowData();
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
                dialog.show();

            };
            srcvList.setOnItemMenuClickListener(mMenuItemClickListener);
        }

        // Wraps srcvList so the empty and data states can be switched; showUploadFiles, deletion
        // and picker results all call into it.
        loadingLayout = SmartLoadingLayout.createDefaultLayout(this, srcvList);
        loadingLayout.hideErrorButton();
        loadingLayout.hideEmptyAgreen();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("------requestCode="+requestCode);
        // 110 is the request code both pickers in showPickerDialog use; a cancelled result or a
        // missing intent changes nothing.
        if (requestCode == 110 && resultCode == RESULT_OK && data != null) {
            List<Uri> photoPaths = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
            List<Uri> docList=data.getParcelableArrayListExtra("SELECTED_DOCS");
            if(photoPaths!=null){
                for (Uri i : photoPaths) {
                    try {
                        // A Uri whose path can't be resolved is skipped, so only resolved paths
                        // join ossNames.
                        String path= droidninja.filepicker.utils.ContentUriUtils.INSTANCE.getFilePath(this,i);
                        ossNames.add(path);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
            if(docList!=null){
                for (Uri i : docList) {
                    try {
                        String path=droidninja.filepicker.utils.ContentUriUtils.INSTANCE.getFilePath(this,i);
                        ossNames.add(path);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
            // selectedFiles is rebuilt from the whole of ossNames, so loaded and earlier entries
            // become fresh UploadFileInfo objects that hold only the path, a file name taken from
            // it, and a name.
            selectedFiles.clear();
            UploadFileInfo fileInfo;
            // Names number the combined list by position. Example: with two loaded entries, one
            // newly picked photo becomes image_2.
            for (int i=0;i<ossNames.size();i++){
                fileInfo=new UploadFileInfo();
                fileInfo.setOssName(ossNames.get(i));
                fileInfo.setFileName(KeyboardUtils.getFileName(ossNames.get(i)));
                if(FileTypeUtils.isImage(ossNames.get(i))){
                    fileInfo.setName("image_"+i);
                }else {
                    fileInfo.setName("file_"+i);
                }
                selectedFiles.add(fileInfo);
            }
            // The list is refreshed even when it is empty, but in that case the loading layout is
            // left in whatever state it had.
            if(selectedFiles.size()!=0){
                loadingLayout.onShowData();
            }
            fileListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission() {
        // Both storage-manager access and camera must be granted before the picker dialog opens.
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .permission("android.permission.CAMERA").request(new OnPermissionCallback() {

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    ToastUtils.show("被永久拒绝授权，请手动授予使用权限");
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(TaskPostArchivesFileActivity.this, permissions);
                } else {
                    ToastUtils.show("未授权使用储存权限");
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean isAll) {
                // A partial grant is treated like a denial.
                if (isAll) {
                    showPickerDialog();
                } else {
                    ToastUtils.show("未授权使用储存权限");
                }
            }
        });
    }

    /**
     * 展示选择弹窗
     */
    private void showPickerDialog(){
        SelectTypeDialog dialog=new SelectTypeDialog(this, "图片", "文件");
        dialog.setOnSelectListener(new SelectTypeDialog.OnSelectListener() {
            @Override
            public void onSelect(int type) {
                // Type 0 is the first option, pictures; any other value opens the document picker.
                // Both use request code 110 and allow up to 99 items.
                if (type == 0) {
                    // fromPicture
                    droidninja.filepicker.FilePickerBuilder.getInstance().setMaxCount(99)
                            .setActivityTheme(R.style.SelectFileLibAppTheme)
                            .pickPhoto(TaskPostArchivesFileActivity.this, 110);
                } else {
                    // fromFile
                    droidninja.filepicker.FilePickerBuilder.getInstance().setMaxCount(99)
                            .setActivityTheme(R.style.SelectFileLibAppTheme)
                            .pickFile(TaskPostArchivesFileActivity.this, 110);
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Drops queued upload results so that submitErrorFiles does not run after the activity is
        // destroyed.
        uploadHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.btn_commit,R.id.btn_select_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                if (selectedFiles.size()==0){
                    ToastUtils.show("请选择文件");
                    return;
                }

                boolean exceedMaxSize = false;
                String fileName = "";

                // The loop stops at the first file over the limit, and only that file is named in
                // the toast.
                for (UploadFileInfo i : selectedFiles) {
                    File file = new File(i.getOssName());
                    // 50 MB
                    if(file.length() > 52428800L){
                        exceedMaxSize = true;
                        fileName = i.getFileName();
                        break;
                    }

                }

                if (exceedMaxSize) {
                    ToastUtils.show(fileName + " 文件过大，无法上传");
                } else {
                    // Uploading starts only when the dialog reports choice 1.
                    SureCancelDialog dialog=new SureCancelDialog(this,"是否提交文件?");
                    dialog.setCallback(new SureCancelDialog.ChoiceCallback() {
                        @Override
                        public void onChoice(int choice) {
                            if (choice==1){
                                uploadFiles();
                            }
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.btn_select_file:
                requestStoragePermission();
                break;
        }
    }

    /**
     * 上传编辑的档案文件
     */
    private void uploadFiles() {
        // Clearing the results and the counter first makes each commit count from zero, so results
        // from an earlier attempt are not counted again.
        uploadedFiles.clear();
        existingCount = 0;
        LoadingDialogUtils.showLoading(this,"上传中");
        for (int i = 0; i < selectedFiles.size(); i++) {
            // An ossName containing "http" is treated as already on the server and reused as it
            // is; every other entry is uploaded under the "company/ahead/" prefix.
            if (!selectedFiles.get(i).getOssName().contains("http")) {
                final String ossName = selectedFiles.get(i).getOssName();
                final String fileName = selectedFiles.get(i).getFileName();
                final String name = selectedFiles.get(i).getName();

                // The path, name and file name are copied into locals at loop time, so the
                // background task and its ArchiveUploadCallback do not read selectedFiles later.
                ThreadPoolUtils.getInstance().execute(()-> OssUploader.getInstance().uploadFile(
                        ossName, "company/ahead/",
                        new ArchiveUploadCallback(TaskPostArchivesFileActivity.this,ossName,name,fileName)
                ));
            }else {
                // If every entry is remote, the last pass of this loop reaches the full count and
                // submits at once, with no upload.
                uploadedFiles.add(selectedFiles.get(i));
                if (uploadedFiles.size()==selectedFiles.size()){
                    LoadingDialogUtils.dismiss();
                    submitErrorFiles();
                }
            }

        }

    }


    /**
     * 提交缺失文件
     */
    private void submitErrorFiles() {
        // Each submitted entry is given the fileId from the intent before the list is wrapped
        // together with both problem ids.
        for(UploadFileInfo i:uploadedFiles){
            i.setFileId(fileId);
        }
        PostErrorArchivesFile data=new PostErrorArchivesFile();
        data.setMissFileList(uploadedFiles);
        data.setProblemId(problemId);
        data.setProblemDetailId(problemDetailId);
        presenter.submitErrorFiles(data);
    }

    @Override
    protected void initData() {
        String projectName = getIntent().getStringExtra("projectName");
        tvProjectName.setText(projectName);

        problemId = getIntent().getStringExtra("problemId");
        fileId=getIntent().getStringExtra("fileId");

        problemDetailId=getIntent().getStringExtra("problemDetailId");

        if (fromComplete){
            ll_bottom.setVisibility(View.GONE);
        }

        fileListAdapter=new ProjectCatalogChildItemListAdapter(this,selectedFiles);
        srcvList.setAdapter(fileListAdapter);

        fileListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens an entry by type: images go to the full-size viewer, PDFs go to H5Activity
                // with the file name as title, and anything else goes to previewFile, which looks
                // up the remote size before offering a browser.
                if(FileTypeUtils.isImage(selectedFiles.get(position).getOssName())){
                    SeeBigImgActivity.start(TaskPostArchivesFileActivity.this,0,selectedFiles.get(position).getOssName());
                }else if(FileTypeUtils.isPdf(selectedFiles.get(position).getOssName())){
                    Intent intent=new Intent(TaskPostArchivesFileActivity.this, H5Activity.class);
                    intent.putExtra("url",selectedFiles.get(position).getOssName());
                    intent.putExtra("title",selectedFiles.get(position).getFileName());
                    startActivity(intent);
                }else {
                    String url=selectedFiles.get(position).getOssName();
                    String fileName=selectedFiles.get(position).getFileName();
                    previewFile(fileName, url);
                }
            }
        });

        // Asks the presenter for the files already recorded under fileId; they are shown in
        // showUploadFiles.
        presenter.loadMissFiles(fileId);
    }


    /**
     * Returns the Content-Length that the server reports for url, -1 when it is unknown or too
     * large for an int, and 0 when the connection throws. The call blocks on the network, which is
     * why previewFile runs it on an io thread.
     */
    private long fetchRemoteFileSize(String url) {

        long size = 0;
        URLConnection conn = null;
        try {
            URL fileUrl = new URL(url);
            conn = fileUrl.openConnection();
            // Asking for the identity encoding keeps the body uncompressed, so the reported length
            // is the size of the file itself.
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.connect();

            size = conn.getContentLength();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The HTTP connection is released whether or not a length was read; a connection that
            // is not HTTP skips this step.
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }

        return size;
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
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_task_post_archives_file;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onErrorCode(int type) {

    }

    public void previewFile(String fileName,String url) {
        // The size is looked up on an io thread and delivered to FileSizeObserver on the main
        // thread, with onNext arriving before onComplete.
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                long fileSize = fetchRemoteFileSize(url);
                emitter.onNext(fileSize);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FileSizeObserver(TaskPostArchivesFileActivity.this,url));

    }

    /**
     * Opens url with ACTION_VIEW through a chooser titled "请选择浏览器".
     */
    public static void openWithBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);

        // A non-null resolveActivity result means some app can view the URI; otherwise a toast is
        // shown and nothing is started.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            ComponentName componentName = intent.resolveActivity(context.getPackageManager());
            LogUtils.d("componentName = " + componentName.getClassName());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }
}
