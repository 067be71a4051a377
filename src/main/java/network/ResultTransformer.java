/*
 * Turns a stream of reply envelopes into a stream of bodies. flatMap maps each envelope to either
 * its body or an ApiException error, and the error ends the stream.
 */
package network;

import pj.calvafen.yuefushihua.ApiException;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps the reply envelope: emits the body on success (code 0), fails with ApiException otherwise.
 */
public class ResultTransformer<T> implements Observable.Transformer<BaseResponse<T>, T> {

    /**
     * Any code other than this one becomes an error.
     */
    public static final int SUCCESS = 0;

    @Override
    public Observable<T> call(Observable<BaseResponse<T>> observable) {
        return observable.flatMap(new Func1<BaseResponse<T>, Observable<T>>() {
            @Override
            public Observable<T> call(BaseResponse<T> response) {
                // A null envelope fails with code -1 and a fixed message instead of a
                // NullPointerException.
                if (response == null) {
                    return Observable.error(new ApiException(-1, "服务器无响应"));
                }
                if (response.getCode() != SUCCESS) {
                    // Keeps the server's own code and message on the exception, so subscribers can
                    // tell failures apart.
                    return Observable.error(new ApiException(response.getCode(), response.getMsg()));
                }
                return Observable.just(response.getBody());
            }
        });
    }
}
