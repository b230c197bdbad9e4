package app.grade.score;

// 旧版评分页面
@Deprecated
public abstract class ScoreContentActivity extends ScoreDataActivity {

}
