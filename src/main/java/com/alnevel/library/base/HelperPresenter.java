package com.alnevel.library.base;

import mvp.BasePresenter;

/**
 * The presenter of a helper screen (ScoreHelperActivity): it follows the screen's lifecycle as any
 * presenter does; a helper screen without one gives null.
 */
public interface HelperPresenter extends BasePresenter {
}
