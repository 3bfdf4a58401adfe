/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to a path resolved
 * against the base URL of the Retrofit instance that builds it, and each call is sent as a POST,
 * mostly with form-encoded fields named by @Field. Results come back as RxJava types, Flowable for
 * some methods and Single for others, with the reply body converted into the declared bean, a Gson
 * JsonObject or JsonElement, or the raw ResponseBody. Several paths are declared more than once
 * with different field sets, such as the bind check, the cancellation query, the help list and the
 * message list, so which fields reach the server depends on the overload a caller picks. Nothing
 * is sent until the returned stream is subscribed.
 */
package com.lannevan.eyehealthcare.net.http;

import com.lannevan.eyehealthcare.data.BaseListResult;
import com.lannevan.eyehealthcare.data.BaseResultBean;
import com.lannevan.eyehealthcare.data.BblRankBean;
import com.lannevan.eyehealthcare.data.MessageDetailResult;
import com.lannevan.eyehealthcare.data.TagResult;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.model.BaseBean;
import com.lannevan.eyehealthcare.model.BaseModel;
import com.lannevan.eyehealthcare.model.BaseResBean;
import com.lannevan.eyehealthcare.model.BblTodayTrain;
import com.lannevan.eyehealthcare.model.BeiBindDeviceScanCodeBen;
import com.lannevan.eyehealthcare.model.BeiDeviceFamilyTwoPlayerBean;
import com.lannevan.eyehealthcare.model.BeiDeviceTypesBean;
import com.lannevan.eyehealthcare.model.BgyDeviceTypesBean;
import com.lannevan.eyehealthcare.model.EyeHealthBean;
import com.lannevan.eyehealthcare.model.TokenBean;
import com.lannevan.eyehealthcare.model.UserCancelDataBean;
import com.lannevan.eyehealthcare.model.bgy.BgyTodayTrainBean;
import com.lannevan.eyehealthcare.model.bgy.BgyTrainList;
import com.lannevan.eyehealthcare.model.bgy.BgyTrainRecordByDate;
import com.lannevan.eyehealthcare.model.bgy.BgyVersionBean;
import com.lannevan.eyehealthcare.model.res.HeleListDetailsResBean;
import com.lannevan.eyehealthcare.model.res.HelpProblemResBean;
import com.lannevan.eyehealthcare.model.res.UserMsgDetailsResBean;
import com.lannevan.eyehealthcare.model.res.UserMsglistResBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Api 接口类
 *
 */

public interface ApiService {

    /**
     *  获取accsstoken
     * @param mobileType
     * @param mobileId
     * @return
     */
    @FormUrlEncoded
    @POST("get-access-token")
    Flowable<TokenBean> getToken(@Field("mobileType") String mobileType,
                                @Field("mobileId") String mobileId);

    /**
     * 北北乐相关接口
     * @param mobileType
     * @return
     */
    @FormUrlEncoded
    @POST("api.php/beibeile/check_device_bind_info")
    Single<BeiDeviceTypesBean> LoadDeviceTypes(@Field("device_sn") String mobileType);

    /**
     * Device bind check sent with the caller's source, access token and language.
     */
    @FormUrlEncoded
    @POST("api.php/beibeile/check_device_bind_info")
    Flowable<BeiDeviceTypesBean> LoadDeviceTypes(@Field("source") String source,
                                                 @Field("access_token") String accessToken,
                                                 @Field("device_sn") String deviceSn,
                                                 @Field("language") String language);

    /**
     * 检查是否绑定设备。
     * @param mobileType
     * @param mobileId
     * @return
     */
    @FormUrlEncoded
    @POST("api.php/beibeile/check_device_bind_info")
    Single<BeiDeviceTypesBean> checkDeviceStatus(@Field("device_sn") String mobileType,
                                                     @Field("device_type") String mobileId);

    /**
     * 获取绑定设备的二维码
     * @param accessToken
     * @param source
     * @return
     */
    @FormUrlEncoded
    @POST("api.php/beibeile/scan_bind_device")
    Flowable<BeiBindDeviceScanCodeBen> LoadBindScanCode(@Field("access_token") String accessToken,
                                                        @Field("source") String source,
                                                        @Field("device_sn") String deviceSn);


    @FormUrlEncoded
    @POST("api.php/beibeile/switch_sys_status")
    Flowable<BeiDeviceTypesBean> LoadDeviceSwitchTypes(@Field("access_token") String accessToken,
                                                       @Field("source") String source,
                                                       @Field("device_sn") String deviceSn);

    /**
     * Takes the same three form fields as the switch call but reads the reply into its own bean
     * type, so the two calls differ only by path and result class. As with the other Flowable
     * methods, the request is sent on subscription, and each new subscription sends it again.
     */
    @FormUrlEncoded
    @POST("api.php/beibeile/get_sys_status")
    Flowable<BeiDeviceFamilyTwoPlayerBean> LoadBBLDeviceTwoPlayer(@Field("access_token") String accessToken,
                                                                  @Field("source") String source,
                                                                  @Field("device_sn") String deviceSn);




    /**
     * 请求数据通用的数据。
     * @param accessToken
     * @param actionName
     * @param payload
     * @param timestamp
     * @param sign
     * @param from
     * @return
     */
    @FormUrlEncoded
    @POST("api")
    Flowable<ResponseBody> queryData(@Field("accessToken") String accessToken,
                                     @Field("actionName") String actionName,
                                     @Field("payload") String payload,
                                     @Field("timestamp") long timestamp,
                                     @Field("sign") String sign,
                                     @Field("from") String from);

    /**
     * 获取微信支付的验证
     * @param accessToken
     * @param source
     * @param outTradeNo
     * @return
     */
    @FormUrlEncoded
    @POST("api.php/payment/query_trade_status")
    Flowable<BaseModel> LoadWXPayVerification(@Field("access_token") String accessToken,
                               @Field("source") String source,
                               @Field("out_trade_no") String outTradeNo);

    /**
     * 发送验证码
     * @param accessToken
     * @param mobile
     * @param salt
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("api.php/sms/send")
    Flowable<BaseModel> LoadUserCancelCode(@Field("access_token") String accessToken,
                               @Field("mobile") String mobile,
                               @Field("salt") String salt,
                               @Field("key") String key);

    /**
     * 知冷知热接口。
     * @param accessToken
     * @param source
     * @param cover_begintime
     * @param cover_endtime
     * @return
     */
    @FormUrlEncoded
    @POST("api.php/tongxiaoai/coverhistory_add")
    Flowable<BaseResBean> LoadTxaConserveTime(@Field("access_token") String accessToken,
                                               @Field("source") String source,
                                               @Field("cover_begintime") String cover_begintime,
                                               @Field("cover_endtime") String cover_endtime);

    /**
     *  新的注销接口，查询用户信息。
     * @return
     */
    @POST("api.php/cancellation/check_train_logs")
    Flowable<UserCancelDataBean> LoadUserCancelData();


    /**
     * Same query with the token and source given by the caller.
     */
    @FormUrlEncoded
    @POST("api.php/cancellation/check_train_logs")
    Flowable<UserCancelDataBean> LoadUserCancelData(@Field("access_token") String accessToken,
                                                    @Field("source") String source);

    /**
     * 新的注销接口，设备注销接口
     * @param sms_code
     * @return
     */
    @FormUrlEncoded
    @POST("api.php/cancellation/cancellation")
    Flowable<BaseModel> LoadUserCancelData2(@Field("sms_code") String sms_code);



    //=====================舒目视图训练===================================================================
    //获取当前用户最新的胞动仪版本
    @FormUrlEncoded
    @POST("api.php/bgy/check_update")
    Single<BgyVersionBean> getBgyRemoteVersion(@Field("model_sn") String model_sn,@Field("device_sn") String device_sn);

    //舒目视图检查设备是否绑定
    @FormUrlEncoded
    @POST("api.php/beibeile/check_device_bind_info")
    Single<BgyDeviceTypesBean> checkDeviceStatusForBgy(@Field("device_sn") String deviceSN, @Field("device_type") String  bgyDeviceType);

    //绑定设备
    @FormUrlEncoded
    @POST("api.php/user/profile")
    Single<JsonObject> saveBindDevice(@Field("device_type") String bgyDeviceType, @Field("device_sn") String deviceSN);

    //舒目视图，获取设备状态信息
    @FormUrlEncoded
    @POST("api.php/bgy/check_device_status")
    Single<BaseBean<JsonElement>> getDeviceInfoForBgy(@Field("device_sn") String deviceSN);

    /**
     * Posts only the device serial; the payload inside BaseBean is declared as a JsonElement, so
     * Gson keeps it as an untyped tree and the caller must check whether it is an object, array or
     * primitive before reading it.
     */
    @FormUrlEncoded
    @POST("api.php/bgy/check_express_device_type")
    Single<BaseBean<JsonElement>> getExpressDeviceTypeForBgy(@Field("device_sn") String deviceSN);


    /**
     * Asks for the current training of one user by uid alone; the reply uses the BaseBean
     * envelope, like the other bgy calls, with BgyTodayTrainBean as its payload. A Single delivers
     * exactly one value or one error, so a failed request or an unparseable body reaches the
     * subscriber's error path rather than producing an empty result.
     */
    @FormUrlEncoded
    @POST("api.php/bgy/today_train")
    Single<BaseBean<BgyTodayTrainBean>> loadToadyTrainList(@Field("uid") String uid);

    /**
     * Sends the device type under the short key d_type together with the uid, and returns the
     * whole reply as a Gson JsonObject rather than a bean, so none of its fields are checked at
     * parse time and a missing key only shows up where the caller reads it.
     */
    @FormUrlEncoded
    @POST("api.php/beibeile/records")
    Single<JsonObject> getBblAllTrainRecord(@Field("d_type") String deviceType,@Field("uid") String uid);

    /**
     * Paged form of the bgy training-record query: Retrofit turns the two ints into decimal text,
     * so page 2 with size 20 goes out as page=2 and size=20 next to uid.
     */
    @FormUrlEncoded
    @POST("api.php/bgy/train_records")
    Single<BaseBean<BgyTrainList>> getBgyTrainList(@Field("page") int page, @Field("size") int size,@Field("uid") String uid);


    /**
     * Same path and reply type as the paged overload, but with only the uid in the body, so no
     * page or size key is sent at all; Java picks between the two by argument types, (int, int,
     * String) versus (String).
     */
    @FormUrlEncoded
    @POST("api.php/bgy/train_records")
    Single<BaseBean<BgyTrainList>> getBgyTrainList(@Field("uid") String uid);

    /**
     * Unlike the bgy calls, this beibeile endpoint wraps its payload in BaseResultBean rather than
     * BaseBean, and it also takes api_version as a string; d_type and uid are sent exactly as
     * passed.
     */
    @FormUrlEncoded
    @POST("api.php/beibeile/today_train")
    Single<BaseResultBean<BblTodayTrain>> getBblTodayTrain(@Field("d_type") String deviceType, @Field("api_version") String api_version,@Field("uid") String uid);

    /**
     * The date is sent as the caller's string with no formatting here, so the caller decides its
     * format; a null date or uid is left out of the form by Retrofit rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api.php/bgy/train_date")
    Single<BaseBean<BgyTrainRecordByDate>> getBgyTrainRecords(@Field("date") String date,@Field("uid") String uid);

    @POST("api.php/user/info")
    Single<BaseBean<UserData>> getUserInfo();


    /***====================消息接口=========================**/

    @FormUrlEncoded
    @POST("api.php/beibeile/day_rank")
    Single<BaseResultBean<BblRankBean>> getBblTrainRank(@Field("day") long currentDayInMilliSecond, @Field("d_type") String deviceType, @Field("api_version") String api_version,@Field("uid") String uid);

    /**
     * 获取消息tag
     * @param cid
     * @return
     */
    @FormUrlEncoded
    @POST("api.php/message/tag_list")
    Single<BaseResultBean<BaseListResult<TagResult>>> getTagList(@Field("type") int cid);

    /**
     * 获取消息明细
     * @param cid
     * @return
     */
    @FormUrlEncoded
    @POST("api.php/message/msg_detail")
    Single<BaseResultBean<MessageDetailResult>> getMsgDetail(@Field("cid") int cid);

    /**
     * 获取用户消消息
     * @param tagId
     * @param page
     * @param size
     * @return
     */
    @FormUrlEncoded
    @POST("api.php/message/msg_list")
    Single<BaseResultBean<BaseListResult<MessageDetailResult>>> loadUserMsgList(@Field("tag_id") int tagId, @Field("page") int page, @Field("size") int size);

    /**
     * 将所有消息设置已读
     * @return
     */
    @POST("api.php/message/read_all")
    Single<JsonObject> markAllUserMsgRead();

    /**
     * 按类型分页获取用眼数据（头条文章）
     */
    @FormUrlEncoded
    @POST("api.php/toutiao/index")
    Flowable<EyeHealthBean> LoadEyeHealth(@Field("access_token") String accessToken,
                                          @Field("source") String source,
                                          @Field("cate_id") int cateId,
                                          @Field("page") int page,
                                          @Field("count") int count);

    /**
     * 帮助问题列表；mark 0 为全部问题，1 为常用问题
     */
    @FormUrlEncoded
    @POST("api.php/help/list")
    Flowable<HelpProblemResBean> LoadHelpProblemList(@Field("source") String source,
                                                     @Field("mark") int mark);

    /**
     * 帮助问题列表（全部）
     */
    @FormUrlEncoded
    @POST("api.php/help/list")
    Flowable<HelpProblemResBean> LoadHeloProblemList(@Field("access_token") String accessToken,
                                                     @Field("source") String source);

    /**
     * 帮助问题详情
     */
    @FormUrlEncoded
    @POST("api.php/help/detail")
    Flowable<HeleListDetailsResBean> loadHelpProblemDetail(@Field("source") String source,
                                                           @Field("id") int id);

    /**
     * 用户消息列表
     */
    @FormUrlEncoded
    @POST("api.php/message/msg_list")
    Flowable<UserMsglistResBean> LoadUserMsgList(@Field("access_token") String accessToken,
                                                 @Field("source") String source,
                                                 @Field("size") int size,
                                                 @Field("page") int page,
                                                 @Field("mark") int mark);

    /**
     * 用户消息详情
     */
    @FormUrlEncoded
    @POST("api.php/message/msg_detail")
    Flowable<UserMsgDetailsResBean> LoadUserMsgDetails(@Field("access_token") String accessToken,
                                                       @Field("source") String source,
                                                       @Field("cid") int cid);

}
