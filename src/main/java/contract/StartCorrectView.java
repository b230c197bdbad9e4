package contract;

import com.alnevel.library.read.widget.TabItem;

import java.util.List;

import base.BaseView2;

/**
 * Start-correct screen: receives its tabs.
 */
public interface StartCorrectView extends BaseView2<Object> {

    void setTabs(List<TabItem> tabs);
}
