/*
 * Records one editing step on an image: the view state it applies to, the callback that produced
 * it, the tool used, and either stroke data or text data. The constructors are private, so every
 * instance comes from one of the four factory methods, and each factory fixes the tool. Eraser and
 * paint fill stroke and leave text null, while step score and text fill text and leave stroke
 * null. recycle drops all five references.
 */
package app.annotation;

import com.davemorrissey.labs.subscaleview.ImageViewState;

import edit.EditType;

import ui.image.listener.EditImageCallback;

public class Annotation {

    public EditImageCallback source;
    public ImageViewState target; //本次编辑涂抹的目标
    public EditType tool;// 本次使用的工具
    public Stroke stroke; //本次画笔的数据
    public TextItem text;// 步骤分等的文本数据；

    private Annotation(ImageViewState imageViewState, EditImageCallback source, EditType tool, Stroke stroke) {
        this.target = imageViewState;
        this.tool = tool;
        this.stroke = stroke;
        this.source = source;
    }

    /**
     * The parameter named stroke is a TextItem and is stored in text, not in stroke.
     */
    private Annotation(ImageViewState imageViewState, EditImageCallback source, EditType tool, TextItem stroke) {
        this.target = imageViewState;
        this.tool = tool;
        this.text = stroke;
        this.source = source;
    }


    public static Annotation newEraser(ImageViewState imageViewState, EditImageCallback source, Stroke stroke) {
        return new Annotation(imageViewState, source, EditType.ERASER, stroke);
    }


    public static Annotation newPaint(ImageViewState imageViewState, EditImageCallback source, Stroke stroke) {
        return new Annotation(imageViewState, source, EditType.PAINT, stroke);
    }

    public static Annotation newStepScore(ImageViewState imageViewState, EditImageCallback source, TextItem text) {
        return new Annotation(imageViewState, source, EditType.STEP_SCORE, text);
    }

    public static Annotation newText(ImageViewState imageViewState, EditImageCallback source, TextItem text) {
        return new Annotation(imageViewState, source, EditType.TEXT, text);
    }

    /**
     * After this call every field is null, so code that reads tool, stroke or text later must
     * handle null.
     */
    public void recycle() {
        this.target = null;
        this.tool = null;
        this.source = null;
        this.stroke = null;
        this.text = null;
    }
}
