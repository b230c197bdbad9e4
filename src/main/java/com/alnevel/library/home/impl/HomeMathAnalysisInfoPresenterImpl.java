/*
 * Loads two math paper analyses: a paper report for an organization and the per-school usage of a
 * paper. Both send a HomeAnalysisBody and are tagged by endpoint path so onDestroy can cancel
 * them. The report drives the root status layout, while school usage is handed to the view without
 * changing that layout. Neither method fills the inherited cache, so the logs use whatever it
 * holds, which may be null.
 */
package com.alnevel.library.home.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.grade.HomeAnalysisBody;
import com.alnevel.library.net.entity.home.HomeMathAnalysisInfoEntity;
import com.alnevel.library.net.entity.home.HomeMathAnalysisSchoolEntity;

import java.util.List;

import app.support.WeakCache;
import home.callback.MathAnalysisListener;
import callback.NetCallback;
import app.network.RxRequestManager;
import app.util.AppUtils;

/**
 * className: HomeMathAnalysisInfoPresenterImpl
 * packname: com.alnevel.library.home.impl
 */
public class HomeMathAnalysisInfoPresenterImpl extends MVPresenterImpl<MathAnalysisListener> {
    public HomeMathAnalysisInfoPresenterImpl(MathAnalysisListener listener) {
        super(listener);
    }

    public void loadReport(String organizationId, int reason) {
        // reason is carried inside the request body rather than handed to the callback.
        HomeAnalysisBody body = new HomeAnalysisBody(organizationId, reason);
        // The log is built from the inherited cache as it stands, since this class never assigns
        // it.
        requestEntity("teacher/paper/search/source/obtain/paper/report",RxRequestManager.getInstance().getService().getPaperReport(body),new NetCallback<HomeMathAnalysisInfoEntity>(getView(),true, WeakCache.buildBugLog("teacher/paper/search/source/obtain/paper/report",cache)){
                    @Override
                    protected void onSuccess(HomeMathAnalysisInfoEntity result) {
                        if(getView()==null) return;
                        // A null report shows the empty state and skips onViewSuccess.
                        if(AppUtils.isNull(result)){
                            getView().onChangeRootUI("StatusLayout:Empty");
                            return;
                        }
                        getView().onChangeRootUI("StatusLayout:Success");
                        getView().onViewSuccess(result);
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        // The base handler runs first; the error layout only applies if the view
                        // is still attached.
                        super.onNetWorkError(e);
                        if(getView()==null) return;
                        getView().onChangeRootUI("StatusLayout:Error");
                    }
                }
        );

    }

    public void loadSchoolUseInfo(String paperId){
        // Puts the paper id in the body's first slot and 0 in the second, the same slots
        // loadReport fills with an organization id and a reason.
        HomeAnalysisBody body = new HomeAnalysisBody(paperId, 0);
        requestEntity("teacher/paper/search/source/paper/school/use/info", RxRequestManager.getInstance().getService().getPaperSchoolUseInfo(body), new NetCallback<List<HomeMathAnalysisSchoolEntity>>(getView(), false, WeakCache.buildBugLog("teacher/paper/search/source/paper/school/use/info", cache)) {
            @Override
            protected void onSuccess(List<HomeMathAnalysisSchoolEntity> result) {
                if (getView() == null) return;
                // Passes the list straight through, null or empty included, and never touches the
                // status layout, so this call can run beside loadReport without overriding its
                // state.
                getView().showSchoolAnalysis(result);
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

        // Both request tags are cancelled together, and only when the owner's state is not
        // CREATED.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/search/source/paper/school/use/info","teacher/paper/search/source/obtain/paper/report");
        }
        super.onDestroy(owner);
    }
}
