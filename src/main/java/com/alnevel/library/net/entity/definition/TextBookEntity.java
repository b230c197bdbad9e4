/*
 * Holds a textbook's display name and module id; it implements Serializable so it can be passed as
 * a serialized extra.
 */
package com.alnevel.library.net.entity.definition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TextBookEntity implements Serializable {

    /**
     * createTime : 1549256408000
     * name : 高中物理
     * separateGrade : 0
     * status : 1
     * subjectId : 3
     * tempId : 0
     * textbookIntellect : 1
     * textbookModuleId : 2
     * textbookSchoolIntellect : 1
     */

    @SerializedName("name")
    private String textBookName;
    private int textbookModuleId;

    public String getTextBookName() {
        return textBookName;
    }

    public int getTextbookModuleId() {
        return textbookModuleId;
    }

    public void setTextBookName(String textBookName) {
        this.textBookName = textBookName;
    }

    public void setTextbookModuleId(int textbookModuleId) {
        this.textbookModuleId = textbookModuleId;
    }

}
