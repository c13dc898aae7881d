/*
 * Declares the two sides of the address picker: the presenter takes user id, company id and
 * keyword, and the view receives the resulting address list.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.select_address;

import com.brilafen.aec.bean.CustomINAddress;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

public class SelectINAddressContract {

    public interface SelectINAddressPresenter extends BasePresenter2 {

        void requestAddresses(String userId, String companyId, String keyword);

    }

    public interface SelectINAddressView extends BaseView {

        void showAddresses(List<CustomINAddress> list);

    }
}
