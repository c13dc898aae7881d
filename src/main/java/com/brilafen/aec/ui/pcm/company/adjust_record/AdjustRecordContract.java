/*
 * Declares the adjust-record screen's contract: the presenter loads the records and the view shows
 * them.
 */
package com.brilafen.aec.ui.pcm.company.adjust_record;

import com.brilafen.aec.bean.AdjustRecord;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

public class AdjustRecordContract {
  public interface Presenter extends BasePresenter2 {
    void loadAdjustRecords();
  }

  public interface View2 extends BaseView {
    void showRecords(List<AdjustRecord> records);
  }
}
