package app.read.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alnevel.library.read.entity.ExamGroupEntity;
import com.alnevel.library.read.entity.ReadMarkProgressMonitoringEntity;
import com.alnevel.library.read.subject.entity.ReadMarkExamEntity;
import com.alnevel.library.read.subject.entity.SubjectReadMarkingEntity;
import com.dratalio.zsyte.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/** B1 (hide a marking task, find it under 已隐藏) and B2 (progress supervision by grade), through the marking tab's view model. */
@RunWith(RobolectricTestRunner.class)
public class MarkingTasksTest {

    private void signIn(String teacherId) {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        SpUtils.init(app, "TEACHER");
        AppRun.server().reset();
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        SpUtils.put("NEW_TOKEN", "Bearer " + AppRun.server().issueToken(teacherId));
    }

    @Before
    public void signedIn() {
        signIn("2001");
    }

    /** Runs the main looper until the condition holds (requests answer on a worker thread). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> ids(List<SubjectReadMarkingEntity> rows) {
        List<String> out = new ArrayList<>();
        for (SubjectReadMarkingEntity row : rows) out.add(row.getExamGroupId());
        return out;
    }

    /** B1: a hidden task leaves 待完成 and shows under 已隐藏. */
    @Test
    public void hiddenTaskMovesToTheHiddenTab() throws InterruptedException {
        SubjectMarkViewModel vm = new SubjectMarkViewModel();
        vm.setQxkTaskVisibility("eg001", 3, false);
        await(() -> vm.getStatusData().getValue() != null);
        assertEquals(Integer.valueOf(3), vm.getStatusData().getValue());

        vm.getMarkingExamData(0, 2, true, false);
        await(() -> vm.getExamData().getValue() != null);
        ReadMarkExamEntity hidden = vm.getExamData().getValue();
        assertNotNull(hidden);
        assertTrue(ids(hidden.getQxkList()).toString(), ids(hidden.getQxkList()).contains("eg001"));

        vm.getExamData().setValue(null);
        vm.getMarkingExamData(0, 0, true, false);
        await(() -> vm.getExamData().getValue() != null);
        assertTrue(!ids(vm.getExamData().getValue().getQxkList()).contains("eg001"));
    }

    /** B2: a grade leader sees the school's tasks of the chosen grade only. */
    @Test
    public void progressSupervisionFiltersByGrade() throws InterruptedException {
        signIn("2002");
        SubjectMarkViewModel vm = new SubjectMarkViewModel();
        vm.getProgressMonitorData("8", 0, null, true, false);
        await(() -> vm.getProgressData().getValue() != null);
        ReadMarkProgressMonitoringEntity page = vm.getProgressData().getValue();
        assertNotNull(page);
        List<String> ids = new ArrayList<>();
        for (ExamGroupEntity row : page.getQxkList()) ids.add(row.getExamGroupId());
        assertEquals("[eg005]", ids.toString());
    }
}
