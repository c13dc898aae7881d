/*
 * Shows a finished inspection task. The task kind and ids come from the launching Intent, the
 * presenter is asked for the task and its result, and the header, a point list and a result panel
 * are filled as each callback arrives. taskType 2 loads an archive task by companyId, lists its
 * points with archiveAdapter, and then requests the result by recordId. Any other taskType loads
 * the problem task and its done detail by problemId and lists points with dangerPointAdapter. Both
 * paths share errorTask. Two tabs switch between the list and the result panel, and scrolling past
 * a fixed offset replaces the toolbar title with the company name.
 */
package com.brilafen.aec.ui.pcm.epb.task.complete_detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.R;
import com.brilafen.aec.adapter.TaskDoingDangerPointListAdapter;
import com.brilafen.aec.adapter.TaskDoingPointListAdapter;
import com.brilafen.aec.bean.ErrorTaskList;
import com.brilafen.aec.bean.GetDoneDetail;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.util.ResourceUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.archives_err_list.TaskArchivesErrListActivity;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check.TaskCheckActivity;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.listener.OnRecyclerItemClickListener;
import com.zys.baselib.utils.ImageLoader;
import com.zys.baselib.utils.TimeUtils;
import com.zys.baselib.views.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

public class CompleteDetailActivity extends BaseActivity<CompleteDetailContract.View2, CompleteDetailPresenter> implements CompleteDetailContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_task_status)
    ImageView ivTaskStatus;
    @BindView(R.id.tv_code_status)
    TextView tvCodeStatus;
    @BindView(R.id.tv_status_1)
    TextView tvStatus1;
    @BindView(R.id.tv_status_2)
    TextView tvStatus2;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.ll_done_detail_content)
    LinearLayout ll_done_detail_content;
    @BindView(R.id.tv_no_image)
    TextView tvNoImage;
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_find_time)
    TextView tvFindTime;
    @BindView(R.id.tv_ok_time)
    TextView tv_ok_time;
    @BindView(R.id.tv_do_user)
    TextView tvDoUser;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_done_user_name)
    TextView tvDoneUserName;
    @BindView(R.id.horizontal_scrollview)
    HorizontalScrollView horizontal_scrollview;
    @BindView(R.id.rl_img_site)
    RelativeLayout rlImgSite;
    @BindView(R.id.img_add_site)
    ImageView imgAddSite;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.ll_image_num_site)
    LinearLayout llImageNumSite;
    @BindView(R.id.ll_add_image_site)
    LinearLayout llAddImageSite;
    @BindView(R.id.rl_video_site)
    RelativeLayout rlVideoSite;
    @BindView(R.id.ll_video_num_site)
    LinearLayout llVideoNumSite;
    @BindView(R.id.ll_add_video_site)
    LinearLayout llAddVideoSite;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.tv_add_video_num)
    TextView tvAddVideoNum;
    @BindView(R.id.iv_video_add_site)
    ImageView ivVideoAddSite;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    /**
     * The scroll listener uses these two flags so that it changes the title only when y crosses
     * the threshold, not on every scroll event. Both start false, and after the first event that
     * reaches the check exactly one of them is true.
     */
    boolean isInitTaskSite = false;
    boolean isInitCompanySite = false;
    int selectedPos = 0;//选项卡0为风险点列表，1为整改记录
    String companyId;//档案初始id
    /**
     * Set only by showErrorTask or showErrorTasks, and never set back to null. The scroll listener
     * and both row click handlers read it.
     */
    ErrorTaskList.ErrorTask errorTask;
    String problemId;
    String divisionName;
    /**
     * Set when a result attachment is named exactly "video". The video tile opens the player only
     * when this is non-empty.
     */
    String videoUrl;
    int taskType = 1;//任务类型，默认为1隐患巡查

    /**
     * Cleared and refilled in place rather than replaced, so archiveAdapter keeps the same list
     * reference.
     */
    List<ErrorTaskList.ErrArchivesList.ErrArchives> archiveList = new ArrayList<>();//错误档案的点位列表
    TaskDoingPointListAdapter archiveAdapter;//错误档案的点位适配器
    /**
     * Filled only in showErrorTask, after errorTask has been set to a non-null task. Any row that
     * can be clicked therefore has a non-null errorTask behind it.
     */
    List<ErrorTaskList.DangerProblem> problemList = new ArrayList<>();
    TaskDoingDangerPointListAdapter dangerPointAdapter;//错误风险点的点位适配器

    private void loadProblemDetail() {
        presenter.loadDoneDetail(problemId);
    }

    /**
     * Picks the load path by taskType. If the id that path needs is null or empty, nothing is
     * requested and the screen shows only the fields set in initData.
     */
    private void loadInitialData() {
        if (taskType == 2) {//档案
            if (!TextUtils.isEmpty(companyId))
                loadCompanyArchives();
        } else {
            if (!TextUtils.isEmpty(problemId)) {
                loadProblemPoints();
                loadProblemDetail();
            }
        }
    }

    /**
     * A null task is ignored. Otherwise the header is rebound and, when problem details exist, the
     * list is replaced and dangerPointAdapter is attached. rcvList shows whichever adapter was
     * attached last.
     */
    @Override
    public void showErrorTask(ErrorTaskList.ErrorTask problemBean) {
        if (problemBean != null) {
            errorTask = problemBean;
            bindTaskInfo();
            if (errorTask.getProblemDetails() != null) {
                problemList.clear();
                problemList.addAll(errorTask.getProblemDetails());
                dangerPointAdapter.notifyDataSetChanged();
                rcvList.setAdapter(dangerPointAdapter);
            }
        }
    }

    @Override
    public void showErrorTasks(ErrorTaskList.ErrorTask errorTasks) {
        if (errorTasks != null) {
            errorTask = errorTasks;
            bindTaskInfo();
            // The archive list is replaced only when both pageData and its data are non-null.
            // Otherwise the list and adapter keep their previous contents.
            if (errorTask.getPageData() != null && errorTask.getPageData().getData() != null) {
                archiveList.clear();
                archiveList.addAll(errorTask.getPageData().getData());
                archiveAdapter.notifyDataSetChanged();
                rcvList.setAdapter(archiveAdapter);
            }
            if(!TextUtils.isEmpty(errorTask.getRecordId())) {//获取档案的整改结果
                presenter.loadDoneDetailByCode(errorTask.getRecordId());
            }
        }
    }

    /**
     * 加载档案id的信息
     */
    private void loadCompanyArchives() {
        presenter.loadErrorTasks(companyId, 2, 1);
    }

    /**
     * 加载整改过程中的风险点列表
     */
    private void loadProblemPoints() {
        presenter.loadErrorTask(problemId);
    }

    /**
     * Returns early so that it can be called before any task has loaded.
     */
    private void bindTaskInfo() {
        if (errorTask == null)
            return;
        tvCompanyName.setText(errorTask.getCompanyName());
        // Area is overwritten only when the task carries a division name, so an empty value keeps
        // the divisionName set from the Intent in initData.
        if(!TextUtils.isEmpty(errorTask.getDivisionName())){
            tvArea.setText(errorTask.getDivisionName());
        }
        tvDoUser.setText(errorTask.getUserName());

        // type 0 and type 1 each pick a badge icon. Any other value leaves the current image
        // unchanged.
        if (errorTask.getType() == 0) {//正常
            ivTaskStatus.setImageResource(R.mipmap.ic_zcbj);
        }
        if (errorTask.getType() == 1) {//异常
            ivTaskStatus.setImageResource(R.mipmap.ic_ycbj);
        }
        // healthyStatus 0, 1 and 2 each set the label, background and text color, and only 0 uses
        // the red background with white text. A value outside 0..2 leaves the label as it was.
        if (errorTask.getHealthyStatus()==0){//红码
            tvCodeStatus.setText("红码");
            tvCodeStatus.setBackgroundResource(R.drawable.shape_red_code_bg_2r);
            tvCodeStatus.setTextColor(ResourceUtils.getColor(R.color.white));

        }
        if (errorTask.getHealthyStatus()==1) {//黄码
            tvCodeStatus.setText("黄码");
            tvCodeStatus.setBackgroundResource(R.drawable.shape_white_bg_2r);
            tvCodeStatus.setTextColor(ResourceUtils.getColor(R.color.color_333));
        }
        if (errorTask.getHealthyStatus()==2) {//绿码
            tvCodeStatus.setText("绿码");
            tvCodeStatus.setBackgroundResource(R.drawable.shape_white_bg_2r);
            tvCodeStatus.setTextColor(ResourceUtils.getColor(R.color.color_333));
        }
        // A missing timestamp shows "-" instead of an empty field.
        if (!TextUtils.isEmpty(errorTask.getCreateTime())) {
            tvFindTime.setText(TimeUtils.formatTime(errorTask.getCreateTime()));
        } else {
            tvFindTime.setText("-");
        }
        if (!TextUtils.isEmpty(errorTask.getDoneTime())) {
            tv_ok_time.setText(TimeUtils.formatTime(errorTask.getDoneTime()));
        } else {
            tv_ok_time.setText("-");
        }
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        // Because this layout manager refuses vertical scrolling, the list does not scroll on its
        // own and moves with the enclosing ObservableScrollView.
        rcvList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Computed once, outside the listener, and compared with the vertical scroll offset y on
        // every scroll event.
        int heightDp = ResourceUtils.dp2px(140);
        scrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The title keeps its initial text until a task has loaded.
                if(errorTask==null)
                    return;
                // For example, scrolling down past the threshold sets isInitCompanySite and shows
                // the company name. Further events on that side skip the block until y falls below
                // the threshold, which swaps the flags and restores the task title.
                if (y >= heightDp) {
                    if (!isInitCompanySite) {//防止重复计算和初始化
                        isInitCompanySite = true;
                        isInitTaskSite = false;
                        if (errorTask != null)
                            tv_title.setText(errorTask.getCompanyName());
                    }
                } else {
                    if (!isInitTaskSite) {//防止重复计算和初始化
                        isInitCompanySite = false;
                        isInitTaskSite = true;
                        tv_title.setText("任务详情");
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // All four extras are read before the adapters and loadInitialData need them. A missing
        // taskType defaults to 1.
        divisionName=getIntent().getStringExtra("divisionName");
        problemId = getIntent().getStringExtra("problemId");
        companyId = getIntent().getStringExtra("companyId");
        taskType = getIntent().getIntExtra("taskType", 1);

        dangerPointAdapter = new TaskDoingDangerPointListAdapter(this, problemList,true);
        dangerPointAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {//列表中的点点击
                // Per-row ids come from the clicked problem detail, while processId comes from the
                // shared errorTask.
                Intent intent = new Intent(CompleteDetailActivity.this, TaskCheckActivity.class);
                intent.putExtra("isFromComplete",true);
                intent.putExtra("problemDetailId",problemList.get(position).getId());
                intent.putExtra("processId",errorTask.getProcessId());
                intent.putExtra("problemId",problemList.get(position).getProblemId());
                intent.putExtra("pointId",problemList.get(position).getPointId());
                intent.putExtra("pointName",problemList.get(position).getPointName());
                intent.putExtra("patrolDate",problemList.get(position).getPatrolDate());
                intent.putExtra("type",problemList.get(position).getTypeList());

                startActivity(intent);
            }
        });

        archiveAdapter = new TaskDoingPointListAdapter(this, archiveList,true);//错误档案的点位适配器
        archiveAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {//列表中的点点击
                Intent intent = new Intent(CompleteDetailActivity.this, TaskArchivesErrListActivity.class);
                intent.putExtra("projectName", archiveList.get(position).getArchiveName());
                // The archive screen receives the task's own id as problemId and the clicked
                // point's id as problemDetailId.
                intent.putExtra("problemId", errorTask.getId());

                intent.putExtra("problemDetailId",archiveList.get(position).getId());//点位的id
                intent.putExtra("isFromComplete",true);//从完成详情页进入
                startActivity(intent);
            }
        });
        // Area is filled from the Intent only on the default path. The archive path gets the area
        // from bindTaskInfo when the task has a division name.
        if (taskType == 2) {//档案
            tvTaskType.setText("档案异常");

        } else {//默认风险隐患
            tvTaskType.setText("隐患巡查");
            tvArea.setText(divisionName);
        }
        loadInitialData();
    }

    @OnClick({R.id.tv_status_2, R.id.tv_status_1, R.id.ll_add_video_site})
    public void onViewClicked(View view) {
        // selectedPos starts at 0, with the list showing. Clicking the active tab returns early.
        // Otherwise the tab colors swap, and rcvList and the result panel trade visibility. The
        // video tile opens the player only after videoUrl has been set.
        switch (view.getId()) {
            case R.id.tv_status_1:
                if (selectedPos == 0) {
                    return;
                }
                selectedPos = 0;
                tvStatus1.setTextColor(ResourceUtils.getColor(R.color.color_333));
                tvStatus2.setTextColor(ResourceUtils.getColor(R.color.color_999));
                rcvList.setVisibility(View.VISIBLE);
                ll_done_detail_content.setVisibility(View.GONE);
                break;
            case R.id.tv_status_2:
                if (selectedPos == 1) {
                    return;
                }
                selectedPos = 1;
                tvStatus1.setTextColor(ResourceUtils.getColor(R.color.color_999));
                tvStatus2.setTextColor(ResourceUtils.getColor(R.color.color_333));
                rcvList.setVisibility(View.GONE);
                ll_done_detail_content.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_add_video_site:
                if (!TextUtils.isEmpty(videoUrl)) {
                    Intent intent = new Intent(this, PlayVideoActivity.class);
                    intent.putExtra("url", videoUrl);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_complete_detail;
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
    protected CompleteDetailPresenter createPresenter() {
        return new CompleteDetailPresenter(this);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onErrorCode(int errorCode) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Fills the result panel from the check fields. A null detail, a null attachment list and an
     * empty attachment list all show the no-image text and hide the thumbnail strip.
     */
    @Override
    public void showDoneDetail(GetDoneDetail.TaskDoneDetail doneDetail) {
        if (doneDetail != null) {
            tvDesc.setText(doneDetail.getCheckRemark());
            tvTime.setText(doneDetail.getCheckDate());
            tvDoneUserName.setText(doneDetail.getCheckUserName());
            if (doneDetail.getProcessAttachments() != null) {
                if (doneDetail.getProcessAttachments().size() != 0) {
                    tvNoImage.setVisibility(View.GONE);
                    horizontal_scrollview.setVisibility(View.VISIBLE);
                    for (UploadFileInfo item : doneDetail.getProcessAttachments()) {
                        // Names containing "image_" become thumbnails. A name exactly equal to
                        // "video" fills the single video tile, so with several such entries the
                        // last one wins. All other names are skipped.
                        if (item.getName().contains("image_")) {//添加图片缩略图
                            addImageThumbnail("", item.getOssName());

                        } else if (TextUtils.equals("video", item.getName())) {
                            videoUrl = item.getOssName();
                            ivVideoPlay.setVisibility(View.VISIBLE);//缩略图的播放图标也显示
                            llVideoNumSite.setVisibility(View.INVISIBLE);//计算的数量隐藏
                            ImageLoader.with(this).load(item.getOssName()).setVideo(true).into(ivVideoAddSite);
                        }
                    }
                } else {
                    tvNoImage.setVisibility(View.VISIBLE);
                    horizontal_scrollview.setVisibility(View.GONE);
                }
            } else {
                tvNoImage.setVisibility(View.VISIBLE);
                horizontal_scrollview.setVisibility(View.GONE);
            }
        } else {
            tvNoImage.setVisibility(View.VISIBLE);
            horizontal_scrollview.setVisibility(View.GONE);
        }

    }

    /**
     * 隐患巡查的完成后的整改信息展示
     */
    @Override
    public void showDoneDetailByCode(GetDoneDetail.TaskDoneDetail doneDetail) {
        // Reads content, createTime, userName and fileList instead of the check fields. The
        // visibility rules and attachment handling are the same as in showDoneDetail.
        if (doneDetail != null) {
            tvDesc.setText(doneDetail.getContent());
            tvTime.setText(doneDetail.getCreateTime());
            tvDoneUserName.setText(doneDetail.getUserName());
            if (doneDetail.getFileList() != null) {
                if (doneDetail.getFileList().size() != 0) {
                    tvNoImage.setVisibility(View.GONE);
                    horizontal_scrollview.setVisibility(View.VISIBLE);
                    for (UploadFileInfo item : doneDetail.getFileList()) {
                        if (item.getName().contains("image_")) {//添加图片缩略图
                            addImageThumbnail("", item.getOssName());

                        } else if (TextUtils.equals("video", item.getName())) {
                            videoUrl = item.getOssName();
                            ivVideoPlay.setVisibility(View.VISIBLE);//缩略图的播放图标也显示
                            llVideoNumSite.setVisibility(View.INVISIBLE);//计算的数量隐藏
                            ImageLoader.with(this).load(item.getOssName()).setVideo(true).into(ivVideoAddSite);
                        }
                    }
                } else {
                    tvNoImage.setVisibility(View.VISIBLE);
                    horizontal_scrollview.setVisibility(View.GONE);
                }
            } else {
                tvNoImage.setVisibility(View.VISIBLE);
                horizontal_scrollview.setVisibility(View.GONE);
            }
        } else {
            tvNoImage.setVisibility(View.VISIBLE);
            horizontal_scrollview.setVisibility(View.GONE);
        }

    }

    //添加图片缩略图
    private void addImageThumbnail(String image, String ossName) {
        // Each call inflates one thumbnail and inserts it before the last child of llAddImageSite,
        // so the container's final child stays at the end. If the container were empty, the index
        // would be -1, which addView treats as append.
        View addImageView = LayoutInflater.from(this).inflate(R.layout.layout_add_img_56wh_all, null);
        ImageView ivImage = addImageView.findViewById(R.id.iv_pic);
        ImageView ivDelete = addImageView.findViewById(R.id.iv_delete);
        // The image argument wins when non-empty and ossName is the fallback. Both callers pass
        // "", so ossName is the source for loading and for the full-size view.
        ImageLoader.with(this).load(TextUtils.isEmpty(image) ? ossName : image).into(ivImage);
        String clickUrl = TextUtils.isEmpty(image) ? ossName : image;
        ivImage.setOnClickListener(view -> {
            SeeBigImgActivity.start(CompleteDetailActivity.this, 0, clickUrl);
        });
        // The delete control is hidden, and the add placeholder rlImgSite is hidden once any
        // thumbnail has been added.
        ivDelete.setVisibility(View.GONE);
        rlImgSite.setVisibility(View.GONE);
        llAddImageSite.addView(addImageView, llAddImageSite.getChildCount() - 1);
    }
}
