/*
 * The presenter loads news by title and categories by news id as separate requests. The view has
 * separate callbacks for a NewsDetail and a Dict, plus a failure with an int code and message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.NewsDetail;

public interface NewsDetailContract {

    interface View2 extends MvpView {

        void showNewsDetail(NewsDetail detail);

        void showNewsDict(Dict dict);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadNews(String title);

        void loadNewsCategories(String newsId);
    }
}
