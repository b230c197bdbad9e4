package contract;

import com.alnevel.library.net.body.intellect.ExamInfoBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mvp.BasePresenter;

/**
 * Saves the exam settings of an intelligent paper; block runs with the server's answer.
 */
public interface IntellectExamInfoPresenter extends BasePresenter {

    void changeExamSetting(ExamInfoBody body, Function1<Object, Unit> block);
}
