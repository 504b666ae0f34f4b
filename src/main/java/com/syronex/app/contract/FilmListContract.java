/*
 * Has the same shape as FilmCollectionContract, with a Film.DataBean list callback and one
 * no-argument request, under different method names.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Film;

import java.util.List;

public interface FilmListContract {

    interface View2 extends BaseContract.View2 {
        void showFilms(List<Film.DataBean> filmList);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadFilms();

    }
}
