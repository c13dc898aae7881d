/*
 * Pairs the view and presenter interfaces for picking a user to assign to a problem. The presenter
 * loads the candidate users and sends assign or reassign requests, and the view receives each
 * outcome.
 */
package com.brilafen.aec.ui.pcm.epb.task.no_do_detail.assign_user;

import com.brilafen.aec.bean.NameAndId;
import com.zys.baselib.base.BasePresenter2;
import com.zys.baselib.base.BaseView;

import java.util.List;

public class AssignUserContract {
    public interface AssignUserView extends BaseView {
        void showUsers(List<NameAndId> users);

        void onAssignUserResult(boolean success);

        void onReassignUserResult(boolean success);
    }

    public interface AssignUserPresenter extends BasePresenter2 {

        void loadUsers(String id);

        void assignUser(String problemId, String userId);

        void reassignUser(String problemId, String userId);
    }
}
