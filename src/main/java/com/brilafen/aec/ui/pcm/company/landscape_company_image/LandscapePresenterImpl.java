/*
 * Presenter for the landscape image screen; it only passes the activity to BasePresenter and adds
 * no requests of its own.
 */
package com.brilafen.aec.ui.pcm.company.landscape_company_image;

import android.app.Activity;

import com.zys.baselib.base.BasePresenter;

public class LandscapePresenterImpl extends BasePresenter<LandscapeCompanyImageContract.LandscapeView> implements LandscapeCompanyImageContract.LandscapePresenter {

    public LandscapePresenterImpl(Activity activity) {
        super(activity);
    }
}
