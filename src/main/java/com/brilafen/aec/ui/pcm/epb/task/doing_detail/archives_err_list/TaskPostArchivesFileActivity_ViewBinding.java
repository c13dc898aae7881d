/*
 * Binds the layout's views into the fields of TaskPostArchivesFileActivity and sends clicks on the
 * commit and select buttons to its onViewClicked. The one-argument constructor searches the
 * window's decor view. unbind reverses every binding and can run only once.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.archives_err_list;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilafen.aec.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TaskPostArchivesFileActivity_ViewBinding implements Unbinder {
  private TaskPostArchivesFileActivity target;

  private View btnCommitView;

  private View btnSelectFileView;

  @UiThread
  public TaskPostArchivesFileActivity_ViewBinding(TaskPostArchivesFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskPostArchivesFileActivity_ViewBinding(final TaskPostArchivesFileActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    View view;
    // The commit button is stored in a field and also wired to onViewClicked; the raw view is kept
    // so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // dispatching, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.srcvList = Utils.findRequiredViewAsType(source, R.id.srcv_list, "field 'srcvList'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_file, "field 'btnSelectFile' and method 'onViewClicked'");
    target.btnSelectFile = Utils.castView(view, R.id.btn_select_file, "field 'btnSelectFile'", Button.class);
    btnSelectFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskPostArchivesFileActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvProjectName = null;
    target.btnCommit = null;
    target.ll_bottom = null;
    target.srcvList = null;
    target.btnSelectFile = null;

    // Clearing the listeners means the buttons no longer hold a reference to the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnSelectFileView.setOnClickListener(null);
    btnSelectFileView = null;
  }
}
