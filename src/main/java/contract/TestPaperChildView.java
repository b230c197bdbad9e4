package contract;

import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity;

import java.util.List;

import base.BaseView2;

/**
 * A chapter (module) tab of the paper builder: the module's chapter tree, or its empty state.
 */
public interface TestPaperChildView extends BaseView2<Object> {

    void onModuleDataLoaded(String moduleId, List<TextBookModuleTreeEntity> arrays);

    void showStatus(int errorCode, String moduleId);
}
