/*
 * Declares the presenter and view pair for the project catalog screens: the presenter loads
 * catalog entries by archive and type id, or one item's files, and the view receives the matching
 * list.
 */
package com.brilafen.aec.ui.pcm.company.project_catalog;

import com.brilafen.aec.bean.ProjectCatalog;
import com.brilafen.aec.bean.UploadFileInfo;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

public class ProjectCatalogContract {

    interface ProjectCatalogPresenter extends BasePresenter2 {
        //加载目录
        void loadCatalog(String archiveId, String typeId);

        //加载文件信息
        void loadFileInfo(String itemId);
    }

    interface ProjectCatalogView extends BaseView {

        //显示目录
        void showCatalog(List<ProjectCatalog> result);

        //显示文件
        void showFileList(List<UploadFileInfo> result);

    }
}
