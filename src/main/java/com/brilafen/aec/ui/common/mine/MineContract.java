/*
 * Contract for the MineActivity screen. Neither interface adds anything to BaseView or
 * BasePresenter2.
 */
package com.brilafen.aec.ui.common.mine;

import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

public class MineContract {
    public interface View2 extends BaseView {

    }

    public interface Presenter extends BasePresenter2{

    }
}
