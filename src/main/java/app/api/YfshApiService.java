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

import rx.h_2;

/**
 * app接口
 */
public interface YfshApiService {

    /**
     * 获取版本更新信息
     */
    @POST("yfsh/app/checkVersion.do")
    h_2<BaseResponse<List<VersionEntity>>> checkVersion();

    /**
     * App前端首页展示接口
     */
    @POST("yfsh/getHomePage.do")
    h_2<BaseResponse<HomeDetail>> getHomePage();

    /**
     * App 登录
     */
    @POST("yfsh/app/user/login.do")
    h_2<BaseResponse<User>> loginByOpenId(@Query("openId") String openId,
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
    h_2<BaseResponse<User>> loginByPassword(@Query("mobile") String mobile,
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
    h_2<BaseResponse<User>> loginByMobileCode(@Query("openId") String openId,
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
    h_2<BaseResponse<User>> getUserById(@Query("userId") String userId);

    /**
     * app 获取最大积油券
     */
    @POST("yfsh/app/getMaxCoupon.do")
    h_2<BaseResponse<Coupon.ListBean>> getMaxCouponWithTransfer(@Query("userId") String userId,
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
    h_2<BaseResponse<Coupon.ListBean>> getMaxCouponByPay(@Query("userId") String userId,
                                                         @Query("type") String type,
                                                         @Query("limit") String limit,
                                                         @Query("stationId") String stationId,
                                                         @Query("payType") String payType);

    /**
     * app 获取最大积油券
     */
    @POST("yfsh/app/getMaxCoupon.do")
    h_2<BaseResponse<Coupon.ListBean>> getMaxCouponByCard(@Query("userId") String userId,
                                                          @Query("type") String type,
                                                          @Query("limit") String limit,
                                                          @Query("stationId") String stationId,
                                                          @Query("payType") String payType,
                                                          @Query("cardType") String cardType);

    /**
     * app使用会员卡
     */
    @POST("yfsh/app/useCard.do")
    h_2<BaseResponse> useCard(@Query("userId") String userId,
                              @Query("cardId") String cardCode);


    /**
     * app 获取会员码信息
     */
    @POST("yfsh/app/user/getVipCodeById.do")
    h_2<BaseResponse<OilCardInfo>> getVipCodeById(@Query("userId") String userId);

    /**
     * app 获取用户Jyj信息
     */
    @GET("yfsh/getUserJyjInfo.do")
    h_2<BaseResponse<JyjData>> getUserJyjInfo(@Query("userId") String userId);

    /**
     * app 转赠会员卡
     */
    @POST("yfsh/app/giveCardToOther.do")
    h_2<BaseResponse> giveCardToOther(@Query("userId") String userId,
                                      @Query("cardId") String cardId);

    /**
     * app 获取签到信息
     */
    @POST("yfsh/app/getJD.do")
    h_2<BaseResponse<SignInfo>> getSignInfo(@Query("userId") String userId);

    /**
     * app 签到
     */
    @POST("yfsh/app/sign.do")
    h_2<BaseResponse<SignInfo>> signIn(@Query("userId") String userId);

    /**
     * app 获取YD详情
     */
    @POST("yfsh/app/getYD.do")
    h_2<BaseResponse<YdDetail>> getYdDetail(@Query("userId") String userId);

    /**
     * app 获取转赠列表
     */
    @POST("yfsh/app/getTransferRecordList.do")
    h_2<BaseResponse<TransferRecordList>> getTransferRecordList(@Query("userId") String userId,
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
    h_2<BaseResponse> transfer(@Query("userId") String userId,
                               @Query("cardType") String cardType,
                               @Query("money") String money,
                               @Query("token") String token,
                               @Query("remark") String remark);

    /**
     * app 获取企业信息
     */
    @POST("yfsh/app/getOrg.do")
    h_2<BaseResponse<EnterpriseInfo>> getEnterpriseInfo(@Query("userId") String userId);

    /**
     * app 获取转赠详情
     */
    @POST("yfsh/app/getTransferRecord.do")
    h_2<BaseResponse<TransferDetail>> getTransferRecordDetail(@Query("id") String id);

    /**
     * app 获取积油券列表
     */
    @POST("yfsh/app/getCouponList.do")
    h_2<BaseResponse<Coupon>> getCouponList(@Query("pageNum") int pageNum,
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
    h_2<BaseResponse<Coupon>> getCouponListByPay(@Query("pageNum") int pageNum,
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
    h_2<BaseResponse<Coupon>> getRegisterCouponList(@Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize);

    /**
     * app 领取积油券
     */
    @POST("yfsh/app/applyCoupon.do")
    h_2<BaseResponse<String>> applyCoupon(@Query("userId") String userId,
                                          @Query("coupon_id") String couponId,
                                          @Query("orderId") String orderId);

    /**
     * app 使用积油券
     */
    @POST("yfsh/app/useCoupon.do")
    h_2<BaseResponse> useCoupon(@Query("userId") String userId,
                                @Query("coupon_id") String couponId,
                                @Query("stationId") String stationId);

    /**
     * app 加油支付
     */
    @POST("yfsh/app/pay.do")
    h_2<BaseResponse<PayReturn>> payOilGun(@Query("payType") String payType,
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
    h_2<BaseResponse<TransferCoupon>> getCouponTransferList(@Query("userId") String userId,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize);

    /**
     * app 积油券转赠
     */
    @POST("yfsh/app/couponTransfer.do")
    h_2<BaseResponse> transferCoupon(@Query("couponId") String couponId,
                                     @Query("toUserId") String toUserId,
                                     @Query("remark") String remark);

    /**
     * 获取转盘积油券
     */
    @POST("yfsh/getWheelCoupon.do")
    h_2<BaseResponse<LuckPan>> getWheelCoupon(@Query("orderId") String orderId);

    /**
     * 获取会员卡记录详情
     */
    @POST("yfsh/app/getCardRecord.do")
    h_2<BaseResponse<CardDetail>> getCardRecord(@Query("id") String id);

    /**
     * 申购会员卡
     */
    @POST("yfsh/app/buyCard.do")
    h_2<BaseResponse<PayReturn>> buyCard(@Query("payType") String payType,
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
    h_2<BaseResponse<PlusInfo>> getPlusInfo();

    /**
     * app 充值
     */
    @POST("yfsh/app/charge.do")
    h_2<BaseResponse<PayReturn>> charge(@Query("payType") String payType,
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
    h_2<BaseResponse<ChargeRecord>> getChargeRecordList(@Query("userId") String userId,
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
    h_2<BaseResponse<CouponDetail>> getCouponDetailList(@Query("userId") String userId,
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
    h_2<BaseResponse<PayList>> getPayRecordList(@Query("userId") String userId,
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
    h_2<BaseResponse<PayDetail>> getPayRecordDetail(@Query("id") String id);

    /**
     * app 通过订单号获取支付记录详情
     */
    @POST("yfsh/app/getPayRecord.do")
    h_2<BaseResponse<PayDetail>> getPayRecordByOrder(@Query("orderId") String orderId);

    /**
     * app 支付评价
     */
    @POST("yfsh/app/evaluatePay.do")
    h_2<BaseResponse> evaluatePay(@Query("orderId") String orderId,
                                  @Query("ePoint") String ePoint,
                                  @Query("sPoint") String sPoint,
                                  @Query("pPoint") String pPoint,
                                  @Query("content") String content,
                                  @Query("show") String show);

    /**
     * app Plus充值
     */
    @POST("yfsh/app/plusCharge.do")
    h_2<BaseResponse<PayReturn>> plusCharge(@Query("payType") String payType,
                                            @Query("userId") String userId,
                                            @Query("ip") String ip,
                                            @Query("openId") String openId);

    /**
     * app Plus充值
     */
    @POST("yfsh/app/plusChargeNew.do")
    h_2<BaseResponse<PayReturn>> plusChargeNew(@Query("payType") String payType,
                                               @Query("userId") String userId,
                                               @Query("ip") String ip,
                                               @Query("openId") String openId,
                                               @Query("type") String type);

    /**
     * app 获取充值记录详情
     */
    @POST("yfsh/app/getChargeRecord.do")
    h_2<BaseResponse<ChargeDetail>> getChargeRecordDetail(@Query("orderId") String orderId);

    /**
     * app 获取充值记录详情
     */
    @POST("yfsh/app/getChargeRecord.do")
    h_2<BaseResponse<ChargeDetail>> getChargeRecordById(@Query("id") String id);

    /**
     * app 获取开票记录详情
     */
    @POST("yfsh/app/getFPRecord.do")
    h_2<BaseResponse<FpDetail>> getInvoiceRecord(@Query("id") String id,
                                                 @Query("orderId") String orderId);

    /**
     * app 获取开票记录列表
     */
    @POST("yfsh/app/getFPRecordList.do")
    h_2<BaseResponse<InvoiceList>> getInvoiceRecordList(@Query("userId") String userId,
                                                        @Query("orderId") String orderId,
                                                        @Query("status") String status,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize);

    /**
     * app 获取帮助列表
     */
    @POST("yfsh/getHelpList.do")
    h_2<BaseResponse<Help>> getHelpList(@Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize);

    /**
     * app 获取帮助详情
     */
    @POST("yfsh/getHelp.do")
    h_2<BaseResponse<Help.ListBean>> getHelpDetail(@Query("id") String id);

    /**
     * app 获取App活动列表
     */
    @POST("yfsh/getAppPromotionList.do")
    h_2<BaseResponse<PromotionList>> getAppPromotionList(@Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize);

    /**
     * app 获取赠品记录
     */
    @POST("yfsh/getCardDetailList.do")
    h_2<BaseResponse<Gift>> getGiftCardList(@Query("userId") String userId,
                                            @Query("pageNum") int pageNum,
                                            @Query("pageSize") int pageSize,
                                            @Query("status") int status);

    /**
     * app 获取赠品剩余数量
     */
    @POST("yfsh/app/getCardRemainInfo.do")
    h_2<BaseResponse<List<GiftStock>>> getCardRemainInfo(@Query("cardType") String cardType);

    /**
     * app 获取活动列表
     */
    @POST("yfsh/getPromotionList.do")
    h_2<BaseResponse<PromotionList>> getPromotionList(@Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);

    /**
     * app 获取活动详情
     */
    @POST("yfsh/getPromotion.do")
    h_2<BaseResponse<PromotionDetail>> getPromotion(@Query("id") String id);

    /**
     * app 获取首页弹窗
     */
    @POST("yfsh/app/getHomeAlert.do")
    h_2<BaseResponse<Activity>> getHomeAlert(@Query("userId") String userId);

    /**
     * 获取车辆分类
     */
    @POST("yfsh/app/getCarType.do")
    h_2<BaseResponse<List<CarDictList>>> getCarTypes();

    /**
     * 获取车辆列表
     */
    @POST("yfsh/app/getCarList.do")
    h_2<BaseResponse<CarList>> getCarList(@Query("userId") String userId,
                                          @Query("pageNum") int pageNum,
                                          @Query("pageSize") int pageSize);

    /**
     * 删除车辆
     */
    @POST("yfsh/app/deleteCar.do")
    h_2<BaseResponse> deleteCar(@Query("id") String id);

    /**
     * 获取车辆详情
     */
    @POST("yfsh/app/getCar.do")
    h_2<BaseResponse<CarDetailInfo>> getCar(@Query("id") String id);

    /**
     * 通过id获取商品详情
     */
    @POST("yfsh/product/getProductById.do")
    h_2<BaseResponse<ProductDetail>> getProductById(@Query("productId") int productId,
                                                    @Query("userId") String userId);

    /**
     * 收藏
     */
    @POST("yfsh/product/collect.do")
    h_2<BaseResponse<Integer>> collectProduct(@Query("productId") int productId,
                                              @Query("userId") String userId);

    /**
     * 获取收藏夹
     */
    @POST("yfsh/product/getCollectList.do")
    h_2<BaseResponse<GoodsList>> getCollectList(@Query("userId") String userId,
                                                @Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize);

    /**
     * 更新活动计数
     */
    @POST("yfsh/updatePromotionCount.do")
    h_2<BaseResponse> updatePromotionCount(@Query("id") String id,
                                           @Query("type") String type);

    /**
     * app 获取JD明细列表
     */
    @POST("yfsh/app/getJDDetailList.do")
    h_2<BaseResponse<DzDetail>> getJdDetailList(@Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize,
                                                @Query("userId") String userId);

    /**
     * app 获取YD明细列表
     */
    @POST("yfsh/app/getYDDetailList.do")
    h_2<BaseResponse<DzDetail>> getYdDetailList(@Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize,
                                                @Query("userId") String userId);

    /**
     * app 获取未读消息数量
     */
    @POST("yfsh/getUnreadMessageCount.do")
    h_2<BaseResponse<Integer>> getUnreadMessageCount(@Query("userId") String userId);

    /**
     * app 获取消息列表
     */
    @POST("yfsh/getMessageList.do")
    h_2<BaseResponse<MessageList>> getMessageList(@Query("userId") String userId,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize);

    /**
     * app 消息阅读
     */
    @POST("yfsh/setMessageRead.do")
    h_2<BaseResponse> setMessageRead(@Query("id") String id);

    /**
     * app 获取发票抬头
     */
    @POST("yfsh/app/getFPTitle.do")
    h_2<BaseResponse<FPTitleDetail>> getInvoiceTitle(@Query("id") String id);

    /**
     * app 保存发票抬头
     */
    @POST("yfsh/app/addFPTitle.do")
    h_2<BaseResponse> addInvoiceTitle(@Query("ID") String id,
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
    h_2<BaseResponse> addInvoiceTitleSimple(@Query("USER_ID") String userId,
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
    h_2<BaseResponse<FpTitleList>> getInvoiceTitleList(@Query("userId") String userId);

    /**
     * app 发票申请
     */
    @POST("yfsh/app/applyInvoice.do")
    h_2<BaseResponse> applyInvoice(@Query("userId") String userId,
                                   @Query("orderId") String orderId,
                                   @Query("titleId") String titleId,
                                   @Query("content") String content,
                                   @Query("money") String money,
                                   @Query("stationId") String stationId);

    /**
     * app 获取OIL数据列表
     */
    @POST("yfsh/app/getFuelInfoList.do")
    h_2<BaseResponse<FuelAnalysisList>> getFuelInfoList(@Query("userId") String userId,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize);

    /**
     * app 获取OIL分析
     */
    @POST("yfsh/app/getFuelAnalysis.do")
    h_2<BaseResponse<FuelAnalysisLine>> getFuelAnalysis(@Query("userId") String userId,
                                                        @Query("year") String year);

    /**
     * app 新增OIL数据
     */
    @POST("yfsh/app/addFuelRecord.do")
    h_2<BaseResponse> addFuelRecord(@Query("userId") String userId,
                                    @Query("time") String time,
                                    @Query("stationName") String stationName,
                                    @Query("money") String money,
                                    @Query("qty") String qty);

    /**
     * app 获取账单数据
     */
    @POST("yfsh/app/getBillData.do")
    h_2<BaseResponse<Consumption>> getBillData(@Query("userId") String userId,
                                               @Query("startTime") String startTime,
                                               @Query("endTime") String endTime);

    /**
     * app 获取QyVip PayOff金额
     */
    @POST("yfsh/app/getQyVipPayOff.do")
    h_2<BaseResponse<Double>> getVipPayOffAmount(@Query("userId") String userId);


    /**
     * app 获取建议列表
     */
    @POST("yfsh/app/user/getSuggestList.do")
    h_2<BaseResponse<Suggest>> getSuggestList(@Query("userId") String userId,
                                              @Query("type") String type,
                                              @Query("keyword") String keyword,
                                              @Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize);

    /**
     * app 通过code获取字典
     */
    @POST("yfsh/getDictByCode.do")
    h_2<BaseResponse<Dict>> getDictByCode(@Query("code") String code);

    /**
     * 用户统计
     */
    @POST("yfsh/app/addVisit.do")
    h_2<BaseResponse> addVisit(@Query("title") String title,
                               @Query("source") String source);

    /**
     * 获取充值卡信息
     */
    @POST("yfsh/app/getChargeCardInfo.do")
    h_2<BaseResponse<List<Dict>>> getChargeCardInfo(@Query("code") String code,
                                                    @Query("userId") String userId);

    /**
     * 获取邀请的用户
     */
    @POST("yfsh/app/getInviteList.do")
    h_2<BaseResponse<InviteHistory>> getInviteList(@Query("userId") String userId,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("pageSize") int pageSize);

    /**
     * 通过code获取字典列表
     */
    @POST("yfsh/getDictsByCode.do")
    h_2<BaseResponse<List<Dict>>> getDictsByCode(@Query("code") String code);

    /**
     * 获取新闻详情
     */
    @POST("yfsh/getNews.do")
    h_2<BaseResponse<NewsDetail>> getNewsDetail(@Query("id") String id);

    /**
     * 获取秒杀详情
     */
    @POST("yfsh/app/getSeckill.do")
    h_2<BaseResponse<Seckill>> getSeckill();

    /**
     * 秒杀支付
     */
    @POST("yfsh/app/payForSeckill.do")
    h_2<BaseResponse<PayReturn>> payForSeckill(@Query("skoId") int skoId,
                                               @Query("payType") String payType,
                                               @Query("ip") String ip,
                                               @Query("openId") String openId);

    /**
     * 获取秒杀订单列表
     */
    @POST("yfsh/app/getSeckillOrderList.do")
    h_2<BaseResponse<SeckillUser>> getSeckillOrderList();

    /**
     * 新增秒杀订单
     */
    @POST("yfsh/app/addSeckillOrder.do")
    h_2<BaseResponse<SeckillPay>> addSeckillOrder(@Query("skId") int skId);

    /**
     * 获取商品列表
     */
    @POST("yfsh/product/getProductList.do")
    h_2<BaseResponse<GoodsList>> searchProducts(@Query("pageNum") int pageNum,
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
    h_2<BaseResponse<GoodsList>> getProductListByCoupon(@Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("couponId") String couponId);


    /**
     * 获取商品限时时间
     */
    @POST("yfsh/product/getOnSaleLimitTime.do")
    h_2<BaseResponse<String>> getOnSaleLimitTime();

    /**
     * 获取Lpq
     */
    @POST("yfsh/app/getLpq.do")
    h_2<BaseResponse<Lpq>> getLpq(@Query("userId") String userId,
                                  @Query("orderId") String orderId,
                                  @Query("money") String money,
                                  @Query("orderType") String orderType,
                                  @Query("orderNo") String orderNo);

    /**
     * 获取购物车列表
     */
    @POST("yfsh/order/getCartList.do")
    h_2<BaseResponse<ShopCar>> getCartList(@Query("userId") String userId,
                                           @Query("pageIndex") int pageIndex,
                                           @Query("pageSize") int pageSize);

    /**
     * 添加购物车信息
     */
    @POST("yfsh/order/addToCart.do")
    h_2<BaseResponse> addToCart(@Query("userId") String userId,
                                @Query("productId") int productId,
                                @Query("skuId") String skuId,
                                @Query("productName") String productName,
                                @Query("productCount") String productCount,
                                @Query("price") String price);


    /**
     * 购物车下单
     */
    @POST("yfsh/order/addOrderFromCart.do")
    h_2<BaseResponse<PayReturn>> addOrderFromCart(@Query("payType") String payType,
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
    h_2<BaseResponse<PayReturn>> addOrder(@Query("payType") String payType,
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
    h_2<BaseResponse> deleteCartById(@Query("cartId") String cartId);

    /**
     * 修改购物车产品数量
     */
    @POST("yfsh/order/editCartCount.do")
    h_2<BaseResponse> editCartCount(@Query("cartId") String cartId,
                                    @Query("productCount") int productCount);

    /**
     * 获取订单列表
     */
    @POST("yfsh/order/getOrderList.do")
    h_2<BaseResponse<ShopOrderList>> getOrderList(@Query("type") String type,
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
    h_2<BaseResponse<ShopOrderDetail>> getOrderDetail(@Query("orderId") String orderId);

    /**
     * 获取地址列表
     */
    @POST("yfsh/address/getAddressList.do")
    h_2<BaseResponse<ShopAddressList>> getAddressList(@Query("userId") String userId,
                                                      @Query("pageIndex") int pageIndex,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("deleted") int deleted);

    /**
     * 删除地址
     */
    @POST("yfsh/address/deleteAddressById.do")
    h_2<BaseResponse> deleteAddress(@Query("addressId") String addressId);

    /**
     * 获取地址详情
     */
    @POST("yfsh/address/getAddressById.do")
    h_2<BaseResponse<ShopAddressDetail>> getAddressById(@Query("addressId") String addressId);

    /**
     * 修改地址
     */
    @POST("yfsh/address/editAddress.do")
    h_2<BaseResponse> editAddress(@Query("addressId") String addressId,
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
    h_2<BaseResponse> addAddress(@Query("userId") String userId,
                                 @Query("isDefault") String isDefault,
                                 @Query("name") String name,
                                 @Query("mobile") String mobile,
                                 @Query("zip") String zip,
                                 @Query("address") String address);

    /**
     * 商城支付
     */
    @POST("yfsh/order/getOrderPay.do")
    h_2<BaseResponse<PayReturn>> getOrderPay(@Query("payType") String payType,
                                             @Query("orderId") String orderId,
                                             @Query("ip") String ip,
                                             @Query("openId") String openId);

    /**
     * 修改订单
     */
    @POST("yfsh/order/editOrder.do")
    h_2<BaseResponse> editOrderStatus(@Query("id") String id,
                                      @Query("userid") String userId,
                                      @Query("status") String status);

    /**
     * 获取邀请数量
     */
    @POST("yfsh/app/getInviteCount.do")
    h_2<BaseResponse<Integer>> getInviteCount(@Query("userId") String userId,
                                              @Query("mobile") String mobile);

    /**
     * 删除订单
     */
    @POST("yfsh/order/deleteOrder.do")
    h_2<BaseResponse> deleteOrder(@Query("orderId") String orderId);

    /**
     * 获取油枪列表
     */
    @POST("yfsh/getOilGuns.do")
    h_2<BaseResponse<List<OilGun>>> getOilGuns(@Query("pageNum") int pageNum,
                                               @Query("pageSize") int pageSize);

    /**
     * 获取支付评价列表
     */
    @POST("yfsh/app/getPayEvaluationList.do")
    h_2<BaseResponse<OilStationEval>> getPayEvaluationList(@Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("stationId") int stationId);

    /**
     * 取消订单
     */
    @POST("yfsh/app/cancelOrder.do")
    h_2<BaseResponse> cancelOrder(@Query("userId") String userId,
                                  @Query("orderId") String orderId,
                                  @Query("type") int type);

    /**
     * 获取油站
     */
    @POST("yfsh/getStationList.do")
    h_2<BaseResponse<OilStation>> getStationList(@Query("pageNum") int pageNum,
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
    h_2<BaseResponse> sendSmsCode(@Query("mobile") String mobile);

    /**
     * 通过验证码修改密码
     */
    @POST("yfsh/app/user/editPwdByCode.do")
    h_2<BaseResponse> resetPasswordByCode(@Query("mobile") String mobile,
                                          @Query("code") String code,
                                          @Query("password") String password);

    /**
     * 修改头像
     */
    @POST("yfsh/app/user/editUser.do")
    h_2<BaseResponse<User>> editUser(@Query("userId") String userId,
                                     @Query("avatar") String avatar);

    /**
     * 通过token登录
     */
    @POST("yfsh/app/user/login.do")
    h_2<BaseResponse<User>> loginByToken(@Query("token") String token,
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
    h_2<BaseResponse<UserList>> getUserList(@Query("name") String name);


}
