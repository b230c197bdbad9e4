/*
 * Sorts the entities by ascending index, then either returns the single file as it is, or decodes
 * every image and draws them side by side, left to right, on a white canvas. The canvas is as wide
 * as all the widths added together and as tall as the tallest image. The result is written as a
 * JPEG at quality 100 into the external cache directory. Images that fail to decode (null bitmaps)
 * are left out of both the sizing and the drawing.
 */
package grade.render;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import com.alnevel.libary.jetpack.base.BaseApplicationKt;
import com.alnevel.library.net.entity.FileEntity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageMerger {
    /**
     * 图片横向合并 返回merge之后的图片文件
     *
     * @param files 图片数据
     */
    public static File mergeImagesHorizontally(ArrayList<FileEntity> files) {
        //排序
        Collections.sort(files, (o1, o2) -> compareByIndex(o1, o2));

        // Collections.sort above reorders the caller's list in place, so ascending index here
        // becomes left-to-right placement in the merged image.
        List<File> tempArray = new ArrayList<>();
        for (FileEntity entity : files) {
            tempArray.add(entity.getFile());
        }

        // With an empty list neither branch below runs, so the returned File keeps this empty
        // path.
        File mergeFile = new File("");
        // 如果图片张数大于1张 拼成1张，只有1张 不拼直接给当前那张
        if (tempArray.size() > 1) {
            List<Bitmap> bitmapList = new ArrayList<>();
            for (File file : tempArray) {
                bitmapList.add(BitmapFactory.decodeFile(file.getPath()));
            }

            // 总宽度等于所有图片的宽度相加，总高度等于最高的图片
            int width_sum = 0;
            // The height starts from the first bitmap, or 0 if it failed to decode, and the loop
            // raises it to the tallest. For example, 300x400 and 200x500 give a canvas 500 wide
            // and 500 tall.
            int max_height = bitmapList.get(0) != null ? bitmapList.get(0).getHeight() : 0;

            for (Bitmap bitmap : bitmapList) {
                if (bitmap != null) {
                    width_sum += bitmap.getWidth();
                    if (max_height < bitmap.getHeight()) {
                        max_height = bitmap.getHeight();
                    }
                }
            }

            try {
                // 初始化画布
                Bitmap bigBitmap = Bitmap.createBitmap(width_sum, max_height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bigBitmap);
                // The white fill means a shorter image leaves white, not transparent, pixels below
                // it, and JPEG stores no alpha anyway.
                canvas.drawColor(Color.WHITE);
                float offx = 0;
                for (Bitmap bitmap : bitmapList) {
                    // 设置起始y为0，x为图片相加
                    if (bitmap == null) {
                        continue;
                    }
                    // Each image is drawn at y 0 at the running x offset; in the example above,
                    // the second image starts at x 300.
                    canvas.drawBitmap(bitmap, offx, 0, null);
                    offx += bitmap.getWidth();
                }

                // The file is named by timestamp inside the external cache directory.
                mergeFile = new File(BaseApplicationKt.getAppContext().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                // Try-with-resources closes the stream even when compress throws.
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(mergeFile))) {
                    bigBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return new File("file://error");
            }
        } else if (tempArray.size() > 0) {
            // A single file is returned without being decoded or rewritten.
            mergeFile = tempArray.get(0);
        }

        return mergeFile;
    }

    /**
     * Subtracts the two indices, so a negative result puts a first.
     */
    private static int compareByIndex(FileEntity a, FileEntity b) {
        return a.getIndex() - b.getIndex();
    }
}
