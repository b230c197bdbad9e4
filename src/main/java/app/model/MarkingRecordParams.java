package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevel.library.net.entity.PairsMyProgressEntity;

import java.util.List;

import app.util.JsonUtils;

/**
 * What the marking-record screen lists: the exam group, the id the records narrow to (its second
 * argument; the scoring screen passes the topic it marks, and group mode lists every topic), the
 * exam and the topics the teacher marks. The topics travel as JSON in the parcel.
 */
public class MarkingRecordParams implements Parcelable {
    private final String examGroupId;
    private final String studentId;
    private final String examId;
    private final boolean groupMode;
    private final List<PairsMyProgressEntity> topicList;

    public MarkingRecordParams(String examGroupId, String studentId, String examId, boolean groupMode,
                               List<PairsMyProgressEntity> topicList) {
        this.examGroupId = examGroupId;
        this.studentId = studentId;
        this.examId = examId;
        this.groupMode = groupMode;
        this.topicList = topicList;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getExamId() {
        return examId;
    }

    public boolean isGroupMode() {
        return groupMode;
    }

    public List<PairsMyProgressEntity> getTopicList() {
        return topicList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(examGroupId);
        dest.writeString(studentId);
        dest.writeString(examId);
        dest.writeByte(groupMode ? (byte) 1 : (byte) 0);
        dest.writeString(topicList == null ? null : JsonUtils.toJson(topicList));
    }

    protected MarkingRecordParams(Parcel in) {
        examGroupId = in.readString();
        studentId = in.readString();
        examId = in.readString();
        groupMode = in.readByte() != 0;
        topicList = JsonUtils.fromJsonList(in.readString(), PairsMyProgressEntity.class);
    }

    public static final Creator<MarkingRecordParams> CREATOR = new Creator<MarkingRecordParams>() {
        @Override
        public MarkingRecordParams createFromParcel(Parcel source) {
            return new MarkingRecordParams(source);
        }

        @Override
        public MarkingRecordParams[] newArray(int size) {
            return new MarkingRecordParams[size];
        }
    };
}
