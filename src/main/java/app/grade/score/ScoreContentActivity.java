package app.grade.score;

import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;

// 旧版评分页面
@Deprecated
public abstract class ScoreContentActivity extends ScoreDataActivity {

    /** What the pages show of the paper on screen goes to the header and keyboards through these. */
    public abstract void fillScore(ScoreEntity score);

    public abstract void fillScoreDisplay();

    public abstract void fillStudentName();

    public abstract void fillQuota();

    public abstract void updateTitle();

    public abstract void updateKeyboard();

    public abstract void applyScoreParameter(ScoreParameterEntity parameter, boolean move);

    public abstract String getCurrentFraction();
}
