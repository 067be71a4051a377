package app.api;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Activity;
import pj.calvafen.yuefushihua.entity.CarDetailInfo;
import pj.calvafen.yuefushihua.entity.CarDictList;
import pj.calvafen.yuefushihua.entity.CarList;
import pj.calvafen.yuefushihua.entity.CardDetail;
import pj.calvafen.yuefushihua.entity.ChargeDetail;
import pj.calvafen.yuefushihua.entity.ChargeRecord;
import pj.calvafen.yuefushihua.entity.Consumption;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.CouponDetail;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.DzDetail;
import pj.calvafen.yuefushihua.entity.EnterpriseInfo;
import pj.calvafen.yuefushihua.entity.FPTitleDetail;
import pj.calvafen.yuefushihua.entity.FpDetail;
import pj.calvafen.yuefushihua.entity.FpTitleList;
import pj.calvafen.yuefushihua.entity.FuelAnalysisLine;
import pj.calvafen.yuefushihua.entity.FuelAnalysisList;
import pj.calvafen.yuefushihua.entity.Gift;
import pj.calvafen.yuefushihua.entity.GiftStock;
import pj.calvafen.yuefushihua.entity.GoodsList;
import pj.calvafen.yuefushihua.entity.Help;
import pj.calvafen.yuefushihua.entity.HomeDetail;
import pj.calvafen.yuefushihua.entity.InviteHistory;
import pj.calvafen.yuefushihua.entity.InvoiceList;
import pj.calvafen.yuefushihua.entity.JyjData;
import pj.calvafen.yuefushihua.entity.Lpq;
import pj.calvafen.yuefushihua.entity.LuckPan;
import pj.calvafen.yuefushihua.entity.MessageList;
import pj.calvafen.yuefushihua.entity.NewsDetail;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.OilGun;
import pj.calvafen.yuefushihua.entity.OilStation;
import pj.calvafen.yuefushihua.entity.OilStationEval;
import pj.calvafen.yuefushihua.entity.PayDetail;
import pj.calvafen.yuefushihua.entity.PayList;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.PlusInfo;
import pj.calvafen.yuefushihua.entity.ProductDetail;
import pj.calvafen.yuefushihua.entity.PromotionDetail;
import pj.calvafen.yuefushihua.entity.PromotionList;
import pj.calvafen.yuefushihua.entity.Seckill;
import pj.calvafen.yuefushihua.entity.SeckillPay;
import pj.calvafen.yuefushihua.entity.SeckillUser;
import pj.calvafen.yuefushihua.entity.ShopAddressDetail;
import pj.calvafen.yuefushihua.entity.ShopAddressList;
import pj.calvafen.yuefushihua.entity.ShopCar;
import pj.calvafen.yuefushihua.entity.ShopOrderDetail;
import pj.calvafen.yuefushihua.entity.ShopOrderList;
import pj.calvafen.yuefushihua.entity.SignInfo;
import pj.calvafen.yuefushihua.entity.Suggest;
import pj.calvafen.yuefushihua.entity.TransferCoupon;
import pj.calvafen.yuefushihua.entity.TransferDetail;
import pj.calvafen.yuefushihua.entity.TransferRecordList;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.entity.UserList;
import pj.calvafen.yuefushihua.entity.VersionEntity;
import pj.calvafen.yuefushihua.entity.YdDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * app接口
 */
public interface YfshApiService {

    /**
     * 获取版本更新信息
     */
    @POST("yfsh/app/checkVersion.do")
    Observable<BaseResponse<List<VersionEntity>>> checkVersion();

    /**
     * App前端首页展示接口
     */
    @POST("yfsh/getHomePage.do")
    Observable<BaseResponse<HomeDetail>> getHomePage();

    /**
     * App 登录
     */
    @POST("yfsh/app/user/login.do")
    Observable<BaseResponse<User>> loginByOpenId(@Query("openId") String openId,
                                          @Query("ip") String ip,
                                          @Query("mac") String mac,
                                          @Query("device") String device,
                                          @Query("locX ") String locX,
                                          @Query("locY") String locY,
                                          @Query("location") String location);

    /**
     * App 登录
     */
    @POST("yfsh/app/user/login.do")
    Observable<BaseResponse<User>> loginByPassword(@Query("mobile") String mobile,
                                            @Query("password") String password,
                                            @Query("code") String code,
                                            @Query("rmobile") String rmobile,
                                            @Query("empMobile") String empMobile,
                                            @Query("ip") String ip,
                                            @Query("mac") String mac,
                                            @Query("device") String device,
                                            @Query("locX ") String locX,
                                            @Query("locY") String locY,
                                            @Query("location") String location);

    /**
     * App 登录
     */
    @POST("yfsh/app/user/login.do")
    Observable<BaseResponse<User>> loginByMobileCode(@Query("openId") String openId,
                                              @Query("mobile") String mobile,
                                              @Query("code") String code,
                                              @Query("ip") String ip,
                                              @Query("mac") String mac,
                                              @Query("device") String device,
                                              @Query("locX ") String locX,
                                              @Query("locY") String locY,
                                              @Query("location") String location);

    /**
     * app 通过用户id获取用户信息
     */
    @POST("yfsh/app/user/getUserById.do")
    Observable<BaseResponse<User>> getUserById(@Query("userId") String userId);

    /**
     * app 获取最大积油券
     */
    @POST("yfsh/app/getMaxCoupon.do")
    Observable<BaseResponse<Coupon.ListBean>> getMaxCouponWithTransfer(@Query("userId") String userId,
                                                                @Query("type") String type,
                                                                @Query("limit") String limit,
                                                                @Query("stationId") String stationId,
                                                                @Query("payType") String payType,
                                                                @Query("cardType") String cardType,
                                                                @Query("transable") int transable);

    /**
     * app 获取最大积油券
     */
    @POST("yfsh/app/getMaxCoupon.do")
    Observable<BaseResponse<Coupon.ListBean>> getMaxCouponByPay(@Query("userId") String userId,
                                                         @Query("type") String type,
                                                         @Query("limit") String limit,
                                                         @Query("stationId") String stationId,
                                                         @Query("payType") String payType);

    /**
     * app 获取最大积油券
     */
    @POST("yfsh/app/getMaxCoupon.do")
    Observable<BaseResponse<Coupon.ListBean>> getMaxCouponByCard(@Query("userId") String userId,
                                                          @Query("type") String type,
                                                          @Query("limit") String limit,
                                                          @Query("stationId") String stationId,
                                                          @Query("payType") String payType,
                                                          @Query("cardType") String cardType);

    /**
     * app使用会员卡
     */
    @POST("yfsh/app/useCard.do")
    Observable<BaseResponse> useCard(@Query("userId") String userId,
                              @Query("cardId") String cardCode);


    /**
     * app 获取会员码信息
     */
    @POST("yfsh/app/user/getVipCodeById.do")
    Observable<BaseResponse<OilCardInfo>> getVipCodeById(@Query("userId") String userId);

    /**
     * app 获取用户Jyj信息
     */
    @GET("yfsh/getUserJyjInfo.do")
    Observable<BaseResponse<JyjData>> getUserJyjInfo(@Query("userId") String userId);

    /**
     * app 转赠会员卡
     */
    @POST("yfsh/app/giveCardToOther.do")
    Observable<BaseResponse> giveCardToOther(@Query("userId") String userId,
                                      @Query("cardId") String cardId);

    /**
     * app 获取签到信息
     */
    @POST("yfsh/app/getJD.do")
    Observable<BaseResponse<SignInfo>> getSignInfo(@Query("userId") String userId);

    /**
     * app 签到
     */
    @POST("yfsh/app/sign.do")
    Observable<BaseResponse<SignInfo>> signIn(@Query("userId") String userId);

    /**
     * app 获取YD详情
     */
    @POST("yfsh/app/getYD.do")
    Observable<BaseResponse<YdDetail>> getYdDetail(@Query("userId") String userId);

    /**
     * app 获取转赠列表
     */
    @POST("yfsh/app/getTransferRecordList.do")
    Observable<BaseResponse<TransferRecordList>> getTransferRecordList(@Query("userId") String userId,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("startTime") String startTime,
                                                                @Query("endTime") String endTime,
                                                                @Query("keyword") String keyword,
                                                                @Query("toUserId") String toUserId,
                                                                @Query("type") String type);

    /**
     * app 转账
     */
    @POST("yfsh/app/transfer.do")
    Observable<BaseResponse> transfer(@Query("userId") String userId,
                               @Query("cardType") String cardType,
                               @Query("money") String money,
                               @Query("token") String token,
                               @Query("remark") String remark);

    /**
     * app 获取企业信息
     */
    @POST("yfsh/app/getOrg.do")
    Observable<BaseResponse<EnterpriseInfo>> getEnterpriseInfo(@Query("userId") String userId);

    /**
     * app 获取转赠详情
     */
    @POST("yfsh/app/getTransferRecord.do")
    Observable<BaseResponse<TransferDetail>> getTransferRecordDetail(@Query("id") String id);

    /**
     * app 获取积油券列表
     */
    @POST("yfsh/app/getCouponList.do")
    Observable<BaseResponse<Coupon>> getCouponList(@Query("pageNum") int pageNum,
                                            @Query("pageSize") int pageSize,
                                            @Query("userId") String userId,
                                            @Query("type") String type,
                                            @Query("status") String status,
                                            @Query("costType") String costType,
                                            @Query("limit") String limit,
                                            @Query("stationId") String stationId,
                                            @Query("payType") String payType,
                                            @Query("cardType") String cardType,
                                            @Query("transable") int transable,
                                            @Query("fyType") int fyType);

    /**
     * app 获取积油券列表
     */
    @POST("yfsh/app/getCouponList.do")
    Observable<BaseResponse<Coupon>> getCouponListByPay(@Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("userId") String userId,
                                                 @Query("type") String type,
                                                 @Query("status") String status,
                                                 @Query("costType") String costType,
                                                 @Query("limit") String limit,
                                                 @Query("stationId") String stationId,
                                                 @Query("payType") String payType);

    /**
     * app 获取注册积油券列表
     */
    @POST("yfsh/app/getRegisterCouponList.do")
    Observable<BaseResponse<Coupon>> getRegisterCouponList(@Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize);

    /**
     * app 领取积油券
     */
    @POST("yfsh/app/applyCoupon.do")
    Observable<BaseResponse<String>> applyCoupon(@Query("userId") String userId,
                                          @Query("coupon_id") String couponId,
                                          @Query("orderId") String orderId);

    /**
     * app 使用积油券
     */
    @POST("yfsh/app/useCoupon.do")
    Observable<BaseResponse> useCoupon(@Query("userId") String userId,
                                @Query("coupon_id") String couponId,
                                @Query("stationId") String stationId);

    /**
     * app 加油支付
     */
    @POST("yfsh/app/pay.do")
    Observable<BaseResponse<PayReturn>> payOilGun(@Query("payType") String payType,
                                           @Query("stationId") String stationId,
                                           @Query("gunId") String gunId,
                                           @Query("oilType") String oilType,
                                           @Query("openId") String openId,
                                           @Query("userId") String userId,
                                           @Query("total") String total,
                                           @Query("couponId") String couponId,
                                           @Query("couponId1") String couponId1,
                                           @Query("ip") String ip,
                                           @Query("cardType") String cardType,
                                           @Query("newPay") int newPay);

    /**
     * app 获取积油券转赠列表
     */
    @POST("yfsh/app/getCouponTransferList.do")
    Observable<BaseResponse<TransferCoupon>> getCouponTransferList(@Query("userId") String userId,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize);

    /**
     * app 积油券转赠
     */
    @POST("yfsh/app/couponTransfer.do")
    Observable<BaseResponse> transferCoupon(@Query("couponId") String couponId,
                                     @Query("toUserId") String toUserId,
                                     @Query("remark") String remark);

    /**
     * 获取转盘积油券
     */
    @POST("yfsh/getWheelCoupon.do")
    Observable<BaseResponse<LuckPan>> getWheelCoupon(@Query("orderId") String orderId);

    /**
     * 获取会员卡记录详情
     */
    @POST("yfsh/app/getCardRecord.do")
    Observable<BaseResponse<CardDetail>> getCardRecord(@Query("id") String id);

    /**
     * 申购会员卡
     */
    @POST("yfsh/app/buyCard.do")
    Observable<BaseResponse<PayReturn>> buyCard(@Query("payType") String payType,
                                         @Query("openId") String openId,
                                         @Query("userId") String userId,
                                         @Query("cardType") String cardType,
                                         @Query("cardSno") String cardSno,
                                         @Query("ip") String ip,
                                         @Query("cardName") String cardName,
                                         @Query("cardPic") String cardPic);

    /**
     * app 获取Plus信息
     */
    @POST("yfsh/app/getPlusInfo.do")
    Observable<BaseResponse<PlusInfo>> getPlusInfo();

    /**
     * app 充值
     */
    @POST("yfsh/app/charge.do")
    Observable<BaseResponse<PayReturn>> charge(@Query("payType") String payType,
                                        @Query("userId") String userId,
                                        @Query("openId") String openId,
                                        @Query("cardType") String cardType,
                                        @Query("total") String total,
                                        @Query("couponId") String couponId,
                                        @Query("couponId") String couponId2,
                                        @Query("cardId") String cardId,
                                        @Query("ip") String ip,
                                        @Query("recommendCode") String recommendCode);

    /**
     * app 获取充值记录列表
     */
    @POST("yfsh/app/getChargeRecordList.do")
    Observable<BaseResponse<ChargeRecord>> getChargeRecordList(@Query("userId") String userId,
                                                        @Query("startTime") String startTime,
                                                        @Query("endTime") String endTime,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("keyword") String keyword,
                                                        @Query("dealStatus") String dealStatus);

    /**
     * app 获取会员卡记录列表
     */
    @POST("yfsh/app/getCardRecordList.do")
    Observable<BaseResponse<CouponDetail>> getCouponDetailList(@Query("userId") String userId,
                                                        @Query("startTime") String startTime,
                                                        @Query("endTime") String endTime,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("keyword") String keyword,
                                                        @Query("dealStatus") String dealStatus);

    /**
     * app 获取支付记录列表
     */
    @POST("yfsh/app/getPayRecordList.do")
    Observable<BaseResponse<PayList>> getPayRecordList(@Query("userId") String userId,
                                                @Query("startTime") String startTime,
                                                @Query("endTime") String endTime,
                                                @Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize,
                                                @Query("keyword") String keyword,
                                                @Query("dealStatus") String dealStatus);

    /**
     * app 获取支付记录详情
     */
    @POST("yfsh/app/getPayRecord.do")
    Observable<BaseResponse<PayDetail>> getPayRecordDetail(@Query("id") String id);

    /**
     * app 通过订单号获取支付记录详情
     */
    @POST("yfsh/app/getPayRecord.do")
    Observable<BaseResponse<PayDetail>> getPayRecordByOrder(@Query("orderId") String orderId);

    /**
     * app 支付评价
     */
    @POST("yfsh/app/evaluatePay.do")
    Observable<BaseResponse> evaluatePay(@Query("orderId") String orderId,
                                  @Query("ePoint") String ePoint,
                                  @Query("sPoint") String sPoint,
                                  @Query("pPoint") String pPoint,
                                  @Query("content") String content,
                                  @Query("show") String show);

    /**
     * app Plus充值
     */
    @POST("yfsh/app/plusCharge.do")
    Observable<BaseResponse<PayReturn>> plusCharge(@Query("payType") String payType,
                                            @Query("userId") String userId,
                                            @Query("ip") String ip,
                                            @Query("openId") String openId);

    /**
     * app Plus充值
     */
    @POST("yfsh/app/plusChargeNew.do")
    Observable<BaseResponse<PayReturn>> plusChargeNew(@Query("payType") String payType,
                                               @Query("userId") String userId,
                                               @Query("ip") String ip,
                                               @Query("openId") String openId,
                                               @Query("type") String type);

    /**
     * app 获取充值记录详情
     */
    @POST("yfsh/app/getChargeRecord.do")
    Observable<BaseResponse<ChargeDetail>> getChargeRecordDetail(@Query("orderId") String orderId);

    /**
     * app 获取充值记录详情
     */
    @POST("yfsh/app/getChargeRecord.do")
    Observable<BaseResponse<ChargeDetail>> getChargeRecordById(@Query("id") String id);

    /**
     * app 获取开票记录详情
     */
    @POST("yfsh/app/getFPRecord.do")
    Observable<BaseResponse<FpDetail>> getInvoiceRecord(@Query("id") String id,
                                                 @Query("orderId") String orderId);

    /**
     * app 获取开票记录列表
     */
    @POST("yfsh/app/getFPRecordList.do")
    Observable<BaseResponse<InvoiceList>> getInvoiceRecordList(@Query("userId") String userId,
                                                        @Query("orderId") String orderId,
                                                        @Query("status") String status,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize);

    /**
     * app 获取帮助列表
     */
    @POST("yfsh/getHelpList.do")
    Observable<BaseResponse<Help>> getHelpList(@Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize);

    /**
     * app 获取帮助详情
     */
    @POST("yfsh/getHelp.do")
    Observable<BaseResponse<Help.ListBean>> getHelpDetail(@Query("id") String id);

    /**
     * app 获取App活动列表
     */
    @POST("yfsh/getAppPromotionList.do")
    Observable<BaseResponse<PromotionList>> getAppPromotionList(@Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize);

    /**
     * app 获取赠品记录
     */
    @POST("yfsh/getCardDetailList.do")
    Observable<BaseResponse<Gift>> getGiftCardList(@Query("userId") String userId,
                                            @Query("pageNum") int pageNum,
                                            @Query("pageSize") int pageSize,
                                            @Query("status") int status);

    /**
     * app 获取赠品剩余数量
     */
    @POST("yfsh/app/getCardRemainInfo.do")
    Observable<BaseResponse<List<GiftStock>>> getCardRemainInfo(@Query("cardType") String cardType);

    /**
     * app 获取活动列表
     */
    @POST("yfsh/getPromotionList.do")
    Observable<BaseResponse<PromotionList>> getPromotionList(@Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);

    /**
     * app 获取活动详情
     */
    @POST("yfsh/getPromotion.do")
    Observable<BaseResponse<PromotionDetail>> getPromotion(@Query("id") String id);

    /**
     * app 获取首页弹窗
     */
    @POST("yfsh/app/getHomeAlert.do")
    Observable<BaseResponse<Activity>> getHomeAlert(@Query("userId") String userId);

    /**
     * 获取车辆分类
     */
    @POST("yfsh/app/getCarType.do")
    Observable<BaseResponse<List<CarDictList>>> getCarTypes();

    /**
     * 获取车辆列表
     */
    @POST("yfsh/app/getCarList.do")
    Observable<BaseResponse<CarList>> getCarList(@Query("userId") String userId,
                                          @Query("pageNum") int pageNum,
                                          @Query("pageSize") int pageSize);

    /**
     * 删除车辆
     */
    @POST("yfsh/app/deleteCar.do")
    Observable<BaseResponse> deleteCar(@Query("id") String id);

    /**
     * 获取车辆详情
     */
    @POST("yfsh/app/getCar.do")
    Observable<BaseResponse<CarDetailInfo>> getCar(@Query("id") String id);

    /**
     * 通过id获取商品详情
     */
    @POST("yfsh/product/getProductById.do")
    Observable<BaseResponse<ProductDetail>> getProductById(@Query("productId") int productId,
                                                    @Query("userId") String userId);

    /**
     * 收藏
     */
    @POST("yfsh/product/collect.do")
    Observable<BaseResponse<Integer>> collectProduct(@Query("productId") int productId,
                                              @Query("userId") String userId);

    /**
     * 获取收藏夹
     */
    @POST("yfsh/product/getCollectList.do")
    Observable<BaseResponse<GoodsList>> getCollectList(@Query("userId") String userId,
                                                @Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize);

    /**
     * 更新活动计数
     */
    @POST("yfsh/updatePromotionCount.do")
    Observable<BaseResponse> updatePromotionCount(@Query("id") String id,
                                           @Query("type") String type);

    /**
     * app 获取JD明细列表
     */
    @POST("yfsh/app/getJDDetailList.do")
    Observable<BaseResponse<DzDetail>> getJdDetailList(@Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize,
                                                @Query("userId") String userId);

    /**
     * app 获取YD明细列表
     */
    @POST("yfsh/app/getYDDetailList.do")
    Observable<BaseResponse<DzDetail>> getYdDetailList(@Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize,
                                                @Query("userId") String userId);

    /**
     * app 获取未读消息数量
     */
    @POST("yfsh/getUnreadMessageCount.do")
    Observable<BaseResponse<Integer>> getUnreadMessageCount(@Query("userId") String userId);

    /**
     * app 获取消息列表
     */
    @POST("yfsh/getMessageList.do")
    Observable<BaseResponse<MessageList>> getMessageList(@Query("userId") String userId,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize);

    /**
     * app 消息阅读
     */
    @POST("yfsh/setMessageRead.do")
    Observable<BaseResponse> setMessageRead(@Query("id") String id);

    /**
     * app 获取发票抬头
     */
    @POST("yfsh/app/getFPTitle.do")
    Observable<BaseResponse<FPTitleDetail>> getInvoiceTitle(@Query("id") String id);

    /**
     * app 保存发票抬头
     */
    @POST("yfsh/app/addFPTitle.do")
    Observable<BaseResponse> addInvoiceTitle(@Query("ID") String id,
                                      @Query("USER_ID") String userId,
                                      @Query("TYPE") String type,
                                      @Query("NAME") String name,
                                      @Query("NO") String no,
                                      @Query("IS_DEFAULT") String isDefault,
                                      @Query("ADDRESS") String address,
                                      @Query("PHONE") String phone,
                                      @Query("BANK") String bank,
                                      @Query("BANK_ACCOUNT") String bankAccount,
                                      @Query("MOBILE") String mobile,
                                      @Query("POST_EMAIL") String postEmail);

    /**
     * app 新增发票抬头
     */
    @POST("yfsh/app/addFPTitle.do")
    Observable<BaseResponse> addInvoiceTitleSimple(@Query("USER_ID") String userId,
                                            @Query("TYPE") String type,
                                            @Query("NAME") String name,
                                            @Query("NO") String no,
                                            @Query("IS_DEFAULT") String isDefault,
                                            @Query("ADDRESS") String address,
                                            @Query("PHONE") String phone,
                                            @Query("BANK") String bank,
                                            @Query("BANK_ACCOUNT") String bankAccount,
                                            @Query("MOBILE") String mobile,
                                            @Query("POST_EMAIL") String postEmail);

    /**
     * app 获取发票抬头列表
     */
    @POST("yfsh/app/getFPTitleList.do")
    Observable<BaseResponse<FpTitleList>> getInvoiceTitleList(@Query("userId") String userId);

    /**
     * app 发票申请
     */
    @POST("yfsh/app/applyInvoice.do")
    Observable<BaseResponse> applyInvoice(@Query("userId") String userId,
                                   @Query("orderId") String orderId,
                                   @Query("titleId") String titleId,
                                   @Query("content") String content,
                                   @Query("money") String money,
                                   @Query("stationId") String stationId);

    /**
     * app 获取OIL数据列表
     */
    @POST("yfsh/app/getFuelInfoList.do")
    Observable<BaseResponse<FuelAnalysisList>> getFuelInfoList(@Query("userId") String userId,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize);

    /**
     * app 获取OIL分析
     */
    @POST("yfsh/app/getFuelAnalysis.do")
    Observable<BaseResponse<FuelAnalysisLine>> getFuelAnalysis(@Query("userId") String userId,
                                                        @Query("year") String year);

    /**
     * app 新增OIL数据
     */
    @POST("yfsh/app/addFuelRecord.do")
    Observable<BaseResponse> addFuelRecord(@Query("userId") String userId,
                                    @Query("time") String time,
                                    @Query("stationName") String stationName,
                                    @Query("money") String money,
                                    @Query("qty") String qty);

    /**
     * app 获取账单数据
     */
    @POST("yfsh/app/getBillData.do")
    Observable<BaseResponse<Consumption>> getBillData(@Query("userId") String userId,
                                               @Query("startTime") String startTime,
                                               @Query("endTime") String endTime);

    /**
     * app 获取QyVip PayOff金额
     */
    @POST("yfsh/app/getQyVipPayOff.do")
    Observable<BaseResponse<Double>> getVipPayOffAmount(@Query("userId") String userId);


    /**
     * app 获取建议列表
     */
    @POST("yfsh/app/user/getSuggestList.do")
    Observable<BaseResponse<Suggest>> getSuggestList(@Query("userId") String userId,
                                              @Query("type") String type,
                                              @Query("keyword") String keyword,
                                              @Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize);

    /**
     * app 通过code获取字典
     */
    @POST("yfsh/getDictByCode.do")
    Observable<BaseResponse<Dict>> getDictByCode(@Query("code") String code);

    /**
     * 用户统计
     */
    @POST("yfsh/app/addVisit.do")
    Observable<BaseResponse> addVisit(@Query("title") String title,
                               @Query("source") String source);

    /**
     * 获取充值卡信息
     */
    @POST("yfsh/app/getChargeCardInfo.do")
    Observable<BaseResponse<List<Dict>>> getChargeCardInfo(@Query("code") String code,
                                                    @Query("userId") String userId);

    /**
     * 获取邀请的用户
     */
    @POST("yfsh/app/getInviteList.do")
    Observable<BaseResponse<InviteHistory>> getInviteList(@Query("userId") String userId,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("pageSize") int pageSize);

    /**
     * 通过code获取字典列表
     */
    @POST("yfsh/getDictsByCode.do")
    Observable<BaseResponse<List<Dict>>> getDictsByCode(@Query("code") String code);

    /**
     * 获取新闻详情
     */
    @POST("yfsh/getNews.do")
    Observable<BaseResponse<NewsDetail>> getNewsDetail(@Query("id") String id);

    /**
     * 获取秒杀详情
     */
    @POST("yfsh/app/getSeckill.do")
    Observable<BaseResponse<Seckill>> getSeckill();

    /**
     * 秒杀支付
     */
    @POST("yfsh/app/payForSeckill.do")
    Observable<BaseResponse<PayReturn>> payForSeckill(@Query("skoId") int skoId,
                                               @Query("payType") String payType,
                                               @Query("ip") String ip,
                                               @Query("openId") String openId);

    /**
     * 获取秒杀订单列表
     */
    @POST("yfsh/app/getSeckillOrderList.do")
    Observable<BaseResponse<SeckillUser>> getSeckillOrderList();

    /**
     * 新增秒杀订单
     */
    @POST("yfsh/app/addSeckillOrder.do")
    Observable<BaseResponse<SeckillPay>> addSeckillOrder(@Query("skId") int skId);

    /**
     * 获取商品列表
     */
    @POST("yfsh/product/getProductList.do")
    Observable<BaseResponse<GoodsList>> searchProducts(@Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize,
                                                @Query("keyword") String keyword,
                                                @Query("type") String type,
                                                @Query("recommend") String recommend,
                                                @Query("onsale") String onsale,
                                                @Query("banner") String banner);

    /**
     * 按积油券获取商品列表
     */
    @POST("yfsh/product/getProductList.do")
    Observable<BaseResponse<GoodsList>> getProductListByCoupon(@Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("couponId") String couponId);


    /**
     * 获取商品限时时间
     */
    @POST("yfsh/product/getOnSaleLimitTime.do")
    Observable<BaseResponse<String>> getOnSaleLimitTime();

    /**
     * 获取Lpq
     */
    @POST("yfsh/app/getLpq.do")
    Observable<BaseResponse<Lpq>> getLpq(@Query("userId") String userId,
                                  @Query("orderId") String orderId,
                                  @Query("money") String money,
                                  @Query("orderType") String orderType,
                                  @Query("orderNo") String orderNo);

    /**
     * 获取购物车列表
     */
    @POST("yfsh/order/getCartList.do")
    Observable<BaseResponse<ShopCar>> getCartList(@Query("userId") String userId,
                                           @Query("pageIndex") int pageIndex,
                                           @Query("pageSize") int pageSize);

    /**
     * 添加购物车信息
     */
    @POST("yfsh/order/addToCart.do")
    Observable<BaseResponse> addToCart(@Query("userId") String userId,
                                @Query("productId") int productId,
                                @Query("skuId") String skuId,
                                @Query("productName") String productName,
                                @Query("productCount") String productCount,
                                @Query("price") String price);


    /**
     * 购物车下单
     */
    @POST("yfsh/order/addOrderFromCart.do")
    Observable<BaseResponse<PayReturn>> addOrderFromCart(@Query("payType") String payType,
                                                  @Query("userId") String userId,
                                                  @Query("cartIdList") String cartIdList,
                                                  @Query("name") String name,
                                                  @Query("mobile") String mobile,
                                                  @Query("address") String address,
                                                  @Query("message") String message,
                                                  @Query("psfs") String psfs,
                                                  @Query("ip") String ip,
                                                  @Query("couponId") String couponId,
                                                  @Query("openId") String openId);

    /**
     * 添加订单
     */
    @POST("yfsh/order/addOrder.do")
    Observable<BaseResponse<PayReturn>> addOrder(@Query("payType") String payType,
                                          @Query("userId") String userId,
                                          @Query("skuId") String skuId,
                                          @Query("productCount") String productCount,
                                          @Query("name") String name,
                                          @Query("mobile") String mobile,
                                          @Query("address") String address,
                                          @Query("message") String message,
                                          @Query("psfs") String psfs,
                                          @Query("ip") String ip,
                                          @Query("couponId") String couponId,
                                          @Query("openId") String openId);

    /**
     * 删除购物车记录
     */
    @POST("yfsh/order/deleteCartById.do")
    Observable<BaseResponse> deleteCartById(@Query("cartId") String cartId);

    /**
     * 修改购物车产品数量
     */
    @POST("yfsh/order/editCartCount.do")
    Observable<BaseResponse> editCartCount(@Query("cartId") String cartId,
                                    @Query("productCount") int productCount);

    /**
     * 获取订单列表
     */
    @POST("yfsh/order/getOrderList.do")
    Observable<BaseResponse<ShopOrderList>> getOrderList(@Query("type") String type,
                                                  @Query("userId") String userId,
                                                  @Query("status") String status,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("dealStatus") String dealStatus,
                                                  @Query("deleted") String deleted);

    /**
     * 获取订单详情
     */
    @POST("yfsh/order/getOrder.do")
    Observable<BaseResponse<ShopOrderDetail>> getOrderDetail(@Query("orderId") String orderId);

    /**
     * 获取地址列表
     */
    @POST("yfsh/address/getAddressList.do")
    Observable<BaseResponse<ShopAddressList>> getAddressList(@Query("userId") String userId,
                                                      @Query("pageIndex") int pageIndex,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("deleted") int deleted);

    /**
     * 删除地址
     */
    @POST("yfsh/address/deleteAddressById.do")
    Observable<BaseResponse> deleteAddress(@Query("addressId") String addressId);

    /**
     * 获取地址详情
     */
    @POST("yfsh/address/getAddressById.do")
    Observable<BaseResponse<ShopAddressDetail>> getAddressById(@Query("addressId") String addressId);

    /**
     * 修改地址
     */
    @POST("yfsh/address/editAddress.do")
    Observable<BaseResponse> editAddress(@Query("addressId") String addressId,
                                  @Query("userId") String userId,
                                  @Query("isDefault") String isDefault,
                                  @Query("name") String name,
                                  @Query("mobile") String mobile,
                                  @Query("zip") String zip,
                                  @Query("address") String address);

    /**
     * 新增地址
     */
    @POST("yfsh/address/addAddress.do")
    Observable<BaseResponse> addAddress(@Query("userId") String userId,
                                 @Query("isDefault") String isDefault,
                                 @Query("name") String name,
                                 @Query("mobile") String mobile,
                                 @Query("zip") String zip,
                                 @Query("address") String address);

    /**
     * 商城支付
     */
    @POST("yfsh/order/getOrderPay.do")
    Observable<BaseResponse<PayReturn>> getOrderPay(@Query("payType") String payType,
                                             @Query("orderId") String orderId,
                                             @Query("ip") String ip,
                                             @Query("openId") String openId);

    /**
     * 修改订单
     */
    @POST("yfsh/order/editOrder.do")
    Observable<BaseResponse> editOrderStatus(@Query("id") String id,
                                      @Query("userid") String userId,
                                      @Query("status") String status);

    /**
     * 获取邀请数量
     */
    @POST("yfsh/app/getInviteCount.do")
    Observable<BaseResponse<Integer>> getInviteCount(@Query("userId") String userId,
                                              @Query("mobile") String mobile);

    /**
     * 删除订单
     */
    @POST("yfsh/order/deleteOrder.do")
    Observable<BaseResponse> deleteOrder(@Query("orderId") String orderId);

    /**
     * 获取油枪列表
     */
    @POST("yfsh/getOilGuns.do")
    Observable<BaseResponse<List<OilGun>>> getOilGuns(@Query("pageNum") int pageNum,
                                               @Query("pageSize") int pageSize);

    /**
     * 获取支付评价列表
     */
    @POST("yfsh/app/getPayEvaluationList.do")
    Observable<BaseResponse<OilStationEval>> getPayEvaluationList(@Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("stationId") int stationId);

    /**
     * 取消订单
     */
    @POST("yfsh/app/cancelOrder.do")
    Observable<BaseResponse> cancelOrder(@Query("userId") String userId,
                                  @Query("orderId") String orderId,
                                  @Query("type") int type);

    /**
     * 获取油站
     */
    @POST("yfsh/getStationList.do")
    Observable<BaseResponse<OilStation>> getStationList(@Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("keyword") String keyword,
                                                 @Query("sort") String sort,
                                                 @Query("lat") String lat,
                                                 @Query("lng") String lng,
                                                 @Query("range") String range,
                                                 @Query("oilType") String oilType,
                                                 @Query("city") String city);

    /**
     * 发送短信验证码
     */
    @POST("yfsh/app/user/getCode.do")
    Observable<BaseResponse> sendSmsCode(@Query("mobile") String mobile);

    /**
     * 通过验证码修改密码
     */
    @POST("yfsh/app/user/editPwdByCode.do")
    Observable<BaseResponse> resetPasswordByCode(@Query("mobile") String mobile,
                                          @Query("code") String code,
                                          @Query("password") String password);

    /**
     * 修改头像
     */
    @POST("yfsh/app/user/editUser.do")
    Observable<BaseResponse<User>> editUser(@Query("userId") String userId,
                                     @Query("avatar") String avatar);

    /**
     * 通过token登录
     */
    @POST("yfsh/app/user/login.do")
    Observable<BaseResponse<User>> loginByToken(@Query("token") String token,
                                         @Query("ip") String ip,
                                         @Query("mac") String mac,
                                         @Query("device") String device,
                                         @Query("locX ") String locX,
                                         @Query("locY") String locY,
                                         @Query("location") String location);

    /**
     * 通过名称查询用户列表
     */
    @POST("yfsh/app/user/getUserList.do")
    Observable<BaseResponse<UserList>> getUserList(@Query("name") String name);


}
