package com.brilafen.aec.ui.pcm.company.main.archives;

import com.brilafen.aec.bean.ArchiveProjectList;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

/**
 * Contract between ProjectListFragment and ProjectListPresenter.
 */
public class ProjectListContract {

    public interface View2 extends BaseView {
        /**
         * ProjectListPresenter calls this only with a non-empty list; null or empty results arrive
         * through onErrorCode(69639) instead.
         */
        void showProjects(List<ArchiveProjectList.ArchiveProject> projects);
    }

    public interface Presenter extends BasePresenter2 {
        /**
         * 请求企业的环保档案项目
         * @param companyId 企业id
         */
        void loadProjects(String companyId);
    }
}
