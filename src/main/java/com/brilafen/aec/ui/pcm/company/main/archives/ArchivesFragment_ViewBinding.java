/*
 * Binds the six views of an ArchivesFragment layout to its fields and clears them again. The
 * constructor throws if any id is missing under source or has the wrong type. unbind nulls the
 * fields and sets target to null, and it fails if called a second time.
 */
package com.brilafen.aec.ui.pcm.company.main.archives;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilafen.aec.R;

public class ArchivesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private ArchivesFragment target;

  @UiThread
  public ArchivesFragment_ViewBinding(ArchivesFragment target, View source) {
    this.target = target;

    target.rbControlLine = Utils.findRequiredViewAsType(source, R.id.rb_control_line, "field 'rbControlLine'", RadioButton.class);
    target.rbProductLine = Utils.findRequiredViewAsType(source, R.id.rb_product_line, "field 'rbProductLine'", RadioButton.class);
    target.rbProject = Utils.findRequiredViewAsType(source, R.id.rb_project, "field 'rbProject'", RadioButton.class);
    target.rgCP = Utils.findRequiredViewAsType(source, R.id.rg_c_p, "field 'rgCP'", RadioGroup.class);
    target.vpArchives = Utils.findRequiredViewAsType(source, R.id.vp_archives, "field 'vpArchives'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbControlLine = null;
    target.rbProductLine = null;
    target.rbProject = null;
    target.rgCP = null;
    target.vpArchives = null;
    target.toolbar = null;
  }
}
