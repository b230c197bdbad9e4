package contract;

import com.alnevel.library.net.entity.definition.SettingTestPaperObjectEntity;

import java.util.List;

import base.BaseView2;

/**
 * Class choice of intelligent paper building: the classes arrive through onViewSuccess.
 */
public interface IntellectExamClassView extends BaseView2<List<SettingTestPaperObjectEntity>> {
}
