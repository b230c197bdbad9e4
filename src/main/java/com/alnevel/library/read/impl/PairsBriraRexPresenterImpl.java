/*
 * Turns a teacher's assignment choices into marking-task requests and sends them. It also takes
 * tasks back, uploads compressed images and recomputes how many items are left unassigned.
 * Ordinary mode (any mode type but 1) yields per-teacher counts for batch 0, while paired mode
 * yields counts for every batch that has teachers, each tagged with its batch number. briraRex
 * turns these counts into a single-topic body posted by assignTask, and briraRexWithAnswers into a
 * multi-topic body posted by batchAssignTask. Each request rebuilds the params map for its bug
 * log, and onDestroy clears that map and cancels a pending single assign.
 */
package com.alnevel.library.read.impl;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.AuthFailureChecker;
import app.net.TeacherApiService;

import callback.NetCallback;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.PairsBriraRexBatchBody;
import com.alnevel.library.net.body.PairsBriraRexBody;
import com.alnevel.library.net.body.PairsTakeBackkBody;
import com.alnevel.library.net.entity.PairsClassBlendReadEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.entity.FillAllotEntity;
import com.alnevel.library.read.entity.PairsBriraRexEntity;

import contract.PairsAllotTaskView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

import app.network.RxRequestManager;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.support.WeakCache;

import app.util.ActivityNavigator;
import app.util.AppUtils;
import app.util.CacheDirUtils;

public class PairsBriraRexPresenterImpl extends MVPresenterImpl<PairsAllotTaskView> {
    /**
     * Parameters of the most recent request, passed to WeakCache.buildBugLog; replaced per request
     * and set to null in onDestroy.
     */
    private Map<String, Object> params = new HashMap<>();

    public PairsBriraRexPresenterImpl(PairsAllotTaskView view) {
        super(view);
    }

    private static Boolean isSameTopicId(PairsClassBlendReadEntity.AssignTopicsBean assignTopicsBean, FillAllotEntity fillAllotEntity) {
        // Matches a fill entry to a topic with equals; the ordinary branch of briraRexWithAnswers
        // uses it to pick answers.
        return fillAllotEntity.getTopicId().equals(assignTopicsBean.getTopicId());
    }

    private static Boolean isSameTopicIdentity(PairsClassBlendReadEntity.AssignTopicsBean assignTopicsBean, FillAllotEntity fillAllotEntity) {
        // Compares the two topic ids with == instead of equals; only the paired-mode tail of
        // briraRexWithAnswers refers to it.
        return fillAllotEntity.getTopicId() == assignTopicsBean.getTopicId();
    }

    private static boolean isNotGifPath(String path) {
        // Luban filter predicate where true lets a path be compressed, so blank paths and any path
        // ending in .gif in any letter case are not compressed.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    // Compresses the image into the disk cache directory, skipping GIFs
    private static List compressImages(File file, File dir) throws Throwable {
        // Luban's get() works synchronously on the calling thread, and uploadFile reaches it only
        // after observeOn(Schedulers.io()); anything thrown here becomes an error of the upload
        // stream.
        return Luban.with(ActivityNavigator.getContext())
                .setTargetDir(CacheDirUtils.getDiskCacheDir(ActivityNavigator.getContext(), "luban_disk_cache").getPath())
                .filter(PairsBriraRexPresenterImpl::isNotGifPath)
                .load(file)
                .get();
    }

    private static ObservableSource uploadImageParts(List files) throws Throwable {
        // Only the first file of the list is sent, as a multipart field named uploadFile labelled
        // image/jpeg; an empty list throws IndexOutOfBoundsException.
        final RequestBody description = RequestBody.create(MediaType.parse("image/jpeg"), (File) files.get(0));
        MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile", ((File)files.get(0)).getName(), description);
        return RxRequestManager.getInstance().getService().uploadImg(part).map(new AuthFailureChecker<>());
    }

    /**
     * Adds each teacher's typed count, with a blank count taken as 0, plus the teacher's size when
     * submitting. Example: counts "10" and "" with sizes 3 and 2 give 13 + 2 = 15 when submitted
     * and 10 otherwise. A count that is not an integer throws NumberFormatException.
     */
    private int sumAssignedNum(List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> teachers, boolean isSubmit) {
        int assignNum = 0;
        for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean data : teachers) {
            int completeNum = !TextUtils.isEmpty(data.getInputNum()) ? Integer.valueOf(data.getInputNum()) : 0;
            if (isSubmit) {
                completeNum += data.getSize();
            }
            assignNum += completeNum;
        }
        return assignNum;
    }

    /**
     * Posts the take-back body with exam group, batch, teacher and reason; on success the view
     * gets back the list position and batch number captured from this call.
     */
    public void takeBackTask(final int position, String examGroupId, final int batchNo, String teacherId, String reason) {
        PairsTakeBackkBody takeBackkBody = new PairsTakeBackkBody(examGroupId, batchNo, teacherId, reason);
        params = null;
        params = new HashMap<>();
        params.put("body", takeBackkBody);
        requestEntity("teacher/marking/v2/takeback", RxRequestManager.getInstance().getService().takeBackMarkingTask(takeBackkBody), new NetCallback<String>(getView(), true, WeakCache.buildBugLog("teacher/marking/v2/takeback", params)) {
            @Override
            protected void onSuccess(String data) {
                getView().onTakeBackSuccess(position, batchNo);
            }
        });
    }

    public void uploadFile(final File file, final int type, int uploadCount) {
        // Compression and upload both run on the IO scheduler because observeOn moves every later
        // step there; the request key is "upload", while the log names the ufile/upload/img
        // endpoint.
        requestEntity("upload", Observable
                .just(file)
                .observeOn(Schedulers.io())
                .map(file1 -> compressImages(file, file1))
                .flatMap(files -> uploadImageParts(files)), new NetCallback<String>(getView(), true, WeakCache.buildBugLog("ufile/upload/img", null)) {
            @Override
            protected void onSuccess(String data) {
                getView().onImageUploaded(data, type);
                // Type 1 files are deleted once their upload succeeds; any other type keeps the
                // local file, and a failed upload deletes nothing.
                if (type == 1) {
                    file.delete();
                }
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        params = null;
        // Only a pending single assign, keyed by its endpoint, is cancelled, and not while the
        // owner's state is CREATED; take-back, batch and upload requests are not cancelled here.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/marking/v2/assign-task");
        }
        super.onDestroy(owner);
    }

    /**
     * Same request pattern as assignTask but for the multi-topic body, keyed by the batch
     * endpoint; success reports the body's exam group id to the view.
     */
    public void batchAssignTask(PairsBriraRexBatchBody body) {
        params = null;
        params = new HashMap<>();
        params.put("body", body);
        requestEntity("teacher/marking/v2/batch-assign-task", RxRequestManager.getInstance().getService().batchAssignMarkingTask(body), new NetCallback<String>(getView(), WeakCache.buildBugLog("teacher/marking/v2/batch-assign-task", params)) {
            @Override
            protected void onSuccess(String data) {
                getView().onAssignSuccess(body.getExamGroupId());
            }
        });
    }

    public void assignTask(PairsBriraRexBody body) {
        params = null;
        params = new HashMap<>();
        params.put("body", body);
        // The request key is the endpoint string that onDestroy cancels.
        requestEntity("teacher/marking/v2/assign-task", RxRequestManager.getInstance().getService().assignMarkingTask(body), new NetCallback<String>(getView(), WeakCache.buildBugLog("teacher/marking/v2/assign-task", params)) {
            @Override
            protected void onSuccess(String data) {
                // Success is ignored once getView() returns null.
                if (getView() == null) {
                    return;
                }
                getView().onAssignSuccess(body.getExamGroupId());
            }
        });
    }

    public void briraRex(PairsBriraRexEntity entity) {
        // Mode type 1 is paired; any other value, not just 0, takes the ordinary path and its
        // beans.
        int modeType = entity.getModeType() == 1 ? 1 : 0;
        List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean> taskBatchesBeans = modeType == 0 ? entity.getOrdinaryAssignTopicsBean().getTaskBatches() : entity.getPairsAssignTopicsBean().getTaskBatches();
        // Ordinary mode needs at least one teacher in batch 0. In the check below, && reads batch
        // 1 only when batch 0 has no teachers, so paired mode then needs a second batch in the
        // list.
        if (modeType == 0 && taskBatchesBeans.get(0).getTeachers().isEmpty()) {
            AppUtils.showMessageRes(R.string.read_allot_task_select_read_people);
            return;
        }
        //判断双评模式下切换初评或复核模式未选择批阅人
        if (taskBatchesBeans.get(0).getTeachers().isEmpty() && taskBatchesBeans.get(1).getTeachers().isEmpty()) {
            AppUtils.showMessageRes(R.string.read_allot_task_select_read_people);
            return;
        }
        List<PairsBriraRexBody.TeacherTaskBean> teacherTaskBeans = new ArrayList<>();
        final List<String> arbitrationTeacherIds = new ArrayList<>();
        // Arbitration teachers come from the paired bean whenever that bean and its list exist, so
        // ordinary mode also sends them if present.
        if (entity.getPairsAssignTopicsBean() != null && entity.getPairsAssignTopicsBean().getArbitrationTeachers() != null) {
            for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean bean : entity.getPairsAssignTopicsBean().getArbitrationTeachers()) {
                arbitrationTeacherIds.add(bean.getTeacherId());
            }
        }
        if (modeType == 0) {
            // Sums the counts the same way as sumAssignedNum while building one batch-0 entry per
            // teacher, with a blank count sent as 0.
            int assignNum = 0;
            for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean teacherBean : taskBatchesBeans.get(0).getTeachers()) {
                int completeNum = 0;
                if (!TextUtils.isEmpty(teacherBean.getInputNum())) {
                    completeNum = Integer.valueOf(teacherBean.getInputNum());
                    teacherTaskBeans.add(new PairsBriraRexBody.TeacherTaskBean(0, teacherBean.getTeacherId(), Integer.valueOf(teacherBean.getInputNum())));
                } else {
                    teacherTaskBeans.add(new PairsBriraRexBody.TeacherTaskBean(0, teacherBean.getTeacherId(), 0));
                }
                if (entity.isSubmit()) {
                    completeNum += teacherBean.getSize();
                }
                assignNum += completeNum;
            }
            // The early send happens only when the assigned count (typed counts plus sizes when
            // submitted) exactly equals the batch total. Any other total falls through to the
            // shared path below, which reads score error and topic id from the bean for the mode.
            if (assignNum == taskBatchesBeans.get(0).getTotalNum()) {
                // The early body fixes mark mode 0 and an empty score error, and fills the writing
                // settings only when auto type is 1 and automatic marking is 1.
                PairsBriraRexBody body = new PairsBriraRexBody(arbitrationTeacherIds, entity.getExamGroupId(), 0, "", teacherTaskBeans, entity.getOrdinaryAssignTopicsBean().getTopicId());
                if (entity.getOrdinaryAssignTopicsBean().getAutoType() == 1 && entity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking() == 1) {
                    PairsClassBlendReadEntity.AssignTopicsBean.AssignTopicsSetting settingBean = entity.getOrdinaryAssignTopicsBean().getSetting();
                    if (settingBean.getWordsType() == 0) {
                        body.setWordsType(0);
                        // A blank single limit defaults to 120, as on the fallback path below.
                        body.setWritingWords(!TextUtils.isEmpty(settingBean.getWritingWords()) ? Integer.parseInt(settingBean.getWritingWords()) : 120);
                    } else {
                        body.setWordsType(1);
                        // Min and max are parsed with no blank check, so an empty value throws
                        // NumberFormatException, unlike the single limit.
                        body.setWritingMinWords(Integer.parseInt(settingBean.getWritingMinWords()));
                        body.setWritingMaxWords(Integer.parseInt(settingBean.getWritingMaxWords()));
                    }
                    // Any writing type other than 16 is sent as 17.
                    if (settingBean.getWritingType() == 16) {
                        body.setWritingType(16);
                    } else {
                        body.setWritingType(17);
                    }
                    if (settingBean.getTitleType() == 0) {
                        body.setTitleType(0);
                        body.setTitleText(settingBean.getTitleText());
                    } else {
                        body.setTitleType(1);
                        body.setTitleImg(settingBean.getTitleImg());
                    }
                    // Example type "0" sends text, "1" sends an image, and blank or any other
                    // value sends type 2 with neither.
                    if (!TextUtils.isEmpty(settingBean.getExampleType())) {
                        if (TextUtils.equals(settingBean.getExampleType(), "0")) {
                            body.setExampleType(0);
                            body.setExampleText(settingBean.getExampleText());
                        } else if (TextUtils.equals(settingBean.getExampleType(), "1")) {
                            body.setExampleType(1);
                            body.setExampleImg(settingBean.getExampleImg());
                        } else {
                            body.setExampleType(2);
                        }
                    } else {
                        body.setExampleType(2);
                    }
                    body.setIsAutoMarking(entity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking());
                } else if (entity.getOrdinaryAssignTopicsBean().getAutoType() == 2 && entity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking() == 1) {
                    // Auto type 2 sends the stored question answers instead of writing settings.
                    body.setQuestionAnswers(entity.getOrdinaryAssignTopicsBean().getSetting().getQuestionAnswers());
                    body.setIsAutoMarking(entity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking());
                } else {
                    body.setIsAutoMarking(0);
                }
                assignTask(body);
                return;
            }
        } else {
            // Paired mode keeps every batch that has teachers and tags each entry with its batch
            // number; no total is checked, so this branch always reaches the shared path.
            for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean bean : taskBatchesBeans) {
                if (!bean.getTeachers().isEmpty()) {
                    for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean teacherBean : bean.getTeachers()) {
                        if (!TextUtils.isEmpty(teacherBean.getInputNum())) {
                            teacherTaskBeans.add(new PairsBriraRexBody.TeacherTaskBean(bean.getBatchNo(), teacherBean.getTeacherId(), Integer.valueOf(teacherBean.getInputNum())));
                        } else {
                            teacherTaskBeans.add(new PairsBriraRexBody.TeacherTaskBean(bean.getBatchNo(), teacherBean.getTeacherId(), 0));
                        }
                    }
                }
            }
        }
        // Ordinary mode reaches here only when the assigned count differs from the batch total.
        // The mode sent is the raw mode type, and the score error and topic id come from the
        // paired bean unless modeType is 0.
        PairsBriraRexBody body = new PairsBriraRexBody(arbitrationTeacherIds, entity.getExamGroupId(), entity.getModeType(), modeType == 0 ? "" : entity.getPairsAssignTopicsBean().getScoreError(), teacherTaskBeans, modeType == 0 ? entity.getOrdinaryAssignTopicsBean().getTopicId() : entity.getPairsAssignTopicsBean().getTopicId());
        // Unlike the early path, auto type 1 fills the writing settings whatever the
        // automatic-marking flag holds, then sends that flag. Example: auto type 1 with flag 0
        // sends the writing fields and isAutoMarking 0, and paired mode always sends 0.
        if (modeType == 0 && entity.getOrdinaryAssignTopicsBean().getAutoType() == 1) {
            PairsClassBlendReadEntity.AssignTopicsBean.AssignTopicsSetting settingBean = entity.getOrdinaryAssignTopicsBean().getSetting();
            if (settingBean.getWordsType() == 0) {
                body.setWordsType(0);
                body.setWritingWords(!TextUtils.isEmpty(entity.getOrdinaryAssignTopicsBean().getSetting().getWritingWords()) ? Integer.parseInt(entity.getOrdinaryAssignTopicsBean().getSetting().getWritingWords()) : 120);
            } else {
                body.setWordsType(1);
                body.setWritingMinWords(Integer.parseInt(settingBean.getWritingMinWords()));
                body.setWritingMaxWords(Integer.parseInt(settingBean.getWritingMaxWords()));
            }
            if (settingBean.getWritingType() == 16) {
                body.setWritingType(16);
            } else {
                body.setWritingType(17);
            }
            if (settingBean.getTitleType() == 0) {
                body.setTitleType(0);
                body.setTitleText(settingBean.getTitleText());
            } else {
                body.setTitleType(1);
                body.setTitleImg(settingBean.getTitleImg());
            }
            if (!TextUtils.isEmpty(settingBean.getExampleType())) {
                if (TextUtils.equals(settingBean.getExampleType(), "0")) {
                    body.setExampleType(0);
                    body.setExampleText(settingBean.getExampleText());
                } else if (TextUtils.equals(settingBean.getExampleType(), "1")) {
                    body.setExampleType(1);
                    body.setExampleImg(settingBean.getExampleImg());
                } else {
                    body.setExampleType(2);
                }
            } else {
                body.setExampleType(2);
            }
            body.setIsAutoMarking(entity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking());
        } else if (modeType == 0 && entity.getOrdinaryAssignTopicsBean().getAutoType() == 2) {
            // Auto type 2 likewise sends the answers and the flag without requiring the flag to be
            // 1.
            body.setQuestionAnswers(entity.getOrdinaryAssignTopicsBean().getSetting().getQuestionAnswers());
            body.setIsAutoMarking(entity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking());
        } else {
            body.setIsAutoMarking(0);
        }
        assignTask(body);
    }

    /**
     * Builds a batch body covering every topic in entity.getList(). It applies the same
     * empty-teacher checks as briraRex.
     */
    public void briraRexWithAnswers(PairsBriraRexEntity entity, ArrayList<FillAllotEntity> fillAllotEntities) {
        int modeType = entity.getModeType() == 1 ? 1 : 0;

        List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean> taskBatchesBeans = modeType == 0 ? entity.getOrdinaryAssignTopicsBean().getTaskBatches() : entity.getPairsAssignTopicsBean().getTaskBatches();
        if (modeType == 0 && taskBatchesBeans.get(0).getTeachers().isEmpty()) {
            AppUtils.showMessageRes(R.string.read_allot_task_select_read_people);
            return;
        }
        //判断双评模式下切换初评或复核模式未选择批阅人
        if (taskBatchesBeans.get(0).getTeachers().isEmpty() && taskBatchesBeans.get(1).getTeachers().isEmpty()) {
            AppUtils.showMessageRes(R.string.read_allot_task_select_read_people);
            return;
        }

        ArrayList<PairsBriraRexBatchBody.TeacherTasksBean> teacherTasks = new ArrayList<>();
        ArrayList<String> arbitrationTeacherIds = new ArrayList<>();
        if (entity.getPairsAssignTopicsBean() != null && entity.getPairsAssignTopicsBean().getArbitrationTeachers() != null) {
            for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean bean : entity.getPairsAssignTopicsBean().getArbitrationTeachers()) {
                arbitrationTeacherIds.add(bean.getTeacherId());
            }
        }
        ArrayList<PairsBriraRexBatchBody.TopicBean> topicBeans = new ArrayList<>();
        if (modeType == 0) {
            // Ordinary mode sends one batch-0 entry per teacher, with a blank count as 0, and does
            // not compare against the batch total.
            for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean data : taskBatchesBeans.get(0).getTeachers()) {
                PairsBriraRexBatchBody.TeacherTasksBean tasksBean = new PairsBriraRexBatchBody.TeacherTasksBean();
                if (!TextUtils.isEmpty(data.getInputNum())) {
                    tasksBean.setBatchNo(0);
                    tasksBean.setAssignNum(Integer.valueOf(data.getInputNum()));
                    tasksBean.setTeacherId(data.getTeacherId());
                    teacherTasks.add(tasksBean);
                } else {
                    tasksBean.setBatchNo(0);
                    tasksBean.setAssignNum(0);
                    tasksBean.setTeacherId(data.getTeacherId());
                    teacherTasks.add(tasksBean);
                }
            }

            // Each topic in entity.getList() gets its own answer list. The list holds answers only
            // when auto type is 2 and automatic marking is 1; they are gathered, in fill-list
            // order, from the fill entries whose topic id equals the topic's, and the list is
            // empty otherwise.
            for (PairsClassBlendReadEntity.AssignTopicsBean assignTopicsBean : entity.getList()) {
                ArrayList<String> topicAnswers = new ArrayList<>();
                if (entity.getOrdinaryAssignTopicsBean().getAutoType() == 2 && entity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking() == 1) {
                    Iterable<FillAllotEntity> pairsAllotTopics = CollectionsKt.filter(fillAllotEntities, fillAllotEntity -> isSameTopicId(assignTopicsBean, fillAllotEntity));
                    for (FillAllotEntity data : pairsAllotTopics) {
                        topicAnswers.add(data.getTopicAnswer());
                    }
                }
                topicBeans.add(new PairsBriraRexBatchBody.TopicBean(topicAnswers, assignTopicsBean.getTopicId()));
            }

            PairsBriraRexBatchBody body = new PairsBriraRexBatchBody();
            body.setArbitrationTeacherIds(arbitrationTeacherIds);
            body.setExamGroupId(entity.getExamGroupId());
            body.setMarkMode(0);
            body.setTeacherTasks(teacherTasks);
            // The flag sent here is 1 under the same condition that collects answers, and 0
            // otherwise.
            if (entity.getOrdinaryAssignTopicsBean().getAutoType() == 2 && entity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking() == 1) {
                body.setIsAutoMarking(entity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking());
            } else {
                body.setIsAutoMarking(0);
            }
            body.setTopics(topicBeans);
            // The ordinary path ends here, so the code below runs only in paired mode.
            batchAssignTask(body);
            return;
        } else {
            for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean bean : taskBatchesBeans) {
                if (!bean.getTeachers().isEmpty()) {
                    for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean data : bean.getTeachers()) {
                        PairsBriraRexBatchBody.TeacherTasksBean tasksBean = new PairsBriraRexBatchBody.TeacherTasksBean();
                        if (!TextUtils.isEmpty(data.getInputNum())) {
                            // In paired mode every entry is sent with the batch number of the
                            // batch it came from.
                            tasksBean.setBatchNo(bean.getBatchNo());
                            tasksBean.setAssignNum(Integer.valueOf(data.getInputNum()));
                            tasksBean.setTeacherId(data.getTeacherId());
                            teacherTasks.add(tasksBean);
                        } else {
                            tasksBean.setBatchNo(bean.getBatchNo());
                            tasksBean.setAssignNum(0);
                            tasksBean.setTeacherId(data.getTeacherId());
                            teacherTasks.add(tasksBean);
                        }
                    }
                }
            }
        }
        // In the paired tail, mark mode is the raw mode type, and topicBeans is still empty at
        // this point, so topics come only from the loop below.
        PairsBriraRexBatchBody body = new PairsBriraRexBatchBody();
        body.setArbitrationTeacherIds(arbitrationTeacherIds);
        body.setExamGroupId(entity.getExamGroupId());
        body.setMarkMode(entity.getModeType());
        body.setTeacherTasks(teacherTasks);

        ArrayList<String> sharedAnswers = new ArrayList<>();
        // Adds one topic bean per entry of entity.getList(), in list order.
        for (PairsClassBlendReadEntity.AssignTopicsBean assignTopicsBean : entity.getList()) {
            sharedAnswers.clear();
            if (modeType == 0 && entity.getOrdinaryAssignTopicsBean().getAutoType() == 2 && entity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking() == 1) {
                Iterable<FillAllotEntity> pairsAllotTopics = CollectionsKt.filter(fillAllotEntities, fillAllotEntity -> isSameTopicIdentity(assignTopicsBean, fillAllotEntity));
                for (FillAllotEntity data : pairsAllotTopics) {
                    sharedAnswers.add(data.getTopicAnswer());
                }
            }
            topicBeans.add(new PairsBriraRexBatchBody.TopicBean(sharedAnswers, assignTopicsBean.getTopicId()));
        }
        body.setTopics(topicBeans);
        if (modeType == 0 && entity.getOrdinaryAssignTopicsBean().getAutoType() == 2) {
            body.setIsAutoMarking(entity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking());
        } else {
            body.setIsAutoMarking(0);
        }

        batchAssignTask(body);
    }

    public void updateNotAssignNum(List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> teachers, PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean bean, PairsBriraRexEntity entity) {
        int assignNum = sumAssignedNum(teachers, entity.isSubmit());
        // The remaining count is the batch total minus the assigned sum, floored at 0: a total of
        // 30 with 12 assigned gives 18, and with 35 assigned gives 0. The total comes from the
        // bean argument, while the result is written to the entity's own batch.
        int getNotAssignNum = bean.getTotalNum() - assignNum <= 0 ? 0 : bean.getTotalNum() - assignNum;
        // A mode type of 0 writes to ordinary batch 0. Any other value writes to paired batch 0
        // when isAddPairsFirstMode is true and to batch 1 otherwise. The view is told the new
        // count in both cases.
        if (entity.getModeType() == 0) {
            entity.getOrdinaryAssignTopicsBean().getTaskBatches().get(0).setNotAssignNum(getNotAssignNum);
            getView().onNotAssignNumUpdated(getNotAssignNum, entity);
        } else {
            entity.getPairsAssignTopicsBean().getTaskBatches().get(entity.isAddPairsFirstMode() ? 0 : 1).setNotAssignNum(getNotAssignNum);
            getView().onNotAssignNumUpdated(getNotAssignNum, entity);
        }
    }
}
