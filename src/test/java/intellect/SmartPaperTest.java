package intellect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.intellect.CreateRequestBody;
import com.alnevel.library.net.entity.intellect.ModuleReqDto;
import com.alnevel.library.net.entity.intellect.ReviewTopicEntity;
import com.alnevel.library.net.entity.intellect.TopicSettingEntity;
import com.alnevel.library.net.entity.intellect.MathReviewTopicTypeResDTO;
import com.alnevel.library.paper.intellect.impl.IntellectPaperChildPresenterImpl;
import com.dratalio.zsyte.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.intellect2.IntellectDataBuilder;
import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import teaching.callback.ReviewTopicCallback;

/** C4: a smart paper (智能组卷) made from the teacher's setting, then its paper A opened. */
@RunWith(RobolectricTestRunner.class)
public class SmartPaperTest {

    /** Signed in as 王老师 (teacher 2001, math), as the app's start-up tasks and a login leave it. */
    @Before
    public void signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        SpUtils.init(app, "TEACHER");
        AppRun.server().reset();
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        SpUtils.put("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String ids(MathReviewTopicTypeResDTO group) {
        StringBuilder s = new StringBuilder();
        group.getMathReviewTopicResDTOList().forEach(t -> s.append(t.getTopicId()).append(' '));
        return s.toString().trim();
    }

    /** C4: the setting fills the request as the create screen does; the made paper A holds the asked topics by type. */
    @Test
    public void settingCreateAndReview() throws InterruptedException {
        IntellectExamCreateViewModel vm = new IntellectExamCreateViewModel();
        vm.getSetting();
        await(() -> vm.getTopicSetting().getValue() != null);
        TopicSettingEntity setting = vm.getTopicSetting().getValue();
        assertNotNull(setting);
        assertEquals(2, setting.getClazzResDTOList().size());
        assertEquals("初一(1)班", setting.getClazzResDTOList().get(0).getName());

        CreateRequestBody body = new CreateRequestBody();
        body.setExamType(setting.getExamType());
        body.setPaperTypeCount(IntellectDataBuilder.INSTANCE.toPaperTypeCounts(setting.getTopicTypeAndNumMap()));
        body.setGrade(setting.getClazzResDTOList().get(0).getGrade());
        body.setClazzReqDTOList(setting.getClazzResDTOList());
        body.setKnowledgePointList(new ArrayList<>(Arrays.asList(new ModuleReqDto(new ArrayList<>(), 3, 301, 0, 30101, 0, 0))));
        vm.createIntellect(body);
        await(() -> vm.getCreateResult().getValue() != null);
        assertNotNull(vm.getCreateResult().getValue());
        String examGroupId = vm.getCreateResult().getValue().getExamGroupId();

        PaperView view = new PaperView();
        new IntellectPaperChildPresenterImpl(view).reviewPaper(examGroupId, "A", 0);
        await(() -> view.paper != null || view.error != null);
        assertNotNull(String.valueOf(view.error), view.paper);
        assertEquals(2, view.paper.getMathReviewTopicTypeResDTOList().size());
        assertEquals("单选题", view.paper.getMathReviewTopicTypeResDTOList().get(0).getName());
        assertEquals("t1 t2", ids(view.paper.getMathReviewTopicTypeResDTOList().get(0)));
        assertEquals("t3", ids(view.paper.getMathReviewTopicTypeResDTOList().get(1)));
        assertEquals(15.0, view.paper.getTotalScore(), 0.001);
    }

    private static class PaperView implements ReviewTopicCallback {
        volatile ReviewTopicEntity paper;
        volatile Throwable error;

        @Override public void onRename(int position, String fileName) { }
        @Override public void onCreateFolder(int position, String fileName) { }
        @Override public void onMoveTopic(int collectId, String collectName, boolean orderNum) { }
        @Override public void showCollectFolders(ArrayList<CollectFolderEntity> data) { }
        @Override public void onDelete(int position, String type) { }
        @Override public void onShare(int position, String shareUid) { }
        @Override public void onViewSuccess(ReviewTopicEntity entity) { paper = entity; }
        @Override public void onViewError(Throwable throwable) { error = throwable; }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onChangeRootUI(String status) { }
    }
}
