/*
 * Helpers for an editor of writing-question groups: checking the score fields and required
 * template items, building a WriteThirdGroupEntity from edited items, filling items back from a
 * stored group, parsing image strings and seeding default template item maps. Text leaves through
 * buildGroup, which turns newlines into "<br>", and comes back through fillTemplateContent, which
 * reverses that; parseImages turns the stored image strings into adapter entries. The object keeps
 * no state, so each call works only on its arguments, and several of them change those arguments
 * in place. uploadImageEntry and buildGroup are suspend functions that run their work on the IO
 * dispatcher.
 */
package paper.write.util

import com.alnevel.library.paper.write.entity.ImageAdapterEntity
import com.alnevel.library.paper.write.entity.WriteThirdEditEntity
import com.alnevel.library.paper.write.entity.WriteThirdGroupEntity
import com.alnevel.library.paper.write.entity.WriteThirdItemEntity
import com.alnevel.library.paper.write.entity.WriteThirdItemEnum
import com.alnevel.library.paper.write.entity.WriteThirdTemplateEnum
import toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stateless, so its methods can be called in any order and from any coroutine.
 */
object WriteUtil {


    /**
     * 上传图片
     */
    suspend fun uploadImageEntry(
        selectPicData1: ArrayList<ImageAdapterEntity>,
        selectPicData2: ArrayList<ImageAdapterEntity>,
        questionStem: ImageAdapterEntity,
        modelEssay: ImageAdapterEntity,
    ) = try {
        // Moves the upload off the caller's dispatcher, so a caller on the main thread does not
        // block while it waits for the result.
        withContext(Dispatchers.IO) {
            // Its result becomes the result of uploadImageEntry, unless something thrown inside
            // the block is caught below.
            this.uploadImage(
                selectPicData1,
                selectPicData2,
                questionStem,
                modelEssay

            )
        }
    } catch (error: Throwable) {
        // Any throwable from the upload or from the context switch becomes a plain false, so
        // callers get no exception and cannot tell one failure from another.
        false
    }


    /**
     * 输入内容合法性检查
     */
    fun validateInput(
        isAnalysis: Boolean,
        isSameSection: Boolean,
        uiData: WriteThirdEditEntity,
        templateData: ArrayList<WriteThirdItemEntity>
    ): Boolean {

        // The prefix is empty outside analysis mode; in analysis mode isSameSection chooses which
        // of the two section names leads each toast message.
        val errorTextPrefix = if (!isAnalysis) "" else {
            if (isSameSection) "书面表达中" else "读后续写中"
        }
        // Checks run in a fixed order and stop at the first failure, so the user sees one toast at
        // a time. The total score is always required.
        if (uiData.sum.isEmpty()) {
            ToastUtils.show(errorTextPrefix + "请输入满分")
            return false
        }
        // With isAvg only the average must be filled in; without it, both min and max must be
        // filled in.
        if (uiData.isAvg && uiData.avg.isEmpty()) {
            ToastUtils.show(errorTextPrefix + "请输入平均分")
            return false
        }
        if (!uiData.isAvg && uiData.min.isEmpty()) {
            ToastUtils.show(errorTextPrefix + "请输入最低分数")
            return false
        }
        if (!uiData.isAvg && uiData.max.isEmpty()) {
            ToastUtils.show(errorTextPrefix + "请输入最高分数")
            return false
        }
        // Compares the two values as integers, not as text: min "80" with max "60" fails here,
        // while min "9" with max "10" passes.
        if (!uiData.isAvg && (uiData.min.toInt() > uiData.max.toInt())) {
            ToastUtils.show(errorTextPrefix + "最低分数不能大于最高分数")
            return false
        }

        templateData.forEach {
            // Only required items are checked, and text made only of whitespace counts as empty.
            // The first failing item ends the loop with false.
            if (it.itemEnum.required && it.editContent.trim().toString().isEmpty()) {
                ToastUtils.show(errorTextPrefix + "请输入模板中的${it.itemEnum.content}")
                return false
            }
        }
        return true
    }

    /**
     * 创建group
     */
    suspend fun buildGroup(
        title: String,
        list: ArrayList<WriteThirdItemEntity>,
        uiData: WriteThirdEditEntity?,
        isAnalysis: Boolean,
        score: Float,
        cacheIndex: Int,
        templateId: Int,
    ): WriteThirdGroupEntity? {
        // Starts a new group each call. The fields set here and below are the ones
        // fillTemplateContent later reads back.
        val template = WriteThirdGroupEntity()
        template.formworkType = templateId
        template.title = title
        // With a null uiData the score, word-count and type fields keep whatever defaults
        // WriteThirdGroupEntity gives them.
        uiData?.let { data ->
            template.totalScoreList = data.sum
            if (data.isAvg) {
                // wordsType 0 stores one average word count; wordsType 1 stores a min and max
                // range instead. The fields of the other mode are not set.
                template.wordsType = 0
                template.totalWordsList = data.avg
            } else {
                template.wordsType = 1
                template.minWordsList = data.min
                template.maxWordsList = data.max
            }
            // typeList is 1 in analysis mode and 2 otherwise.
            template.typeList = if (isAnalysis) 1 else 2
        }
        // Each template copies only its own special items. Any other id, such as the general
        // template, adds no extra text here.
        when (templateId) {
            WriteThirdTemplateEnum.TITLE_TEMPLATE.type -> {
                // find takes the first item with the matching type, so if the list holds the same
                // type twice, the later ones are ignored.
                list.find { it.itemEnum.type == WriteThirdItemEnum.TITLE.type }?.let {
                    // Newlines become "<br>" so that the stored text keeps its line breaks;
                    // fillTemplateContent turns them back.
                    template.titleText = it.editContent.replace("\n", "<br>")
                }
            }
            WriteThirdTemplateEnum.LETTER_TEMPLATE.type -> {
                list.find { it.itemEnum.type == WriteThirdItemEnum.SALUTATION.type }?.let {
                    template.salutation = it.editContent.replace("\n", "<br>")
                }
                list.find { it.itemEnum.type == WriteThirdItemEnum.INSCRIBE.type }?.let {
                    template.endSign = it.editContent.replace("\n", "<br>")
                }
            }
            WriteThirdTemplateEnum.CONTINUATION_TEMPLATE.type -> {
                list.find { it.itemEnum.type == WriteThirdItemEnum.FIRST_PARAGRAPH_FIRST.type }
                    ?.let {
                        template.firstParagraph = it.editContent.replace("\n", "<br>")
                    }
                list.find { it.itemEnum.type == WriteThirdItemEnum.THE_LAST_PARAGRAPH_IS_THE_FIRST.type }
                    ?.let {
                        template.backParagraph = it.editContent.replace("\n", "<br>")
                    }
            }
            else -> {}
        }

        // The remaining content is filled on the IO dispatcher by the TemplateContentCoroutine
        // element passed as context. The result of that block is returned as the group: null
        // when the image upload failed.
        return withContext(
            Dispatchers.IO,
            TemplateContentCoroutine(
                list,
                score,
                cacheIndex,
                template,
            )
        )
    }

    /**
     * 模板复写内容
     */
    fun fillTemplateContent(
        template: WriteThirdGroupEntity,
        questionData: HashMap<String, ArrayList<WriteThirdItemEntity>>,
    ) {
        // Every list in the map is filled, so items of the same type in different templates all
        // get the same text from the one group.
        questionData.values.forEach { list ->
            list.forEach { item ->
                if (item.itemEnum.type == WriteThirdItemEnum.QUESTION_STEM.type) {
                    // Stored line breaks are stripped here, and the "<br>" tags written by buildGroup
                    // are turned back into newlines.
                    item.editContent = template.questionText.replace("\n", "").replace("<br>", "\n")
                    // The image list is replaced only when the group holds image text; otherwise
                    // the item keeps the images it already had.
                    if (template.questionImage.isNotEmpty()) {
                        item.imageData = parseImages(template.questionImage)
                    }
                }
                // The model essay is filled from referenceText and referenceImage, the same way
                // the question stem is filled above.
                if (item.itemEnum.type == WriteThirdItemEnum.MODEL_ESSAY.type) {
                    item.editContent = template.referenceText.replace("\n", "").replace("<br>", "\n")
                    if (template.referenceImage.isNotEmpty()) {
                        item.imageData = parseImages(template.referenceImage)
                    }
                }
                // Salutation, sign-off, title and the two continuation paragraphs take text only,
                // and no images.
                if (item.itemEnum.type == WriteThirdItemEnum.SALUTATION.type) {
                    item.editContent = template.salutation.replace("\n", "").replace("<br>", "\n")
                }
                if (item.itemEnum.type == WriteThirdItemEnum.INSCRIBE.type) {
                    item.editContent = template.endSign.replace("\n", "").replace("<br>", "\n")
                }
                if (item.itemEnum.type == WriteThirdItemEnum.TITLE.type) {
                    item.editContent = template.titleText.replace("\n", "").replace("<br>", "\n")
                }
                if (item.itemEnum.type == WriteThirdItemEnum.FIRST_PARAGRAPH_FIRST.type) {
                    item.editContent = template.firstParagraph.replace("\n", "").replace("<br>", "\n")
                }
                if (item.itemEnum.type == WriteThirdItemEnum.THE_LAST_PARAGRAPH_IS_THE_FIRST.type) {
                    item.editContent = template.backParagraph.replace("\n", "").replace("<br>", "\n")
                }
            }
        }
    }

    /**
     * 获取图片地址
     */
    fun parseImages(imageText: String): ArrayList<ImageAdapterEntity> {
        // Each comma-separated entry is parsed on its own, so "<img src='a.png'/>,<img
        // src='b.png'/>" yields the paths "a.png" and "b.png", while a plain URL passes through
        // unchanged.
        val introImage = imageText.split(",").map {
            var src = it
            if (src.indexOf("=") != -1 && src.indexOf(">", src.indexOf("=")) != -1) {
                // Takes the text after the first '=' up to the first '>', with quotes removed. For
                // example "<img src='a/b.png'/>" gives "a/b.png/", and the trailing slash is
                // dropped next. Without a '>' after the '=' the entry is kept as a plain URL.
                val newString = src.subSequence(src.indexOf("=") + 1, src.length)
                // The earlier check makes sure that a '>' exists after the first '=', so
                // indexOfFirst cannot return -1 here.
                src = newString.subSequence(0, newString.indexOfFirst { it == '>' })
                    .toString()
                    .replace("'", "")
                    .replace("\"", "")
                // Strips the slash left over from a self-closing tag.
                if (src.last() == '/') {
                    src = src.substring(0, src.length - 1)
                }
            }
            src
        }.map {
            // Every parsed path becomes a remote entry set through httpPath.
            ImageAdapterEntity(httpPath = it)
        }

        // The entries are copied into a new ArrayList because the method must return an ArrayList,
        // not the read-only List that map gives.
        val selectImage = arrayListOf<ImageAdapterEntity>()
        introImage.forEach {
            selectImage.add(it)
        }
        return selectImage
    }


    /**
     * 默认数据
     */
    fun fillDefaultItemData(
        one: HashMap<String, ArrayList<WriteThirdItemEntity>>,
        two: HashMap<Int, HashMap<String, ArrayList<WriteThirdItemEntity>>>,
    ) {
        // Assigning by key replaces any list already stored under that template's name. The keys
        // are the templates' content strings.
        one[WriteThirdTemplateEnum.GENERAL_TEMPLATE.content] =
            WriteThirdTemplateEnum.getItemDataByType(WriteThirdTemplateEnum.GENERAL_TEMPLATE.type)
        one[WriteThirdTemplateEnum.CONTINUATION_TEMPLATE.content] =
            WriteThirdTemplateEnum.getItemDataByType(WriteThirdTemplateEnum.CONTINUATION_TEMPLATE.type)
        one[WriteThirdTemplateEnum.TITLE_TEMPLATE.content] =
            WriteThirdTemplateEnum.getItemDataByType(WriteThirdTemplateEnum.TITLE_TEMPLATE.type)
        one[WriteThirdTemplateEnum.LETTER_TEMPLATE.content] =
            WriteThirdTemplateEnum.getItemDataByType(WriteThirdTemplateEnum.LETTER_TEMPLATE.type)

        // Key 0 gets the general, title and letter templates.
        two[0] =
            hashMapOf<String, ArrayList<WriteThirdItemEntity>>().apply {
                put(
                    WriteThirdTemplateEnum.GENERAL_TEMPLATE.content,
                    WriteThirdTemplateEnum.getItemDataByType(WriteThirdTemplateEnum.GENERAL_TEMPLATE.type)
                )
                put(
                    WriteThirdTemplateEnum.TITLE_TEMPLATE.content,
                    WriteThirdTemplateEnum.getItemDataByType(WriteThirdTemplateEnum.TITLE_TEMPLATE.type)
                )
                put(
                    WriteThirdTemplateEnum.LETTER_TEMPLATE.content,
                    WriteThirdTemplateEnum.getItemDataByType(WriteThirdTemplateEnum.LETTER_TEMPLATE.type)
                )
            }
        // Key 1 gets the general and continuation templates.
        two[1] =
            hashMapOf<String, ArrayList<WriteThirdItemEntity>>().apply {
                put(
                    WriteThirdTemplateEnum.GENERAL_TEMPLATE.content,
                    WriteThirdTemplateEnum.getItemDataByType(WriteThirdTemplateEnum.GENERAL_TEMPLATE.type)
                )
                put(
                    WriteThirdTemplateEnum.CONTINUATION_TEMPLATE.content,
                    WriteThirdTemplateEnum.getItemDataByType(WriteThirdTemplateEnum.CONTINUATION_TEMPLATE.type)
                )
            }
    }


    /**
     * 复制模板内容
     */
    fun copyGroup(needCopyTemplate: WriteThirdGroupEntity?): ArrayList<WriteThirdGroupEntity> {
        // A null input gives an empty list; otherwise the list holds exactly one copy.
        val template = arrayListOf<WriteThirdGroupEntity>()
        needCopyTemplate?.let {
            // Only the shared score, word-count, question and reference fields are copied. The
            // title text, salutation, sign-off and paragraph fields keep the defaults of a new
            // entity.
            val tempTemplate = WriteThirdGroupEntity()
            tempTemplate.title = it.title
            tempTemplate.wordsType = it.wordsType
            tempTemplate.minWordsList = it.minWordsList
            tempTemplate.maxWordsList = it.maxWordsList
            tempTemplate.typeList = it.typeList
            tempTemplate.totalWordsList = it.totalWordsList
            tempTemplate.totalScoreList = it.totalScoreList
            tempTemplate.totalScoreList = it.totalScoreList
            tempTemplate.questionText = it.questionText
            tempTemplate.referenceText = it.referenceText
            tempTemplate.questionImage = it.questionImage
            tempTemplate.referenceImage = it.referenceImage
            // Whatever the source template was, the copy is always marked as the general template,
            // which matches the template-specific fields being left out.
            tempTemplate.formworkType = WriteThirdTemplateEnum.GENERAL_TEMPLATE.type
            template += tempTemplate
        }
        return template
    }
}
