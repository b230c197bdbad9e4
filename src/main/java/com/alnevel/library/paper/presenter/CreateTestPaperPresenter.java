package com.alnevel.library.paper.presenter;

import android.os.Bundle;

import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.TopicBasketEntity;
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity;
import com.alnevel.library.paper.activity.SelectOrganizePaperActivity;
import com.alnevel.library.paper.definition.entity.dialog.TemplateDialogEntity;
import com.alnevel.library.paper.helper.PaperTemplateHelper;
import com.alnevel.library.paper.view.TestPaperView;
import com.alnevel.library.view.MVPLifecyclePresenterImpl;

import java.util.ArrayList;
import java.util.List;

import app.net.AuthFailureChecker;
import app.network.RxRequestManager;
import app.util.ActivityNavigator;
import app.util.SpUtils;
import callback.NetCallback;
import io.reactivex.rxjava3.core.Observable;

/**
 * The paper creation page: the template dialog lists the grades (left, see PaperTemplateHelper)
 * and the textbooks of the current subject (right); a custom paper is organized from the chosen
 * textbook in one of three paper types (0 standard, 1 two choose one, 2 four choose two).
 */
public class CreateTestPaperPresenter extends MVPLifecyclePresenterImpl<TestPaperView> {

    public CreateTestPaperPresenter(TestPaperView view) {
        super(view);
    }

    /**
     * Loads the textbooks of the stored subject (the first subject when none is stored) as the
     * right list. With no entity yet, a new one is made with the grade type checked on the left;
     * otherwise only its right list is replaced. content is handed back as given.
     */
    public void loadTemplates(int type, int content, TemplateDialogEntity entity) {
        request("teacher/paper/math/get/subject-textbook/list", RxRequestManager.getInstance().getService().getSubjectTextbookList(),
                new NetCallback<List<SubjectTextbookEntity>>() {
                    @Override
                    protected void onSuccess(List<SubjectTextbookEntity> subjects) {
                        if (getView() == null || subjects == null || subjects.isEmpty()) {
                            return;
                        }
                        SubjectTextbookEntity subject = subjects.get(0);
                        int storedSubjectId = SpUtils.getInt("SP_SUBJECT_ID_KEY");
                        for (SubjectTextbookEntity item : subjects) {
                            if (item.getSubjectId() == storedSubjectId) {
                                subject = item;
                            }
                        }
                        SpUtils.put("SP_SUBJECT_ID_KEY", subject.getSubjectId());
                        List<TemplateDialogEntity.ItemBean> textbooks = new ArrayList<>();
                        List<SubjectTextbookEntity.TextbookModuleBean> modules = subject.getTextbookModuleList();
                        for (int i = 0; modules != null && i < modules.size(); i++) {
                            textbooks.add(new TemplateDialogEntity.ItemBean(i == 0, modules.get(i).getName(), modules.get(i).getTextbookModuleId()));
                        }
                        if (textbooks.isEmpty()) {
                            return;
                        }
                        TemplateDialogEntity result = entity;
                        if (result == null) {
                            List<TemplateDialogEntity.ItemBean> grades = PaperTemplateHelper.getLeftItems(PaperTemplateHelper.indexOfGrade(type));
                            TemplateDialogEntity.ItemBean grade = grades.get(PaperTemplateHelper.indexOfGrade(type));
                            result = new TemplateDialogEntity(grade.getItemContent(), grade.getItemId(),
                                    textbooks.get(0).getItemContent(), textbooks.get(0).getItemId(), 0, grades, textbooks);
                        } else {
                            result.setSecondItemBeanList(textbooks);
                        }
                        getView().onTemplateLoaded(result, content);
                    }
                });
    }

    /** A custom paper starts from an empty basket of the chosen textbook. */
    public void organizeCustomPaper(int textBookId) {
        if (getView() == null) {
            return;
        }
        TopicBasketEntity basket = new TopicBasketEntity();
        basket.setTextBookId(textBookId);
        basket.setChoiceTopics(new ArrayList<>());
        basket.setCompletionTopics(new ArrayList<>());
        basket.setAnswerTopics(new ArrayList<>());
        basket.setChooseToDoTopics(new ArrayList<>());
        basket.setMethods(new ArrayList<>());
        getView().showTypeDialog(basket);
    }

    /** Opens the topic selection of the basket with the chosen paper type. */
    public void createPaper(TopicBasketEntity entity, int paperType) {
        entity.setPaperType(paperType);
        Bundle bundle = new Bundle();
        bundle.putParcelable("topicBasketEntity", entity);
        ActivityNavigator.startActivity(SelectOrganizePaperActivity.class, bundle);
    }

    private <E> void request(String tag, Observable<BaseEntity<E>> observable, NetCallback<E> callback) {
        RxRequestManager.getInstance().request(tag, observable.map(new AuthFailureChecker<>()).compose(bindToLifecycle()), callback);
    }
}
