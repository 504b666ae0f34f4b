/*
 * Declares a View2 that receives Film.DataBean items and a Presenter typed on it whose only
 * request, loadCollections, takes no arguments.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Film;

import java.util.List;

public interface FilmCollectionContract {

    interface View2 extends BaseContract.View2 {
        void showCollections(List<Film.DataBean> filmList);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadCollections();
    }
}
