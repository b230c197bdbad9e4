package com.alnevel.library.grade.subject.read.newx.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.base.BaseFragment;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.ScoreFractionEditTextLayout;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import grade.render.ScoreFormatter;

/**
 * One page of fill-in answers on the subject score screen: the tasks of the page, one row each
 * (the student's answer image, name and score). One row is selected, the one the next score goes
 * to: the first unscored task when the page is set, or the row tapped.
 */
public class FillChildFragment extends BaseFragment {
    private final List<SubjectScoreTaskEntity> data = new ArrayList<>();
    private final RowAdapter adapter = new RowAdapter();
    private int selected = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_fragment_fill_child_score;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(@NonNull View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
    }

    public List<SubjectScoreTaskEntity> getData() {
        return data;
    }

    /** Shows the tasks of the page and selects the first one not scored yet (else the first). */
    public void setData(List<SubjectScoreTaskEntity> tasks) {
        data.clear();
        data.addAll(tasks);
        selected = data.isEmpty() ? -1 : 0;
        for (int i = 0; i < data.size(); i++) {
            if (!isScored(data.get(i))) {
                selected = i;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    public SubjectScoreTaskEntity getCurrentTask() {
        return selected < 0 || selected >= data.size() ? null : data.get(selected);
    }

    /** The row selected; -1 when the page is empty. */
    public int getCurrentPosition() {
        return selected;
    }

    /** The next row after the selected one that is not scored yet; -1 when there is none. */
    public int getCurrentPageIndex() {
        for (int i = selected + 1; i < data.size(); i++) {
            if (!isScored(data.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Whether every task of the page is scored. */
    public Boolean getCurrentFlag() {
        for (SubjectScoreTaskEntity task : data) {
            if (!isScored(task)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the selected row is the last of the page and still unscored. */
    public boolean isLastPending() {
        return selected >= 0 && selected == data.size() - 1 && !isScored(data.get(selected));
    }

    public void setCurrentIndex(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            adapter.notifyDataSetChanged();
        }
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    private static boolean isScored(SubjectScoreTaskEntity task) {
        return task.isMarking() != null && task.isMarking() == 1;
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_grade_item_fill_score_detail, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SubjectScoreTaskEntity task = data.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.fill_score_student_name)).setText(task.getStudentName());
            ScoreFractionEditTextLayout score = row.findViewById(R.id.fill_score_et);
            score.setFractionText(isScored(task) ? ScoreFormatter.getTaskDisplayScore(task) : "");
            score.setSelected(position == selected);
            score.setOnClickListener(v -> setCurrentIndex(holder.getAdapterPosition()));
            SubsamplingScaleImageView image = row.findViewById(R.id.fill_score_iv);
            // The answer images were downloaded with the task page (AnswerFileDownloader).
            if (!AppUtils.isListEmpty(task.getFileList()) && task.getFileList().get(0).getFile() != null
                    && task.getFileList().get(0).getFile().exists()) {
                image.setImage(ImageSource.uri(task.getFileList().get(0).getFile().getAbsolutePath()));
            } else {
                image.recycle();
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
