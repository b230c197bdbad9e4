package paper.fifty.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alnevel.library.paper.fifty.entity.FiftyHomeItemEntity;
import com.alnevel.library.paper.fifty.entity.FiftyInfoEntity;
import com.dratalio.zsyte.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/** C20: 高考50招: classes and categories, a class's progress on each tip, thumbs up on a tip. */
@RunWith(RobolectricTestRunner.class)
public class FiftyHomeTest {

    /** Signed in as 王老师 (teacher 2001, math), as the app's start-up tasks and a login leave it. */
    @Before
    public void signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        SpUtils.init(app, "TEACHER");
        AppRun.server().reset();
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        SpUtils.put("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** C20: the first class's progress on the first category's tips; a thumb up shows in the tip's next load. */
    @Test
    public void progressAndThumbsUp() throws InterruptedException {
        FiftyHomeViewModel vm = new FiftyHomeViewModel();
        vm.loadCategoryData();
        await(() -> vm.getCategories().getValue() != null);
        assertNotNull(vm.getCategories().getValue());
        assertEquals("初一(1)班", vm.getClazzes().getValue().get(0).getClazzName());
        assertEquals("函数与导数", vm.getCategories().getValue().get(0).getCategoryName());

        vm.loadHomeData(vm.getCategories().getValue().get(0).getCategoryId(), vm.getClazzes().getValue().get(0).getClazzId(), true);
        await(() -> vm.getHomeItems().getValue() != null);
        assertEquals(2, vm.getHomeItems().getValue().size());
        FiftyHomeItemEntity first = vm.getHomeItems().getValue().get(0);
        assertEquals(1, first.isSend());
        assertEquals(2, first.getSubmitCount());
        assertEquals(1, first.getFinishCount());
        assertEquals(1, first.getNotSubmitCount());
        assertEquals(0, vm.getHomeItems().getValue().get(1).isSend());

        vm.thumb(501, true);
        await(() -> vm.getThumbResult().getValue() != null || AppRun.server().table("fiftyThumbs").size() > 0);
        vm.loadInfoData(501);
        await(() -> vm.getInfo().getValue() != null);
        FiftyInfoEntity info = vm.getInfo().getValue();
        assertEquals(1, info.isThumbsUp());
        assertEquals(9, info.getThumbsNum());
    }
}
