package com.alnevel.library.paper.definition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util.CacheDirUtils;

/**
 * The preview that the basket opens downloads its paper as a PDF (教师用卷: each topic with its answer), and the
 * downloader saves the file under the basket's download folder; as Word (学生用卷) it carries no answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PaperFlow.SCREEN)
public class DownloadPaperTest {

    /** The basket's preview, with the downloader's service bound as Android binds the one the manifest declares. */
    private static Activity preview() {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, FileDownloadService.SeparateProcessService.class),
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);
        Activity topics = PaperFlow.fullBasket();
        return PaperFlow.clickTo(topics, R.id.btn_select_topic_organize_paper);
    }

    /** Taps 下载, the format and the copy in the popup. */
    private static void choose(Activity preview, int format, String copy) {
        preview.findViewById(R.id.tv_preview_paper_download).performClick();
        AppRun.settle();
        PaperFlow.view(format).performClick();
        AppRun.tap(copy);
    }

    /** Taps 完成; the saved file's text. */
    private static String finish(String name) throws Exception {
        PaperFlow.view(R.id.true_topic_download_finish_tv).performClick();
        File file = new File(CacheDirUtils.getCacheDir(RuntimeEnvironment.getApplication(), "b-2001-3-301"), name);
        for (int i = 0; i < 20 && file.length() == 0; i++) {
            AppRun.settle();
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    }

    /** The UTF-16 hex that the PDF writes a text in. */
    private static String hex(String text) {
        StringBuilder s = new StringBuilder();
        for (char c : text.toCharArray()) {
            s.append(String.format("%04X", (int) c));
        }
        return s.toString();
    }

    @Test
    public void teacherCopyAsPdf() throws Exception {
        choose(preview(), R.id.true_topic_download_format_pdf, "教师用卷");
        // a PDF is laid out on A4 only: A3 is refused
        PaperFlow.view(R.id.true_topic_download_a3_iv).performClick();
        assertEquals("pdf格式不支持A3(分两栏)", ShadowToast.getTextOfLatestToast());
        String pdf = finish("paper-1.pdf");
        assertTrue(pdf.startsWith("%PDF-1.4"));
        assertTrue(pdf, pdf.contains(hex("1. 下列各数中，最小的数是（　）")) && pdf.contains(hex("1. 答案：A")));
        assertEquals(1, AppRun.server().table("downloads").size());
    }

    @Test
    public void studentCopyAsWordHasNoAnswers() throws Exception {
        choose(preview(), R.id.true_topic_download_format_docx, "学生用卷");
        String doc = new String(finish("paper-1.doc").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        assertTrue(doc, doc.contains("下列各数中，最小的数是"));
        assertTrue(doc, !doc.contains("答案："));
    }
}
