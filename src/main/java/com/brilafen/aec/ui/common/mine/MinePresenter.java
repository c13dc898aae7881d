/*
 * Presenter for MineActivity. It only passes the activity to BasePresenter and adds no requests.
 */
package com.brilafen.aec.ui.common.mine;

import android.app.Activity;

import com.zys.baselib.base.BasePresenter;

public class MinePresenter extends BasePresenter<MineContract.View2> implements MineContract.Presenter {
    public MinePresenter(Activity activity) {
        super(activity);
    }

}
