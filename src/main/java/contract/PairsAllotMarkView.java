package contract;

import base.BaseView2;

/**
 * Auto-marking settings screen of a pairs topic; PairsAllotMarkPresenterImpl reports to it.
 */
public interface PairsAllotMarkView extends BaseView2<Object> {

    /** The auto-marking setting was saved. */
    void onSubmitSuccess();

    /** An image was uploaded; url is its address, index says which image (1 topic, 2 model essay). */
    void onUploadImageSuccess(String url, int index);
}
