package com.alderen.childparent.net;

import com.alderen.childparent.bean.AddChildReqBean;
import com.alderen.childparent.bean.AddLeaveReq;
import com.alderen.childparent.bean.AddPickUpReq;
import com.alderen.childparent.bean.AddSignOutRes;
import com.alderen.childparent.bean.AllDayChildRes;
import com.alderen.childparent.bean.AppVersionsRes;
import com.alderen.childparent.bean.CareListRes;
import com.alderen.childparent.bean.ChangePhoneReq;
import com.alderen.childparent.bean.ChangePhoneResp;
import com.alderen.childparent.bean.ClassImageBean;
import com.alderen.childparent.bean.ClassMessageBean;
import com.alderen.childparent.bean.ClassMessageInfoResp;
import com.alderen.childparent.bean.DefaultSchoolRes;
import com.alderen.childparent.bean.FixLeaveReq;
import com.alderen.childparent.bean.GetChildListRes;
import com.alderen.childparent.bean.GetLeaveDaysBean;
import com.alderen.childparent.bean.GetLeaveInfoBean;
import com.alderen.childparent.bean.GetLeaveRecordListBean;
import com.alderen.childparent.bean.GetMyFriendsRes;
import com.alderen.childparent.bean.GetPickResBean;
import com.alderen.childparent.bean.GetSignDataBean;
import com.alderen.childparent.bean.GrowInfoBean;
import com.alderen.childparent.bean.ParentChildWorkListBean;
import com.alderen.childparent.bean.ParentWorkInfoBean;
import com.alderen.childparent.bean.PickUpInfoResBean;
import com.alderen.childparent.bean.PopUpBean;
import com.alderen.childparent.bean.PopUpInfoBean;
import com.alderen.childparent.bean.RedNotifyBean;
import com.alderen.childparent.bean.SchoolJournalismInfoBean;
import com.alderen.childparent.bean.SchoolJournalismListBean;
import com.alderen.childparent.bean.ScoreDetailRes;
import com.alderen.childparent.bean.SubmitTaskReq;
import com.alderen.childparent.bean.TotalScoreRes;
import com.alderen.childparent.bean.WXLoginResp;
import com.alderen.childteacher.bean.BannerInfoBean;
import com.alderen.childteacher.bean.BannerListBean;
import com.alderen.childteacher.bean.CheckResultRes;
import com.alderen.childteacher.bean.DynamicInfoBean;
import com.alderen.childteacher.bean.DynamicListBean;
import com.alderen.childteacher.bean.GetCourseListRes;
import com.alderen.childteacher.bean.GetFoodBookLisRes;
import com.alderen.childteacher.bean.GetImageResponse;
import com.alderen.childteacher.bean.GetSchoolListRes;
import com.alderen.childteacher.bean.LoginRequestBean;
import com.alderen.childteacher.bean.LoginResp;
import com.alderen.childteacher.bean.MineInfoBean;
import com.alderen.childteacher.bean.MineSchoolInfoBean;
import com.alderen.childteacher.bean.PublishDynamicReq;
import com.alderen.childteacher.bean.ReqJoinClass;
import com.alderen.childteacher.bean.ResetPWDReq;
import com.alderen.childteacher.bean.Response;
import com.alderen.childteacher.bean.SchoolInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 此处定义了所有的网络请求<br/>
 * 当开发人员需要调用接口时，务必在此处定义方法
 * 每个方法应该返回的是一个Observable对象
 */
public interface INetService {

    /*----------登录模块接口-----------*/

    /**
     * 登录
     */
    @POST("auth/app-relative/login")
    Observable<Response<LoginResp>> login(@Body LoginRequestBean bean);

    /**
     * 登出
     */
    @HTTP(method = "DELETE", path = "auth/app-relative/logout", hasBody = false)
    Observable<Response<Object>> loginOut();

    /**
     * 发送验证码
     */
    @GET("account/relative/code")
    Observable<Response<Object>> sendPhoneCode(@Query("phoneNumber") String phoneId, @Query("type") String codeType);

    /**
     * 校验验证码
     */
    @GET("account/relative/validate")
    Observable<Response<Object>> validatePhone(@Query("phoneNumber") String phoneId
            , @Query("code") String Code, @Query("type") String codeType);

    /**
     * 获取图形验证码的url
     */
    @GET("code/image")
    Observable<Response<GetImageResponse>> getImage();

    /**
     * 校验图形验证码
     */
    @GET("validate/image")
    Observable<Response<Object>> validateImage(@Query("uuid") String imei
            , @Query("code") String Code);


    //查询审核结果
    @GET("class/relative/inAudit")
    Observable<Response<CheckResultRes>> getCheckResult(@Query("id") String s);

    //获取APP版本信息
    @GET("notice/appVersion")
    Observable<Response<AppVersionsRes>> getAppVersion(@Query("appType") String s);

    //申请加入班级
    @POST("class/relative/submit")
    Observable<Response<Object>> applyJoinClass(@Body ReqJoinClass classId);

    //取消申请
    @GET("class/relative/revoke")
    Observable<Response<Object>> cancelApply(@Query("id") String id);

    //登录校验
    @POST("auth/app-relative/verify")
    Observable<Response<WXLoginResp>> wxLogin(@Body HashMap<String, String> params);

    //更换手机第一步
    @POST("auth/app-relative/changeDevice")
    Observable<Response<ChangePhoneResp>> checkChangePhone(@Body ChangePhoneReq params);

    //重置密码
    @PUT("account/relative/resetPwd")
    Observable<Response<Object>> restPwd(@Body ResetPWDReq params);


    /*----------在校接口-----------*/

    //查询班级开放状态
    @GET("class/relative/checkClassStatus")
    Observable<Response<Object>> getClassStatus();

    //关注绑定
    @POST("account/relativeGroup")
    Observable<Response<Object>> addFriends(@Body HashMap<String, String> params);

    //取消关注
    @HTTP(method = "DELETE", path = "account/relativeGroup/revoke", hasBody = false)
    Observable<Response<Object>> cancelFriends(@Query("relativeId") String relativeId);

    //所有的好友关注列表
    @GET("account/relativeGroup/list")
    Observable<Response<ArrayList<GetMyFriendsRes>>> getMyFriendsGroup();

    //删除好友分组
    @HTTP(method = "DELETE", path = "account/relativeGroup/removeGroup", hasBody = true)
    Observable<Response<Object>> deleteFriend(@Body HashMap<String, String> params);

    //加入班级
    @POST("class/relative/addChild")
    Observable<Response<Object>> addChild(@Body AddChildReqBean addChildReq);

    //删除孩子
    @HTTP(method = "DELETE", path = "account/relative/removeChild", hasBody = false)
    Observable<Response<Object>> deleteChild(@Query("childId") String childId);

    //解绑班级
    @HTTP(method = "DELETE", path = "class/relative/removeClass", hasBody = false)
    Observable<Response<Object>> exitClass();

    //转班
    @PUT("class/relative/changeClass")
    Observable<Response<Object>> cutClass(@Body HashMap<String, String> params);

    //修改孩子信息
    @PUT("account/relative/editChild")
    Observable<Response<Object>> changeChildInfo(@Body HashMap<String, String> params);

    //修改密码
    @PUT("account/relative/updatePwd")
    Observable<Response<Object>> changePwd(@Body HashMap<String, String> params);

    //注销用户
    @HTTP(method = "DELETE", path = "auth/app-relative/delete", hasBody = false)
    Observable<Response<Object>> closeAccount();

    //获取孩子在班级的部分信息
    @GET("account/relative/childInfo")
    Observable<Response<AddChildReqBean>> getChildInfo();

    //查看关注班级列表
    @GET("class/relative/list")
    Observable<Response<List<GetChildListRes>>> getSchoolList(@Query("relativeId") String relativeId);


    //获取默认班级
    @GET("class/relative/defaultChild")
    Observable<Response<DefaultSchoolRes>> getDefaultChildSchool(@Query("relativeId") String classId);

    //班级通知列表
    @GET("notice/classNotice/relative/list")
    Observable<Response<ArrayList<ClassMessageBean>>> getClassMessageListData(@Query("pageSize") String pageSize,
                                                                              @Query("pageNum") String pageNum,
                                                                              @Query("status") String status);

    //查看班级通知公告详情
    @GET("notice/classNotice/relative")
    Observable<Response<ClassMessageInfoResp>> getClassMessageInfoData(@Query("noticeId") String noticeId);

    //校园风采列表
    @GET("notice/campusNews/relative/list")
    Observable<Response<ArrayList<SchoolJournalismListBean>>> getSchoolJournalismListData(@Query("pageSize") String pageSize,
                                                                                          @Query("pageNum") String pageNum);

    //查看校园新闻详情
    @GET("notice/campusNews/relative")
    Observable<Response<SchoolJournalismInfoBean>> getSchoolJournalismInfoData(@Query("newsId") String newsId);

    //查看首页轮播图详情
    @GET("notice/banner/relative")
    Observable<Response<BannerInfoBean>> getBannerInfoData(@Query("bannerId") String bannerId);

    //首页轮播图列表
    @GET("notice/banner/relative/list")
    Observable<Response<ArrayList<BannerListBean>>> getBannerListData();

    //点赞
    @PUT("dynamic/relative/upvote")
    Observable<Response<Object>> dynamicUpvote(@Body HashMap<String, String> params);

    //动态列表
    @GET("dynamic/relative/list")
    Observable<Response<List<DynamicListBean>>> getDynamicList(@Query("pageSize") String pageSize
            , @Query("pageNum") String pageNum);

    //动态详情
    @GET("dynamic/relative")
    Observable<Response<DynamicInfoBean>> getDynamicInfo(@Query("dynamicId") String dynamicId);

    //发布动态
    @POST("teacher-dynamic/dynamic")
    Observable<Response<Object>> publishDynamic(@Body PublishDynamicReq req);

    //编辑动态
    @PUT("teacher-dynamic/dynamic")
    Observable<Response<Object>> editDynamic(@Body HashMap<String, String> params);

    //删除动态
    @HTTP(method = "DELETE", path = "teacher-dynamic/dynamic", hasBody = false)
    Observable<Response<Object>> deleteDynamic(@Query("dynamicId") String dynamicId);

    //获取云端列表
    @GET("work/album/relative/cloudAlbum")
    Observable<Response<ArrayList<ClassImageBean>>> getCloudImageData(@Query("queryTime") String queryTime
            , @Query("pageSize") String pageSize, @Query("pageNum") String pageNum);

    //获取班级相册
    @GET("work/album/relative/classAlbum")
    Observable<Response<ArrayList<ClassImageBean>>> getClassImageData(@Query("queryTime") String queryTime
            , @Query("resourceType") String resourceType, @Query("pageSize") String pageSize, @Query("pageNum") String pageNum);

    //收藏资源
    @POST("work/album/relative/collect")
    Observable<Response<Object>> collectResources(@Body HashMap<String, String> params);

    //取消收藏资源
    @HTTP(method = "DELETE", path = "work/album/relative/cancelCollect", hasBody = true)
    Observable<Response<Object>> cancelCollectResource(@Body HashMap<String, String> params);


    /*----------作业接口-----------*/

    //提交作业
    @POST("work/task/relative")
    Observable<Response<Object>> submitTask(@Body SubmitTaskReq req);

    //作业详情
    @GET("work/task/relative/v3")
    Observable<Response<ParentWorkInfoBean>> getTaskInfo(@Query("postId") String postId);

    //作业列表
    @GET("work/task/relative/list")
    Observable<Response<ArrayList<ParentChildWorkListBean>>> getTaskList(@Query("pageSize") String pageSize, @Query("pageNum") String pageNum);

    //删除作业
    @HTTP(method = "DELETE", path = "work/task/relative", hasBody = true)
    Observable<Response<Object>> deleteTask(@Body HashMap<String, String> params);

    //获取总成长值
    @GET("work/careScore/relative/getTotalScore")
    Observable<Response<TotalScoreRes>> getTotalScore();

    //获取成长值详情
    @GET("work/careScore/relative/getScoreDetail")
    Observable<Response<ArrayList<ScoreDetailRes>>> getScoreDetail(@Query("pageSize") String pageSize, @Query("pageNum") String pageNum);

    //获取老师点赞列表
    @GET("work/careScore/relative/getSortList")
    Observable<Response<ArrayList<CareListRes>>> getCareListData(@Query("queryTime") String queryTime);


    /*---------进园离园接口---------*/

    //添加离园信息
    @POST("work/signOut/add")
    Observable<Response<AddSignOutRes>> addSignMessage(@Body HashMap<String, String> params);

    //进园信息
    @GET("work/attendance/relative/getSignInData")
    Observable<Response<GetSignDataBean>> getSignData(@Query("attendanceTime") String queryTime);

    //获取全托孩子
    @GET("work/fullAttendance/relative/list")
    Observable<Response<AllDayChildRes>> getAllDayData();

    //扫码离园
    @GET("work/signOut/checkClassInfo")
    Observable<Response<Object>> scanSignOut(@Query("invitationCode") String params);

    /*-----------任务接口-----------*/

    //添加接人任务
    @POST("work/pickup/relative")
    Observable<Response<Object>> addPickUp(@Body AddPickUpReq params);

    //修改接人任务
    @PUT("work/pickup/relative")
    Observable<Response<Object>> fixPickUp(@Body AddPickUpReq params);

    //查看接人请假记录
    @GET("work/pickup/relative")
    Observable<Response<PickUpInfoResBean>> getPickUpInfo(@Query("pickupId") String params);

    //删除接人请假记录
    @PUT("work/pickup/relative/revoke")
    Observable<Response<Object>> cancelPickUp(@Query("pickupId") String params);

    //查看接人请假列表
    @GET("work/pickup/relative/list")
    Observable<Response<ArrayList<GetPickResBean>>> getPickUpList(@Query("pageSize") String pageSize,
                                                                  @Query("pageNum") String pageNum);

    //调出生长信息
    @GET("work/measure/relative")
    Observable<Response<GrowInfoBean>> getGrowInfoData(@Query("range") String queryTime
            , @Query("type") String type);

    /*----------个人信息接口-----------*/

    //获取个人信息
    @GET("account/relative")
    Observable<Response<MineInfoBean>> getMineInfo();

    //个人信息修改
    @PUT("account/relative")
    Observable<Response<Object>> fixMineInfo(@Body HashMap<String, String> params);

    //获取本人对应的园所列表
    @GET("account/relative/childCampusList")
    Observable<Response<List<GetSchoolListRes>>> getMineSchoolList();

    //获取园所详情
    @GET("account/relative/childCampusDetails")
    Observable<Response<MineSchoolInfoBean>> getMineSchoolInfo(@Query("classId") String classId);

    //查看二维码名字
    @GET("class/relative/campusInfo")
    Observable<Response<SchoolInfoBean>> getSchoolInfo(@Query("invitationCode") String params);

    /*----------请假接口-----------*/

    //获取请假天数
    @GET("work/leave/relative/leaveDays")
    Observable<Response<GetLeaveDaysBean>> getLeaveDays(@Query("startTime") String startTime, @Query("endTime") String endTime);

    //创建请假
    @POST("work/leave/relative")
    Observable<Response<Object>> addNewLeave(@Body AddLeaveReq addLeaveReq);

    //取消请假
    @PUT("work/leave/relative/revoke")
    Observable<Response<Object>> cancelLeave(@Query("leaveId") String leaveId);

    //查询请假信息
    @GET("work/leave/relative")
    Observable<Response<GetLeaveInfoBean>> getLeaveInfo(@Query("leaveId") String leaveId);

    //修改请假
    @PUT("work/leave/relative")
    Observable<Response<Object>> fixLeaveRelative(@Body FixLeaveReq fixLeaveReq);

    //查询请假列表
    @GET("work/leave/relative/list")
    Observable<Response<ArrayList<GetLeaveRecordListBean>>> getLeaveRecordList(@Query("pageSize") String pageSize,
                                                                               @Query("pageNum") String pageNum);

    //请假组选查询
    @GET("work/leave/relative/batch")
    Observable<Response<ArrayList<GetLeaveInfoBean>>> getLeavesInfo(@Query("leaveIds") String pageNum);

    /*-----------课程食谱接口-----------*/

    //获取课程表
    @GET("work/course")
    Observable<Response<GetCourseListRes>> getCourseList(@Query("startTime") String startTime
            , @Query("endTime") String endTime);

    //获取食谱表
    @GET("work/recipe")
    Observable<Response<GetFoodBookLisRes>> getFoodBooks(@Query("startTime") String startTime
            , @Query("endTime") String endTime);

    /*-----------首页红色消息提醒-----------*/

    //获取红色消息提醒
    @GET("work/message/relative/getMessage")
    Observable<Response<ArrayList<RedNotifyBean>>> getRedNotifyData(@Query("messageTypes") String messageTypes);

    /*-----------修改号码-----------*/

    //修改新手机
    @PUT("account/relative/changePhoneNumber")
    Observable<Response<Object>> changePhoneNumber(@Body HashMap<String, String> params);


    /*-----------弹窗列表请求-----------*/

    //获取列表
    @GET("notice/leaderNotice/relative/popup")
    Observable<Response<ArrayList<PopUpBean>>> getPopUpListData();


    //通知列表
    @GET("notice/leaderNotice/relative/list")
    Observable<Response<ArrayList<PopUpBean>>> getLeaderNoticeListData(@Query("pageSize") String pageSize,
                                                                       @Query("pageNum") String pageNum);

    //通知详情
    @GET("notice/leaderNotice/relative")
    Observable<Response<PopUpInfoBean>> getLeaderNoticeInfo(@Query("noticeId") String noticeId);

    //阅读到
    @POST("notice/leaderNotice/relative/noticeRecord")
    Observable<Response<Object>> readNotice(@Body HashMap<String, String> params);


}
