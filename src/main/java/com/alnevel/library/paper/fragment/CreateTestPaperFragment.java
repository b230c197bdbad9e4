/*
 * Lets the user pick a paper template, a class on the left and a template on the right, through
 * PaperTemplateDialog, then starts custom organizing or paper creation through
 * CreateTestPaperPresenter. initView makes the dialog, registers this fragment as its listener and
 * asks the presenter for templates. The presenter answers through onTemplateLoaded, which stores
 * templateEntity, the data that the dialog callbacks read later. showTypeDialog offers three paper
 * kinds, sent to createPaper as codes 0, 1 and 2. updateTemplateText keeps selectedIndex and
 * selectedName in step with the label text.
 */
package com.alnevel.library.paper.fragment;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alnevel.library.base.BaseFragment;
import com.alnevel.library.net.entity.TopicBasketEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.dialog.PaperTemplateDialog;
import com.alnevel.library.paper.definition.entity.dialog.TemplateDialogEntity;
import com.alnevel.library.paper.helper.PaperTemplateHelper;
import com.alnevel.library.paper.presenter.CreateTestPaperPresenter;
import com.alnevel.library.paper.util.PaperTypeDialog;
import com.alnevel.library.paper.view.TestPaperView;
import mvp.BasePresenter;

/**
 * 备课，常用组卷
 */

public class CreateTestPaperFragment extends BaseFragment implements PaperTemplateDialog.OnTemplateSelectListener,
        TestPaperView {

    @BindView(R.id.tv_create_test_paper_template_screen)
    AppCompatTextView tvClassTemplateScreen;

    private MaterialDialog dialog;
    /**
     * Starts at 3, is replaced by the position from onClassSelected and goes with each template
     * load.
     */
    private int currentType = 3;
    /**
     * Null until the first onTemplateLoaded; the dialog callbacks read it, so they rely on a load
     * having finished.
     */
    private TemplateDialogEntity templateEntity;
    /**
     * Holds the item id of the chosen right-hand template, not its list index; organizeCustomPaper
     * receives it.
     */
    private int selectedIndex = 0;
    /**
     * Stays 0, so the first load comes back with content 0 and fills the label in
     * onTemplateLoaded.
     */
    private int currentSelection = 0;
    /**
     * Left-hand text kept so onTemplateSelected can redraw the label when only the right template
     * changes.
     */
    private String selectedName = "";
    private PaperTemplateDialog templateDialog;

    public static CreateTestPaperFragment newInstance() {
        return new CreateTestPaperFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        templateDialog = new PaperTemplateDialog();
        templateDialog.setListener(this);
        // Runs after templateDialog exists, because onTemplateLoaded calls setEntity on it.
        requestData();
    }

    protected CreateTestPaperPresenter providePresenter() {
        return new CreateTestPaperPresenter(this);
    }

    @Override
    protected void requestData() {
        ((CreateTestPaperPresenter) presenter).loadTemplates(currentType, currentSelection, templateEntity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_create_test_paper;
    }

    @Override
    public void onClassSelected(int position, int index) {
        // Shows the left item at index with the first right template, replaces the left list with
        // getLeftItems(index) and reloads with selection 1, so the reply goes to the dialog
        // instead of resetting the label.
        currentType = position;
        updateTemplateText(templateEntity.getFirstItemBeanList().get(index).getItemContent(),
                templateEntity.getSecondItemBeanList().get(0).getItemContent(),
                templateEntity.getSecondItemBeanList().get(0).getItemId());
        templateEntity.setFirstItemBeanList(PaperTemplateHelper.getLeftItems(index));
        ((CreateTestPaperPresenter) presenter).loadTemplates(currentType, 1, templateEntity);
    }

    @Override
    public void onTemplateSelected(int position, int index) {
        // Keeps the left name, shows and stores the right template at index, puts the list from
        // checkRightItem in place of the right list, passes the entity to the dialog and closes
        // it.
        updateTemplateText(selectedName, templateEntity.getSecondItemBeanList().get(index).getItemContent(),
                templateEntity.getSecondItemBeanList().get(index).getItemId());
        templateEntity.setSecondItemBeanList(PaperTemplateHelper.checkRightItem(templateEntity.getSecondItemBeanList(), index));
        templateDialog.setEntity(templateEntity);
        templateDialog.dismissDialog();
    }

    @OnClick({R.id.tv_create_test_paper_template_screen, R.id.ll_layout_create_test_paper_fixed_template,
            R.id.ll_layout_create_test_paper_custom_organize_paper})
    public void onViewClick(View v) {
        // Clicks are told apart by view id; a click on the fixed-template layout changes nothing.
        if (v.getId() == R.id.tv_create_test_paper_template_screen) {
            templateDialog.showDialog(getChildFragmentManager(), this.getClass().getSimpleName());
        } else if (v.getId() == R.id.ll_layout_create_test_paper_fixed_template) {

        } else if (v.getId() == R.id.ll_layout_create_test_paper_custom_organize_paper) {
            ((CreateTestPaperPresenter) presenter).organizeCustomPaper(selectedIndex);
        }
    }

    @Override
    public void onTemplateLoaded(TemplateDialogEntity entity, int content) {
        templateEntity = entity;
        templateDialog.setEntity(templateEntity);
        // Content 0 fills the label from the first item of each list; any other value refreshes
        // the dialog's lists. Both paths expect non-empty lists, because get(0) on an empty list
        // throws.
        if (content == 0) {
            updateTemplateText(entity.getFirstItemBeanList().get(0).getItemContent(),
                    entity.getSecondItemBeanList().get(0).getItemContent(),
                    entity.getSecondItemBeanList().get(0).getItemId());
        } else {
            templateDialog.updateTemplates(templateEntity);
        }
    }

    @Override
    public void showTypeDialog(TopicBasketEntity entity) {
        // Kept in a field so onDestroy can dismiss it.
        dialog = PaperTypeDialog.buildTypeDialog(activity);
        // Option clicks are wired only when the dialog has a custom view; without one, no option
        // can start a paper.
        if (dialog.getCustomView() != null) {
            dialog.getCustomView().findViewById(R.id.dialog_tv_standard)
                    .setOnClickListener(view -> onStandardClick(entity, view));
            dialog.getCustomView().findViewById(R.id.dialog_tv_two_choose_one)
                    .setOnClickListener(view -> onTwoChooseOneClick(entity, view));
            dialog.getCustomView().findViewById(R.id.dialog_tv_four_choose_two)
                    .setOnClickListener(view -> onFourChooseTwoClick(entity, view));
        }
    }

    /**
     * Codes follow the option views: 0 standard, 1 two-choose-one, 2 four-choose-two.
     */
    private void onStandardClick(TopicBasketEntity entity, View view) {
        ((CreateTestPaperPresenter) presenter).createPaper(entity, 0);
    }

    private void onTwoChooseOneClick(TopicBasketEntity entity, View view) {
        ((CreateTestPaperPresenter) presenter).createPaper(entity, 1);
    }

    private void onFourChooseTwoClick(TopicBasketEntity entity, View view) {
        ((CreateTestPaperPresenter) presenter).createPaper(entity ,2);
    }

    private void updateTemplateText(String leftContent, String rightContent, int index) {
        selectedIndex = index;
        selectedName = leftContent;
        // Left and right text joined by two tabs, so "A" and "B" become "A\t\tB".
        tvClassTemplateScreen.setText(leftContent + "\t\t" + rightContent);
    }

    @Override
    public void onDestroy() {
        // Only the dialog from showTypeDialog is dismissed here; the template dialog is not
        // touched.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
