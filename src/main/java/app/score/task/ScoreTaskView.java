package app.score.task;

import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.ScoreTaskEntity;

import app.grade.ui.FileListCallback;

import mvp.BasePresenter;

/**
 * Page callbacks for the marking task screens. Most take taskId and subjectId first, then the
 * teacher or task name, then page-specific values. nonclearClick says whether the click debounce
 * is reset, and agent names the caller.
 */
public interface ScoreTaskView extends BasePresenter {

    /**
     * 展示任务页面
     *
     * @param taskId    任务id
     * @param subjectId 任务科目id
     * @param name      阅卷老师的名字
     * @param level     阅卷老师的关卡等级
     * @param type      展示此页面的类型
     * @param agent     调用方
     */
    void showTaskPage(String taskId, String subjectId, String name, int level, int type, boolean nonclearClick, int agent);

    /**
     * 显示任务详情
     *
     * @param taskId    任务id
     * @param subjectId 任务科目id
     * @param taskName  任务名称
     * @param status    任务状态
     * @param itemId    大题id
     * @param nonclearClick 是否重置点击事件的防抖
     * @param agent     调用方
     */
    void showTaskDetail(String taskId, String subjectId, String taskName, int status, int level, int itemId, boolean nonclearClick, int agent,int allCount);

    /**
     * 显示阅卷任务列表
     *
     * @param taskId    任务id
     * @param subjectId 任务科目id
     * @param name      阅卷老师的名字
     * @param status    任务状态
     * @param stage     任务阶段
     * @param type      展示此页面的类型
     * @param agent     调用方
     */
    void showNewTaskList(String taskId, String subjectId, String name, int status, int stage, boolean nonclearClick, int agent, int type, NewListEntity<ScoreTaskEntity> entity);

    /**
     * 显示今日任务数量
     *
     * @param taskId          任务id
     * @param subjectId       任务科目id
     * @param name            阅卷老师的名字
     * @param level           阅卷老师的关卡等级
     * @param todayTaskCount  阅卷老师的今日任务数量
     * @param allTaskTopCount 阅卷老师的所有任务数量
     */
    void showTaskCount(String taskId, String subjectId, String name, int level, int todayTaskCount, int allTaskTopCount, int stage);

    /**
     * Loads a further batch of the list for the given stage and big question; entity holds the new
     * rows.
     */
    void showMoreTasks(String taskId, String subjectId, String name, int stage, int itemId, boolean nonclearClick, int agent, int type, NewListEntity<ScoreTaskEntity> entity);

    /**
     * 获取某一科上所有任务数据
     *
     * @param taskId    任务id
     * @param subjectId 任务科目id
     * @param level     阅卷老师的关卡等级
     * @param status    任务状态
     * @param type      类型
     */
    void showSubjectTasks(String taskId, String subjectId, int level, int status, int stage, boolean nonclearClick, int agent, int type);

    /**
     * @param taskId          任务id
     * @param subjectId       任务科目id
     * @param name            任务名称
     * @param level           关卡等级
     * @param nonclearClick   是否清除点击
     * @param stage           阶段
     * @param entity          【NewListEntity<ScoreTaskEntity>】试题列表实体
     **/
    void showTaskRecords(String taskId, String subjectId, String name, int level, int stage, boolean nonclearClick, int agent, int type, NewListEntity<ScoreTaskEntity> entity);

    /**
     * @param taskId          任务id
     * @param subjectId       任务科目id
     * @param name            任务名称
     * @param level           关卡等级
     * @param nonclearClick   是否清除点击
     * @param stage           阶段
     * @param entity          【NewListEntity<ScoreTaskEntity>】试题列表实体
     * @Description 展示未完成任务列表
     **/
    void showUnfinishedTasks(String taskId, String subjectId, String name, int level, int stage, boolean nonclearClick, int agent, int type, NewListEntity<ScoreTaskEntity> entity);

    /**
     * 获取任务摘要信息
     *
     * @param taskId           任务id
     * @param subjectId        任务科目id
     * @param name             任务名称
     * @param itemId           大题id
     * @param topicUniqueCodes 结构化题
     * @param level            当前关卡
     * @param stage            阶段
     * @param indexStage       目前在哪个关卡
     */
    void showTaskSummary(String taskId, String subjectId, String name, int itemId, String topicUniqueCodes, int level, int stage, boolean nonclearClick, int agent, int indexStage);

    /**
     * 展示阅卷任务状态
     */
    void showTaskStatus(String taskId, String subjectId, String name, int status, int level, boolean nonclearClick, int agent, int type);

    /**
     * 展示阅卷老师上一关分数
     */
    void showTaskScore(String taskId, String subjectId, String name, int level, boolean nonclearClick, int agent);

    /**
     * 展示阅卷老师上一关排名
     */
    void showTaskRank(String taskId, String subjectId, String name, int level, boolean nonclearClick, int agent);

    /**
     * 展示阅卷作业的标题信息
     */
    void showTaskTitle(String taskId, String subjectId, int level, String homeWorkName, String paperTaskName, String itemName);

    /**
     * 展示阅卷老师阅卷进度
     */
    void showTaskProgress(String taskId, String subjectId, String name, int itemId, int topicCount, boolean nonclearClick, int agent, int surplusCount);

    /**
     * 展示阅卷老师阅卷题目通知
     */
    void showTaskNotice(String taskId, String subjectId, String name, String topicNotice);

    /**
     * 展示阅卷老师摘要任务
     */
    void showTaskLists(String taskId, String subjectId, String name, int itemId, int level, int stage, NewListEntity<ScoreTaskEntity> entity);

    /**
     * 展示阅卷问题排序设置
     */
    void showTaskFilter(String taskId, String subjectId, FileListCallback list);
}
