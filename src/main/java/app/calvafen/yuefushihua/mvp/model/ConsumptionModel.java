/*
 * Fetches a bill summary, and a paged list of consumption rows from one of five service endpoints
 * chosen by an integer type. getConsumptionList calls the endpoint for that type and uses flatMap
 * to rebuild each response as a BaseResponse holding a list of ConsumptionDetail. The rebuild
 * copies the message and code and converts every list entry field by field. No state is shared
 * between calls: the only outside value each mapping reads is the final type captured from the
 * method argument. The mapping runs only when the returned Observable is subscribed.
 */
package app.calvafen.yuefushihua.mvp.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import pj.calvafen.yuefushihua.entity.ChargeRecord;
import pj.calvafen.yuefushihua.entity.Consumption;
import pj.calvafen.yuefushihua.entity.ConsumptionDetail;
import pj.calvafen.yuefushihua.entity.CouponDetail;
import pj.calvafen.yuefushihua.entity.PayList;
import pj.calvafen.yuefushihua.entity.ShopOrderList;
import pj.calvafen.yuefushihua.entity.ShopOrderListDetail;
import pj.calvafen.yuefushihua.entity.TransferRecordList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

/**
 * Declares no fields of its own; every method works only from its arguments and the service it
 * inherits from Model.
 */
public class ConsumptionModel extends Model {

    /**
     * Passes phone and the date range straight to service.getBillData; unlike getConsumptionList,
     * the response is not reshaped.
     */
    public Observable<BaseResponse<Consumption>> getConsumption(String phone, String beginDate, String endDate) {
        return service.getBillData(phone, beginDate, endDate);
    }

    /**
     * Type 0 reads charge records, 1 the pay list, 2 shop orders, 3 coupon details and 4 transfer
     * records. type must be final because the anonymous Func1 classes below read it. Each row
     * stores it through setTYPE, so later code can tell the sources apart.
     */
    public Observable<BaseResponse<List<ConsumptionDetail>>> getConsumptionList(final int type, String phone, String startTime, String endTime, int pageNumber, int pageSize, String key, String status) {
        // Every case returns its own chain, so no case falls through into the next, and the order
        // in which the cases are written has no effect.
        switch (type) {
            case 1:
                // phone, the time range, paging, key and status reach getPayRecordList in the
                // order this method received them.
                return service.getPayRecordList(phone, startTime, endTime, pageNumber, pageSize, key, status)
                        .flatMap(new rx.functions.Func1<BaseResponse<PayList>, Observable<BaseResponse<List<ConsumptionDetail>>>>() {
                            @Override
                            public Observable<BaseResponse<List<ConsumptionDetail>>> call(BaseResponse<PayList> response) {

                                // A new response is built instead of reusing the input because the
                                // body type changes from PayList to a list of ConsumptionDetail.
                                // msg and code are copied so callers still see the server's
                                // result.
                                BaseResponse<List<ConsumptionDetail>> baseResponse = new BaseResponse<>();
                                baseResponse.setMsg(response.getMsg());
                                baseResponse.setCode(response.getCode());
                                // A null body leaves list null, and the size check below treats
                                // that the same as an empty list.
                                List<PayList.ListBean> list = null;
                                if (response.getBody() != null) {
                                    list = response.getBody().getList();
                                }
                                List<ConsumptionDetail> datas = null;

                                // With no rows, datas stays null, so the converted body is null
                                // rather than an empty list; callers must handle both a null body
                                // and a filled one.
                                if (list != null && list.size() != 0) {
                                    datas = new ArrayList<ConsumptionDetail>();
                                    for (int i = 0; i < list.size(); i++) {
                                        ConsumptionDetail data = new ConsumptionDetail();
                                        // Appending "" turns each value into a String, and a null
                                        // value becomes the text "null" rather than a Java null.
                                        data.setMONEY(list.get(i).getMONEY() + "");
                                        data.setCREATE_TIME(list.get(i).getCREATE_TIME() + "");
                                        data.setPAYTYPE(list.get(i).getPAYTYPE() + "");
                                        data.setSTATUS(list.get(i).getSTATUS() + "");
                                        data.setID(list.get(i).getID() + "");
                                        // type is the captured final argument, which on this
                                        // branch is always 1.
                                        data.setTYPE(type);
                                        data.setUNINVOICE(list.get(i).getUNINVOICE());
                                        data.setORDER_ID(list.get(i).getORDER_ID());

                                        // An empty EX_POINT or SERVICE_POINT leaves EVALUATION null. Otherwise
                                        // EVALUATION is the floor of the mean of EX_POINT and
                                        // SERVICE_POINT. For example, "4" and "5" give 4.5, which
                                        // is stored as "4".
                                        if (TextUtils.isEmpty(list.get(i).getEX_POINT()) || TextUtils.isEmpty(list.get(i).getSERVICE_POINT())) {
                                            data.setEVALUATION(null);
                                        } else {
                                            // Double.parseDouble throws NumberFormatException on
                                            // text that is not a number. Thrown inside call,
                                            // RxJava hands it to the subscriber's onError instead
                                            // of emitting a row.
                                            int EVALUATION = (int) Math.floor((Double.parseDouble(list.get(i).getEX_POINT()) + Double.parseDouble(list.get(i).getSERVICE_POINT())) / 2);
                                            data.setEVALUATION(EVALUATION + "");
                                        }
                                        // Station name and address are filled only for type 1.
                                        // Rows of every other type leave them unset.
                                        data.setSTATSION_ADDRESS(list.get(i).getSTATSION_ADDRESS());
                                        data.setSTATSION(list.get(i).getSTATSION());
                                        datas.add(data);
                                    }
                                }

                                // The body is set even when datas is null, so a response carrying
                                // an error code still reaches the caller with its msg.
                                baseResponse.setBody(datas);

                                // Observable.just emits this single converted response and then
                                // completes, so each flatMap here behaves as a one-to-one map.
                                return Observable.just(baseResponse);
                            }
                        });
            case 0:
                // Uses the same seven arguments in the same order as case 1, sent to
                // getChargeRecordList instead.
                return service.getChargeRecordList(phone, startTime, endTime, pageNumber, pageSize, key, status)
                        .flatMap(new rx.functions.Func1<BaseResponse<ChargeRecord>, Observable<BaseResponse<List<ConsumptionDetail>>>>() {
                            @Override
                            public Observable<BaseResponse<List<ConsumptionDetail>>> call(BaseResponse<ChargeRecord> response) {

                                // Builds the same envelope as case 1, but rows here get no
                                // EVALUATION, station name or station address.
                                BaseResponse<List<ConsumptionDetail>> baseResponse = new BaseResponse<>();
                                baseResponse.setMsg(response.getMsg());
                                baseResponse.setCode(response.getCode());
                                List<ChargeRecord.ListBean> list = null;
                                if (response.getBody() != null) {
                                    list = response.getBody().getList();
                                }
                                List<ConsumptionDetail> datas = null;

                                if (list != null && list.size() != 0) {
                                    datas = new ArrayList<ConsumptionDetail>();
                                    for (int i = 0; i < list.size(); i++) {
                                        ConsumptionDetail data = new ConsumptionDetail();
                                        data.setMONEY(list.get(i).getMONEY() + "");
                                        data.setCREATE_TIME(list.get(i).getCREATE_TIME() + "");
                                        data.setPAYTYPE(list.get(i).getPAYTYPE() + "");
                                        data.setSTATUS(list.get(i).getSTATUS() + "");
                                        data.setID(list.get(i).getID() + "");
                                        // On this branch type is always 0.
                                        data.setTYPE(type);
                                        data.setUNINVOICE(list.get(i).getUNINVOICE());
                                        data.setORDER_ID(list.get(i).getORDER_ID());

                                        datas.add(data);
                                    }
                                }

                                baseResponse.setBody(datas);

                                return Observable.just(baseResponse);
                            }
                        });
            case 3:
                // Coupon details take the same argument order, and their rows are converted
                // exactly as in case 0 but tagged with 3.
                return service.getCouponDetailList(phone, startTime, endTime, pageNumber, pageSize, key, status)
                        .flatMap(new rx.functions.Func1<BaseResponse<CouponDetail>, Observable<BaseResponse<List<ConsumptionDetail>>>>() {
                            @Override
                            public Observable<BaseResponse<List<ConsumptionDetail>>> call(BaseResponse<CouponDetail> response) {

                                BaseResponse<List<ConsumptionDetail>> baseResponse = new BaseResponse<>();
                                baseResponse.setMsg(response.getMsg());
                                baseResponse.setCode(response.getCode());
                                List<CouponDetail.ListBean> list = null;
                                if (response.getBody() != null) {
                                    list = response.getBody().getList();
                                }
                                List<ConsumptionDetail> datas = null;

                                if (list != null && list.size() != 0) {
                                    datas = new ArrayList<ConsumptionDetail>();
                                    for (int i = 0; i < list.size(); i++) {
                                        ConsumptionDetail data = new ConsumptionDetail();
                                        data.setMONEY(list.get(i).getMONEY() + "");
                                        data.setCREATE_TIME(list.get(i).getCREATE_TIME() + "");
                                        data.setPAYTYPE(list.get(i).getPAYTYPE() + "");
                                        data.setSTATUS(list.get(i).getSTATUS() + "");
                                        data.setID(list.get(i).getID() + "");
                                        data.setTYPE(type);
                                        data.setUNINVOICE(list.get(i).getUNINVOICE());
                                        data.setORDER_ID(list.get(i).getORDER_ID());

                                        datas.add(data);
                                    }
                                }

                                baseResponse.setBody(datas);

                                return Observable.just(baseResponse);
                            }
                        });
            case 2:
                // The date range and key are not sent here: the first and third arguments are
                // empty strings, phone fills the second slot, status is passed, and the last
                // argument is the fixed "0".
                return service.getOrderList("", phone, "", pageNumber, pageSize, status, "0")
                        .flatMap(new rx.functions.Func1<BaseResponse<ShopOrderList>, Observable<BaseResponse<List<ConsumptionDetail>>>>() {
                            @Override
                            public Observable<BaseResponse<List<ConsumptionDetail>>> call(BaseResponse<ShopOrderList> response) {

                                BaseResponse<List<ConsumptionDetail>> baseResponse = new BaseResponse<>();
                                baseResponse.setMsg(response.getMsg());
                                baseResponse.setCode(response.getCode());
                                // Shop order rows arrive as ShopOrderListDetail rather than a
                                // nested ListBean, but they are read through the same getters.
                                List<ShopOrderListDetail> list = null;
                                if (response.getBody() != null) {
                                    list = response.getBody().getList();
                                }
                                List<ConsumptionDetail> datas = null;

                                if (list != null && list.size() != 0) {
                                    datas = new ArrayList<ConsumptionDetail>();
                                    for (int i = 0; i < list.size(); i++) {
                                        ConsumptionDetail data = new ConsumptionDetail();
                                        data.setMONEY(list.get(i).getMONEY() + "");
                                        data.setCREATE_TIME(list.get(i).getCREATE_TIME() + "");
                                        data.setPAYTYPE(list.get(i).getPAYTYPE() + "");
                                        data.setSTATUS(list.get(i).getSTATUS() + "");
                                        data.setID(list.get(i).getID() + "");
                                        data.setTYPE(type);
                                        data.setUNINVOICE(list.get(i).getUNINVOICE());
                                        data.setORDER_ID(list.get(i).getORDER_ID());

                                        datas.add(data);
                                    }
                                }

                                baseResponse.setBody(datas);

                                return Observable.just(baseResponse);
                            }
                        });
            case 4:
                // Transfer records take paging before the time range, status is not sent, and the
                // last two arguments are empty strings.
                return service.getTransferRecordList(phone, pageNumber, pageSize, startTime, endTime, key,"","")
                        .flatMap(new rx.functions.Func1<BaseResponse<TransferRecordList>, Observable<BaseResponse<List<ConsumptionDetail>>>>() {
                            @Override
                            public Observable<BaseResponse<List<ConsumptionDetail>>> call(BaseResponse<TransferRecordList> response) {

                                BaseResponse<List<ConsumptionDetail>> baseResponse = new BaseResponse<>();
                                baseResponse.setMsg(response.getMsg());
                                baseResponse.setCode(response.getCode());
                                List<TransferRecordList.ListBean> list = null;
                                if (response.getBody() != null) {
                                    list = response.getBody().getList();
                                }
                                List<ConsumptionDetail> datas = null;

                                if (list != null && list.size() != 0) {
                                    datas = new ArrayList<ConsumptionDetail>();
                                    for (int i = 0; i < list.size(); i++) {
                                        ConsumptionDetail data = new ConsumptionDetail();
                                        data.setMONEY(list.get(i).getMONEY() + "");
                                        data.setCREATE_TIME(list.get(i).getCREATE_TIME() + "");
                                        data.setPAYTYPE(list.get(i).getPAYTYPE() + "");
                                        data.setSTATUS(list.get(i).getSTATUS() + "");
                                        data.setID(list.get(i).getID() + "");
                                        data.setTYPE(type);
                                        data.setUNINVOICE(list.get(i).getUNINVOICE());
                                        data.setORDER_ID(list.get(i).getORDER_ID());
                                        // USER_ID is copied only for transfer rows; no other case
                                        // sets it.
                                        data.setUSER_ID(list.get(i).getUSER_ID());

                                        datas.add(data);
                                    }
                                }

                                baseResponse.setBody(datas);

                                return Observable.just(baseResponse);
                            }
                        });
        }
        // This is reached only when type is outside 0 to 4, and the caller then gets null instead
        // of an Observable, so only those five values may be passed.
        return null;
    }

}
