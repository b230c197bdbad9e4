package contract;

import com.alnevel.library.net.entity.ClassBlendReadEntity;
import com.alnevel.library.net.entity.SelectReadPeopleEntity;

import java.util.List;

import base.BaseView2;

/**
 * Teacher picker of class-blend marking.
 */
public interface SelectReadPeopleView extends BaseView2<List<SelectReadPeopleEntity>> {

    void onSelectedPeopleChanged(List<ClassBlendReadEntity.ProcessBean.TeacherBean> selected);

    /** Letters of the side index, in order. */
    void setLetters(String[] letters);

    void clearLetters();
}
