/*
 * Loads a textbook's modules and the exam point tree of one module. A successful module load hands
 * the view a copy of the list and then requests the first module's tree itself. getModuleTree can
 * also be called on its own for any other module. Both requests go through request, which adds the
 * AuthFailureChecker mapping and the lifecycle binding.
 */
package com.alnevel.library.paper.presenter;

import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity;
import com.alnevel.library.paper.view.TopicSelectView;
import com.alnevel.library.view.MVPLifecyclePresenterImpl;

import java.util.ArrayList;
import java.util.List;

import app.net.AuthFailureChecker;
import app.network.RxRequestManager;
import callback.NetCallback;
import io.reactivex.rxjava3.core.Observable;

/**
 * Loads the modules of a textbook and the exam point tree of a module for the chapter selection
 * page. The first module's tree is loaded with the modules.
 */
public class TopicSelectPresenter extends MVPLifecyclePresenterImpl<TopicSelectView> {

    public TopicSelectPresenter(TopicSelectView view) {
        super(view);
    }

    public void getTextBookModules(int textBookId) {
        request("third-api/textbook/modules/{textbookId}", RxRequestManager.getInstance().getService().getClassNodeList(textBookId),
                new NetCallback<List<TextBookModuleEntity>>() {
                    @Override
                    protected void onSuccess(List<TextBookModuleEntity> modules) {
                        // The view names the first module, so an empty list is not handed on.
                        if (getView() == null || modules == null || modules.isEmpty()) {
                            return;
                        }
                        // The view gets its own copy. The original list is still read on the next
                        // line for the first module's id.
                        getView().showTextBookModules(new ArrayList<>(modules));
                        // The tree request follows the module list, so the first module's tree
                        // arrives after its modules.
                        getModuleTree(modules.get(0).getModuleId());
                    }
                });
    }

    public void getModuleTree(String moduleId) {
        request("third-api/textbook/module/tree/{moduleId}", RxRequestManager.getInstance().getService().getModuleTree(moduleId),
                new NetCallback<List<TextBookModuleTreeEntity>>() {
                    @Override
                    protected void onSuccess(List<TextBookModuleTreeEntity> tree) {
                        // Only a null tree is dropped. An empty tree is still passed to the view,
                        // unlike an empty module list.
                        if (getView() == null || tree == null) {
                            return;
                        }
                        getView().showTreeData(tree);
                    }
                });
    }

    private <E> void request(String tag, Observable<BaseEntity<E>> observable, NetCallback<E> callback) {
        RxRequestManager.getInstance().request(tag, observable.map(new AuthFailureChecker<>()).compose(bindToLifecycle()), callback);
    }
}
