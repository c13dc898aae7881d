/*
 * Binds the views through ButterKnife and passes the trimmed input to FeedBackPresenter when the
 * commit button is tapped. The screen closes only when the presenter calls onFeedBackSent back.
 */
package com.brilafen.aec.ui.common.feedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilafen.aec.R;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;

/**
 * 意见反馈: the text and an optional contact go to the feedback endpoint; the screen closes once
 * they are taken.
 */
public class FeedBackActivity extends BaseActivity<FeedBackContract.View2, FeedBackPresenter>
        implements FeedBackContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_feedback;
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_top;
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        // Trimming comes first, so text made only of spaces counts as empty and is stopped here
        // with a toast.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入反馈内容");
            return;
        }
        // The contact is trimmed too but may be empty; only the content is required.
        presenter.sendFeedBack(content, etContact.getText().toString().trim());
    }

    @Override
    public void onFeedBackSent() {
        ToastUtils.show("提交成功");
        // finish runs only on this success callback, so any other outcome leaves the screen open
        // with the text still in place.
        finish();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }
}
