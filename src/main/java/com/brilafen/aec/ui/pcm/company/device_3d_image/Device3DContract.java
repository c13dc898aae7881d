package com.brilafen.aec.ui.pcm.company.device_3d_image;

import com.brilafen.aec.bean.Device3DBean;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

/**
 * A line's 3D layout; an empty one comes back as onErrorCode(69689).
 */
public class Device3DContract {

    interface Device3DView extends BaseView {
        void show3DDevices(List<Device3DBean.Device3DBeanData> list);
    }

    interface Device3DPresenter extends BasePresenter2 {
        void load3DDevices(String companyId, String lineId);
    }
}
