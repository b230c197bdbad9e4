package app.score.view;

import com.alnevel.library.net.entity.AnnotationEntity;

import java.io.File;
import java.util.List;

/**
 * 阅卷页面
 */
@Deprecated
public interface ScoreFileView extends ScoreView {

    /**
     * @param file: File
     * @des 导出批注文件
     */
    void exportFile(File file);

    /**
     * @param entities: List<AnnotationEntity>
     * @des 展示习题批注
     */
    void showAnnotations(List<AnnotationEntity> entities);


    /**
     * @des 清除所有批注
     */
    void clearAnnotations();
}
