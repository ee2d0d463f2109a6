/*
 * Declares the HTTP endpoints the supplier app calls, covering accounts, home statistics, wallet
 * and payment books, orders and shipping, agents and their workflows, inventory, authorization
 * letters, chat and group chat, red packets, articles, product documents, bank cards, pay
 * passwords, sales volume and version checks. Retrofit turns each interface method into a request
 * from its annotations, and the returned rx Observable only sends the request when it is
 * subscribed. Responses are parsed into BaseResponse, or into BaseRequset wrapping a typed payload
 * that is often a SuperItems page. Several methods repeat another method's verb, path and
 * parameters under a second name, so either name sends the same request. The nested helper class
 * takes a bitmask of omitted arguments, fills defaults for those, and delegates to the interface
 * methods.
 */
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
import com.velritec.app.datamodel.redpacket.RedPacket;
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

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
 * from its annotations, and each call returns an Observable wrapping the parsed response body.
 */
public interface SupplierApi {

    //登录验证
    @POST("/platform/supplier/v4/auth")
    Observable<BaseRequset<LoginData>> login(@Body LoginRequest request);

    //重置密码
    @PUT("/platform/supplier/v4/account/resetPassword")
    Observable<BaseResponse> resetPassword(@Body ResetPswRequest request);

    //发送验证码
    @POST("/platform/supplier/v4/phoneCode/v2")
    Observable<BaseResponse> sendVerifyCode(@Body VerifyCodeRequest request);

    /**
     * The caller builds the whole MultipartBody and passes it as the raw body, so its parts,
     * boundary and multipart content type reach the server unchanged; the payload is an array of
     * strings. uploadPictures further down sends the same request.
     */
    @POST("/platform/supplier/v4/file")
    Observable<BaseRequset<String[]>> uploadFile(@Body MultipartBody request);

    //绑定供货商
    @POST("/platform/supplier/v4/app/supplier/bind")
    Observable<BaseResponse> bindSupplier(@Body RequestBody req);

    //获取首页供应商指数
    @GET("/platform/supplier/v4/supplierAppHome")
    Observable<BaseRequset<UserBaseData>> getSupplierHome();
    /**
     * This and the next three preview calls take no parameters and each returns one statistics
     * object for the home screen, so they can be requested in any order or in parallel.
     */
    @GET("/platform/supplier/v4/supplierAppHome/preview/achievement")
    Observable<BaseRequset<AgentAchievementData>> getAgentAchievement();
    @GET("/platform/supplier/v4/supplierAppHome/preview/newAgent")
    Observable<BaseRequset<AgentStatisticsData>> getNewAgentStatistics();
    @GET("/platform/supplier/v4/supplierAppHome/preview/deliveryCount")
    Observable<BaseRequset<DeliveryStatisticsData>> getDeliveryCount();
    @GET("/platform/supplier/v4/supplierAppHome/preview/inventory")
    Observable<BaseRequset<StockStatisticsData>> getInventoryPreview();
    /**
     * Page-numbered rather than offset-based; getdayAmount$default fills limit with 30 when bit 2
     * of its mask is set.
     */
    @GET("/platform/supplier/v4/supplierAppHome/dayAmount")
    Observable<BaseRequset<TodaySaleData>> getDayAmount(@Query("page") int page, @Query("limit") int limit);
    /**
     * salerId narrows the day's sales items to one seller and pages them like getDayAmount; the
     * helper's default limit is also 30, so both lists page in steps of the same size.
     */
    @GET("/platform/supplier/v4/supplierAppHome/dayAmount/item")
    Observable<BaseRequset<SuperItems<SalesDetailItemData>>> getDayAmountItems(@Query("salerId") long salerId, @Query("page") int page, @Query("limit") int limit);

    /**
     * Paged by page number; getWaitShipmentDateils$default supplies a limit of 20.
     */
    @GET("/platform/supplier/v4/supplierAppHome/nonShippedOrder")
    Observable<BaseRequset<WaitShipmentData>> getWaitShipmentOrders(@Query("page") int page, @Query("limit") int limit);


    //获取我的信息
    @GET("/platform/supplier/v4/profile")
    Observable<BaseRequset<User>> getProfile();
    /**
     * The RequestBody carries its own media type, so the caller decides how the profile fields are
     * encoded; only success or failure comes back.
     */
    @POST("/platform/supplier/v4/profile/myInfo")
    Observable<BaseResponse> updateProfile(@Body RequestBody req);

    //获取我的钱包信息
    @GET("/platform/supplier/v4/myPocketStats")
    Observable<BaseRequset<WalletData>> getWallet();
    /**
     * Offset-based paging: getWithdrawing$default replaces offset with 0 and limit with 100 when
     * their mask bits are set, so a mask of 3 requests the first hundred entries.
     */
    @GET("/platform/supplier/v4/myPocketStats/frozenCash/search")
    Observable<BaseRequset<SuperItems<Withdrawingbean>>> getFrozenCash(@Query("offset") int offset, @Query("limit") int limit);
    @GET("/platform/supplier/v4/paymentBook/pieChart")
    Observable<BaseRequset<WalletChartData>> getPaymentPieChart(@Query("paymentBookStatus") String paymentBookStatus);
    /**
     * Offset-based; getWithDrawRecord$default supplies a limit of 10.
     */
    @GET("/platform/supplier/v4/paymentBook/search/withdraw")
    Observable<BaseRequset<SuperItems<WithdrawBean>>> getWithdrawRecords(@Query("offset") int offset, @Query("limit") int limit);
    /**
     * Every map entry becomes one query parameter; Retrofit rejects a null map, key or value with
     * an exception before any request is made.
     */
    @GET("/platform/supplier/v4/paymentBook/list")
    Observable<BaseRequset<BizofPaymentBookData>> getPaymentBookList(@QueryMap Map<String, String> query);
    /**
     * The returned bill types are a plain list, not a SuperItems page, so there is no paging.
     */
    @GET("/platform/supplier/v4/paymentBook/eventTypeList")
    Observable<BaseRequset<List<BilltypeCommon>>> getBillTypes();
    @GET("/platform/supplier/v4/paymentBook/{pamentBookid}")
    Observable<BaseRequset<PaymentBook>> getPaymentBook(@Path("pamentBookid") String paymentBookId);


    //获取订单
    @GET("/platform/supplier/v4/order/{orderId}")
    Observable<BaseRequset<OrderDetail>> getOrder(@Path("orderId") long orderId);
    /**
     * Unpaged list of shipping companies.
     */
    @GET("/platform/supplier/v4/shippingCompany/findAll")
    Observable<BaseRequset<List<ShippingCompanyBean>>> getShippingCompanies();
    /**
     * Same request as shippingSubmit; the body carries the shipping details and the ShipResult
     * payload reports the outcome.
     */
    @POST("/platform/supplier/v4/order/{orderId}/shippingv2")
    Observable<BaseRequset<ShipResult>> shipOrder(@Path("orderId") long orderId, @Body RequestBody request);
    /**
     * The map's entries come first and limit is appended after them; getShipmentOrder$default
     * supplies a limit of 15.
     */
    @GET("/platform/supplier/v4/inventoryOrder/list")
    Observable<BaseRequset<SuperItems<OrderDetail>>> getShipmentOrderList(@QueryMap Map<String, String> query,@Query("limit") int limit);

    @GET
    Observable<BaseRequset<SuperItems<OrderDetail>>> getOrderList(@Url String url,@QueryMap Map<String, String> query,@Query("limit") int limit);

    //获取agent
    @POST("/platform/supplier/v4/order/paymentProof/audit")
    Observable<BaseResponse> auditPaymentProof(@Body RequestBody req);   //审核下级支付证明
    /**
     * Same verb and path as resetPayPassword.
     */
    @PUT("/platform/supplier/v4/user/payPassword/reset")
    Observable<BaseResponse> confirmPayPasswordReset(@Body RequestBody request);   //验证验证码重填支付密码

    /**
     * The phone number is URL-encoded as one path segment.
     */
    @GET("/platform/supplier/v4/user/account/{cellphone}")
    Observable<BaseRequset<ChatUserBean>> getUserByCellphone(@Path("cellphone") String cellphone);
    /**
     * The id is a String here although other calls take numeric ids.
     */
    @GET("/platform/supplier/v4/user/{userId}")
    Observable<BaseRequset<User>> getUser(@Path("userId") String userId);
    /**
     * Filters travel in a POST body instead of the query string, and the result is paged like the
     * GET lists.
     */
    @POST("/platform/supplier/v4/agent/chatuser/list")
    Observable<BaseRequset<SuperItems<InviteGroupData>>> getAgentChatUsers(@Body RequestBody request);

    /**
     * Same request as getProductList.
     */
    @GET("/platform/supplier/v4/product/ownList")
    Observable<BaseRequset<SuperItems<Product>>> getOwnProducts(@Query("offset") int offset, @Query("limit") int limit);
    /**
     * Returns a list of per-level counts; getChatGroupUserCount returns the same type for one
     * group.
     */
    @GET("/platform/supplier/v4/agent/countByLevel")
    Observable<BaseRequset<List<AgentCount>>> getAgentCountByLevel();
    /**
     * Paged by page number; getInvitationList$default fills auditType with "UPPER" when bit 4 is
     * set and limit with 30 when bit 8 is set, so mask 12 with page 2 sends page=2, the given
     * auditStatus, auditType=UPPER and limit=30.
     */
    @GET("/platform/supplier/v4/agentworkflow/invitations")
    Observable<BaseRequset<BizeOfOfflineAuditor>> getInvitations(@Query("page") int page, @Query("auditStatus") String auditStatus, @Query("auditType") String auditType, @Query("limit") int limit);
    /**
     * Same request as getOfflineAuditorDetail; the id is a long path segment.
     */
    @GET("/platform/supplier/v4/agentworkflow/{id}")
    Observable<BaseRequset<OfflineAuditorData>> getOfflineAuditor(@Path("id") long id);
    /**
     * Same request as auditOfflineAuditor.
     */
    @POST("/platform/supplier/v4/agentworkflow/audit")
    Observable<BaseResponse> auditAgentWorkflow(@Body RequestBody request);
    /**
     * getAgentList$default supplies a limit of 30 after the map's entries.
     */
    @GET("/platform/supplier/v4/agent/list")
    Observable<BaseRequset<SuperItems<CircleFriendBean>>> getAgentList(@QueryMap Map<String, String> query, @Query("limit") int limit);

    //获取agent团队
    @GET("/platform/supplier/v4/agent/single/detail")
    Observable<BaseRequset<SuperItems<SimpleUserData>>> getSingleAgentDetail(@Query("page") int page, @Query("userId") String userId, @Query("teamType") String teamType, @Query("agentLevel") String agentLevel );

    /**
     * Same userId and teamType as the detail calls but returns one overview object instead of a
     * page.
     */
    @GET("/platform/supplier/v4/agent/single/overview")
    Observable<BaseRequset<TeamRelationData>> getSingleAgentOverview(@Query("userId") String userId, @Query("teamType") String teamType);

    /**
     * Same path as getSingleAgentDetail, differing only in the fourth query name; a null String
     * query is omitted by Retrofit, so either call can drop its last filter.
     */
    @GET("/platform/supplier/v4/agent/single/detail")
    Observable<BaseRequset<SuperItems<SimpleUserData>>> getSameLevelAgentDetail(@Query("page") int page, @Query("userId") String userId, @Query("teamType") String teamType, @Query("sameLevelInvite") String sameLevelInvite);

    //获取商品
    @GET("/platform/supplier/v4/productDocument/tag")
    Observable<BaseRequset<List<TagList>>> getProductTags();
    /**
     * Same request as deleteTag; the tag id is an int path segment.
     */
    @DELETE("/platform/supplier/v4/productDocument/tag/{tagId}")
    Observable<BaseResponse> deleteProductTag(@Path("tagId") int tagId);

    //获取库存
    @GET("/platform/supplier/v4/myInventory")
    Observable<BaseRequset<SuperItems<StockItem>>> getMyInventory(@QueryMap Map<String, String> query,@Query("limit") int limit);
    /**
     * Paged by page number; getInventoryBook$default supplies a limit of 20.
     */
    @GET("/platform/supplier/v4/myInventory/inventoryBook")
    Observable<BaseRequset<SuperItems<Stockbillitems>>> getInventoryBook(@Query("page") int page,@Query("limit") int limit);
    /**
     * The placeholder keeps the payment book spelling, but the value is the inventory book's long
     * id.
     */
    @GET("/platform/supplier/v4/myInventory/inventoryBook/{pamentBookid}")
    Observable<BaseRequset<StockBillDetail>> getInventoryBookDetail(@Path("pamentBookid") long inventoryBookId);

    /**
     * The body names the orders to convert; only success or failure comes back.
     */
    @POST("/platform/supplier/v4/order/toUnitedInventoryv2")
    Observable<BaseResponse> toUnitedInventory(@Body RequestBody request);  //把订单转销货单

    /**
     * PUT with a body, so the cancellation details go in the request body rather than the query.
     */
    @PUT("/platform/supplier/v4/inventoryOrder/cancelAudit")
    Observable<BaseResponse> cancelInventoryOrderAudit(@Body RequestBody req);  //取消销货单

    /**
     * Lists the lower-level inventories for one product specification; getTodeliverDetail$default
     * supplies a limit of 30.
     */
    @GET("/platform/supplier/v4/myInventory/ownerLowerInventories")
    Observable<BaseRequset<SuperItems<TodeliverDetailData>>> getLowerInventories(@Query("productSpecId") long productSpecId, @Query("page") int page,@Query("limit") int limit);

    /**
     * Saving, deleting and listing authorization letters use three different paths under the same
     * prefix.
     */
    @POST("/platform/supplier/v4/authorizationLetter/save")
    Observable<BaseResponse> saveAuthorizationLetter(@Body RequestBody request);
    /**
     * Account password change, unrelated to the pay password calls further down.
     */
    @PUT("/platform/supplier/v4/account/updatePassword")
    Observable<BaseResponse> updatePassword(@Body RequestBody request);
    /**
     * The letter id is an int path segment.
     */
    @DELETE("/platform/supplier/v4/authorizationLetter/{id}")
    Observable<BaseResponse> deleteAuthorizationLetter(@Path("id") int id);
    /**
     * Returns the attribute widgets as an unpaged list.
     */
    @GET("/platform/supplier/v4/authorizationLetter/widgets")
    Observable<BaseRequset<List<AuthorAttributesData>>> getAuthorAttributes();
    /**
     * Unpaged list of letters.
     */
    @GET("/platform/supplier/v4/authorizationLetter/letters")
    Observable<BaseRequset<List<AuthorizationLetterData>>> getAuthorizationLetters();

    //获取消息
    @GET("/platform/supplier/v4/chat")
    Observable<BaseRequset<SuperItems<ChatBean>>> getServerChat(@Query("offset") int offset, @Query("toUser") String toUser, @Query("limit") int limit);
    /**
     * Fetches one message by its String id, returned without a page wrapper.
     */
    @GET("/platform/supplier/v4/chat/{msgId}")
    Observable<BaseRequset<ChatBean>> getChatMessage(@Path("msgId") String msgId);
    /**
     * Same path as getServerChat but POST, so the verb alone decides between listing and sending.
     */
    @POST("/platform/supplier/v4/chat")
    Observable<BaseResponse> sendChatMessage(@Body RequestBody request);



    //红包
    @GET("/platform/supplier/v4/redpacket/list")
    Observable<BaseRequset<SuperItems<AgentRpBean>>> getRedPacketList(@Query("enabled") String enabled,  @Query("page") int page,  @Query("limit") int limit);

    /** The same list read as the packets that my red packets show, with their supplier. */
    @GET("/platform/supplier/v4/redpacket/list")
    Observable<BaseRequset<SuperItems<RedPacket>>> getMyRedPacketList(@Query("enabled") String enabled,  @Query("page") int page,  @Query("limit") int limit);

    /**
     * redPacketId selects the packet, paged by page number; getRPUsedList$default supplies
     * defaults for redPacketStatus (bit 4) and limit 20 (bit 8).
     */
    @GET("/platform/supplier/v4/redpacket/userRedPacket/list")
    Observable<BaseRequset<SuperItems<AgentRpUserBean>>> getRedPacketUsers(@Query("redPacketId") String redPacketId,  @Query("page") int page,  @Query("redPacketStatus") String redPacketStatus,  @Query("limit") int limit);

    /**
     * Parses the single packet into the same AgentRpBean type used by the list.
     */
    @GET("/platform/supplier/v4/redpacket/{redPacketId}")
    Observable<BaseRequset<AgentRpBean>> getRedPacket(@Path("redPacketId") String redPacketId);

    /**
     * Without a leading slash, Retrofit appends this path to the base URL's path instead of
     * replacing it, so it reaches the same address as the other calls only when the base URL's
     * path is the root; getRPProductList$default supplies a limit of 20.
     */
    @GET("platform/supplier/v4/redpacket/product/list")
    Observable<BaseRequset<SuperItems<AgentRpProductBean>>> getRedPacketProducts(@Query("redPacketId") String redPacketId,  @Query("page") int page,  @Query("limit") int limit);

    /**
     * The payload holds the share data for the given packet.
     */
    @GET("/platform/supplier/v4/redpacket/share/init/{redPacketId}")
    Observable<BaseRequset<RPShareBean>> initRedPacketShare(@Path("redPacketId") String redPacketId);

    //团聊
    @POST("/platform/supplier/v4/chatgroup")
    Observable<BaseResponse> createChatGroup(@Body RequestBody request);

    /**
     * A different path from createChatGroup; the body carries the group together with its users.
     */
    @POST("/platform/supplier/v4/chatgroup/users")
    Observable<BaseResponse> createChatGroupWithUsers(@Body RequestBody request);
    // Removes members from a group: body {id, userIds}
    @HTTP(method = "DELETE", path = "/platform/supplier/v4/chatgroup/users", hasBody = true)
    Observable<BaseResponse> deleteChatGroupUsers(@Body RequestBody request);
    @DELETE("/platform/supplier/v4/chatgroup/{chatGroupId}")
    Observable<BaseResponse> deleteChatGroup(@Path("chatGroupId") String chatGroupId);
    /**
     * The group id goes in the path and the changes go in the body.
     */
    @PUT("/platform/supplier/v4/chatgroup/{chatGroupId}")
    Observable<BaseResponse> updateChatGroup(@Path("chatGroupId") String chatGroupId, @Body RequestBody request);
    /**
     * Unpaged list of the caller's groups.
     */
    @GET("/platform/supplier/v4/chatgroup")
    Observable<BaseRequset<List<ChatGroup>>> getChatGroups();
    /**
     * The group id is a query parameter here but a path segment in the calls that follow.
     */
    @GET("/platform/supplier/v4/chatgroup/listUserCountByAgentLevel")
    Observable<BaseRequset<List<AgentCount>>> getChatGroupUserCount(@Query("groupId") String groupId);
    /**
     * Unpaged member list for one group.
     */
    @GET("/platform/supplier/v4/chatgroup/{groupid}/users")
    Observable<BaseRequset<List<ChatGroupUser>>> getChatGroupUsers(@Path("groupid") String groupId);
    /**
     * Unlike the other group calls, the target group is named inside the body rather than in the
     * path.
     */
    @POST("/platform/supplier/v4/chatgroup/message")
    Observable<BaseResponse> sendGroupMessage(@Body RequestBody request);
    /**
     * POST to the same path that getChatGroupUsers reads, so adding members and listing them share
     * one URL.
     */
    @POST("/platform/supplier/v4/chatgroup/{groupid}/users")
    Observable<BaseResponse> addUsersToChatGroup(@Path("groupid") String groupId, @Body RequestBody request);
    /**
     * Offset-based paging within one group; getGroupMsg$default supplies a limit of 15.
     */
    @GET("/platform/supplier/v4/chatgroup/{groupid}/message")
    Observable<BaseRequset<SuperItems<GroupChatBean>>> getGroupMessages(@Path("groupid") String groupId, @Query("offset") int offset, @Query("limit") int limit);


    //文章
    @GET("/platform/supplier/v4/mobile/article/search")
    Observable<BaseRequset<SuperItems<Article>>> searchArticles(@Query("offset") int offset, @Query("limit") int limit, @Query("articleType") String articleType);
    /**
     * searchArticles$default fills limit with 10 when bit 2 is set and articleType with
     * "SYSTEM_MESSAGE" when bit 4 is set; the offset is always the caller's.
     */
    @GET("/platform/supplier/v4/mobile/article/{articleId}")
    Observable<BaseRequset<Article>> getArticle(@Path("articleId") long articleId);
    /**
     * Returns one article by its long id.
     */
    @HTTP(method = "GET", path = "/platform/supplier/v4/mobile/article/bulletin")
    Observable<BaseRequset<SuperItems<Article>>> getBulletins(@Query("offset") int offset, @Query("limit") int limit);


    //产品中心文案
    @POST("/platform/supplier/v4/productDocument/list")
    Observable<BaseRequset<SuperItems<CentralData>>> getProductDocuments(@Body RequestBody body);
    @POST("/platform/supplier/v4/productDocument/tag")
    Observable<BaseRequset<List<TagList>>> getTagsById(@Body RequestBody body);
    /**
     * Search filters travel in a POST body; searchDocuments sends the same request.
     */
    @PUT("/platform/supplier/v4/productDocument/all/{documentId}")
    Observable<BaseResponse> updateAllProductDocuments(@Path("documentId") long productId, @Body RequestBody body);
    /**
     * POST to the same path that getProductTags reads with GET, returning the resulting tag list;
     * addTags sends the same request.
     */
    @POST("/platform/supplier/v4/productDocument")
    Observable<BaseResponse> createProductDocument(@Body RequestBody body);
    /**
     * The path placeholder is named documentId while the parameter is called productId; the value
     * fills the placeholder either way.
     */
    @PUT("/platform/supplier/v4/favorite")
    Observable<BaseResponse> updateFavorite(@Body RequestBody body);
    /**
     * Same request as publishArticle.
     */
    @HTTP(method = "PUT", path = "/platform/supplier/v4/productDocument/basic/{documentId}", hasBody = true)
    Observable<BaseResponse> updateProductDocumentBasic(@Path("documentId") long productId, @Body RequestBody body);
    /**
     * Same request as updateShareCount.
     */
    @DELETE("/platform/supplier/v4/productDocument/{documentId}")
    Observable<BaseResponse> deleteProductDocument(@Path("documentId") long productId);

    //历史记录
    @POST("/datacenter/history/record")
    Observable<BaseResponse> recordHistory(@Body RequestBody request);

    //银行卡
    @POST("/platform/supplier/v4/bankCardConfig/check")
    Observable<BaseRequset<Boolean>> checkBankCardConfig(@Body RequestBody request);
    /**
     * The payload is a single Boolean answer for the card details sent in the body.
     */
    @GET("/platform/supplier/v4/bankCardConfig")
    Observable<BaseRequset<BankCardIfo>> getBankCardConfig();
    /**
     * Reads the current bank card configuration with no parameters.
     */
    @HTTP(method = "DELETE", path = "/platform/supplier/v4/userBankCard", hasBody = true)
    Observable<BaseResponse> deleteBankCard(@Body RequestBody request);
    @POST("/platform/supplier/v4/myPocketStats/withdraw")
    Observable<BaseResponse> withdraw(@Body RequestBody request);

    /**
     * Only success or failure comes back; the amount and any password or card details go in the
     * body.
     */
    @GET("/platform/supplier/v4/withdrawApplication/list")
    Observable<BaseRequset<SuperItems<Object>>> getWithdrawApplications(@Query("amount") String amount, @Query("startTime") String startTime
            ,@Query("endTime") String endTime, @Query("settlementStatus") String settlementStatus,
                                                                            @Query("settlementOrderCode") String settlementOrderCode, @Query("page") int page, @Query("limit") int limit);

    /**
     * The payload type is Object, so Gson leaves each item as generic maps and lists; null String
     * filters are omitted, and getWithdrawListIsNull$default fills page with 1 (bit 0x20) and
     * limit with 20 (bit 0x40).
     */
    @GET("/platform/supplier/v4/app/version/check")
    Observable<BaseRequset<UpdateInfo>> checkAppVersion(@Query("channel") String channel, @Query("platform") int platform, @Query("vc") int vc);

    //销售额
    @GET("/platform/supplier/v4/salesVolume/overview")
    Observable<BaseRequset<BizofSaleBean>> getSalesOverview(@Query("timeRangeType") String timeRangeType);
    /**
     * The client's channel, platform number and version code go out as query parameters, and the
     * UpdateInfo payload describes any newer version.
     */
    @GET("/platform/supplier/v4/salesVolume/detail/item")
    Observable<BaseRequset<SuperItems<GoodsSalesDateilsBean>>> getProductSalesDetailItems(@Query("page") int page, @Query("limit") int limit, @Query("timeRangeType") String timeRangeType,@Query("productId") long productId);
    /**
     * Narrows the detail items to one product within the chosen time range, paged by page and
     * limit.
     */
    @GET("/platform/supplier/v4/salesVolume/detail")
    Observable<BaseRequset<SuperItems<ProductSaleData>>> getSalesVolumeDetail(@Query("page") int page, @Query("timeRangeType") String timeRangeType, @Query("limit") int limit);
    /**
     * getSalesVoluneDetail$default fills limit with 20 when bit 4 is set, leaving page and
     * timeRangeType as passed.
     */
    @PUT("/platform/supplier/v4/user/payPassword/change")
    Observable<BaseResponse> changePayPassword(@Body RequestBody request);
    /**
     * This check, change, reset and set for pay passwords share one path prefix but use different
     * verbs and suffixes.
     */
    @POST("/platform/supplier/v4/user/payPassword/check")
    Observable<BaseResponse> checkPayPassword(@Body RequestBody request);
    /**
     * POST with the password in the body; only success or failure comes back.
     */
    @PUT("/platform/supplier/v4/user/payPassword/reset")
    Observable<BaseResponse> resetPayPassword(@Body RequestBody request);
    /**
     * Same request as confirmPayPasswordReset.
     */
    @POST("/platform/supplier/v4/user/payPassword")
    Observable<BaseResponse> setPayPassword(@Body RequestBody request);
    /**
     * Same request as createPayPassword.
     */
    @POST("/platform/supplier/v4/user/payPassword")
    Observable<BaseResponse> createPayPassword(@Body RequestBody request);

    // Names several callers use for endpoints above; each repeats that endpoint's request.
    @GET("/platform/supplier/v4/order/{orderId}")
    Observable<BaseRequset<OrderDetail>> getOrderDetail(@Path("orderId") long orderId);
    /**
     * Same request as setPayPassword.
     */
    @POST("/platform/supplier/v4/order/{orderId}/shippingv2")
    Observable<BaseRequset<ShipResult>> shippingSubmit(@Path("orderId") long orderId, @Body RequestBody request);
    /**
     * Repeats shipOrder.
     */
    @GET("/platform/supplier/v4/productDocument/tag")
    Observable<BaseRequset<List<TagList>>> getTagList();
    /**
     * Repeats getProductTags.
     */
    @GET("/platform/supplier/v4/agentworkflow/{id}")
    Observable<BaseRequset<OfflineAuditorData>> getOfflineAuditorDetail(@Path("id") long id);
    /**
     * Repeats getOfflineAuditor.
     */
    @POST("/platform/supplier/v4/agentworkflow/audit")
    Observable<BaseResponse> auditOfflineAuditor(@Body RequestBody request);
    /**
     * Repeats auditAgentWorkflow.
     */
    @HTTP(method = "PUT", path = "/platform/supplier/v4/productDocument/basic/{documentId}", hasBody = true)
    Observable<BaseResponse> updateDocument(@Path("documentId") long productId, @Body RequestBody body);
    // Discovery callers' names for the document, tag, product, upload and favorite endpoints.
    @POST("/platform/supplier/v4/productDocument/list")
    Observable<BaseRequset<SuperItems<CentralData>>> searchDocuments(@Body RequestBody body);
    /**
     * Repeats deleteProductDocument, naming the parameter documentId.
     */
    @DELETE("/platform/supplier/v4/productDocument/{documentId}")
    Observable<BaseResponse> deleteDocument(@Path("documentId") long documentId);
    /**
     * Repeats deleteProductTag.
     */
    @DELETE("/platform/supplier/v4/productDocument/tag/{tagId}")
    Observable<BaseResponse> deleteTag(@Path("tagId") int tagId);
    @POST("/platform/supplier/v4/productDocument/tag")
    Observable<BaseRequset<List<TagList>>> addTags(@Body RequestBody body);
    /**
     * Repeats getOwnProducts, offset-based.
     */
    @GET("/platform/supplier/v4/product/ownList")
    Observable<BaseRequset<SuperItems<Product>>> getProductList(@Query("offset") int offset, @Query("limit") int limit);
    /**
     * Repeats uploadFile; the caller builds the full multipart body.
     */
    @POST("/platform/supplier/v4/file")
    Observable<BaseRequset<String[]>> uploadPictures(@Body MultipartBody request);
    @POST("/platform/supplier/v4/productDocument")
    Observable<BaseResponse> publishArticle(@Body RequestBody body);
    @PUT("/platform/supplier/v4/favorite")
    Observable<BaseResponse> updateShareCount(@Body RequestBody body);

    // Static helpers that fill in default arguments for the calls above
    final class SupplierApiDefaultsKt {
        /**
         * Each helper takes the SupplierApi to call, its delegate's arguments, an int mask and a
         * trailing Object; when bit 1<<k of the mask is set, the (k+1)th argument is replaced by
         * its default, and arguments without a default are always passed through. The annotation
         * above a helper repeats its delegate's, but the request is built from the interface
         * method it calls, and the helpers return a raw Observable.
         */
        @GET("/platform/supplier/v4/mobile/article/search")
        public static Observable searchArticles$default(final SupplierApi supplierApi, final int i, final int i2, final String s, final int i3, final Object o) {
            // A non-null trailing Object makes the helper throw before calling anything, so
            // callers pass null.
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticle");
            }
            // Mask 6 with offset 20 calls searchArticles(20, 10, "SYSTEM_MESSAGE"); mask 0 passes
            // all three values through.
            return supplierApi.searchArticles(i, ((i3 & 2) != 0) ? 10 : i2, ((i3 & 4) != 0) ? "SYSTEM_MESSAGE" : s);
        }

        @GET("/platform/supplier/v4/myInventory")
        public static Observable getMyInventory$default(final SupplierApi supplierApi, final Map map, final int i, final int i2, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMyInventory");
            }
            // Bit 2 marks the second argument, the limit, as omitted, so mask 2 sends the map's
            // entries with limit=15.
            return supplierApi.getMyInventory(map, ((i2 & 2) != 0) ? 15 : i);
        }

        @GET("/platform/supplier/v4/inventoryOrder/list")
        public static Observable getShipmentOrder$default(final SupplierApi supplierApi, final Map map, final int i, final int i2, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getShipmentOrder");
            }
            // Mask 2 calls getShipmentOrderList(map, 15).
            return supplierApi.getShipmentOrderList(map, ((i2 & 2) != 0) ? 15 : i);
        }

        @GET("/platform/supplier/v4/paymentBook/search/withdraw")
        public static Observable getWithDrawRecord$default(final SupplierApi supplierApi, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWithDrawRecord");
            }
            // Mask 2 with offset 30 calls getWithdrawRecords(30, 10).
            return supplierApi.getWithdrawRecords(i, ((i3 & 2) != 0) ? 10 : i2);
        }

        @GET("/platform/supplier/v4/myPocketStats/frozenCash/search")
        public static Observable getWithdrawing$default(final SupplierApi supplierApi, final int n, final int n2, final int n3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWithdrawing");
            }
            // Bits 0x1 and 0x2 cover offset and limit separately: mask 1 with limit 50 gives (0,
            // 50), mask 2 with offset 40 gives (40, 100).
            return supplierApi.getFrozenCash(((n3 & 0x1) != 0x0) ? 0 : n, ((n3 & 0x2) != 0x0) ? 100 : n2);
        }

        @GET("/platform/supplier/v4/supplierAppHome/dayAmount")
        public static Observable getdayAmount$default(final SupplierApi supplierApi, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getdayAmount");
            }
            // Mask 2 with page 3 calls getDayAmount(3, 30).
            return supplierApi.getDayAmount(i, ((i3 & 2) != 0) ? 30 : i2);
        }

        @HTTP(method = "GET", path = "/platform/supplier/v4/mobile/article/bulletin")
        public static Observable getBulletins$default(final SupplierApi supplierApi, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticle");
            }
            // Mask 2 calls getBulletins with the caller's offset and limit 10.
            return supplierApi.getBulletins(i, ((i3 & 2) != 0) ? 10 : i2);
        }

        @GET("/platform/supplier/v4/myInventory/inventoryBook")
        public static Observable getInventoryBook$default(final SupplierApi supplierApi, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInventoryBook");
            }
            // Mask 2 with page 1 calls getInventoryBook(1, 20).
            return supplierApi.getInventoryBook(i, ((i3 & 2) != 0) ? 20 : i2);
        }

        @GET("/platform/supplier/v4/supplierAppHome/nonShippedOrder")
        public static Observable getWaitShipmentDateils$default(final SupplierApi supplierApi, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWiatShipmentDateils");
            }
            // Mask 2 calls getWaitShipmentOrders with the given page and limit 20.
            return supplierApi.getWaitShipmentOrders(i, ((i3 & 2) != 0) ? 20 : i2);
        }

        @GET("/platform/supplier/v4/salesVolume/detail")
        public static Observable getSalesVoluneDetail$default(final SupplierApi supplierApi, final int i, final String s, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSalesVoluneDetail");
            }
            // The limit is the third argument, so its bit is 4; mask 4 with page 2 and range r
            // calls getSalesVolumeDetail(2, r, 20).
            return supplierApi.getSalesVolumeDetail(i, s, ((i3 & 4) != 0) ? 20 : i2);
        }

        @GET("/platform/supplier/v4/chat")
        public static Observable getServerChat$default(final SupplierApi supplierApi, final int i, final String s, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getServerChat");
            }
            // Bit 4 marks the third argument; mask 4 calls getServerChat(offset, toUser, 15).
            return supplierApi.getServerChat(i, s, ((i3 & 4) != 0) ? 15 : i2);
        }

        @GET("platform/supplier/v4/redpacket/product/list")
        public static Observable getRPProductList$default(final SupplierApi supplierApi, final String s, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRPProductList");
            }
            // Mask 4 calls getRedPacketProducts(id, page, 20).
            return supplierApi.getRedPacketProducts(s, i, ((i3 & 4) != 0) ? 20 : i2);
        }

        @GET
        public static Observable getOrderList$default(final SupplierApi supplierApi, final String s, final Map map, final int i, final int i2, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOrderList");
            }
            // The URL and map always pass through; only the limit, bit 4, defaults to 15.
            return supplierApi.getOrderList(s, map, ((i2 & 4) != 0) ? 15 : i);
        }

        @GET("/platform/supplier/v4/supplierAppHome/dayAmount/item")
        public static Observable getdayAmountItem$default(final SupplierApi supplierApi, final long n, final int i, final int n2, final int n3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getdayAmountItem");
            }
            // The seller id is a long and always passed through; mask 4 with page 1 calls
            // getDayAmountItems(id, 1, 30).
            return supplierApi.getDayAmountItems(n, i, ((n3 & 0x4) != 0x0) ? 30 : n2);
        }

        @GET("/platform/supplier/v4/chatgroup/{groupid}/message")
        public static Observable getGroupMsg$default(final SupplierApi supplierApi, final String s, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGroupMsg");
            }
            // Mask 4 calls getGroupMessages(groupId, offset, 15).
            return supplierApi.getGroupMessages(s, i, ((i3 & 4) != 0) ? 15 : i2);
        }

        @GET("/platform/supplier/v4/redpacket/list")
        public static Observable getRPList$default(final SupplierApi supplierApi, final String s, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRPList");
            }
            // Mask 4 with enabled e and page 1 calls getRedPacketList(e, 1, 20).
            return supplierApi.getRedPacketList(s, i, ((i3 & 4) != 0) ? 20 : i2);
        }

        @GET("/platform/supplier/v4/agent/list")
        public static Observable getAgentList$default(final SupplierApi supplierApi, final Map map, final int i, final int i2, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAgentList");
            }
            // Mask 2 sends the map's entries with limit=30.
            return supplierApi.getAgentList(map, ((i2 & 2) != 0) ? 30 : i);
        }

        @GET("/platform/supplier/v4/agentworkflow/invitations")
        public static Observable getInvitationList$default(final SupplierApi supplierApi, final int i, final String s, final String s2, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInvitationList");
            }
            // page and auditStatus have no defaults; bits 4 and 8 cover auditType and limit.
            return supplierApi.getInvitations(i, s, ((i3 & 4) != 0) ? "UPPER" : s2, ((i3 & 8) != 0) ? 30 : i2);
        }

        @GET("/platform/supplier/v4/myInventory/ownerLowerInventories")
        public static Observable getTodeliverDetail$default(final SupplierApi supplierApi, final long productSpecId, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTodeliverDetail");
            }
            // Mask 4 calls getLowerInventories(specId, page, 30).
            return supplierApi.getLowerInventories(productSpecId, i, ((i3 & 4) != 0) ? 30 : i2);
        }

        @GET("/platform/supplier/v4/withdrawApplication/list")
        public static Observable getWithdrawListIsNull$default(final SupplierApi supplierApi, final String s, final String s2, final String s3, final String s4, final String s5, final int i, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWithdrawListIsNull");
            }
            // The five String filters have no defaults, so omitted ones arrive as whatever the
            // caller passed; mask 0x60 calls getWithdrawApplications with page 1 and limit 20.
            return supplierApi.getWithdrawApplications(s, s2, s3, s4, s5, (((i3 & 0x20) != 0x0) ? 1 : i), (((i3 & 0x40) != 0x0) ? 20 : i2));
        }

        @GET("/platform/supplier/v4/redpacket/userRedPacket/list")
        public static Observable getRPUsedList$default(final SupplierApi supplierApi, final String s, final int i, final String s2, final int i2, final int i3, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRPUsedList");
            }
            // Bits 4 and 8 cover redPacketStatus and limit, while redPacketId and page always pass
            // through as given.
            return supplierApi.getRedPacketUsers(s, i, ((i3 & 4) != 0) ? "" : s2, ((i3 & 8) != 0) ? 20 : i2);
        }
    }
}
