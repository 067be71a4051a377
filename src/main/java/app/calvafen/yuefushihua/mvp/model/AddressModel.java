/*
 * Forwards four address operations to the service inherited from Model: add, delete, edit and
 * fetch by id. Each method returns the service Observable unchanged, so the caller subscribes and
 * reads the BaseResponse.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.ShopAddressDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class AddressModel extends Model {

    public Observable<BaseResponse> submitAddress(String userId, String contact, String phone, String provinceCode, String cityCode, String address) {
        return service.addAddress(userId, contact, phone, provinceCode, cityCode, address);
    }

    public Observable<BaseResponse> deleteAddress(String addressId) {
        return service.deleteAddress(addressId);
    }

    public Observable<BaseResponse> updateAddress(String addressId,String userId, String contact, String phone, String provinceCode, String cityCode, String address) {
        // addressId comes first, followed by the same six fields in the same order that
        // submitAddress sends.
        return service.editAddress(addressId,userId, contact, phone, provinceCode, cityCode, address);
    }

    public Observable<BaseResponse<ShopAddressDetail>> getAddressDetail(String addressId) {
        // This is the only method here with a typed body, ShopAddressDetail.
        return service.getAddressById(addressId);
    }


}
