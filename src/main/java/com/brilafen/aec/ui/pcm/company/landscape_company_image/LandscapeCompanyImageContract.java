/*
 * Declares empty presenter and view interfaces for the landscape image screen, adding nothing to
 * their base types.
 */
package com.brilafen.aec.ui.pcm.company.landscape_company_image;

import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

public class LandscapeCompanyImageContract {
    public interface LandscapePresenter extends BasePresenter2 {
    }

    public interface LandscapeView extends BaseView {
    }
}
