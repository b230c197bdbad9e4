package app.net;

import com.alnevel.library.net.body.ChangePwBody;
import com.alnevel.library.net.body.FeedbackBody;
import com.alnevel.library.net.body.JudgementRuleBody;
import com.alnevel.library.net.body.MarkingProblemBody;
import com.alnevel.library.net.body.PairsBriraRexBatchBody;
import com.alnevel.library.net.body.PairsBriraRexBody;
import com.alnevel.library.net.body.PairsAutoCheckPageBody;
import com.alnevel.library.net.body.PairsRejectTaskBody;
import com.alnevel.library.net.body.PairsTakeBackkBody;
import com.alnevel.library.net.body.PaperScoreSettingSaveBody;
import com.alnevel.library.net.body.QuickConfigBlankBody;
import com.alnevel.library.net.body.SearchTopicBody;
import com.alnevel.library.net.body.SpecialAnswerBody;
import com.alnevel.library.net.body.TeacherBody;
import com.alnevel.library.net.body.VerifyPwBody;
import com.alnevel.library.net.body.definition.AddTopicBody;
import com.alnevel.library.net.body.definition.CollectTopicBody;
import com.alnevel.library.net.body.definition.ErrorCorrectionBody;
import com.alnevel.library.net.body.definition.IntellectReplaceBody;
import com.alnevel.library.net.body.definition.OrganizePaperRecordBody;
import com.alnevel.library.net.body.definition.SchoolTopicFolderRecordBody;
import com.alnevel.library.net.body.definition.SchoolTopicMethodBody;
import com.alnevel.library.net.body.definition.SendPrintBody;
import com.alnevel.library.net.body.definition.SubjectTextbookEntityBody;
import com.alnevel.library.net.body.grade.AnnotationBody;
import com.alnevel.library.net.body.grade.ArbitrationTaskSubjectSubmitBody;
import com.alnevel.library.net.body.grade.ArbitrationTaskSubmitBody;
import com.alnevel.library.net.body.grade.HomeAnalysisBody;
import com.alnevel.library.net.body.grade.MarkingRecordBody;
import com.alnevel.library.net.body.grade.ProblemTaskSubjectSubmitBody;
import com.alnevel.library.net.body.grade.ProblemTaskSubmitBody;
import com.alnevel.library.net.body.grade.ScoreMarkingMetricsEntity;
import com.alnevel.library.net.body.grade.SubmitScoreBody;
import com.alnevel.library.net.body.grade.TaskIndicatorsBody;
import com.alnevel.library.net.body.grade.TaskPageBody;
import com.alnevel.library.net.body.grade.TaskSubmitBody;
import com.alnevel.library.net.body.home.DownloadBody;
import com.alnevel.library.net.body.home.FineQualityTopicBody;
import com.alnevel.library.net.body.home.HomeBannerBody;
import com.alnevel.library.net.body.intellect.ExamInfoBody;
import com.alnevel.library.net.body.intellect.ReCreateBody;
import com.alnevel.library.net.body.intellect.SearchQuestionBody;
import com.alnevel.library.net.body.intellect.SearchQuestionSubjectBody;
import com.alnevel.library.net.body.intellect.TopicOrderBody;
import com.alnevel.library.net.body.journal.BasketDownloadBody;
import com.alnevel.library.net.body.journal.JournalReadBody;
import com.alnevel.library.net.body.read.PairsSingleOpenAutoReadBody;
import com.alnevel.library.net.body.selction.FindQualityBody;
import com.alnevel.library.net.body.selction.FindQualityHomeNewBody;
import com.alnevel.library.net.body.wrong.TrainingCreateBody;
import com.alnevel.library.net.entity.AlreadyCompleteEntity;
import com.alnevel.library.net.entity.AlreadyHideEntity;
import com.alnevel.library.net.entity.AnnotationEntity;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.BlankImageEntity;
import com.alnevel.library.net.entity.BlendStartCorrectProgressEntity;
import com.alnevel.library.net.entity.ClassBlendReadEntity;
import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.CollectionSelectTopicEntity;
import com.alnevel.library.net.entity.DefinitionSelectPaperEntity;
import com.alnevel.library.net.entity.ExamDetailsEntity;
import com.alnevel.library.net.entity.FeedbackEntity;
import com.alnevel.library.net.entity.GradeAllEntity;
import com.alnevel.library.net.entity.GroupQuotaEntity;
import com.alnevel.library.net.entity.HxbClassEntity;
import com.alnevel.library.net.entity.HxbConditionEntity;
import com.alnevel.library.net.entity.HxbModuleDetailsEntity;
import com.dratalio.zsyte.entity.HxbSchoolDetailsEntity;
import com.alnevel.library.net.entity.HxbTimeDistributionEntity;
import com.alnevel.library.net.entity.HxbTopicDetailsEntity;
import com.alnevel.library.net.entity.HxbUseRankEntity;
import com.alnevel.library.net.entity.HxbUseTimeEntity;
import com.alnevel.library.net.entity.ListEntity;
import com.alnevel.library.net.entity.LiveClazzAnalysisEntity;
import com.alnevel.library.net.entity.LiveCourseDetailEntity;
import com.alnevel.library.net.entity.MainBody;
import com.alnevel.library.net.entity.MarkingRecordEntity;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.PairsArbitrationProgressEntity;
import com.alnevel.library.net.entity.PairsAutoCheckPageEntity;
import com.alnevel.library.net.entity.PairsClassBlendReadEntity;
import com.alnevel.library.net.entity.PairsMyProgressEntity;
import com.alnevel.library.net.entity.PairsQuestionVolumeEntity;
import com.alnevel.library.net.entity.PairsReviewProgressEntity;
import com.alnevel.library.net.entity.PairsSingleReviewProgressEntity;
import com.alnevel.library.net.entity.PairsTypicalVolumeEntity;
import com.alnevel.library.net.entity.PaperEnglishTopicDetailEntity;
import com.alnevel.library.net.entity.PaperScoreSettingEntity;
import com.alnevel.library.net.entity.definition.RalroDexDetailEntity;
import com.alnevel.library.net.entity.PermissionEntity;
import com.alnevel.library.net.entity.ReadPeopleEntity;
import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.ScoreMarkingCurveEntity;
import com.alnevel.library.net.entity.ScoreNextEntity;
import com.alnevel.library.net.entity.ScorePrevEntity;
import com.alnevel.library.net.entity.ScoreSubmitEntity;
import com.alnevel.library.net.entity.ScoreTaskEntity;
import com.alnevel.library.net.entity.SeeCommentProgressEntity;
import com.alnevel.library.net.entity.SelectReadPeopleEntity;
import com.alnevel.library.net.entity.SingleStartCorrectProgressEntity;
import com.alnevel.library.net.entity.StartCorrectCommentEntity;
import com.alnevel.library.net.entity.StartCorrectQuestionVolumeEntity;
import com.alnevel.library.net.entity.SubjectAnswerEntity;
import com.alnevel.library.net.entity.SubjectEntity;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;
import com.alnevel.library.net.entity.SubjectTaskSubmitBody;
import com.alnevel.library.net.entity.SurveyEntity;
import com.alnevel.library.net.entity.TaskSubjectSubmitEntity;
import com.alnevel.library.net.entity.TaskSubmitEntity;
import com.alnevel.library.net.entity.TodoCountEntity;
import com.alnevel.library.net.entity.TopicAnswerEntity;
import com.alnevel.library.net.entity.TopicDetailEntity;
import com.alnevel.library.net.entity.TopicSchoolResult;
import com.alnevel.library.net.entity.UploadImageEntity;
import com.alnevel.library.net.entity.UserEntity;
import com.alnevel.library.net.entity.WaitCompleteEntity;
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity;
import com.alnevel.library.net.entity.definition.BasketTopicsEntity;
import com.alnevel.library.net.entity.definition.ExamRalroDexEntity;
import com.alnevel.library.net.entity.definition.FolderEntity;
import com.alnevel.library.net.entity.definition.SchoolTopicFolderDetailEntity;
import com.alnevel.library.net.entity.definition.SchoolTopicFolderEntity;
import com.alnevel.library.net.entity.definition.SemesterEntity;
import com.alnevel.library.net.entity.definition.SettingTestPaperObjectEntity;
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity;
import com.alnevel.library.net.entity.definition.TeacherEntity;
import com.alnevel.library.net.entity.definition.TestPaperRecordEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity;
import com.alnevel.library.net.entity.definition.TopicBasketAnalysisEntity;
import com.alnevel.library.net.entity.definition.TopicBasketEntity;
import com.alnevel.library.net.entity.home.HomeEnglishPaperSearchEntity;
import com.alnevel.library.net.entity.home.HomeEnglishQualityAnalysisEntity;
import com.alnevel.library.net.entity.home.HomeEnglishTestPaperDetailEntity;
import com.alnevel.library.net.entity.home.HomeMathAnalysisInfoEntity;
import com.alnevel.library.net.entity.home.HomeMathAnalysisSchoolEntity;
import com.alnevel.library.net.entity.home.HomeMathAnalysisTopicEntity;
import com.alnevel.library.net.entity.home.HomeMathMicroDetailEntity;
import com.alnevel.library.net.entity.home.HomeMathPaperSearchEntity;
import com.alnevel.library.net.entity.home.HomeMathQualityAnalysisEntity;
import com.alnevel.library.net.entity.home.HomeMathTestPaperDetailEntity;
import com.alnevel.library.net.entity.home.HomeMicroTopicsEntity;
import com.alnevel.library.net.entity.home.HomePaperSearchEntity;
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity;
import com.alnevel.library.net.entity.home.HomeQualitySubjectPaperInfoEntity;
import com.alnevel.library.net.entity.intellect.BilateralTableEntity;
import com.alnevel.library.net.entity.intellect.ReviewTopicEntity;
import com.alnevel.library.net.entity.intellect.SearchTopicEntity;
import com.alnevel.library.net.entity.intellect.SearcherTopicSubjectEntity;
import com.alnevel.library.net.entity.intellect.TopicSettingEntity;
import com.alnevel.library.net.entity.journal.JournalBasketEntity;
import com.alnevel.library.net.entity.journal.JournalNodeEntity;
import com.alnevel.library.net.entity.journal.JournalReadChildEntity;
import com.alnevel.library.net.entity.journal.JournalReadDetailEntity;
import com.alnevel.library.net.entity.paper.PaperHomeEntity;
import com.alnevel.library.net.entity.selction.AdaptationPaperEntity;
import com.alnevel.library.net.entity.subject.BatchAddBasketEntity;
import com.alnevel.library.net.entity.wrong.ClazzEntity;
import com.alnevel.library.net.entity.wrong.ExamAnalysisEntity;
import com.alnevel.library.net.entity.wrong.ExamDetailEntity;
import com.alnevel.library.net.entity.wrong.ExamPracticeEntity;
import com.alnevel.library.net.entity.wrong.WrongTrainingCreateEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * <pre>
 *     @desc   : 接口服务
 * </pre>
 */
public interface TeacherApiService {

    /**
     * 教师端-已完成批改的考试
     */
    @GET("teacher/marking/tasks/{status}/{pageIndex}")
    Observable<ListEntity<AlreadyCompleteEntity>> getTeacherTasks(@Path("status") int status, @Path("pageIndex") int pageIndex);

    /**
     * 查询评分任务指定题目的分数段评分指标数据
     */
    @GET("qxk/marking/task-metrics/{examGroupId}/section/{topicId}")
    Observable<BaseEntity<ScoreMarkingCurveEntity>> getTaskMetricsSections(@Path("examGroupId") String examGroupId, @Path("topicId") String topicId);

    /**
     * 教师-数学精品试卷发送打印
     */
    @POST("teacher/paper/math/fine-quality/send-print")
    Observable<BaseEntity<Object>> sendMathFineQualityPrint(@Body SendPrintBody body);

    /**
     * 搜题-试题来源-获取试卷的学校使用信息
     */
    @POST("teacher/paper/search/source/paper/school/use/info")
    Observable<BaseEntity<List<HomeMathAnalysisSchoolEntity>>> getPaperSchoolUseInfo(@Body HomeAnalysisBody body);

    /**
     * 教师-获取指定学科的教师列表
     */
    @GET("base/teacher/subject/{subjectId}")
    Observable<BaseEntity<List<SelectReadPeopleEntity>>> getSubjectTeachers(@Path("subjectId") int subjectId);

    /**
     * 空白试卷自动批
     */
    @GET("teacher/marking/v2/blank-image/auto-marking/{examGroupId}")
    Observable<BaseEntity<BlankImageEntity>> getBlankImageAutoMarking(@Path("examGroupId") String examGroupId);

    /**
     * 英语-获取试题答案
     */
    @GET("teacher/paper/english/topic-answer/{examGroupId}/{topicId}")
    Observable<BaseEntity<Object>> getEnglishAnswer(@Path("examGroupId") String examGroupId, @Path("topicId") String topicId);

    /**
     * 导出微课专题试题
     */
    @GET("teacher/paper/micro/topic/export/{mpId}")
    Observable<BaseEntity<Object>> exportMicroTopic(@Path("mpId") String mpId);

    /**
     * 教师-查看当前考试任务的批改进度
     */
    @GET("teacher/marking/progress/{examGroupId}")
    Observable<BaseEntity<StartCorrectCommentEntity>> getCorrectCommentProgress(@Path("examGroupId") String examGroupId);

    /**
     * 教师-单批考试-批改进度
     */
    @GET("teacher/marking/exam/{examGroupId}")
    Observable<BaseEntity<SingleStartCorrectProgressEntity>> getMarkingExam(@Path("examGroupId") String examGroupId);

    /**
     * 教师-分页查询当前用户的评分任务
     */
    @POST("teacher/marking/v2/task-page")
    Observable<NewListEntity<ScoreTaskEntity>> getTaskPage(@Body TaskPageBody body);

    /**
     * 上传单张图片
     */
    @Multipart
    @POST("ufile/upload/img")
    Observable<BaseEntity<String>> uploadImg(@Part MultipartBody.Part parts);

    /**
     * 教师-获取id对应的国外期刊详情
     */
    @GET("teacher/paper/template-resource/foreign/journals/{topicId}")
    Observable<BaseEntity<JournalReadDetailEntity>> getForeignJournalsDetail(@Path("topicId") String topicId);

    /**
     * 教师-删除数学试卷或试卷范本（有组织id）
     */
    @DELETE("teacher/paper/math-record/remove/{examGroupId}")
    Observable<BaseEntity<Object>> removeMathRecord(@Path("examGroupId") String examGroupId);

    /**
     * 教师-获取英语精品试卷的详情
     */
    @GET("teacher/paper/english/fine-quality/detail/{paperId}")
    Observable<BaseEntity<HomeEnglishTestPaperDetailEntity>> getEnglishQualityDetail(@Path("paperId") String paperId);

    /**
     * 教师-获取通用设置
     */
    @GET("teacher/paper/math/intelligence/get/setting")
    Observable<BaseEntity<TopicSettingEntity>> getTeacherCommonSetting();

    /**
     * 分页查询英语精品试卷
     */
    @POST("teacher/paper/english/fine-quality/app/page")
    Observable<ListEntity<HomeEnglishPaperSearchEntity>> fineQualityPaperSearch(@Body FineQualityTopicBody body);

    /**
     * 教师-试题篮中的试题下移一位排序
     */
    @PUT("teacher/paper/math/topic-basket/sort-down/{basketId}/{topicId}")
    Observable<BaseEntity<Object>> sortBasketTopicDown(@Path("basketId") String basketId, @Path("topicId") String topicId);

    /**
     * 批量分配阅卷任务
     */
    @POST("teacher/marking/v2/batch-assign-task")
    Observable<BaseEntity<String>> batchAssignMarkingTask(@Body PairsBriraRexBatchBody body);

    /**
     * 教师-保存数学试卷或试卷范本为试卷篮子
     */
    @POST("teacher/paper/math-record/add/{examGroupId}")
    Observable<BaseEntity<String>> addMathRecord(@Path("examGroupId") String examGroupId, @Body Map<String, Object> body);

    /**
     * 教师端-单次考试试题分析
     */
    @GET("teacher/academic/v2/exam/topics/analysis/{examId}/{sort}")
    Observable<BaseEntity<ExamDetailEntity>> getSingleExamFeatureTopic(@Path("examId") String examId, @Path("sort") String sort);

    /**
     * 教师-获取学生的试卷对应的图片集合
     */
    @GET("teacher/marking/v2/stu-paper-img/{examGroupId}/{studentId}")
    Observable<BaseEntity<List<String>>> getStudentPaperImages(@Path("examGroupId") String examGroupId, @Path("studentId") String studentId);

    /**
     * 获取直播好课详情
     */
    @GET("business/convert-request/zbkte")
    Observable<BaseEntity<Object>> getCourseList(@Query("path") String path);

    /**
     * 单批-最终完成阅卷任务
     */
    @PUT("teacher/marking/v2/finally-complete/task/{examGroupId}")
    Observable<BaseEntity<String>> finallyCompleteTask(@Path("examGroupId") String examGroupId);

    /**
     * 教师-获取当前用户有教学任务的班级列表
     */
    @GET("base/clazz/from-teacher")
    Observable<BaseEntity<List<HxbClassEntity>>> getClazzList();

    /**
     * 教师-删除学校的指定试题
     */
    @DELETE("teacher/schtk/school-topic/remove/{topicId}")
    Observable<BaseEntity<Object>> removeSchoolTopic(@Path("topicId") String topicId, @Query("sourceType") String sourceType);

    /**
     * 数学-搜索试题
     */
    @POST("topic/math/search-topics")
    Observable<NewListEntity<SearchTopicEntity>> getSearchTopics(@Body SearchQuestionBody body);

    /**
     * 教师-提交主观题评分结果
     */
    @POST("teacher/marking/problem/submit")
    Observable<BaseEntity<ScoreSubmitEntity>> submitProblemScore(@Body List<SubmitScoreBody> list);

    /**
     * 教师-获取通过组织任务id查询到的班级打分进度
     */
    @GET("teacher/marking/group/{examGroupId}/{clazzId}")
    Observable<BaseEntity<List<PairsMyProgressEntity>>> getGroupProgress(@Path("examGroupId") String examGroupId, @Path("clazzId") String clazzId);

    /**
     * 教师-查询评分任务指定班级和学生的上一个考生信息
     */
    @GET("teacher/marking/student/prev/{examGroupId}/{markingGroupId}/{clazzId}/{studentId}")
    Observable<BaseEntity<ScorePrevEntity>> getPrevStudent(@Path("examGroupId") String examGroupId, @Path("markingGroupId") String markingGroupId, @Path("clazzId") String clazzId, @Path("studentId") String studentId, @QueryMap Map<String, Integer> map);

    /**
     * 教师-保存试题至学校试题栏
     */
    @POST("teacher/schtk/school-topic/add/{topicId}")
    Observable<BaseEntity<Object>> addSchoolTopic(@Path("topicId") String topicId);

    /**
     * 提交仲裁评分信息
     */
    @PUT("teacher/marking/v2/arbitration/submit")
    Observable<BaseEntity<TaskSubmitEntity>> arbitrationSubmitScore(@Body ArbitrationTaskSubmitBody body);

    /**
     * 教师-数学试卷或试卷范本发送打印（有组织id）
     */
    @POST("teacher/paper/math-record/send-print")
    Observable<BaseEntity<Object>> sendMathRecordPrint(@Body SendPrintBody body);

    /**
     * 教师-获取学生做题的答题详情
     */
    @GET("teacher/paper/hxb/student/{studentId}/topic/answer/detail")
    Observable<BaseEntity<HxbTopicDetailsEntity>> getTopicAnswerDetail(@Path("studentId") String studentId);

    /**
     * 教师-预删除试卷中试题
     */
    @DELETE("teacher/paper/math-record/pre-remove/topic-from-paper/{examGroupId}/{topicId}")
    Observable<BaseEntity<Object>> teacherPreRemoveMathRecordTestPaperRecordTopicById(@Path("examGroupId") String examGroupId, @Path("topicId") String topicId);

    /**
     * 添加word资源文件夹数据
     */
    @POST("teacher/paper/template-resource/add-word-resource/4")
    Observable<BaseEntity<Object>> addWordResources(@Query("templateIds") String templateIds);

    /**
     * 教师-查询评分任务指定题目的信息，答案和答案图
     */
    @GET("teacher/marking/topic/answer/{examGroupId}/{markingGroupId}")
    Observable<BaseEntity<TopicAnswerEntity>> getTopicAnswer(@Path("examGroupId") String examGroupId, @Path("markingGroupId") String markingGroupId);

    /**
     * 教师-下载资源篮中的word资源
     */
    @POST("teacher/paper/template-resource/download/4")
    Observable<BaseEntity<String>> addBasketToWordTemplate(@Body BasketDownloadBody body);

    /**
     * 教师-分页搜索数学试题
     */
    @POST("teacher/paper/math/search-topics")
    Observable<NewListEntity<ExamRalroDexEntity>> searchTopics(@Body SearchTopicBody body);

    /**
     * 教师-获取微课专题列表
     */
    @GET("teacher/paper/micro/topic/specials")
    Observable<BaseEntity<List<HomeMicroTopicsEntity>>> getMicroTopicSpecials();

    /**
     * 教师-获取精品试卷分析
     */
    @GET("teacher/paper/math/fine-quality/analysis/{paperId}")
    Observable<BaseEntity<HomeMathQualityAnalysisEntity>> getMathQualityAnalysis(@Path("paperId") String paperId);

    /**
     * 教师-导出英语的答案解析
     */
    @POST("teacher/paper/english/fine-quality/download/topic-answer/paper")
    Observable<BaseEntity<Object>> downloadEnglishTopicAnswerPaper(@Body DownloadBody body);

    /**
     * 教师-提交空白试卷自动批
     */
    @POST("teacher/marking/v2/blank-image/auto-marking/{examGroupId}")
    Observable<BaseEntity<Object>> submitObjectiveTestPaperAutoMarking(@Path("examGroupId") String examGroupId, @Body TaskIndicatorsBody body);

    /**
     * 教师-驳回当前考试任务
     */
    @PUT("teacher/marking/reject/{examGroupId}/{rejectId}")
    Observable<BaseEntity<String>> rejectMarking(@Path("examGroupId") String examGroupId, @Path("rejectId") String rejectId);

    /**
     * 教师-预移除试卷篮子中的指定试题
     */
    @DELETE("teacher/paper/math/topic-basket/pre-remove-topic-by-id/{basketId}/{topicId}")
    Observable<BaseEntity<Object>> preRemoveBasketTopic(@Path("basketId") String basketId, @Path("topicId") String topicId);

    /**
     * 教师-获取学校可用学科
     */
    @GET("business/subject/school")
    Observable<BaseEntity<List<SubjectTextbookEntity>>> getSchoolSubjectList();

    /**
     * 教师-分页查询阅卷记录
     */
    @GET("qxk/marking/review/task-page")
    Observable<NewListEntity<MarkingRecordEntity>> getMarkingRecords(@QueryMap Map<String, Object> params);

    /**
     * 教师-智能组卷-试卷篮子中的试题指定位置替换新的试题
     */
    @POST("teacher/paper/math/intelligence/replace/topic")
    Observable<BaseEntity<Object>> replaceIntellectTopic(@Body IntellectReplaceBody body);

    /**
     * 英语-精品试卷分析
     */
    @GET("teacher/paper/english/fine-quality/analysis/{paperId}")
    Observable<BaseEntity<HomeEnglishQualityAnalysisEntity>> getEnglishQualityAnalysis(@Path("paperId") String paperId);

    /**
     * 教师-获取课本模块
     */
    @GET("third-api/textbook/modules/{textbookId}")
    Observable<BaseEntity<List<TextBookModuleEntity>>> getClassNodeList(@Path("textbookId") int educationVersion);

    /**
     * 教师-删除word资源文件夹数据
     */
    @DELETE("teacher/paper/template-resource/remove-template-resource/4/{topicId}")
    Observable<BaseEntity<Object>> deleteWordResources(@Path("topicId") String topicId);

    /**
     * 教师-试题篮子中添加一道题试题
     */
    @POST("teacher/paper/math/topic-basket/add-topic")
    Observable<BaseEntity<Object>> addTopicToBasket(@Body AddTopicBody body);

    /**
     * 获取全部班级的阅卷进度
     */
    @GET("teacher/marking/v2/all-clazz-progress/{examGroupId}")
    Observable<BaseEntity<PairsSingleReviewProgressEntity>> getAllClazzProgress(@Path("examGroupId") String examGroupId);

    /**
     * 获取精品试卷报告
     */
    @GET("teacher/paper/math/fine-quality/report/{paperId}")
    Observable<BaseEntity<HomeMathAnalysisTopicEntity>> getMathQualityReport(@Path("paperId") String paperId);

    /**
     * 教师-新增批改备注
     */
    @POST("teacher/marking/label/add")
    Observable<BaseEntity<String>> addMarkingLabel(@Body AnnotationBody body);

    /**
     * 分页查询空白试卷自动批的评分任务
     */
    @POST("qxk/marking/blank-image/auto-marking/task-page")
    Observable<NewListEntity<SubjectScoreTaskEntity>> getBlankScoreTaskPage(@Body TaskPageBody body);

    /**
     * 查询指定学生的上一个考生信息
     */
    @GET("qxk/marking/problem/app/prev-student")
    Observable<BaseEntity<SubjectScoreTaskEntity>> prevStudent(@Query("examGroupId") String examGroupId, @Query("studentId") String studentId, @Query("topicId") String topicId);

    /**
     * 教师-完成阅卷任务
     */
    @PUT("teacher/marking/finish/{examGroupId}")
    Observable<BaseEntity<String>> studentCorrectSuccess(@Path("examGroupId") String examGroupId);

    /**
     * 获取我的各班级阅卷进度
     */
    @GET("teacher/marking/v2/my-clazz-progress/{examGroupId}")
    Observable<BaseEntity<List<PairsMyProgressEntity>>> getMarkingProgressForFor(@Path("examGroupId") String examGroupId);

    /**
     * 教师端-获取阅卷题目列表
     */
    @POST("teacher/marking/v2/app-problems")
    Observable<ListEntity<PairsQuestionVolumeEntity>> getAppProblems(@Body MarkingProblemBody body);

    /**
     * 单批次-分配阅卷，查询班级列表
     */
    @GET("teacher/marking/v2/assign-task-list/{examGroupId}")
    Observable<BaseEntity<PairsClassBlendReadEntity>> getAssignTaskList(@Path("examGroupId") String examGroupId);

    /**
     * 获取直播好课详情
     */
    @GET("business/convert-request/zbkte")
    Observable<BaseEntity<Object>> getNearLive(@Query("path") String path);

    /**
     * 数学-获取试题篮试题列表
     */
    @GET("teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}")
    Observable<BaseEntity<TopicBasketEntity>> getTopicBasket(@Path("subjectId") int subjectId, @Path("textBookId") int textBookId);

    /**
     * 获取直播好课详情
     */
    @GET("business/convert-request/zbkte")
    Observable<BaseEntity<Object>> getDetailStatistics(@Query("path") String path);

    /**
     * 教师-仲裁评分任务
     */
    @GET("qxk/marking/arbitration/task-page")
    Observable<NewListEntity<SubjectScoreTaskEntity>> getArbitrationTaskPage(@Query("examGroupId") String examGroupId, @Query("isFirstNotMark") Integer isFirstNotMark, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("topicId") String topicId);

    /**
     * 教师-获取英语试题详情
     */
    @GET("teacher/paper/english/topic-detail/{examGroupId}/{topicId}")
    Observable<BaseEntity<PaperEnglishTopicDetailEntity>> getEnglishTopicSmallDetail(@Path("examGroupId") String examGroupId, @Path("topicId") String topicId);

    /**
     * 教师-查询智能组卷试卷题目分数设置
     */
    @GET("teacher/paper/math/intelligence/get/topic-score-setting/{examGroupId}/{paper}")
    Observable<BaseEntity<PaperScoreSettingEntity>> getExamTopicSmallDetail(@Path("examGroupId") String examGroupId, @Path("paper") String paper);

    /**
     * 教师-查询评分任务的下一个考生信息，用于显示答案图片
     */
    @GET("teacher/marking/problem/student/next/{examGroupId}/{markingGroupId}/{studentId}")
    Observable<BaseEntity<ScoreEntity>> getNextProblemStudent(@Path("examGroupId") String examGroupId, @Path("markingGroupId") String markingGroupId, @Path("studentId") String studentId);

    /**
     * 教师-获取试题篮的试题列表
     */
    @GET("teacher/paper/math/selected-topics/{basketId}/{topicType}")
    Observable<BaseEntity<List<BasketTopicsEntity>>> getBasketSelectedTopics(@Path("basketId") String basketId, @Path("topicType") int topicType);

    /**
     * 提交主观题评分
     */
    @PUT("qxk/marking/problem/submit")
    Observable<BaseEntity<TaskSubjectSubmitEntity>> submitProblem(@Body ProblemTaskSubjectSubmitBody body);

    /**
     * 教师-在考试列表中显示批改任务
     */
    @PUT("teacher/marking/task/show/{examGroupId}")
    Observable<BaseEntity<String>> showMarkingTask(@Path("examGroupId") String examGroupId);

    /**
     * 查询试卷库
     */
    @POST("qxk/paper/paper-lib/query")
    Observable<HomePaperSearchEntity<HomeQualitySubjectPaperInfoEntity>> reCreatePaperList(@Body FindQualityHomeNewBody body);

    /**
     * 获取指定题目的特殊答卷学生列表
     */
    @GET("teacher/marking/v2/special-answer/student-topic-list/{examGroupId}/{topicId}/{type}")
    Observable<BaseEntity<List<PairsTypicalVolumeEntity>>> getSpecialAnswerStudentTopicList(@Path("examGroupId") String examGroupId, @Path("topicId") String topicId, @Path("type") int type);

    /**
     * 试卷发送打印-查询班级列表
     */
    @GET("base/clazz/send-print/{grade}/{subjectId}")
    Observable<BaseEntity<List<SettingTestPaperObjectEntity>>> getSendPrintClazzList(@Path("grade") Integer grade, @Path("subjectId") Integer subjectId);

    /**
     * 教师-完成指定班级的阅卷
     */
    @PUT("teacher/marking/finish/{examGroupId}/{clazzId}")
    Observable<BaseEntity<Object>> finishMarking(@Path("clazzId") String clazzId, @Path("examGroupId") String examGroupId);

    /**
     * 教师-恢复批改痕迹
     */
    @PUT("qxk/marking/restore-trace")
    Observable<BaseEntity<String>> restoreTrace(@Body Map<String, Object> body);

    /**
     * 单批-在考试列表中显示阅卷任务
     */
    @PUT("teacher/marking/v2/task-show/{examGroupId}")
    Observable<BaseEntity<String>> showMarkingTaskV2(@Path("examGroupId") String examGroupId);

    /**
     * 教师-获取精品试卷的适配试卷
     */
    @POST("teacher/paper/math/fine-quality/adaptation-paper/{paperId}")
    Observable<BaseEntity<AdaptationPaperEntity>> getSimilarTopic(@Path("paperId") String paperId, @Body Map<String, Object> body);

    /**
     * 教师-获取评分任务的评分指标数据
     */
    @GET("qxk/marking/task-metrics/{examGroupId}")
    Observable<BaseEntity<ScoreMarkingMetricsEntity>> getTaskMetrics(@Path("examGroupId") String examGroupId);

    /**
     * 获取当前试题篮的试题分数设置
     */
    @GET("teacher/paper/math/topic-basket/score-setting/{basketId}")
    Observable<BaseEntity<PaperScoreSettingEntity>> getScoreSettingByGroup(@Path("basketId") String basketId);

    /**
     * 教师-获取班级学生的使用时长
     */
    @GET("teacher/paper/hxb/clazz/{clazzId}/student/use/hxb/time")
    Observable<BaseEntity<List<Object>>> getClazzUseTime(@Path("clazzId") String clazzId);

    /**
     * 批量保存试题篮当前试题的分数设置
     */
    @PUT("teacher/paper/math/topic-basket/score-setting")
    Observable<BaseEntity<Object>> saveScoreSettingByGroup(@Body PaperScoreSettingSaveBody body);

    /**
     * 标记特殊答卷
     */
    @POST("teacher/marking/v2/special-answer/remark")
    Observable<BaseEntity<Object>> remarkSpecialAnswer(@Body SpecialAnswerBody body);

    /**
     * 教师-查询评分任务指定题目，某个学生的上一个考生信息
     */
    @GET("teacher/marking/v2/prev-student-problem/{examGroupId}/{topicId}/{studentId}")
    Observable<BaseEntity<ScoreTaskEntity>> prevTaskScore(@Path("examGroupId") String examGroupId, @Path("topicId") String topicId, @Path("studentId") String studentId);

    /**
     * 数学-获取试卷的模板数据
     */
    @GET("teacher/paper/math-record/get/exam-tplData/{examGroupId}")
    Observable<BaseEntity<SendPrintBody>> getExamTplData(@Path("examGroupId") String examGroupId);

    /**
     * 教师-查询学生使用时间分布
     */
    @GET("teacher/paper/hxb/student/{studentId}/hxb/time/distribution")
    Observable<BaseEntity<List<HxbTimeDistributionEntity>>> getTimeDistribution(@Path("studentId") String studentId);

    /**
     * 教师问卷-标记已读
     */
    @POST("cms/api/survey/{userId}/read/{surveyId}")
    Observable<BaseEntity<Object>> readSurvey(@Path("userId") String userId, @Path("surveyId") int surveyId);

    /**
     * 教师-根据试题id查询试题详情
     */
    @POST("qxk/topic/topicId-convert-dtl")
    Observable<BaseEntity<Map<String, DefinitionSelectPaperEntity>>> convertTopicIds(@Body Map<String, Object> body);

    /**
     * 获取某个学生的评分任务
     */
    @GET("qxk/marking/problem/app/student")
    Observable<BaseEntity<SubjectScoreTaskEntity>> getClassViaClassStudent(@Query("examGroupId") String examGroupId, @Query("studentId") String studentId, @Query("topicId") String topicId);

    /**
     * 教师-获取教材单元树
     */
    @GET("third-api/textbook/unit/tree/{subjectId}/{level}")
    Observable<BaseEntity<List<TextBookModuleTreeEntity>>> getTextbookUnitTree(@Path("subjectId") int subjectId, @Path("level") int level);

    /**
     * 教师-保存评分结果
     */
    @POST("teacher/marking/submit")
    Observable<BaseEntity<ScoreSubmitEntity>> submitScore(@Body List<SubmitScoreBody> list);

    /**
     * 获取收藏文件夹
     */
    @GET("teacher/paper/math/collect-folder/get-list/{type}")
    Observable<BaseEntity<ArrayList<CollectFolderEntity>>> getCollectFolderList(@Path("type") Integer type);

    /**
     * 精品试卷收藏
     */
    @POST("teacher/paper/math/fine-quality/collect/paper/{paperId}")
    Observable<BaseEntity<Object>> collectQualityPaper(@Path("paperId") String paperId, @Body Map<String, Object> map);

    /**
     * 试题纠错
     */
    @POST("topic/topic-error/add")
    Observable<BaseEntity<Object>> addTopicError(@Body ErrorCorrectionBody body);

    /**
     * 查询阅卷题目列表
     */
    @POST("teacher/marking/problems")
    Observable<ListEntity<StartCorrectQuestionVolumeEntity>> getMarkingProblems(@Body MarkingProblemBody body);

    /**
     * 教师端-批改过且隐藏的考试
     */
    @GET("teacher/marking/tasks/{status}/{pageIndex}")
    Observable<ListEntity<AlreadyHideEntity>> getAlreadyHideTasks(@Path("status") int status, @Path("pageIndex") int pageIndex);

    /**
     * 教师-获取试题详情
     */
    @GET("teacher/paper/topic/detail/{topicId}/{mode}")
    Observable<BaseEntity<RalroDexDetailEntity>> getRalroDexDetail(@Path("topicId") String topicId, @Path("mode") int mode);

    /**
     * 教师-试题篮子中删除一道试题
     */
    @DELETE("teacher/paper/math/topic-basket/remove-topic-by-id/{basketId}/{topicId}")
    Observable<BaseEntity<Object>> removeTopicFromBasket(@Path("basketId") String basketId, @Path("topicId") String topicId);

    /**
     * 获取直播好课详情
     */
    @GET("business/convert-request/zbkte")
    Observable<BaseEntity<Object>> getStudentList(@Query("path") String path);

    /**
     * 获取指定年级的教师列表
     */
    @GET("base/teacher/grade/{grade}")
    Observable<BaseEntity<List<SelectReadPeopleEntity>>> getDefinitionExpertList(@Path("grade") int grade);

    /**
     * 获取直播好课列表
     */
    @GET("business/convert-request/zbkte")
    Observable<BaseEntity<List<LiveCourseDetailEntity>>> getLiveDetail(@Query("path") String path);

    /**
     * 教师-微课专题点赞
     */
    @GET("teacher/paper/micro/topic/add/thumbs/{mpId}")
    Observable<BaseEntity<Object>> addThumbsUp(@Path("mpId") String mpId);

    /**
     * 教师-获取阅卷组的任务限额信息
     */
    @GET("teacher/marking/group/quota/{examGroupId}/{markingGroupId}/{clazzId}")
    Observable<BaseEntity<GroupQuotaEntity>> getGroupQuota(@Path("examGroupId") String examGroupId, @Path("markingGroupId") String markingGroupId, @Path("clazzId") String clazzId);

    /**
     * 教师-试题篮中的试题上移一位排序
     */
    @PUT("teacher/paper/math/topic-basket/sort-up/{basketId}/{topicId}")
    Observable<BaseEntity<Object>> sortBasketTopicUp(@Path("basketId") String basketId, @Path("topicId") String topicId);

    /**
     * 教师-获取未批改数量
     */
    @GET("teacher/marking/v2/not-mark-num")
    Observable<BaseEntity<Object>> getNotMarkNum();

    /**
     * 教师-暂停或完成阅卷任务
     */
    @PUT("teacher/marking/v2/stop-or-complete/task/{examGroupId}/{examId}")
    Observable<BaseEntity<Object>> requestStopOrComplete(@Path("examGroupId") String examGroupId, @Path("examId") String examId);

    /**
     * 教师-按学期和学科获取教师列表
     */
    @GET("teacher/paper/math-record/get/teacher-for-mathPaper/{semesterId}/{subjectId}")
    Observable<BaseEntity<List<TeacherEntity>>> getTeachersForMathPaper(@Path("semesterId") String semesterId, @Path("subjectId") String subjectId);

    /**
     * 教师-取消特殊阅卷
     */
    @PUT("teacher/marking/v2/special-answer/cancel")
    Observable<BaseEntity<Object>> cancelSpecialAnswer(@Body SpecialAnswerBody body);

    /**
     * 分页获取试题列表
     */
    @POST("qxk/topic/list-for-page")
    Observable<NewListEntity<SearcherTopicSubjectEntity>> searchQxkTestRalroDex(@Body SearchQuestionSubjectBody body);


    /**
     * 教师-智能组卷-变更考试设置
     */
    @PUT("teacher/paper/math/intelligence/change/exam-setting")
    Observable<BaseEntity<Object>> reCreateIntellectTestPaper(@Body ExamInfoBody body);

    /**
     * 获取学生答卷图片列表
     */
    @GET("qxk/marking/student/{studentId}/paper-img/{examGroupId}")
    Observable<BaseEntity<List<String>>> getPaperImages(@Path("examGroupId") String examGroupId, @Path("studentId") String studentId);

    /**
     * 教师-提交主观题自动批
     */
    @POST("teacher/marking/v2/auto/check")
    Observable<BaseEntity<Object>> checkAutoMarking(@Body PairsAutoCheckPageBody body);

    /**
     * 多文件上传
     */
    @POST("ufile/upload/batch")
    Observable<BaseEntity<UploadImageEntity>> uploadImage(@Body MultipartBody files);

    /**
     * 教师-获取评分任务指定题目的分数段评分指标数据
     */
    @POST("teacher/marking/v2/task-metrics/section")
    Observable<BaseEntity<ScoreMarkingCurveEntity>> assignMarkingTaskCurve(@Body TaskIndicatorsBody body);

    /**
     * 好课班级分析数据
     */
    @GET("business/convert-request/zbkte")
    Observable<BaseEntity<LiveClazzAnalysisEntity>> getClassStatistics(@Query("path") String path);

    /**
     * 教师-查询评分任务指定班级的下一个考生信息
     */
    @GET("teacher/marking/student/next/{examGroupId}/{markingGroupId}/{clazzId}/{studentId}")
    Observable<BaseEntity<ScoreNextEntity>> getNextStudent(@Path("examGroupId") String examGroupId, @Path("markingGroupId") String markingGroupId, @Path("clazzId") String clazzId, @Path("studentId") String studentId, @QueryMap Map<String, Integer> map);

    /**
     * 教师-按考试类型获取通用设置
     */
    @GET("teacher/paper/math/intelligence/get/setting")
    Observable<BaseEntity<TopicSettingEntity>> getExamInfo(@Query("examType") Integer examType);

    /**
     * 教师-更新试卷题目分数设置
     */
    @PUT("teacher/paper/math-record/change/topic-score-setting")
    Observable<BaseEntity<Object>> updateExamScores(@Body PaperScoreSettingSaveBody body);

    /**
     * 教师-在考试列表中隐藏批改任务
     */
    @PUT("teacher/marking/task/hide/{examGroupId}")
    Observable<BaseEntity<String>> hideTask(@Path("examGroupId") String examGroupId);

    /**
     * 获取学校详情
     */
    @GET("business/school/detail")
    Observable<BaseEntity<HxbSchoolDetailsEntity>> getSchoolId();

    /**
     * 教师-获取数学试卷或试卷范本的预览数据
     */
    @GET("teacher/paper/math-record/get/simple-math-paper/{examGroupId}")
    Observable<BaseEntity<TopicBasketEntity>> getSimpleMathPaper(@Path("examGroupId") String examGroupId);

    /**
     * 教师-获取微课专题详情
     */
    @GET("teacher/paper/micro/topic/specials/{mpId}")
    Observable<BaseEntity<HomeMathMicroDetailEntity>> getMicroTopicDetail(@Path("mpId") String mpId);

    /**
     * 分页查询数学精品试卷
     */
    @POST("teacher/paper/math/fine-quality/v2/list")
    Observable<HomeMathPaperSearchEntity<HomeQualityPaperInfoEntity>> getMathQualityPaperList(@Body FineQualityTopicBody body);

    /**
     * 教师-检查主观题自动批合法性
     */
    @POST("teacher/marking/v2/auto/check-page")
    Observable<BaseEntity<PairsAutoCheckPageEntity>> checkAutoMarkingPage(@Body PairsAutoCheckPageBody body);

    /**
     * 教师-获取学生的模块使用详情
     */
    @GET("teacher/paper/hxb/student/{studentId}/hxb/module/{moduleType}/use/detail")
    Observable<BaseEntity<HxbModuleDetailsEntity>> getModuleDetails(@Path("studentId") String studentId, @Path("moduleType") int moduleType);

    /**
     * 提交主观题仲裁评分
     */
    @PUT("qxk/marking/arbitration/submit")
    Observable<BaseEntity<TaskSubjectSubmitEntity>> submitArbitration(@Body ArbitrationTaskSubjectSubmitBody body);

    /**
     * 修改阅卷的判分规则
     */
    @PUT("teacher/marking/v2/judgement-rule")
    Observable<BaseEntity<String>> setJudgementRule(@Body JudgementRuleBody body);

    /**
     * 教师-获取评分任务的所有评分结果
     */
    @GET("teacher/marking/v2/all-marking-scores/{examGroupId}/{examId}/{topicId}")
    Observable<BaseEntity<List<String>>> getAllMarkingScores(@Path("examGroupId") String examGroupId, @Path("examId") String examId, @Path("topicId") String topicId);

    /**
     * 教师-获取学校可用学科
     */
    @GET("business/subject/school")
    Observable<BaseEntity<List<SubjectEntity>>> getSchoolSubjects();

    /**
     * 英语精品试卷发送打印
     */
    @POST("teacher/paper/english/fine-quality/send-print")
    Observable<BaseEntity<Object>> sendEnglishFineQualityPrint(@Body SendPrintBody body);

    /**
     * 教师-查询试题在学校试题栏是否存在
     */
    @GET("teacher/schtk/school-topic-exist/{sourceId}")
    Observable<BaseEntity<TopicSchoolResult>> checkSchoolTopicExist(@Path("sourceId") String topicId);

    /**
     * 教师-分页查询英语的精品试卷
     */
    @POST("teacher/paper/english/fine-quality/app/page")
    Observable<BaseEntity<Object>> getEnglishPaperList(@Body FineQualityTopicBody body);

    /**
     * 教师-提交老师分配任务
     */
    @PUT("teacher/marking/v2/submit-assign-task/{examGroupId}")
    Observable<BaseEntity<String>> submitAssignTask(@Path("examGroupId") String examGroupId);

    /**
     * 用户-获取自己的权限信息
     */
    @GET("base/teacher/self/permission")
    Observable<BaseEntity<PermissionEntity>> getPermission();

    /**
     * 试卷发送打印-查询班级列表
     */
    @GET("base/clazz/get-list/{semesterId}/{grade}/{subjectId}")
    Observable<BaseEntity<List<SettingTestPaperObjectEntity>>> getClassList(@Path("grade") Integer grade, @Path("subjectId") Integer subjectId, @Path("semesterId") String semesterId);

    /**
     * 教师-查询评分任务指定题目的下一个考生信息，用于显示答案图片
     */
    @GET("teacher/marking/v2/next-student-problem/{examGroupId}/{topicId}/{studentId}")
    Observable<BaseEntity<ScoreTaskEntity>> nextStudentTaskScore(@Path("examGroupId") String examGroupId, @Path("topicId") String topicId, @Path("studentId") String studentId);

    /**
     * 教师端-查看考试-检测
     */
    @GET("teacher/academic/v2/exam/{clazzId}/{subjectId}/{examType}/{pageIndex}")
    Observable<ListEntity<ExamPracticeEntity>> getExaminationTesting(@Path("clazzId") String clazzId, @Path("subjectId") int subjectId, @Path("examType") int examType, @Path("pageIndex") int pageIndex);

    /**
     * 清空试题篮子中当前试题
     */
    @DELETE("qxk/paper/topic-basket/topic-list/{subjectId}")
    Observable<BaseEntity<Object>> getBasketTopicList(@Path("subjectId") String subjectId);

    /**
     * 教师-查询评分任务指定班级未批改的学生列表
     */
    @GET("teacher/marking/un/student/{examGroupId}/{markingGroupId}/{clazzId}")
    Observable<BaseEntity<List<ScoreEntity>>> getUnmarkedStudents(@Path("examGroupId") String examGroupId, @Path("markingGroupId") String markingGroupId, @Path("clazzId") String clazzId, @QueryMap Map<String, Integer> map);

    /**
     * 教师-查询精品试卷一级目录标题
     */
    @POST("teacher/paper/math/fine-quality/v2/category/app")
    Observable<BaseEntity<PaperHomeEntity>> getFineQualityTitle(@Body Map<String, Object> map);

    /**
     * 获取首页轮播图
     */
    @GET("cms/api/carousel/zsyte_home_banner")
    Observable<BaseEntity<Object>> getResourceInfo(@Query("subjectId") String subjectId);

    /**
     * 教师-分页查询数学精品试卷
     */
    @POST("teacher/paper/math/fine-quality/v2/list")
    Observable<BaseEntity<Object>> getSeekListFrom(@Body FineQualityTopicBody body);

    /**
     * 教师-修改当前用户的密码
     */
    @PUT("business/teacher/modify/myself/password")
    Observable<BaseEntity<String>> modifyPassword(@Body ChangePwBody body);

    /**
     * 查询精品试卷资料
     */
    @POST("teacher/paper/math/fine-quality/v2/list")
    Observable<HomeMathPaperSearchEntity<HomeQualityPaperInfoEntity>> homeQualityPaperPage(@Body FindQualityBody body);

    /**
     * 教师-查看当前的班级列表，以及各班级的阅卷进度
     */
    @GET("teacher/marking/v2/my-clazz-progress/{examGroupId}/{examId}")
    Observable<BaseEntity<List<PairsMyProgressEntity>>> getMyClazzProgress(@Path("examGroupId") String examGroupId, @Path("examId") String examId);

    @GET("teacher/marking/v2/my-clazz-progress/{examGroupId}")
    Observable<BaseEntity<List<PairsMyProgressEntity>>> getMyClazzProgress(@Path("examGroupId") String examGroupId);

    /**
     * 教师-完成阅卷任务分配
     */
    @PUT("teacher/marking/assign/completed/{examGroupId}")
    Observable<BaseEntity<String>> getCompletedAssign(@Path("examGroupId") String examGroupId);

    /**
     * 教师-移除试题篮子中指定题型的试题
     */
    @DELETE("teacher/paper/math/topic-basket/remove-topic-by-type/{basketId}/{topicType}")
    Observable<BaseEntity<Object>> removeBasketTopicsByType(@Path("basketId") String basketId, @Path("topicType") int topicType);

    /**
     * 查询当前学期
     */
    @GET("base/semester/current")
    Observable<BaseEntity<Object>> getCurrentSemester();

    /**
     * 教师-收回阅卷任务
     */
    @POST("teacher/marking/v2/takeback")
    Observable<BaseEntity<String>> takeBackMarkingTask(@Body PairsTakeBackkBody body);

    /**
     * 教师-查询评分任务指定班级未批改的下一个考生信息
     */
    @GET("teacher/marking/un/student/next/{examGroupId}/{markingGroupId}/{clazzId}")
    Observable<BaseEntity<ScoreNextEntity>> getNextUnmarkedStudent(@Path("examGroupId") String examGroupId, @Path("markingGroupId") String markingGroupId, @Path("clazzId") String clazzId, @QueryMap Map<String, Integer> map);

    /**
     * 分页查询国外期刊
     */
    @POST("teacher/paper/template-resource/foreign/journals/page")
    Observable<ListEntity<JournalReadChildEntity>> getListByForeignJournalsPage(@Body JournalReadBody body);

    /**
     * 教师-预览智能组卷的试卷
     */
    @GET("teacher/paper/math/intelligence/review/paper/{examGroupId}/{paper}")
    Observable<BaseEntity<ReviewTopicEntity>> teacherQueryImgSubJect(@Path("examGroupId") String examGroupId, @Path("paper") String paper);

    /**
     * 教师-试题篮批量添加试题
     */
    @POST("qxk/paper/topic-basket/add-topic/{subjectId}/batch")
    Observable<BaseEntity<Object>> batchAddBasketTopics(@Path("subjectId") String subjectId, @Body ArrayList<BatchAddBasketEntity> list);

    /**
     * 取消收藏试题
     */
    @DELETE("teacher/paper/math/cancel/collect-topic/{subjectId}/{topicId}")
    Observable<BaseEntity<Object>> cancelCollectTopic(@Path("subjectId") String subjectId, @Path("topicId") String topicId);

    /**
     * 教师-移除智能组卷试卷中的某道试题
     */
    @DELETE("teacher/paper/math/intelligence/remove/topic/{examGroupId}/{paper}/{topicId}")
    Observable<BaseEntity<Object>> replaceOneTopic(@Path("examGroupId") String examGroupId, @Path("paper") String paper, @Path("topicId") String topicId);

    /**
     * 教师-查询评分任务指定题目，某个学生的考生信息
     */
    @GET("teacher/marking/v2/student-problem/{examGroupId}/{topicId}/{studentId}")
    Observable<BaseEntity<ScoreTaskEntity>> getStudentProblem(@Path("examGroupId") String examGroupId, @Path("topicId") String topicId, @Path("studentId") String studentId);

    /**
     * 教师-智能组卷-变更试题顺序
     */
    @PUT("teacher/paper/math/intelligence/change/topic-order")
    Observable<BaseEntity<Object>> changeSecondsToList(@Body TopicOrderBody body);

    /**
     * 教师-按方法分页查询校内试题
     */
    @POST("teacher/schtk/school-topic-by-method/query-for-page")
    Observable<NewListEntity<ExamRalroDexEntity>> querySchoolTopicsByMethod(@Body SchoolTopicMethodBody body);


    /**
     * 教师-获取标签分组列表
     */
    @GET("teacher/paper/template-resource/get-label-group-list")
    Observable<BaseEntity<List<JournalNodeEntity>>> getListObjectiveAfterLabel();

    /**
     * 教师-查询阅卷待办数量
     */
    @GET("teacher/marking/v2/my-todo-count/{examGroupId}")
    Observable<BaseEntity<TodoCountEntity>> getMyTodoCount(@Path("examGroupId") String examGroupId);

    /**
     * 教师-获取阅卷进度
     */
    @GET("teacher/marking/v2/all-progress/{examGroupId}")
    Observable<BaseEntity<PairsReviewProgressEntity>> getAllProgress(@Path("examGroupId") String examGroupId);

    /**
     * 教师-分配考试阅卷任务
     */
    @POST("teacher/marking/v2/assign-task")
    Observable<BaseEntity<String>> assignMarkingTask(@Body PairsBriraRexBody body);

    /**
     * 教师-查询试题篮子中的全部试题列表
     */
    @GET("qxk/paper/topic-basket/{subjectId}")
    Observable<BaseEntity<com.alnevel.library.net.entity.subject.BasketTopicsEntity>> getTopicBasketList(@Path("subjectId") String subjectId);

    /**
     * 搜题-试题来源-获取试卷分析报告
     */
    @POST("teacher/paper/search/source/obtain/paper/report")
    Observable<BaseEntity<HomeMathAnalysisInfoEntity>> getPaperReport(@Body HomeAnalysisBody body);

    /**
     * 教师-获取班级学生做题数量
     */
    @GET("teacher/paper/hxb/clazz/{clazzId}/student/topic/number")
    Observable<BaseEntity<List<Object>>> getClazzTopicNumber(@Path("clazzId") String clazzId);

    /**
     * 教师-保存数学试卷或试卷范本的模板数据
     */
    @POST("teacher/paper/math-record/add/exam-tplData")
    Observable<BaseEntity<Object>> addExamTplData(@Body SendPrintBody body);

    /**
     * 教师-获取文件夹列表
     */
    @GET("teacher/paper/math/topic-folder/get-list")
    Observable<BaseEntity<List<FolderEntity>>> getTopicFolderList();


    /**
     * 迷你问卷弹出
     */
    @GET("teacher/paper/math/intelligence/survey")
    Observable<BaseEntity<SurveyEntity>> getIntelligenceSurvey(@Query("pushPlatform") int pushPlatform, @Query("typeId") int typeId);

    /**
     * 教师-收藏试题
     */
    @POST("teacher/paper/math/collect-topic/{subjectId}/{topicId}")
    Observable<BaseEntity<Object>> collectTopic(@Path("subjectId") String subjectId, @Path("topicId") String topicId, @Body Map<String, Object> map);

    /**
     * 教师-提交自动批结果
     */
    @POST("teacher/marking/v2/auto/submit")
    Observable<BaseEntity<Object>> submitAutoMarking(@Body PairsSingleOpenAutoReadBody body);

    /**
     * 教师-分页查询校内试题
     */
    @POST("teacher/schtk/school-topic/query-for-page")
    Observable<ListEntity<SchoolTopicFolderDetailEntity>> querySchoolTopicPage(@Body SchoolTopicFolderRecordBody body);

    /**
     * 教师-移除试卷或试卷范本中指定题型的试题
     */
    @DELETE("teacher/paper/math-record/remove/topic-by-type/{examGroupId}/{topicType}")
    Observable<BaseEntity<Object>> removeExamGroupTopicByType(@Path("examGroupId") String examGroupId, @Path("topicType") int topicType);

    /**
     * 教师-主观题的评分提交
     */
    @PUT("teacher/marking/v2/problem/submit")
    Observable<BaseEntity<TaskSubmitEntity>> subjectTaskScoreSubmit(@Body ProblemTaskSubmitBody body);

    /**
     * 教师-移除对应的标签
     */
    @DELETE("teacher/marking/label/{labelId}")
    Observable<BaseEntity<String>> markingLabel(@Path("labelId") int labelId);

    /**
     * 教师-查询评分任务指定考生信息，用于显示答案图片
     */
    @GET("teacher/marking/problem/student/{examGroupId}/{markingGroupId}/{studentId}")
    Observable<BaseEntity<ScoreEntity>> getProblemStudent(@Path("examGroupId") String examGroupId, @Path("markingGroupId") String markingGroupId, @Path("studentId") String studentId);

    /**
     * 获取学期内的行政班和教学班列表
     */
    @GET("base/clazz/admin-and-teaching/all/{semesterId}")
    Observable<BaseEntity<List<ClazzEntity>>> dossierDetailList(@Path("semesterId") String semesterId);


    /**
     * 教师-判断当前登录老师是否具有阅卷权限
     */
    @GET("teacher/marking/v2/problem-auth/{examGroupId}")
    Observable<BaseEntity<Boolean>> getProblemAuth(@Path("examGroupId") String examGroupId);

    /**
     * 教师-提交评分
     */
    @PUT("teacher/marking/v2/submit")
    Observable<BaseEntity<TaskSubmitEntity>> submitTask(@Body TaskSubmitBody body);

    /**
     * 查询全部学期列表
     */
    @GET("base/semester/all")
    Observable<BaseEntity<List<SemesterEntity>>> getAllSemesters();

    /**
     * 提交修改后的主观题自动批
     */
    @POST("teacher/marking/v2/auto/resubmit")
    Observable<BaseEntity<Object>> resubmitAutoMarking(@Body PairsAutoCheckPageBody body);

    /**
     * 老师打分-查询未批改的任务列表
     */
    @POST("teacher/marking/v2/not-mark/task-list")
    Observable<BaseEntity<List<ScoreTaskEntity>>> getUnMarkingTaskList(@Body TaskPageBody body);

    /**
     * 保存试题到试题篮
     */
    @POST("qxk/paper/topic-basket/add-topic/{subjectId}")
    Observable<BaseEntity<Object>> batchTopicBasketAdd(@Path("subjectId") String subjectId, @Body Map<String, Object> map);

    /**
     * 教师-获取教师信息
     */
    @GET("base/teacher/info")
    Observable<BaseEntity<UserEntity>> getUpgradeInfo();

    /**
     * 教师-单独打回重批
     */
    @PUT("teacher/marking/v2/reject-task")
    Observable<BaseEntity<String>> rejectPairsTask(@Body PairsRejectTaskBody body);

    @PUT("teacher/marking/v2/reject-task")
    Observable<BaseEntity<Object>> rejectTask(@Body TaskIndicatorsBody body);

    /**
     * 数学-暂存试卷至组卷列表中
     */
    @POST("teacher/paper/math/topic-basket/preserve-to-paper/{basketId}")
    Observable<BaseEntity<String>> preserveToPaper(@Path("basketId") String basketId, @Query("homework") Integer homework);

    /**
     * 教师-分页查询空白试卷自动批的评分任务
     */
    @POST("teacher/marking/v2/blank-image/auto-marking/task-page")
    Observable<NewListEntity<ScoreTaskEntity>> getObjectiveTaskPage(@Body TaskPageBody body);

    /**
     * 获取评分记录的分数
     */
    @GET("qxk/marking/review/score")
    Observable<BaseEntity<List<String>>> getMarkingScores(@QueryMap Map<String, Object> map);

    /**
     * 教师-查询智能组卷设置
     */
    @GET("teacher/paper/math/intelligence/get/exam-setting/{examGroupId}/{paper}")
    Observable<BaseEntity<ExamInfoBody>> getArrangeConfig(@Path("examGroupId") String examGroupId, @Path("paper") String paper);

    /**
     * 教师-手动分配阅卷任务
     */
    @POST("teacher/marking/assign/task/{examGroupId}/{assignId}")
    Observable<BaseEntity<String>> assignTeacherTask(@Path("examGroupId") String examGroupId, @Path("assignId") String assignId, @Body List<TeacherBody> list);

    /**
     * 搜题-查询试题详情-数学
     */
    @GET("topic/math/detail/{topicId}")
    Observable<BaseEntity<TopicDetailEntity>> getTopicDetail(@Path("topicId") String topicId);

    /**
     * 获取banner列表
     */
    @POST("business/banner/list")
    Observable<BaseEntity<Object>> getClassHomePage(@Body HomeBannerBody body);


    /**
     * 获取仲裁进度
     */
    @GET("teacher/marking/v2/arbitration-progress/{examGroupId}")
    Observable<BaseEntity<PairsArbitrationProgressEntity>> getArbitrationProgress(@Path("examGroupId") String examGroupId);

    /**
     * 教师-查询评分任务的上一个考生信息，用于显示答案图片
     */
    @GET("teacher/marking/problem/student/prev/{examGroupId}/{markingGroupId}/{studentId}")
    Observable<BaseEntity<ScoreEntity>> getPrevProblemStudent(@Path("examGroupId") String examGroupId, @Path("markingGroupId") String markingGroupId, @Path("studentId") String studentId);

    /**
     * 教师-查询该学生的使用情况
     */
    @GET("teacher/paper/hxb/student/{studentId}/hxb/use/condition")
    Observable<BaseEntity<List<HxbConditionEntity>>> getUseCondition(@Path("studentId") String studentId);

    /**
     * 试卷发送打印-查询年级列表
     */
    @GET("business/grade/school")
    Observable<BaseEntity<List<GradeAllEntity>>> getSchoolGrades();

    /**
     * 教师-获取已批改待确定的考试列表
     */
    @GET("teacher/marking/tasks/{status}/{pageIndex}")
    Observable<ListEntity<WaitCompleteEntity>> getMarkingTasks(@Path("status") int status, @Path("pageIndex") int pageIndex);

    /**
     * 教师-更新智能组卷题目分数设置
     */
    @PUT("teacher/paper/math/intelligence/change/topic-score-setting/{paper}")
    Observable<BaseEntity<Object>> updateTestPaperQuestionSetting(@Path("paper") String paper, @Body PaperScoreSettingSaveBody body);

    /**
     * 获取班级的批改进度详情
     */
    @GET("teacher/marking/group/{examGroupId}/{clazzId}")
    Observable<BaseEntity<List<BlendStartCorrectProgressEntity>>> getMarkingGroup(@Path("examGroupId") String examGroupId, @Path("clazzId") String clazzId);

    /**
     * 教师-下载mathtype pdf
     */
    @POST("dmw/download/mathtype-pdf")
    Observable<BaseEntity<Object>> downloadMathTypePdf(@Body DownloadBody body);

    /**
     * 教师-查看批改进度
     */
    @GET("teacher/marking/progress/{examGroupId}")
    Observable<BaseEntity<SeeCommentProgressEntity>> getCommentProgress(@Path("examGroupId") String examGroupId);

    /** The textbook modules (grade volumes) of a subject's textbook. */
    @GET("third-api/textbook/list/{subjectId}")
    Observable<BaseEntity<List<TextBookModuleEntity>>> getTextbookList(@Path("subjectId") int subjectId);

    /**
     * 教师-获取教材目录树状数据
     */
    @GET("third-api/textbook/module/tree/{moduleId}")
    Observable<BaseEntity<List<TextBookModuleTreeEntity>>> getModuleTree(@Path("moduleId") String moduleId);

    /**
     * 教师-获取评分指标数据
     */
    @POST("teacher/marking/v2/task-metrics")
    Observable<BaseEntity<ScoreMarkingMetricsEntity>> getTaskIndicators(@Body TaskIndicatorsBody body);

    /**
     * 教师-获取当前用户所有学科的课本信息
     */
    @GET("teacher/paper/math/get/subject-textbook/list")
    Observable<BaseEntity<List<SubjectTextbookEntity>>> getSubjectTextbookList();

    /**
     * 教师-标记特殊答卷
     */
    @POST("qxk/marking/special-answer")
    Observable<BaseEntity<Object>> submitSpecialAnswer(@Body SpecialAnswerBody body);

    /**
     * 教师-获取智能组卷试卷的双向细目表
     */
    @GET("teacher/paper/math/intelligence/get/paper-two-way/{examGroupId}/{paper}")
    Observable<BaseEntity<BilateralTableEntity>> getPaperReview(@Path("examGroupId") String examGroupId, @Path("paper") String paper);

    /**
     * 修改试卷中的题目的顺序
     */
    @PUT("teacher/paper/math-record/change/topic-order/{examGroupId}/{topicId}/{anotherTopicId}")
    Observable<BaseEntity<Object>> reviseBasketTitleSequence(@Path("examGroupId") String examGroupId, @Path("topicId") String one, @Path("anotherTopicId") String two);

    /**
     * 查询收藏的试题
     */
    @POST("teacher/paper/math/search-topics-collect")
    Observable<ListEntity<CollectionSelectTopicEntity>> getCollectTopics(@Body CollectTopicBody body);

    /**
     * 日志
     */
    @POST("http://logs.example/bug_log/write")
    Observable<Object> writeBugLog(@Body RequestBody body);

    /**
     * 评卷信息
     */
    @GET("teacher/marking/v2/my-progress/{examGroupId}")
    Observable<BaseEntity<List<PairsMyProgressEntity>>> getMyProgress(@Path("examGroupId") String examGroupId);

    /**
     * 教师-向试卷中添加试题
     */
    @POST("teacher/paper/math-record/add/topic-to-paper/{examGroupId}/{topicType}/{topicId}")
    Observable<BaseEntity<Object>> addTopicToPaper(@Path("examGroupId") String examGroupId, @Path("topicType") int topicType, @Path("topicId") String topicId);

    /**
     * 教师-微课专题取消点赞
     */
    @GET("teacher/paper/micro/topic/cancel/thumbs/{mpId}")
    Observable<BaseEntity<Object>> cancelThumbsUp(@Path("mpId") String mpId);

    /**
     * 教师-快速配置空白试卷自动批
     */
    @POST("teacher/marking/v2/auto-marking/quick-config-blank")
    Observable<BaseEntity<String>> quickConfigBlank(@Body QuickConfigBlankBody body);

    /**
     * 教师-获取数学试卷或试卷范本指定题型的试题
     */
    @GET("teacher/paper/math-record/get/selected-topics/{examGroupId}/{topicType}")
    Observable<BaseEntity<List<BasketTopicsEntity>>> getScoresToSingle(@Path("examGroupId") String examGroupId, @Path("topicType") int topicType);

    /**
     * 教师-用户意见添加
     */
    @POST("business/feedback/add")
    Observable<BaseEntity<FeedbackEntity>> postFeedback(@Body FeedbackBody body);

    /**
     * 查询指定学生的下一个考生信息
     */
    @GET("qxk/marking/problem/app/next-student")
    Observable<BaseEntity<SubjectScoreTaskEntity>> nextStudent(@Query("examGroupId") String examGroupId, @Query("studentId") String studentId, @Query("topicId") String topicId);

    /**
     * 教师-导出word格式的精品试卷
     */
    @POST("teacher/paper/math/fine-quality/export/paper/word")
    Observable<BaseEntity<Object>> exportPaperWord(@Body DownloadBody body);

    /**
     * 评卷管理-查询班级学生分数详情数据
     */
    @GET("teacher/marking/student/{examGroupId}/{markingGroupId}/{clazzId}/{type}")
    Observable<BaseEntity<List<ScoreEntity>>> getStudents(@Path("examGroupId") String examGroupId, @Path("markingGroupId") String markingGroupId, @Path("clazzId") String clazzId, @Path("type") int type, @QueryMap Map<String, Integer> map);

    /**
     * 教师-保存默认学科教材
     */
    @PUT("teacher/paper/math/subject-textbook/preserve-default")
    Observable<BaseEntity<Object>> saveDefaultSubjectTextbook(@Body SubjectTextbookEntityBody body);

    /**
     * 教师-试题篮分析
     */
    @POST("teacher/paper/math/topic-basket/analysis/{basketId}")
    Observable<BaseEntity<TopicBasketAnalysisEntity>> getBasketAnalysis(@Path("basketId") String basketId);

    /**
     * 教师-错题分析，数学，创建训练
     */
    @POST("teacher/paper/math/training/create")
    Observable<BaseEntity<WrongTrainingCreateEntity>> createMathWrongAndTest(@Body TrainingCreateBody body);

    /**
     * 教师-重新生成智能组卷
     */
    @POST("teacher/paper/math/intelligence/recreate")
    Observable<BaseEntity<Object>> addNewTopicCreateTest(@Body ReCreateBody body);

    /**
     * 教师-获取文件夹信息
     */
    @GET("teacher/schtk/folder/get-list")
    Observable<BaseEntity<List<SchoolTopicFolderEntity>>> getSchoolTopicFolderList();

    /**
     * 教师-获取试卷及试题
     */
    @GET("teacher/paper/math/review/basket-paper/{basketId}")
    Observable<BaseEntity<BasketPaperReviewEntity>> getTestPaperInfo(@Path("basketId") String basketId);

    /**
     * 获取评分任务的题目信息（答案图片及答案）
     */
    @GET("qxk/marking/topic-info")
    Observable<BaseEntity<SubjectAnswerEntity>> subjectScoreTaskAnswer(@Query("examGroupId") String examGroupId, @Query("topicId") String topicId, @Query("largeTopicId") String largeTopicId);

    /**
     * 教师-获取分配评卷任务数据
     */
    @GET("teacher/marking/assign/{examGroupId}")
    Observable<BaseEntity<ClassBlendReadEntity>> getAssignDetail(@Path("examGroupId") String examGroupId);

    /**
     * 教师-获取考试详情
     */
    @GET("teacher/marking/exam/{examGroupId}")
    Observable<BaseEntity<ExamDetailsEntity>> getExamDetail(@Path("examGroupId") String examGroupId);

    /**
     * 教师-清空word资源文件列表
     */
    @DELETE("teacher/paper/template-resource/remove-resource-list/4")
    Observable<BaseEntity<Object>> deleteListResource();

    /**
     * 搜题-获取试卷的试题信息
     */
    @GET("teacher/paper/math/fine-quality/topic/{paperId}")
    Observable<BaseEntity<HomeMathTestPaperDetailEntity>> getMathPaperTopics(@Path("paperId") String paperId);

    /**
     * 教师-移除试卷或试卷范本中指定试题
     */
    @DELETE("teacher/paper/math-record/remove/topic-from-paper/{examGroupId}/{topicId}")
    Observable<BaseEntity<Object>> removeSpecifiedTopic(@Path("examGroupId") String examGroupId, @Path("topicId") String topicId);

    /**
     * 搜题-数学精品试卷预览
     */
    @GET("teacher/paper/math/fine-quality/review/{paperId}")
    Observable<BaseEntity<HomeMathTestPaperDetailEntity>> getQualityQuestionInfo(@Path("paperId") String paperId);

    /**
     * 教师-分页查询阅卷记录
     */
    @POST("teacher/marking/v2/review/task-page")
    Observable<NewListEntity<MarkingRecordEntity>> getReviewTaskPage(@Body MarkingRecordBody body);

    /**
     * 教师-分页查询仲裁评分任务
     */
    @POST("teacher/marking/v2/arbitration-task-page")
    Observable<NewListEntity<ScoreTaskEntity>> getObjectiveTaskPageV2(@Body TaskPageBody body);

    /**
     * 教师-删除特殊答卷
     */
    @DELETE("qxk/marking/special-answer/{examGroupId}/topic/{topicId}/student/{studentId}")
    Observable<BaseEntity<Object>> getStudentSpecialAnswer(@Path("examGroupId") String examGroupId, @Path("topicId") String topicId, @Path("studentId") String studentId);

    /**
     * 教师-获取班级学生做题准确率
     */
    @GET("teacher/paper/hxb/clazz/{clazzId}/student/topic/accuracy")
    Observable<BaseEntity<List<Object>>> getClazzTopicAccuracy(@Path("clazzId") String clazzId);

    /**
     * 教师-获取批改标签
     */
    @GET("teacher/marking/labels")
    Observable<BaseEntity<List<AnnotationEntity>>> getLabels();

    /**
     * 分页查询评分任务
     */
    @GET("qxk/marking/task-page")
    Observable<NewListEntity<SubjectScoreTaskEntity>> examPageList(@Query("examGroupId") String taskId, @Query("isFirstNotMark") Integer isStartCorrect, @Query("pageNum") Integer pageIndex, @Query("pageSize") Integer pageSize, @Query("studentId") String studentId, @Query("topicId") String topicId, @Query("isNeedLarge") Integer type, @Query("isOnlyNotMark") Integer noCorrect, @Query("clazzId") String classId);

    /**
     * 教师-获取训练结果分析数据
     */
    @GET("teacher/academic/v2/training/analysis/{examId}")
    Observable<BaseEntity<ExamAnalysisEntity>> getPracticeResults(@Path("examId") String examId);

    /**
     * 教师-提交评分
     */
    @PUT("qxk/marking/submit")
    Observable<BaseEntity<TaskSubjectSubmitEntity>> submitSubject(@Body SubjectTaskSubmitBody body);

    /**
     * 获取英语试题详情
     */
    @GET("topic/english/detail/{topicId}")
    Observable<BaseEntity<com.alnevel.library.net.entity.definition.RalroDexDetailEntity>> getEnglishTopicDetail(@Path("topicId") String topicId);

    /**
     * 教师-恢复答题图片
     */
    @PUT("teacher/marking/restore/answer-image/{sptId}")
    Observable<BaseEntity<String>> restoreAnswerImage(@Path("sptId") String sptId);

    /**
     * 教师-获取学生在班级中的使用排名
     */
    @GET("teacher/paper/hxb/clazz/{clazzId}/student/{studentId}/hxb/rank")
    Observable<BaseEntity<HxbUseRankEntity>> getUseRank(@Path("clazzId") String classId, @Path("studentId") String studentId);

    /**
     * 教师-获取国外期刊资源篮
     */
    @GET("teacher/paper/template-resource/foreign/journals-resource-list")
    Observable<BaseEntity<JournalBasketEntity>> getThePaperBasketQuestions();

    /**
     * 教师-获取学生使用时长
     */
    @GET("teacher/paper/hxb/student/{studentId}/hxb/use/time")
    Observable<BaseEntity<HxbUseTimeEntity>> getUseTime(@Path("studentId") String studentId);

    /**
     * 消息推送token上报
     */
    @POST("notify/device/push-token")
    Observable<BaseEntity<Object>> uploadPushToken(@Body MainBody body);

    /**
     * 校验当前密码
     */
    @POST("business/teacher/verify/password")
    Observable<BaseEntity<String>> verifyPassword(@Body VerifyPwBody body);

    /**
     * 动态分页查询评分任务
     */
    @GET("qxk/marking/dynamic-task-page")
    Observable<NewListEntity<SubjectScoreTaskEntity>> getDynamicTaskPage(@Query("examGroupId") String taskId, @Query("isFirstNotMark") Integer isFirstNotMark, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("studentId") String studentId, @Query("topicId") String topicId, @Query("isNeedLarge") Integer isNeedLarge, @Query("isOnlyNotMark") Integer isOnlyNotMark, @Query("clazzId") String clazzId);

    /**
     * 获取学校学科扩展信息
     */
    @GET("base/subject/school/extend")
    Observable<BaseEntity<List<ReadPeopleEntity>>> getSchoolSubjectExtend();

    /**
     * 教师-获取试卷或试卷范本的预览数据
     */
    @GET("teacher/paper/math-record/review/paper/{examGroupId}")
    Observable<BaseEntity<BasketPaperReviewEntity>> getTheBillDisplayData(@Path("examGroupId") String examGroupId);

    /**
     * 教师-获取评分任务的题目详情
     */
    @GET("qxk/marking/topic-info")
    Observable<BaseEntity<RalroDexDetailEntity>> getSmallTestQuestions(@Query("examGroupId") String examGroupId, @Query("topicId") String topicId, @Query("largeTopicId") String largeTopicId);

    /**
     * 教师-查询数学题目的答案
     */
    @GET("topic/math/answer/{topicId}")
    Observable<BaseEntity<Object>> getStandardMathsAnswer(@Path("topicId") String topicId);

    /**
     * 查询最近两个学期
     */
    @GET("base/semester/lately-two")
    Observable<BaseEntity<List<SemesterEntity>>> getLogsRecentSemester();

    /**
     * 教师-获取试卷或试卷范本的分析结果
     */
    @GET("teacher/paper/math-record/analysis/{examGroupId}")
    Observable<BaseEntity<TopicBasketAnalysisEntity>> getPaperAnalysis(@Path("examGroupId") String examGroupId);

    /**
     * 教师-分页查询已存储试卷列表
     */
    @POST("teacher/paper/math-record/query-for-page")
    Observable<ListEntity<TestPaperRecordEntity>> queryMathRecordPage(@Body OrganizePaperRecordBody body);

    /**
     * 教师-智能组卷-发送打印
     */
    @POST("teacher/paper/math/intelligence/send-print/{examGroupId}/{paper}")
    Observable<BaseEntity<Object>> getSmartPrint(@Path("examGroupId") String examGroupId, @Path("paper") String paper);

    /**
     * 教师-获取特殊答卷题目列表
     */
    @GET("teacher/marking/v2/special-answer/topic-list/{examGroupId}/{type}")
    Observable<BaseEntity<List<PairsTypicalVolumeEntity>>> getSpecialAnswerTopicList(@Path("examGroupId") String examGroupId, @Path("type") int type);

    /**
     * 教师-取消精品试卷收藏
     */
    @DELETE("teacher/paper/math/fine-quality/cancel-collect/paper/{paperId}")
    Observable<BaseEntity<Object>> cancelQualityQuestionCollection(@Path("paperId") String paperId);

    /**
     * 教师-查询数学试卷或试卷范本的题目分数设置
     */
    @GET("teacher/paper/math-record/get/topic-score-setting/{examGroupId}")
    Observable<BaseEntity<PaperScoreSettingEntity>> getTestQuestionFraction(@Path("examGroupId") String examGroupId);

    /**
     * 教师-单批隐藏阅卷任务
     */
    @PUT("teacher/marking/v2/task-hide/{examGroupId}")
    Observable<BaseEntity<String>> hideTaskV2(@Path("examGroupId") String examGroupId);
}
