package collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alnevel.library.paper.collect.entity.CollectListEntity;
import com.alnevel.library.paper.collect.entity.TopicEntity;
import com.dratalio.zsyte.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/** C15: the favourites (我的收藏) through the view models its screens use, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CollectFavouritesTest {

    /** Signed in as 王老师 (teacher 2001), math (subject 3) chosen, RxHttp set up as the start-up task does. */
    @Before
    public void signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        SpUtils.init(app, "TEACHER");
        AppRun.server().reset();
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        SpUtils.put("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
        SpUtils.put("SUBJECT_SUBJECT_ID", 3);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> ids(CollectListEntity data) {
        List<String> out = new ArrayList<>();
        for (TopicEntity topic : data.getTopicList().getList()) {
            out.add(topic.getTopicId());
        }
        return out;
    }

    private static CollectListEntity list(CollectViewModel2 vm, ArrayList<Integer> folders) throws InterruptedException {
        vm.getCollectData().setValue(null);
        vm.loadFolderTopics(folders, new ArrayList<>(), 3, true, true, "");
        await(() -> vm.getCollectData().getValue() != null);
        return vm.getCollectData().getValue();
    }

    /** Collect into a folder, list a folder newest first, cancel, count, then clear the folder. */
    @Test
    public void collectListCancelClear() throws InterruptedException {
        CollectViewModel2 vm = new CollectViewModel2();
        CollectListEntity all = list(vm, new ArrayList<>());
        assertEquals(2, all.getFolderList().size());
        assertEquals(Arrays.asList("ct3004", "ct3003", "ct3001"), ids(all));

        CollectViewModel collect = new CollectViewModel();
        collect.addCollectToFolder(2, "ct3002", 7);
        await(() -> collect.getUpdateResult().getValue() != null);
        assertEquals(7, collect.getUpdateResult().getValue().getPosition());
        assertEquals(Arrays.asList("ct3002", "ct3004", "ct3003"), ids(list(vm, new ArrayList<>(Arrays.asList(2)))));

        collect.removeCollectToFolder("ct3003", 2);
        await(() -> collect.getCollectedState().getValue() != null);
        assertEquals(2, (int) collect.getCollectedState().getValue());
        vm.loadCollectCount(3);
        await(() -> vm.getCountData().getValue() != null);
        assertEquals(3, (int) vm.getCountData().getValue());

        FolderInfoViewModel folder = new FolderInfoViewModel();
        int[] cleared = {0};
        folder.getClearResult().observeForever(v -> cleared[0]++);
        folder.clearFolder(2);
        await(() -> cleared[0] > 0);
        assertEquals(1, cleared[0]);
        assertEquals(Arrays.asList("ct3001"), ids(list(vm, new ArrayList<>())));
    }

    /** The default folder can't be deleted: no result, the server's message as the error. */
    @Test
    public void defaultFolderStays() throws InterruptedException {
        FolderInfoViewModel folder = new FolderInfoViewModel();
        folder.deleteFolder(1);
        await(() -> folder.getLoadingChange().getShowError().getValue() != null);
        assertNull(folder.getDeleteResult().getValue());
        assertEquals("默认收藏夹不能删除", folder.getLoadingChange().getShowError().getValue().getErrorMessage());
    }
}
