package com.velritec.app.http;

import com.velritec.app.datamodel.authorization.AuthorAttributesData;
import com.velritec.app.datamodel.authorization.AuthorizationLetterData;
import com.velritec.app.datamodel.discovery.Article;
import com.velritec.app.datamodel.discovery.CentralData;
import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.datamodel.good.BizofSaleBean;
import com.velritec.app.datamodel.good.GoodsSalesDateilsBean;
import com.velritec.app.datamodel.good.Product;
import com.velritec.app.datamodel.good.ProductSaleData;
import com.velritec.app.datamodel.index.AgentAchievementData;
import com.velritec.app.datamodel.index.AgentStatisticsData;
import com.velritec.app.datamodel.index.DeliveryStatisticsData;
import com.velritec.app.datamodel.index.SalesDetailItemData;
import com.velritec.app.datamodel.index.SimpleUserData;
import com.velritec.app.datamodel.index.StockStatisticsData;
import com.velritec.app.datamodel.index.TeamRelationData;
import com.velritec.app.datamodel.index.TodaySaleData;
import com.velritec.app.datamodel.index.WaitShipmentData;
import com.velritec.app.datamodel.msg.AgentCount;
import com.velritec.app.datamodel.msg.ChatBean;
import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.datamodel.msg.ChatUserBean;
import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.datamodel.msg.GroupChatBean;
import com.velritec.app.datamodel.msg.InviteGroupData;
import com.velritec.app.datamodel.offlineauditor.BizeOfOfflineAuditor;
import com.velritec.app.datamodel.offlineauditor.OfflineAuditorData;
import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.datamodel.order.ShipResult;
import com.velritec.app.datamodel.order.ShippingCompanyBean;
import com.velritec.app.datamodel.redpacket.AgentRpBean;
import com.velritec.app.datamodel.redpacket.AgentRpProductBean;
import com.velritec.app.datamodel.redpacket.AgentRpUserBean;
import com.velritec.app.datamodel.redpacket.RPShareBean;
import com.velritec.app.datamodel.stock.StockBillDetail;
import com.velritec.app.datamodel.stock.StockItem;
import com.velritec.app.datamodel.stock.Stockbillitems;
import com.velritec.app.datamodel.stock.TodeliverDetailData;
import com.velritec.app.datamodel.user.LoginData;
import com.velritec.app.datamodel.user.LoginRequest;
import com.velritec.app.datamodel.user.ResetPswRequest;
import com.velritec.app.datamodel.user.UpdateInfo;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.datamodel.user.UserBaseData;
import com.velritec.app.datamodel.user.VerifyCodeRequest;
import com.velritec.app.datamodel.wallet.BankCardIfo;
import com.velritec.app.datamodel.wallet.BilltypeCommon;
import com.velritec.app.datamodel.wallet.BizofPaymentBookData;
import com.velritec.app.datamodel.wallet.PaymentBook;
import com.velritec.app.datamodel.wallet.WalletChartData;
import com.velritec.app.datamodel.wallet.WalletData;
import com.velritec.app.datamodel.wallet.WithdrawBean;
import com.velritec.app.datamodel.wallet.Withdrawingbean;

import f.F;
import f.O;

import i.g_2;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation of this interface at runtime. Every method's request comes
 * from its annotations, and each call returns a g_2 wrapping the parsed response body.
 */
public interface SupplierApi {

    //登录验证
    @POST("/platform/supplier/v4/auth")
    g_2<BaseRequset<LoginData>> login(@Body LoginRequest request);

    //重置密码
    @PUT("/platform/supplier/v4/account/resetPassword")
    g_2<BaseResponse> resetPassword(@Body ResetPswRequest request);

    //发送验证码
    @POST("/platform/supplier/v4/phoneCode/v2")
    g_2<BaseResponse> sendVerifyCode(@Body VerifyCodeRequest request);

    /**
     * The response carries an array of strings for the uploaded request body.
     */
    @POST("/platform/supplier/v4/file")
    g_2<BaseRequset<String[]>> uploadFile(@Body F request);

    //绑定供货商
    @POST("/platform/supplier/v4/app/supplier/bind")
    g_2<BaseResponse> bindSupplier(@Body O req);

    //获取首页供应商指数
    @GET("/platform/supplier/v4/supplierAppHome")
    g_2<BaseRequset<UserBaseData>> getSupplierHome();
    @GET("/platform/supplier/v4/supplierAppHome/preview/achievement")
    g_2<BaseRequset<AgentAchievementData>> getAgentAchievement();
    @GET("/platform/supplier/v4/supplierAppHome/preview/newAgent")
    g_2<BaseRequset<AgentStatisticsData>> getNewAgentStatistics();
    @GET("/platform/supplier/v4/supplierAppHome/preview/deliveryCount")
    g_2<BaseRequset<DeliveryStatisticsData>> getDeliveryCount();
    @GET("/platform/supplier/v4/supplierAppHome/preview/inventory")
    g_2<BaseRequset<StockStatisticsData>> getInventoryPreview();
    /**
     * These home-page lists page by page number, whereas the wallet and chat lists page by offset.
     */
    @GET("/platform/supplier/v4/supplierAppHome/dayAmount")
    g_2<BaseRequset<TodaySaleData>> getDayAmount(@Query("page") int page, @Query("limit") int limit);
    @GET("/platform/supplier/v4/supplierAppHome/dayAmount/item")
    g_2<BaseRequset<SuperItems<SalesDetailItemData>>> getDayAmountItems(@Query("salerId") long salerId, @Query("page") int page, @Query("limit") int limit);

    @GET("/platform/supplier/v4/supplierAppHome/nonShippedOrder")
    g_2<BaseRequset<WaitShipmentData>> getWaitShipmentOrders(@Query("page") int page, @Query("limit") int limit);


    //获取我的信息
    @GET("/platform/supplier/v4/profile")
    g_2<BaseRequset<User>> getProfile();
    @POST("/platform/supplier/v4/profile/myInfo")
    g_2<BaseResponse> updateProfile(@Body O req);

    //获取我的钱包信息
    @GET("/platform/supplier/v4/myPocketStats")
    g_2<BaseRequset<WalletData>> getWallet();
    /**
     * This list pages by offset, not by page number. The first request starts at offset 0.
     */
    @GET("/platform/supplier/v4/myPocketStats/frozenCash/search")
    g_2<BaseRequset<SuperItems<Withdrawingbean>>> getFrozenCash(@Query("offset") int offset, @Query("limit") int limit);
    @GET("/platform/supplier/v4/paymentBook/pieChart")
    g_2<BaseRequset<WalletChartData>> getPaymentPieChart(@Query("paymentBookStatus") String paymentBookStatus);
    @GET("/platform/supplier/v4/paymentBook/search/withdraw")
    g_2<BaseRequset<SuperItems<WithdrawBean>>> getWithdrawRecords(@Query("offset") int offset, @Query("limit") int limit);
    /**
     * Retrofit rejects a QueryMap that contains a null key or null value, so callers must leave
     * out unset filters rather than put nulls in the map.
     */
    @GET("/platform/supplier/v4/paymentBook/list")
    g_2<BaseRequset<BizofPaymentBookData>> getPaymentBookList(@QueryMap Map<String, String> query);
    @GET("/platform/supplier/v4/paymentBook/eventTypeList")
    g_2<BaseRequset<List<BilltypeCommon>>> getBillTypes();
    /**
     * The placeholder name in the path must match the Path annotation's value character for
     * character, or Retrofit fails when it builds this method.
     */
    @GET("/platform/supplier/v4/paymentBook/{pamentBookid}")
    g_2<BaseRequset<PaymentBook>> getPaymentBook(@Path("pamentBookid") String paymentBookId);


    //获取订单
    @GET("/platform/supplier/v4/order/{orderId}")
    g_2<BaseRequset<OrderDetail>> getOrder(@Path("orderId") long orderId);
    @GET("/platform/supplier/v4/shippingCompany/findAll")
    g_2<BaseRequset<List<ShippingCompanyBean>>> getShippingCompanies();
    @POST("/platform/supplier/v4/order/{orderId}/shippingv2")
    g_2<BaseRequset<ShipResult>> shipOrder(@Path("orderId") long orderId, @Body O request);
    /**
     * Limit is sent as its own query parameter next to the map, so the map should not also contain
     * a "limit" key, or the parameter is sent twice.
     */
    @GET("/platform/supplier/v4/inventoryOrder/list")
    g_2<BaseRequset<SuperItems<OrderDetail>>> getShipmentOrderList(@QueryMap Map<String, String> query,@Query("limit") int limit);

    /**
     * The caller supplies the whole endpoint through the Url argument. Limit is appended as a
     * query parameter after the map's entries.
     */
    @GET
    g_2<BaseRequset<SuperItems<OrderDetail>>> getOrderList(@Url String url,@QueryMap Map<String, String> query,@Query("limit") int limit);

    //获取agent
    @POST("/platform/supplier/v4/order/paymentProof/audit")
    g_2<BaseResponse> auditPaymentProof(@Body O req);   //审核下级支付证明
    /**
     * The method and path here are the same as resetPayPassword. A path change must be made in
     * both places.
     */
    @PUT("/platform/supplier/v4/user/payPassword/reset")
    g_2<BaseResponse> confirmPayPasswordReset(@Body O request);   //验证验证码重填支付密码

    @GET("/platform/supplier/v4/user/account/{cellphone}")
    g_2<BaseRequset<ChatUserBean>> getUserByCellphone(@Path("cellphone") String cellphone);
    @GET("/platform/supplier/v4/user/{userId}")
    g_2<BaseRequset<User>> getUser(@Path("userId") String userId);
    @POST("/platform/supplier/v4/agent/chatuser/list")
    g_2<BaseRequset<SuperItems<InviteGroupData>>> getAgentChatUsers(@Body O request);

    @GET("/platform/supplier/v4/product/ownList")
    g_2<BaseRequset<SuperItems<Product>>> getOwnProducts(@Query("offset") int offset, @Query("limit") int limit);
    @GET("/platform/supplier/v4/agent/countByLevel")
    g_2<BaseRequset<List<AgentCount>>> getAgentCountByLevel();
    @GET("/platform/supplier/v4/agentworkflow/invitations")
    g_2<BaseRequset<BizeOfOfflineAuditor>> getInvitations(@Query("page") int page, @Query("auditStatus") String auditStatus, @Query("auditType") String auditType, @Query("limit") int limit);
    @GET("/platform/supplier/v4/agentworkflow/{id}")
    g_2<BaseRequset<OfflineAuditorData>> getOfflineAuditor(@Path("id") long id);
    @POST("/platform/supplier/v4/agentworkflow/audit")
    g_2<BaseResponse> auditAgentWorkflow(@Body O request);
    /**
     * As with the inventory order list, limit is added outside the map and should not be repeated
     * in it.
     */
    @GET("/platform/supplier/v4/agent/list")
    g_2<BaseRequset<SuperItems<CircleFriendBean>>> getAgentList(@QueryMap Map<String, String> query, @Query("limit") int limit);

    //获取agent团队
    @GET("/platform/supplier/v4/agent/single/detail")
    g_2<BaseRequset<SuperItems<SimpleUserData>>> getSingleAgentDetail(@Query("page") int page, @Query("userId") String userId, @Query("teamType") String teamType, @Query("agentLevel") String agentLevel );

    /**
     * Shares the query pair userId and teamType with the detail calls below, which add paging and
     * a level filter.
     */
    @GET("/platform/supplier/v4/agent/single/overview")
    g_2<BaseRequset<TeamRelationData>> getSingleAgentOverview(@Query("userId") String userId, @Query("teamType") String teamType);

    /**
     * This calls the same endpoint as getSingleAgentDetail, but sends sameLevelInvite in place of
     * agentLevel. A path change must be made in both places.
     */
    @GET("/platform/supplier/v4/agent/single/detail")
    g_2<BaseRequset<SuperItems<SimpleUserData>>> getSameLevelAgentDetail(@Query("page") int page, @Query("userId") String userId, @Query("teamType") String teamType, @Query("sameLevelInvite") String sameLevelInvite);

    //获取商品
    @GET("/platform/supplier/v4/productDocument/tag")
    g_2<BaseRequset<List<TagList>>> getProductTags();
    @DELETE("/platform/supplier/v4/productDocument/tag/{tagId}")
    g_2<BaseResponse> deleteProductTag(@Path("tagId") int tagId);

    //获取库存
    @GET("/platform/supplier/v4/myInventory")
    g_2<BaseRequset<SuperItems<StockItem>>> getMyInventory(@QueryMap Map<String, String> query,@Query("limit") int limit);
    @GET("/platform/supplier/v4/myInventory/inventoryBook")
    g_2<BaseRequset<SuperItems<Stockbillitems>>> getInventoryBook(@Query("page") int page,@Query("limit") int limit);
    /**
     * The placeholder name must match the Path value exactly, as in getPaymentBook.
     */
    @GET("/platform/supplier/v4/myInventory/inventoryBook/{pamentBookid}")
    g_2<BaseRequset<StockBillDetail>> getInventoryBookDetail(@Path("pamentBookid") long inventoryBookId);

    @POST("/platform/supplier/v4/order/toUnitedInventoryv2")
    g_2<BaseResponse> toUnitedInventory(@Body O request);  //把订单转销货单

    @PUT("/platform/supplier/v4/inventoryOrder/cancelAudit")
    g_2<BaseResponse> cancelInventoryOrderAudit(@Body O req);  //取消销货单

    @GET("/platform/supplier/v4/myInventory/ownerLowerInventories")
    g_2<BaseRequset<SuperItems<TodeliverDetailData>>> getLowerInventories(@Query("productSpecId") long productSpecId, @Query("page") int page,@Query("limit") int limit);

    @POST("/platform/supplier/v4/authorizationLetter/save")
    g_2<BaseResponse> saveAuthorizationLetter(@Body O request);
    @PUT("/platform/supplier/v4/account/updatePassword")
    g_2<BaseResponse> updatePassword(@Body O request);
    @DELETE("/platform/supplier/v4/authorizationLetter/{id}")
    g_2<BaseResponse> deleteAuthorizationLetter(@Path("id") int id);
    @GET("/platform/supplier/v4/authorizationLetter/widgets")
    g_2<BaseRequset<List<AuthorAttributesData>>> getAuthorAttributes();
    @GET("/platform/supplier/v4/authorizationLetter/letters")
    g_2<BaseRequset<List<AuthorizationLetterData>>> getAuthorizationLetters();

    //获取消息
    @GET("/platform/supplier/v4/chat")
    g_2<BaseRequset<SuperItems<ChatBean>>> getServerChat(@Query("offset") int offset, @Query("toUser") String toUser, @Query("limit") int limit);
    @GET("/platform/supplier/v4/chat/{msgId}")
    g_2<BaseRequset<ChatBean>> getChatMessage(@Path("msgId") String msgId);
    @POST("/platform/supplier/v4/chat")
    g_2<BaseResponse> sendChatMessage(@Body O request);



    //红包
    @GET("/platform/supplier/v4/redpacket/list")
    g_2<BaseRequset<SuperItems<AgentRpBean>>> getRedPacketList(@Query("enabled") String enabled,  @Query("page") int page,  @Query("limit") int limit);

    @GET("/platform/supplier/v4/redpacket/userRedPacket/list")
    g_2<BaseRequset<SuperItems<AgentRpUserBean>>> getRedPacketUsers(@Query("redPacketId") String redPacketId,  @Query("page") int page,  @Query("redPacketStatus") String redPacketStatus,  @Query("limit") int limit);

    @GET("/platform/supplier/v4/redpacket/{redPacketId}")
    g_2<BaseRequset<AgentRpBean>> getRedPacket(@Path("redPacketId") String redPacketId);

    /**
     * This path has no leading slash. Retrofit resolves it against the base URL's path, while the
     * other paths here start from the host root.
     */
    @GET("platform/supplier/v4/redpacket/product/list")
    g_2<BaseRequset<SuperItems<AgentRpProductBean>>> getRedPacketProducts(@Query("redPacketId") String redPacketId,  @Query("page") int page,  @Query("limit") int limit);

    @GET("/platform/supplier/v4/redpacket/share/init/{redPacketId}")
    g_2<BaseRequset<RPShareBean>> initRedPacketShare(@Path("redPacketId") String redPacketId);

    //团聊
    @POST("/platform/supplier/v4/chatgroup")
    g_2<BaseResponse> createChatGroup(@Body O request);

    @POST("/platform/supplier/v4/chatgroup/users")
    g_2<BaseResponse> createChatGroupWithUsers(@Body O request);
    @DELETE("/platform/supplier/v4/chatgroup/{chatGroupId}")
    g_2<BaseResponse> deleteChatGroup(@Path("chatGroupId") String chatGroupId);
    @PUT("/platform/supplier/v4/chatgroup/{chatGroupId}")
    g_2<BaseResponse> updateChatGroup(@Path("chatGroupId") String chatGroupId, @Body O request);
    @GET("/platform/supplier/v4/chatgroup")
    g_2<BaseRequset<List<ChatGroup>>> getChatGroups();
    @GET("/platform/supplier/v4/chatgroup/listUserCountByAgentLevel")
    g_2<BaseRequset<List<AgentCount>>> getChatGroupUserCount(@Query("groupId") String groupId);
    @GET("/platform/supplier/v4/chatgroup/{groupid}/users")
    g_2<BaseRequset<List<ChatGroupUser>>> getChatGroupUsers(@Path("groupid") String groupId);
    @POST("/platform/supplier/v4/chatgroup/message")
    g_2<BaseResponse> sendGroupMessage(@Body O request);
    @POST("/platform/supplier/v4/chatgroup/{groupid}/users")
    g_2<BaseResponse> addUsersToChatGroup(@Path("groupid") String groupId, @Body O request);
    @GET("/platform/supplier/v4/chatgroup/{groupid}/message")
    g_2<BaseRequset<SuperItems<GroupChatBean>>> getGroupMessages(@Path("groupid") String groupId, @Query("offset") int offset, @Query("limit") int limit);


    //文章
    @GET("/platform/supplier/v4/mobile/article/search")
    g_2<BaseRequset<SuperItems<Article>>> searchArticles(@Query("offset") int offset, @Query("limit") int limit, @Query("articleType") String articleType);
    @GET("/platform/supplier/v4/mobile/article/{articleId}")
    g_2<BaseRequset<Article>> getArticle(@Path("articleId") long articleId);
    /**
     * A GET through the generic HTTP annotation cannot take a Body, so only the two query
     * parameters are sent.
     */
    @HTTP(method = "GET", path = "/platform/supplier/v4/mobile/article/bulletin")
    g_2<BaseRequset<SuperItems<Article>>> getBulletins(@Query("offset") int offset, @Query("limit") int limit);


    //产品中心文案
    @POST("/platform/supplier/v4/productDocument/list")
    g_2<BaseRequset<SuperItems<CentralData>>> getProductDocuments(@Body O body);
    /**
     * This uses the same path as getProductTags but is a POST with a body, so the two calls reach
     * different handlers only by method.
     */
    @POST("/platform/supplier/v4/productDocument/tag")
    g_2<BaseRequset<List<TagList>>> getTagsById(@Body O body);
    @PUT("/platform/supplier/v4/productDocument/all/{documentId}")
    g_2<BaseResponse> updateAllProductDocuments(@Path("documentId") long productId, @Body O body);
    @POST("/platform/supplier/v4/productDocument")
    g_2<BaseResponse> createProductDocument(@Body O body);
    @PUT("/platform/supplier/v4/favorite")
    g_2<BaseResponse> updateFavorite(@Body O body);
    /**
     * This is declared through the generic HTTP annotation with hasBody set to true. It sends the
     * same kind of PUT request with a body as the PUT annotation does.
     */
    @HTTP(method = "PUT", path = "/platform/supplier/v4/productDocument/basic/{documentId}", hasBody = true)
    g_2<BaseResponse> updateProductDocumentBasic(@Path("documentId") long productId, @Body O body);
    @DELETE("/platform/supplier/v4/productDocument/{documentId}")
    g_2<BaseResponse> deleteProductDocument(@Path("documentId") long productId);

    //历史记录
    @POST("/datacenter/history/record")
    g_2<BaseResponse> recordHistory(@Body O request);

    //银行卡
    @POST("/platform/supplier/v4/bankCardConfig/check")
    g_2<BaseRequset<Boolean>> checkBankCardConfig(@Body O request);
    @GET("/platform/supplier/v4/bankCardConfig")
    g_2<BaseRequset<BankCardIfo>> getBankCardConfig();
    /**
     * Retrofit's DELETE annotation does not allow a Body parameter. Sending a body with DELETE
     * needs the generic HTTP annotation with hasBody set to true.
     */
    @HTTP(method = "DELETE", path = "/platform/supplier/v4/userBankCard", hasBody = true)
    g_2<BaseResponse> deleteBankCard(@Body O request);
    @POST("/platform/supplier/v4/myPocketStats/withdraw")
    g_2<BaseResponse> withdraw(@Body O request);

    /**
     * Retrofit omits any Query parameter whose value is null, so each of these filters can be
     * skipped by passing null. Page and limit are primitives and are always sent.
     */
    @GET("/platform/supplier/v4/withdrawApplication/list")
    g_2<BaseRequset<SuperItems<Object>>> getWithdrawApplications(@Query("amount") String amount, @Query("startTime") String startTime
            ,@Query("endTime") String endTime, @Query("settlementStatus") String settlementStatus,
                                                                            @Query("settlementOrderCode") String settlementOrderCode, @Query("page") int page, @Query("limit") int limit);

    @GET("/platform/supplier/v4/app/version/check")
    g_2<BaseRequset<UpdateInfo>> checkAppVersion(@Query("channel") String channel, @Query("platform") int platform, @Query("vc") int vc);

    //销售额
    @GET("/platform/supplier/v4/salesVolume/overview")
    g_2<BaseRequset<BizofSaleBean>> getSalesOverview(@Query("timeRangeType") String timeRangeType);
    @GET("/platform/supplier/v4/salesVolume/detail/item")
    g_2<BaseRequset<SuperItems<GoodsSalesDateilsBean>>> getProductSalesDetailItems(@Query("page") int page, @Query("limit") int limit, @Query("timeRangeType") String timeRangeType,@Query("productId") long productId);
    @GET("/platform/supplier/v4/salesVolume/detail")
    g_2<BaseRequset<SuperItems<ProductSaleData>>> getSalesVolumeDetail(@Query("page") int page, @Query("timeRangeType") String timeRangeType, @Query("limit") int limit);
    @PUT("/platform/supplier/v4/user/payPassword/change")
    g_2<BaseResponse> changePayPassword(@Body O request);
    @POST("/platform/supplier/v4/user/payPassword/check")
    g_2<BaseResponse> checkPayPassword(@Body O request);
    @PUT("/platform/supplier/v4/user/payPassword/reset")
    g_2<BaseResponse> resetPayPassword(@Body O request);
    @POST("/platform/supplier/v4/user/payPassword")
    g_2<BaseResponse> setPayPassword(@Body O request);
    /**
     * The method and path here are the same as setPayPassword, so both send an identical request
     * for the same body.
     */
    @POST("/platform/supplier/v4/user/payPassword")
    g_2<BaseResponse> createPayPassword(@Body O request);

    // Static helpers that fill in default arguments for the calls above
    final class SupplierApiDefaultsKt {
        /**
         * The HTTP annotations on these static helpers are never read by Retrofit, which only
         * turns methods of the interface itself into requests. Changing a path here has no effect.
         * Edit the interface method instead.
         */
        @GET("/platform/supplier/v4/mobile/article/search")
        public static g_2 searchArticles$default(final SupplierApi supplierApi, final int i, final int i2, final String s, final int i3, final Object o) {
            // The trailing Object argument must be null. Any other value throws here before a
            // request is built. The same rule holds for every helper in this class.
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticle");
            }
            // Bit 2 of the mask selects the default limit of 10, and bit 4 selects articleType
            // "SYSTEM_MESSAGE". Offset has no default and always comes from the caller. For
            // example, mask 6 with offset 0 gives searchArticles(0, 10, "SYSTEM_MESSAGE").
            return supplierApi.searchArticles(i, ((i3 & 2) != 0) ? 10 : i2, ((i3 & 4) != 0) ? "SYSTEM_MESSAGE" : s);
        }

        @GET("/platform/supplier/v4/myInventory")
        public static g_2 getMyInventory$default(final SupplierApi supplierApi, final Map map, final int i, final int i2, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMyInventory");
            }
            // Only bit 2 is checked, and it sets limit to 15. The query map is always passed
            // through as given.
            return supplierApi.getMyInventory(map, ((i2 & 2) != 0) ? 15 : i);
        }

        @GET("/platform/supplier/v4/inventoryOrder/list")
        public static g_2 getShipmentOrder$default(final SupplierApi supplierApi, final Map map, final int i, final int i2, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getShipmentOrder");
            }
            // Same mask layout as getMyInventory$default: bit 2 sets limit to 15.
            return supplierApi.getShipmentOrderList(map, ((i2 & 2) != 0) ? 15 : i);
        }

        @GET("/platform/supplier/v4/paymentBook/search/withdraw")
        public static g_2 getWithDrawRecord$default(final SupplierApi supplierApi, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWithDrawRecord");
            }
            // Bit 2 sets limit to 10. Offset is always taken from the caller.
            return supplierApi.getWithdrawRecords(i, ((i3 & 2) != 0) ? 10 : i2);
        }

        @GET("/platform/supplier/v4/myPocketStats/frozenCash/search")
        public static g_2 getWithdrawing$default(final SupplierApi supplierApi, final int n, final int n2, final int n3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWithdrawing");
            }
            // This is the only helper here that defaults its first argument. Bit 1 sets offset to
            // 0 and bit 2 sets limit to 100, so mask 3 gives getFrozenCash(0, 100).
            return supplierApi.getFrozenCash(((n3 & 0x1) != 0x0) ? 0 : n, ((n3 & 0x2) != 0x0) ? 100 : n2);
        }

        @GET("/platform/supplier/v4/supplierAppHome/dayAmount")
        public static g_2 getdayAmount$default(final SupplierApi supplierApi, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getdayAmount");
            }
            // Bit 2 sets limit to 30, and page is always taken from the caller.
            return supplierApi.getDayAmount(i, ((i3 & 2) != 0) ? 30 : i2);
        }

        @HTTP(method = "GET", path = "/platform/supplier/v4/mobile/article/bulletin")
        public static g_2 getBulletins$default(final SupplierApi supplierApi, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticle");
            }
            // Bit 2 sets limit to 10. Offset is always taken from the caller.
            return supplierApi.getBulletins(i, ((i3 & 2) != 0) ? 10 : i2);
        }

        @GET("/platform/supplier/v4/myInventory/inventoryBook")
        public static g_2 getInventoryBook$default(final SupplierApi supplierApi, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInventoryBook");
            }
            // Bit 2 sets limit to 20, and page is always taken from the caller.
            return supplierApi.getInventoryBook(i, ((i3 & 2) != 0) ? 20 : i2);
        }

        @GET("/platform/supplier/v4/supplierAppHome/nonShippedOrder")
        public static g_2 getWaitShipmentDateils$default(final SupplierApi supplierApi, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWiatShipmentDateils");
            }
            // Bit 2 sets limit to 20, and page is always taken from the caller.
            return supplierApi.getWaitShipmentOrders(i, ((i3 & 2) != 0) ? 20 : i2);
        }

        @GET("/platform/supplier/v4/salesVolume/detail")
        public static g_2 getSalesVoluneDetail$default(final SupplierApi supplierApi, final int i, final String s, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSalesVoluneDetail");
            }
            // Limit is the third parameter, so its bit is 4, not 2. Mask 4 gives
            // getSalesVolumeDetail(page, s, 20).
            return supplierApi.getSalesVolumeDetail(i, s, ((i3 & 4) != 0) ? 20 : i2);
        }

        @GET("/platform/supplier/v4/chat")
        public static g_2 getServerChat$default(final SupplierApi supplierApi, final int i, final String s, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getServerChat");
            }
            // Limit is the third parameter, so bit 4 sets it to 15. Offset and toUser pass through
            // unchanged.
            return supplierApi.getServerChat(i, s, ((i3 & 4) != 0) ? 15 : i2);
        }

        @GET("platform/supplier/v4/redpacket/product/list")
        public static g_2 getRPProductList$default(final SupplierApi supplierApi, final String s, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRPProductList");
            }
            // Bit 4 sets limit to 20. The red packet id and page pass through unchanged.
            return supplierApi.getRedPacketProducts(s, i, ((i3 & 4) != 0) ? 20 : i2);
        }

        @GET
        public static g_2 getOrderList$default(final SupplierApi supplierApi, final String s, final Map map, final int i, final int i2, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOrderList");
            }
            // Bit 4 sets limit to 15. The URL and map pass through unchanged.
            return supplierApi.getOrderList(s, map, ((i2 & 4) != 0) ? 15 : i);
        }

        @GET("/platform/supplier/v4/supplierAppHome/dayAmount/item")
        public static g_2 getdayAmountItem$default(final SupplierApi supplierApi, final long n, final int i, final int n2, final int n3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getdayAmountItem");
            }
            // Bit 4 sets limit to 30. The saler id and page always come from the caller.
            return supplierApi.getDayAmountItems(n, i, ((n3 & 0x4) != 0x0) ? 30 : n2);
        }

        @GET("/platform/supplier/v4/chatgroup/{groupid}/message")
        public static g_2 getGroupMsg$default(final SupplierApi supplierApi, final String s, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGroupMsg");
            }
            // Bit 4 sets limit to 15. The group id and offset pass through unchanged.
            return supplierApi.getGroupMessages(s, i, ((i3 & 4) != 0) ? 15 : i2);
        }

        @GET("/platform/supplier/v4/redpacket/list")
        public static g_2 getRPList$default(final SupplierApi supplierApi, final String s, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRPList");
            }
            // Bit 4 sets limit to 20. The enabled flag and page pass through unchanged.
            return supplierApi.getRedPacketList(s, i, ((i3 & 4) != 0) ? 20 : i2);
        }

        @GET("/platform/supplier/v4/agent/list")
        public static g_2 getAgentList$default(final SupplierApi supplierApi, final Map map, final int i, final int i2, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAgentList");
            }
            // Bit 2 sets limit to 30, and the query map passes through unchanged.
            return supplierApi.getAgentList(map, ((i2 & 2) != 0) ? 30 : i);
        }

        @GET("/platform/supplier/v4/agentworkflow/invitations")
        public static g_2 getInvitationList$default(final SupplierApi supplierApi, final int i, final String s, final String s2, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInvitationList");
            }
            // Bit 4 sets auditType to "UPPER" and bit 8 sets limit to 30. The auditStatus bit is
            // not checked, so that value always comes from the caller. Mask 12 gives
            // getInvitations(page, status, "UPPER", 30).
            return supplierApi.getInvitations(i, s, ((i3 & 4) != 0) ? "UPPER" : s2, ((i3 & 8) != 0) ? 30 : i2);
        }

        @GET("/platform/supplier/v4/myInventory/ownerLowerInventories")
        public static g_2 getTodeliverDetail$default(final SupplierApi supplierApi, final long productSpecId, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTodeliverDetail");
            }
            // Bit 4 sets limit to 30. The spec id and page always come from the caller.
            return supplierApi.getLowerInventories(productSpecId, i, ((i3 & 4) != 0) ? 30 : i2);
        }

        @GET("/platform/supplier/v4/withdrawApplication/list")
        public static g_2 getWithdrawListIsNull$default(final SupplierApi supplierApi, final String s, final String s2, final String s3, final String s4, final String s5, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWithdrawListIsNull");
            }
            // Page and limit are the sixth and seventh parameters, so their bits are 0x20 and
            // 0x40. Mask 0x60 gives page 1 and limit 20. Bits 0x1 through 0x10 are not checked, so
            // the five filter strings pass through exactly as given, null included.
            return supplierApi.getWithdrawApplications(s, s2, s3, s4, s5, (((i3 & 0x20) != 0x0) ? 1 : i), (((i3 & 0x40) != 0x0) ? 20 : i2));
        }

        @GET("/platform/supplier/v4/redpacket/userRedPacket/list")
        public static g_2 getRPUsedList$default(final SupplierApi supplierApi, final String s, final int i, final String s2, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRPUsedList");
            }
            // Bit 4 sets redPacketStatus to an empty string and bit 8 sets limit to 20. An empty
            // string is still sent as a query key with an empty value, whereas a null value would
            // drop the key.
            return supplierApi.getRedPacketUsers(s, i, ((i3 & 4) != 0) ? "" : s2, ((i3 & 8) != 0) ? 20 : i2);
        }
    }
}
