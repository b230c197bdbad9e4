package contract;

import androidx.fragment.app.FragmentManager;

import com.alnevel.library.net.entity.PaperScoreSettingEntity;
import com.alnevel.library.paper.definition.entity.MultiScoreSetting;

import java.util.List;

import base.BaseView2;

/**
 * Score setting of a paper: the score rows, the totals per topic kind, and the end of saving.
 */
public interface ScoreSettingView extends BaseView2<PaperScoreSettingEntity> {

    /** Totals of single choice, fill-in, answer, choice and multiple choice topics. */
    void showTotalScore(double single, double fill, double answer, double option, double multi);

    void showScoreItems(List<MultiScoreSetting> items);

    FragmentManager getHostFragmentManager();

    /** The scores were saved. */
    void onFinish();
}
