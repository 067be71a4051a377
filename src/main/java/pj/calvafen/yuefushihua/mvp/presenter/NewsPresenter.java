/*
 * Presenter for news detail backed by NewsModel: loadNews fetches one article by id and
 * loadNewsCategories fetches a Dict by id. The two calls share no state and do not depend on each
 * other. Both report to the view's onFailure, so an error does not say which request produced it.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.NewsDetailContract;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.NewsDetail;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.NewsModel;

public class NewsPresenter extends SimplePresenter<NewsModel, NewsDetailContract.View2> implements NewsDetailContract.Presenter{
    @Override
    public void loadNews(String id) {
        subscribeWithCheck(model.getNewsDetail(id), new ApiCallback<NewsDetail>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(NewsDetail news) {
                getView().showNewsDetail(news);
            }
        });
    }

    @Override
    public void loadNewsCategories(String id) {
        // The Dict goes to showNewsDict, apart from the article's showNewsDetail, so the view can
        // fill categories and content separately.
        subscribeWithCheck(model.getDict(id), new ApiCallback<Dict>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(Dict dict) {
                getView().showNewsDict(dict);
            }
        });
    }
}
