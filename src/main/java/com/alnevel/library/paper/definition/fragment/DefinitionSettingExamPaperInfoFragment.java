/*
 * Shows the exam paper settings as a list of rows and writes each change into the print body held
 * by the host attribute activity, flagging a pending save. Rows are addressed by fixed positions.
 * Rows 0 (name), 6 (duration) and 7 (author) are typed into. Tapping the others opens a date
 * picker (1), a two-column multiple-select dialog (2), single-select dialogs (3, 4, 8) or a style
 * popup (5). selectedIndex records the tapped row, so the dialog callbacks that come later know
 * which row and which print body field to update. Rows are built from the activity's own print
 * body on a home jump; otherwise they come from the template the presenter loads, or from defaults
 * when that load fails.
 */
package com.alnevel.library.paper.definition.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.RecyclerAdapterBuilder;

import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.util.AppUtils;

import cn.qqtheme.framework.picker.DatePicker;

import butterknife.BindArray;
import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.bridge.entity.KeyValueEntity;
import com.alnevel.library.net.body.definition.SendPrintBody;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.activity.DefinitionSettingExamPaperAttributeActivity;
import com.alnevel.library.paper.definition.dialog.DefinitionMultipleSelectDialog;
import com.alnevel.library.paper.definition.dialog.DefinitionSingleSelectDialog;
import com.alnevel.library.paper.subject.entity.SettingPaperInfoListEntity;
import com.alnevel.library.paper.definition.entity.dialog.MultipleSelectDialogEntity;
import com.alnevel.library.paper.definition.entity.dialog.SelectTagDialogEntity;
import com.alnevel.library.paper.definition.impl.DefinitionSettingExamPaperInfoPresenterImpl;
import com.alnevel.library.paper.subject.popup.SubjectPaperStylePopup;

import contract.DefinitionSettingExamPaperInfoView;

import holder.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import paper.definition.helper.PaperDefinitionHelper;
import paper.definition.helper.SelectTagBuilder;

import listener.ItemRenderer;
import user.UserManager;

public class DefinitionSettingExamPaperInfoFragment extends BaseMvpFragment2<DefinitionSettingExamPaperInfoPresenterImpl, SendPrintBody>
        implements ItemRenderer<SettingPaperInfoListEntity>, DefinitionSettingExamPaperInfoView,
        DefinitionSingleSelectDialog.OnItemSelectListener, DefinitionMultipleSelectDialog.MultipleSelectListener {

    /**
     * Bound from the layout by the ViewBinding class before initCreate uses it.
     */
    @BindView(R.id.recycler_view_setting_info)
    RecyclerView recyclerView;
    /**
     * Five hint strings, chosen per row by getInfoHint.
     */
    @BindArray(R.array.definition_setting_exam_info_hint)
    String[] settingExamInfoHint;

    private RecyclerAdapterBuilder<SettingPaperInfoListEntity> adapter;

    /**
     * The rows currently handed to the adapter; rebuilt each time data is loaded or defaulted.
     */
    private List<SettingPaperInfoListEntity> settingInfoList;
    /**
     * The four option lists are built lazily from a row's text on first use, then cached with the
     * user's selections stored back into them.
     */
    private List<SelectTagDialogEntity> typeOptions;
    private List<SelectTagDialogEntity> markTypeOptions;
    private List<SelectTagDialogEntity> secretOptions;
    private List<MultipleSelectDialogEntity> answerOptions;

    private Calendar calendar;
    /**
     * selectedIndex is the row last opened through showSelectDialog and routes every select
     * callback; multipleIndex is the left entry of the paper type dialog last picked or found
     * selected.
     */
    private int selectedIndex = 0, multipleIndex = 0;
    private DatePicker datePicker;
    private DefinitionSingleSelectDialog singleSelectDialog;

    private DefinitionMultipleSelectDialog multipleSelectDialog;

    private SubjectPaperStylePopup stylePopup;

    /**
     * Current paper style items with their select flags; it is replaced by the popup's data after
     * each selection and fed back to the popup when it is shown.
     */
    private ArrayList<KeyValueEntity> paperStyleItems = new ArrayList<>();

    public static DefinitionSettingExamPaperInfoFragment newInstance() {
        return new DefinitionSettingExamPaperInfoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_fragment_setting_exam_paper_info;
    }

    /**
     * Without a home jump, onStatusRetry asks the presenter and the rows arrive later in
     * onViewSuccess or onViewError. With a home jump, rows are built at once from the activity's
     * print body and the style popup is prepared.
     */
    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured once, so the date picker's "today" is the moment this view was created.
        calendar = Calendar.getInstance();
        //实例化adapter
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(AppUtils.getAppContext(), DividerItemDecoration.VERTICAL));
        adapter = new RecyclerAdapterBuilder<SettingPaperInfoListEntity>().setRecyclerView(recyclerView)
                .setLayoutId(R.layout.definition_item_setting_paper_info)
                .setItemRenderer(this);
        recyclerView.setAdapter(adapter);
        if (!getAttributeActivity().isHomeJump()) {
            onStatusRetry();
        } else {
            settingInfoList = PaperDefinitionHelper.buildPaperInfoItems(
                    getAttributeActivity().getPrintBody(),
                    getAttributeActivity().getUserEntity().getTeacherId(),
                    getAttributeActivity().isHomeJump());
            adapter.addData(settingInfoList);
            initStylePopup();
        }
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, SettingPaperInfoListEntity entity) {
        holder.setText(R.id.item_tv_definition_setting_info_title, entity.getTitle());
        LinearLayout layoutScore = holder.getView(R.id.item_ll_layout_definition_setting_info_score);
        AppCompatTextView contentTextView = holder.getView(R.id.item_tv_definition_setting_info_content);
        AppCompatEditText contentEditText = holder.getView(R.id.item_edit_definition_setting_info_content);
        AppCompatTextView contentScore = holder.getView(R.id.item_tv_definition_setting_info_score);
        // The score layout appears only for editable rows, and the score label inside it starts
        // hidden; only row 6 turns it on when it has text.
        layoutScore.setVisibility(entity.isEdit() ? View.VISIBLE : View.GONE);
        contentScore.setVisibility(View.GONE);
        // A recycled holder still carries, in its tag, the watcher bound for its earlier position.
        // Removing it first keeps the setText calls below from writing this row's text into the
        // other row's print body field.
        if (contentEditText.getTag() instanceof TextWatcher) {
            contentEditText.removeTextChangedListener((TextWatcher) contentEditText.getTag());
        }
        //check string is null
        if (TextUtils.isEmpty(AppUtils.removeWhitespace(entity.getContent()))) {
            contentTextView.setText("");
            contentEditText.setText("");
            contentEditText.setHint(getInfoHint(position));
            contentTextView.setHint(getInfoHint(position));
        } else {
            contentTextView.setText(entity.getContent());
            if (position == 6) {
                contentScore.setVisibility(TextUtils.isEmpty(entity.getContent()) ? View.GONE : View.VISIBLE);
            }
            contentEditText.setText(entity.getContent());
        }
        // Only rows 0 and 7 take free text; any other editable row, such as duration row 6, gets a
        // numeric keyboard.
        contentEditText.setInputType(position == 0 || position == 7 ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER);
        // Maximum lengths are 4 characters for row 6, 7 for row 7 and 30 for the rest; for
        // example, a fifth digit typed into the duration is rejected.
        contentEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(position == 6 ? 4 : position == 7 ? 7 : 30)});
        // Editable rows hide the text view and show the edit field; the other rows show the text
        // view, whose tap opens the matching picker through onInfoClick.
        contentTextView.setVisibility(entity.isEdit() ? View.GONE : View.VISIBLE);
        contentTextView.setOnClickListener(view -> onInfoClick(position, view));
        // The previous bind's watcher is removed before the text is set, and a new watcher for
        // this position is added afterwards and kept in the tag.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each editable row writes to its own print body field and flags a pending save; row 0
            // writes the paper name on a home jump and the exam name otherwise.
            @Override
            public void afterTextChanged(Editable s) {
                //校卷名称
                if (position == 0) {
                    if (getAttributeActivity().isHomeJump()) {
                        getAttributeActivity().getPrintBody().setPaperName(s.toString());
                    } else {
                        getAttributeActivity().getPrintBody().setExamName(s.toString());
                    }
                    getAttributeActivity().setPendingSave(true);
                }
                //考试时长
                if (position == 6) {
                    // Kept in the row as well, so a later rebind of this position still shows the
                    // typed duration.
                    entity.setContent(s.toString());
                    contentScore.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                    // Both exam time and exam duration get the same number, and an empty field
                    // stores 0; for example, typing "90" sets both to 90.
                    getAttributeActivity().getPrintBody().setExamTime(TextUtils.isEmpty(s.toString()) ? 0 : Long.parseLong(s.toString()));
                    getAttributeActivity().getPrintBody().setExamDuration(!TextUtils.isEmpty(s.toString()) ? Long.parseLong(s.toString()) : 0);
                    getAttributeActivity().setPendingSave(true);
                }
                //编写人
                if (position == 7) {
                    getAttributeActivity().getPrintBody().setAuthor(s.toString());
                    getAttributeActivity().setPendingSave(true);
                }
            }
        };
        contentEditText.addTextChangedListener(watcher);
        contentEditText.setTag(watcher);
    }

    /**
     * Rows 0, 1, 2 and 4 map to hint entries 0 to 3. Every other position, row 3 included, falls
     * back to entry 4.
     */
    private String getInfoHint(int position) {
        switch (position) {
            case 0:
                return settingExamInfoHint[0];
            case 1:
                return settingExamInfoHint[1];
            case 2:
                return settingExamInfoHint[2];
            case 4:
                return settingExamInfoHint[3];
            default:
                return settingExamInfoHint[4];
        }
    }

    private void onInfoClick(int position, View view) {
        showSelectDialog(position);
    }

    /**
     * Built on the first date tap and reused afterwards. Calendar months are zero-based, hence the
     * +1. The range runs from today to month 12, day 30 of the year twenty years ahead, and today
     * is preselected.
     */
    private void showDatePicker() {
        datePicker = new DatePicker(mActivity);
        datePicker.setCanceledOnTouchOutside(true);
        datePicker.setUseWeight(true);
        datePicker.setRangeEnd(calendar.get(Calendar.YEAR) + 20, 12, 30);
        datePicker.setRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        datePicker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        datePicker.setResetWhileWheel(false);
        datePicker.setOnDatePickListener(this::onDatePicked);
        // Every wheel movement refreshes the title as year-month-day. The wheel that moved
        // supplies its new item, and the picker's current selection supplies the other two parts.
        datePicker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onDayWheeled(int index, String item) {
                datePicker.setTitleText(datePicker.getSelectedYear() + "-" + datePicker.getSelectedMonth() + "-" + item);
            }

            @Override
            public void onMonthWheeled(int index, String item) {
                datePicker.setTitleText(datePicker.getSelectedYear() + "-" + item + "-" + datePicker.getSelectedDay());
            }

            @Override
            public void onYearWheeled(int index, String item) {
                datePicker.setTitleText(item + "-" + datePicker.getSelectedMonth() + "-" + datePicker.getSelectedDay());
            }
        });
        datePicker.show();
    }

    /**
     * The date is joined as year-month-day from the picker's strings. An unchanged date returns
     * early, so no save is flagged. Otherwise the date goes to the print body and to row 1, and
     * only that row is redrawn.
     */
    private void onDatePicked(String year, String month, String date) {
        String defaultDate = year + "-" + month + "-" + date;
        if (TextUtils.equals(getAttributeActivity().getPrintBody().getExamDate(), defaultDate)) {
            return;
        }
        getAttributeActivity().setPendingSave(true);
        getAttributeActivity().getPrintBody().setExamDate(defaultDate);
        adapter.getDataList().get(1).setContent(defaultDate);
        adapter.notifyItemChanged(1);
    }

    /**
     * Does nothing until rows exist. selectedIndex is set before any branch runs, so the callback
     * of whatever is shown below updates this row.
     */
    private void showSelectDialog(int position) {
        if (adapter == null || AppUtils.isListEmpty(adapter.getDataList())) {
            return;
        }
        selectedIndex = position;
        // Closes the keyboard an edit row may have opened before a dialog or popup appears.
        AppUtils.hideKeyboard(mActivity);
        switch (position) {
            case 5:
                // Built lazily when the home-jump path in initCreate has not already created it.
                if (stylePopup == null) {
                    initStylePopup();
                }
                stylePopup.showPopup();
                break;
            case 8://密级
                // A new single-select dialog is made on each tap; any earlier one is dismissed and
                // dropped first.
                if (singleSelectDialog != null) {
                    singleSelectDialog.dismiss();
                    singleSelectDialog.dismissAllowingStateLoss();
                    singleSelectDialog = null;
                }
                singleSelectDialog = new DefinitionSingleSelectDialog();
                singleSelectDialog.setListener(this);
                // On first use the options come from the row's current text; afterwards the cached
                // list, holding the last selection, is shown again.
                if (AppUtils.isListEmpty(secretOptions)) {
                    secretOptions = SelectTagBuilder.paperInfoKeepTags(
                            adapter.getData(position).getContent());
                }
                singleSelectDialog.setItems(secretOptions);
                singleSelectDialog.show(getChildFragmentManager(), DefinitionSingleSelectDialog.class.getSimpleName());
                break;
            case 4://评阅方式
                if (singleSelectDialog != null) {
                    singleSelectDialog.dismiss();
                    singleSelectDialog.dismissAllowingStateLoss();
                    singleSelectDialog = null;
                }
                singleSelectDialog = new DefinitionSingleSelectDialog();
                singleSelectDialog.setListener(this);
                if (AppUtils.isListEmpty(markTypeOptions)) {
                    // AppUtils.isTypeEight on the user's subjects decides between markingModeTags
                    // and markingModeTagsWithZero; the choice is cached with the list.
                    if (AppUtils.isTypeEight(UserManager.getInstance().getSubjects())) {
                        markTypeOptions = SelectTagBuilder.markingModeTags(
                                adapter.getData(position).getContent());
                    } else {
                        markTypeOptions = SelectTagBuilder.markingModeTagsWithZero(
                                adapter.getData(position).getContent());
                    }
                }
                singleSelectDialog.setItems(markTypeOptions);
                singleSelectDialog.show(getChildFragmentManager(), DefinitionSingleSelectDialog.class.getSimpleName());
                break;
            case 3://考试类型
                if (singleSelectDialog != null) {
                    singleSelectDialog.dismiss();
                    singleSelectDialog.dismissAllowingStateLoss();
                    singleSelectDialog = null;
                }
                singleSelectDialog = new DefinitionSingleSelectDialog();
                singleSelectDialog.setListener(this);
                if (AppUtils.isListEmpty(typeOptions)) {
                    typeOptions = SelectTagBuilder.examModelTags(
                            adapter.getData(position).getContent());
                }
                singleSelectDialog.setItems(typeOptions);
                singleSelectDialog.show(getChildFragmentManager(), DefinitionSingleSelectDialog.class.getSimpleName());
                break;
            case 2://试卷类型
                // For those subjects the paper type row does not open; applyPrintBody fixes its
                // three fields instead.
                if (AppUtils.isTypeEight(UserManager.getInstance().getSubjects())) {
                    return;
                }
                // Unlike the single-select dialog, this one is created once and reused across
                // taps.
                if (multipleSelectDialog == null) {
                    multipleSelectDialog = new DefinitionMultipleSelectDialog();
                    multipleSelectDialog.setListener(this);
                }
                if (AppUtils.isListEmpty(answerOptions)) {
                    // Row text has the form left title, tab, right title, as written by the two
                    // callbacks below. When it is empty, or does not split into exactly two parts,
                    // the options fall back to the default left title with no right item.
                    if (TextUtils.isEmpty(adapter.getData(position).getContent())) {
                        answerOptions = SelectTagBuilder.printSettingEntities("题卡合一", "");
                    } else {
                        String[] strings = adapter.getData(position).getContent().split("\t");
                        if (strings.length == 2) {
                            answerOptions = SelectTagBuilder.printSettingEntities(strings[0], strings[1]);
                        } else {
                            answerOptions = SelectTagBuilder.printSettingEntities("题卡合一", "");
                        }
                    }
                }
                multipleSelectDialog.setEntityList(answerOptions);
                multipleSelectDialog.show(getChildFragmentManager(), DefinitionMultipleSelectDialog.class.getSimpleName());
                break;
            case 1://考试日期
                // The first tap builds the picker; later taps show the same instance with its last
                // selection.
                if (datePicker == null) {
                    showDatePicker();
                } else {
                    datePicker.show();
                }
                break;
            // Other positions only replace the single-select dialog and set its listener; nothing
            // is shown.
            default:
                if (singleSelectDialog != null) {
                    singleSelectDialog.dismiss();
                    singleSelectDialog.dismissAllowingStateLoss();
                    singleSelectDialog = null;
                }
                singleSelectDialog = new DefinitionSingleSelectDialog();
                singleSelectDialog.setListener(this);
                break;
        }
    }

    /**
     * The row is chosen by selectedIndex, while position is the index within that row's option
     * list. The picked entity is stored back into the cached list, its id goes to the row's print
     * body field, and its name becomes the row text. Picking id "1" on row 8 also sends a tracking
     * event.
     */
    @SuppressWarnings("all")
    @Override
    public void onItemSelected(SelectTagDialogEntity entity, int position, boolean isOtherRemark) {
        switch (selectedIndex) {
            case 8: //密级
                if (TextUtils.equals("1", entity.getSelectId())) {
                    EventTracker.track(TrackEvent.EXAM_PAPER_TEACHER_SECRET.getEventId(), null);
                }
                secretOptions.set(position, entity);
                getAttributeActivity().getPrintBody().setSecret(entity.getSelectId());
                adapter.getDataList().get(selectedIndex).setContent(entity.getSelectName());
                break;
            case 4: //评阅模式
                markTypeOptions.set(position, entity);
                getAttributeActivity().getPrintBody().setMarkType(entity.getSelectId());
                adapter.getDataList().get(selectedIndex).setContent(entity.getSelectName());
                break;
            case 3://考试类型
                typeOptions.set(position, entity);
                getAttributeActivity().getPrintBody().setType(entity.getSelectId());
                adapter.getDataList().get(selectedIndex).setContent(entity.getSelectName());
                break;
        }
        // The pending save and the redraw run even when selectedIndex matches none of the cases.
        getAttributeActivity().setPendingSave(true);
        adapter.notifyItemChanged(selectedIndex);
        if (singleSelectDialog != null) {
            singleSelectDialog.dismissAllowingStateLoss();
        }
    }

    @SuppressWarnings("all")
    @Override
    public void onLeftItemSelected(int position, MultipleSelectDialogEntity entity) { //试卷样式
        multipleIndex = position;
        answerOptions.set(position, entity);
        StringBuilder contentStringBuilder = new StringBuilder();
        contentStringBuilder.append(entity.getTitle());
        contentStringBuilder.append("\t");
        getAttributeActivity().getPrintBody().setAnswerType("");
        for (MultipleSelectDialogEntity.ItemBean itemBean : entity.getContent()) {
            if (itemBean.isSelect()) {
                contentStringBuilder.append(itemBean.getTitle());
                getAttributeActivity().getPrintBody().setAnswerType(itemBean.getId());
            }

        }
        getAttributeActivity().getPrintBody().setExamType(entity.getId());
        getAttributeActivity().getPrintBody().setPaperType(position == 0 || position == 2 ? "0" : "1");
        adapter.getDataList().get(selectedIndex).setContent(contentStringBuilder.toString());
        adapter.notifyItemChanged(selectedIndex);
        getAttributeActivity().setPendingSave(true);
    }

    @SuppressWarnings("all")
    @Override
    public void onRightItemSelected(int position, MultipleSelectDialogEntity.ItemBean entity) { //试卷样式
        for (int i = 0; i < answerOptions.size(); i++) {
            if (answerOptions.get(i).isSelect()) {
                multipleIndex = i;
            }
        }
        MultipleSelectDialogEntity selectDialogEntity = answerOptions.get(multipleIndex);
        selectDialogEntity.getContent().set(position, entity);
        answerOptions.set(multipleIndex, selectDialogEntity);
        getAttributeActivity().getPrintBody().setExamType(selectDialogEntity.getId());
        getAttributeActivity().getPrintBody().setPaperType(multipleIndex == 0 || multipleIndex == 2 ? "0" : "1");
        getAttributeActivity().getPrintBody().setAnswerType(entity.getId());
        adapter.getDataList().get(selectedIndex)
                .setContent(TextUtils.concat(selectDialogEntity.getTitle(), "\t", entity.getTitle()).toString());
        adapter.notifyItemChanged(selectedIndex);
        getAttributeActivity().setPendingSave(true);
        if (multipleSelectDialog != null) {
            multipleSelectDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDialogDismissed() {

    }

    @Override
    protected DefinitionSettingExamPaperInfoPresenterImpl initPresenter() {
        return new DefinitionSettingExamPaperInfoPresenterImpl(this);
    }

    /**
     * Loads the template for the activity's exam group; the result comes back through
     * onViewSuccess or onViewError.
     */
    @Override
    protected void onStatusRetry() {
        mPresenter.loadExamTplData(getAttributeActivity().getExamGroupId());
    }

    /**
     * Skipped once the activity is finishing. The loaded values are copied into the activity's
     * print body first; the rows are then rebuilt from the loaded body and replace the old ones
     * through clearData and addData.
     */
    @Override
    public void onViewSuccess(SendPrintBody data) {
        if (mActivity.isFinishing()) {
            return;
        }
        applyPrintBody(data);
        settingInfoList = PaperDefinitionHelper.buildPaperInfoItems(
                data, getAttributeActivity().getUserEntity().getTeacherId(),
                getAttributeActivity().isHomeJump());
        adapter.clearData();
        adapter.addData(settingInfoList);
    }

    /**
     * Falls back to a body with type "1" and secret "0". applyPrintBody then fills the rest, for
     * example the author becomes the teacher's name because it is empty. Default rows are built
     * from the teacher's id and name.
     */
    @Override
    public void onViewError(Throwable e) {
        super.onViewError(e);
        if (mActivity != null && !mActivity.isFinishing()) {
            SendPrintBody printBody = new SendPrintBody();
            printBody.setType("1");
            printBody.setSecret("0");
            applyPrintBody(printBody);
            settingInfoList = PaperDefinitionHelper.buildDefaultPaperInfoItems(
                    getAttributeActivity().getUserEntity().getTeacherId(),
                    getAttributeActivity().getUserEntity().getTeacherName(),
                    getAttributeActivity().isHomeJump());
            adapter.clearData();
            adapter.addData(settingInfoList);
        }
    }

    @Override
    public void onDismissed() {

    }

    /**
     * Copies a body field by field into the activity's print body, with fallbacks. For type-eight
     * subjects, exam type, paper type and answer type are forced to "1", "0" and "1". A type that
     * is empty or "0" becomes "1", an empty secret becomes "0", and an empty author becomes the
     * teacher's name. Home jumps copy the paper name and exam time; otherwise the exam name and
     * duration are copied.
     */
    private void applyPrintBody(SendPrintBody printBody) {
        boolean typeEight = AppUtils.isTypeEight(UserManager.getInstance().getSubjects());
        getAttributeActivity().getPrintBody().setExamDate(printBody.getExamDate());
        getAttributeActivity().getPrintBody().setExamType(typeEight ? "1" : printBody.getExamType());
        getAttributeActivity().getPrintBody().setPaperType(typeEight ? "0" : printBody.getPaperType());
        getAttributeActivity().getPrintBody().setAnswerType(typeEight ? "1" : printBody.getAnswerType());
        getAttributeActivity().getPrintBody().setType(TextUtils.isEmpty(printBody.getType()) || TextUtils.equals(printBody.getType(), "0") ? "1" : printBody.getType());
        getAttributeActivity().getPrintBody().setMarkType(printBody.getMarkType());
        if (getAttributeActivity().isHomeJump()) {
            getAttributeActivity().getPrintBody().setPaperName(printBody.getPaperName());
            getAttributeActivity().getPrintBody().setExamTime(printBody.getExamTime());
        } else {
            getAttributeActivity().getPrintBody().setExamName(printBody.getExamName());
            getAttributeActivity().getPrintBody().setExamDuration(printBody.getExamDuration());
        }
        getAttributeActivity().getPrintBody().setSecret(TextUtils.isEmpty(printBody.getSecret()) ? "0" : printBody.getSecret());
        getAttributeActivity().getPrintBody().setAuthor(TextUtils.isEmpty(printBody.getAuthor()) ? getAttributeActivity().getUserEntity().getTeacherName() : printBody.getAuthor());
    }

    /**
     * The fragment relies on being hosted by DefinitionSettingExamPaperAttributeActivity; any
     * other host makes this cast throw.
     */
    private DefinitionSettingExamPaperAttributeActivity getAttributeActivity() {
        return (DefinitionSettingExamPaperAttributeActivity) mActivity;
    }

    /**
     * Dismisses and drops the picker and both dialogs, so each is built again for the next view.
     */
    @Override
    public void onDestroyView() {
        if (datePicker != null) {
            datePicker.dismiss();
            datePicker = null;
        }
        if (singleSelectDialog != null) {
            singleSelectDialog.dismissAllowingStateLoss();
            singleSelectDialog = null;
        }
        if (multipleSelectDialog != null) {
            multipleSelectDialog.dismissAllowingStateLoss();
            multipleSelectDialog = null;
        }
        super.onDestroyView();
    }

    /**
     * The popup starts from paperStyleItems. On select, the popup's own data becomes the new item
     * list. Each selected value from the returned list is appended to the row text with a trailing
     * space. Every item with an equal value takes that entry's select flag.
     */
    public void initStylePopup() {
        stylePopup = new SubjectPaperStylePopup(mActivity, paperStyleItems);
        stylePopup.setOnSelectAction(list -> {
            paperStyleItems = stylePopup.getMData();
            ArrayList<KeyValueEntity> paperStyleItemSpecifies = new ArrayList<>();
            String selectedValues = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    selectedValues += list.get(i).getValue() + " ";
                }
                for (int j = 0; j < paperStyleItems.size(); j++) {
                    if (paperStyleItems.get(j).getValue().equals(list.get(i).getValue())) {
                        paperStyleItems.get(j).setSelect(list.get(i).isSelect());
                    }
                }
            }
            // Items are mapped by order to six print body flags, 1 when selected and 0 otherwise:
            // paper name, sub paper name, paper info, seal flag, bind line and attention info.
            // Items past the sixth set nothing. For example, with only items 0 and 3 selected,
            // hasPaperName and hasSealFlag are 1 and the other four are 0.
            if (!paperStyleItems.isEmpty()) {
                for (int i = 0; i < paperStyleItems.size(); i++) {
                    switch (i) {
                        case 0:
                            getAttributeActivity().getPrintBody().setHasPaperName(paperStyleItems.get(i).isSelect() ? 1 : 0);
                            break;
                        case 1:
                            getAttributeActivity().getPrintBody().setHasSubPaperName(paperStyleItems.get(i).isSelect() ? 1 : 0);
                            break;
                        case 2:
                            getAttributeActivity().getPrintBody().setHasPaperInfo(paperStyleItems.get(i).isSelect() ? 1 : 0);
                            break;
                        case 3:
                            getAttributeActivity().getPrintBody().setHasSealFlag(paperStyleItems.get(i).isSelect() ? 1 : 0);
                            break;
                        case 4:
                            getAttributeActivity().getPrintBody().setHasBindLine(paperStyleItems.get(i).isSelect() ? 1 : 0);
                            break;
                        case 5:
                            getAttributeActivity().getPrintBody().setHasAttentionInfo(paperStyleItems.get(i).isSelect() ? 1 : 0);
                            break;
                    }
                }
            }
            // Writes to the row in selectedIndex, which is 5 when the popup was opened from
            // showSelectDialog; for example, selected values A and B give "A B ".
            adapter.getDataList().get(selectedIndex).setContent(selectedValues);
            adapter.notifyItemChanged(selectedIndex);
            return null;
        });
        // Each time the popup opens, it is given the last selection again when one exists.
        stylePopup.setOnShowAction(() -> {
            if (!paperStyleItems.isEmpty()) {
                stylePopup.setData(paperStyleItems);
            }
            return null;
        });
    }
}
