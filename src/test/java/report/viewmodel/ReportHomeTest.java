package report.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alnevel.library.report.entity.ReportListResponse;
import com.alnevel.library.report.entity.ReportSingleScoreResponse;
import com.dratalio.zsyte.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import ui.state.ListUpdateUiState;

/** H1: the report tab's home, as ReportViewModel loads it for the report home fragment. */
@RunWith(RobolectricTestRunner.class)
public class ReportHomeTest {

    /** Signed in as 王老师 (teacher 2001, math, school 1001), with RxHttp set up as the start-up task does. */
    @Before
    public void signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        SpUtils.init(app, "TEACHER");
        AppRun.server().reset();
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        SpUtils.put("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
    }

    /** Runs the main looper until the condition holds (requests answer on a worker thread). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest exams are the teacher's subject's only, newest first; a row's class figures load on request. */
    @Test
    public void latestExamsThenScoresOfOne() throws InterruptedException {
        ReportViewModel vm = new ReportViewModel();
        vm.loadSingleReport(false);
        await(() -> vm.getHomeLiveData().getValue() != null && vm.getHomeLiveData().getValue().getSingle() != null);
        List<ReportListResponse> single = vm.getHomeLiveData().getValue().getSingle();
        assertEquals(4, single.size());
        assertEquals("初一数学第三次月考", single.get(0).getExamName());
        assertEquals("ex01", single.get(1).getExamId());

        vm.loadScore(1, "ex01");
        await(() -> vm.getScoreLiveData().getValue() != null);
        ListUpdateUiState<ReportSingleScoreResponse> state = vm.getScoreLiveData().getValue();
        assertNotNull(state);
        assertEquals(1, state.getPosition());
        assertEquals(5, state.getData().getClazzNum());
        assertEquals(92.4, state.getData().getClazzAvgScore(), 0.001);
    }
}
