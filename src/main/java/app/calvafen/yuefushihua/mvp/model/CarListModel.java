/*
 * Forwards car deletion and paged car-list requests to the inherited service, returning its
 * Observables untouched. getCarList passes pageSize before pageNumber, the same order as its own
 * parameters.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.CarList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class CarListModel extends Model {
    public Observable<BaseResponse> deleteCar(String carId) {
        return service.deleteCar(carId);
    }

    public Observable<BaseResponse<CarList>> getCarList(String userId, int pageSize, int pageNumber) {
        return service.getCarList(userId, pageSize, pageNumber);
    }
}
