/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit builds the
 * implementation at runtime. Each method maps one relative path, resolved against the Retrofit
 * instance's base URL, to a parsed response wrapped in BaseBean. Most methods take the caller's
 * session value as a "token" request header. Filters travel either as single @Query values or as a
 * caller-built HashMap that is expanded into the query string or form body. Every method returns
 * an RxJava 2 Observable, so an RxJava 2 call adapter must be registered. No request is sent until
 * something subscribes, and each subscription sends its own request. The sso login, code-login and
 * code-based password calls take no token and return a Token bean.
 */
package com.brilafen.aec.api;

import com.brilafen.aec.bean.AdjustRecord;
import com.brilafen.aec.bean.ArchiveProjectList;
import com.brilafen.aec.bean.CommonCodeList;
import com.brilafen.aec.bean.CompanyImageList;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.CompanySelection;
import com.brilafen.aec.bean.CustomINAddress;
import com.brilafen.aec.bean.CustomINList;
import com.brilafen.aec.bean.CustomInspectionDetail;
import com.brilafen.aec.bean.Device3DBean;
import com.brilafen.aec.bean.DeviceFactorKeyValue;
import com.brilafen.aec.bean.DeviceMaintainRecord;
import com.brilafen.aec.bean.DeviceRunTimePowerList;
import com.brilafen.aec.bean.DeviceStartStopTime;
import com.brilafen.aec.bean.DeviceTodayPowerInfo;
import com.brilafen.aec.bean.ErrRankCompanyList;
import com.brilafen.aec.bean.ErrorTaskDetail;
import com.brilafen.aec.bean.ErrorTaskList;
import com.brilafen.aec.bean.GetAdvanceReportDetail;
import com.brilafen.aec.bean.GetAdvanceReportList;
import com.brilafen.aec.bean.GetAlertCompanyList;
import com.brilafen.aec.bean.GetAlertDetailData;
import com.brilafen.aec.bean.GetAlertList;
import com.brilafen.aec.bean.GetAlertType;
import com.brilafen.aec.bean.GetAllDevicePowerTime;
import com.brilafen.aec.bean.GetAllPowerDate;
import com.brilafen.aec.bean.GetChildUrl;
import com.brilafen.aec.bean.GetCompanyErrTrendInfo;
import com.brilafen.aec.bean.GetCompanyInfo;
import com.brilafen.aec.bean.GetCompanyList;
import com.brilafen.aec.bean.GetCompanyTopNumData;
import com.brilafen.aec.bean.GetDeviceDayPower;
import com.brilafen.aec.bean.GetDeviceHealthy;
import com.brilafen.aec.bean.GetDoneDetail;
import com.brilafen.aec.bean.GetEPBTopNumData;
import com.brilafen.aec.bean.GetLimitStopData;
import com.brilafen.aec.bean.GetLineDeviceStatusData;
import com.brilafen.aec.bean.GetLineRealTimeData;
import com.brilafen.aec.bean.GetMaintainDetail;
import com.brilafen.aec.bean.GetNameAndId;
import com.brilafen.aec.bean.GetNewApkInfo;
import com.brilafen.aec.bean.GetNotice;
import com.brilafen.aec.bean.GetPointINRecord;
import com.brilafen.aec.bean.GetPointINRecordDetail;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.bean.GetProjectCatalog;
import com.brilafen.aec.bean.GetProjectCatalogFile;
import com.brilafen.aec.bean.GetReportList;
import com.brilafen.aec.bean.GetRiskCompanyCount;
import com.brilafen.aec.bean.GetTimeLimit;
import com.brilafen.aec.bean.GetUnReadMsgNum;
import com.brilafen.aec.bean.GetUploadFileInfo;
import com.brilafen.aec.bean.GetUserList;
import com.brilafen.aec.bean.INFrequencyList;
import com.brilafen.aec.bean.Industry;
import com.brilafen.aec.bean.InspectionCompanyList;
import com.brilafen.aec.bean.KeyValue;
import com.brilafen.aec.bean.KillArchivesProblem;
import com.brilafen.aec.bean.MaintainList;
import com.brilafen.aec.bean.MaintainStartModel;
import com.brilafen.aec.bean.MaintainSubmitModel;
import com.brilafen.aec.bean.MissArchiveProjectList;
import com.brilafen.aec.bean.NameAndId;
import com.brilafen.aec.bean.PostCheckDangerPoint;
import com.brilafen.aec.bean.PostErrorArchivesFile;
import com.brilafen.aec.bean.ProductLineList;
import com.brilafen.aec.bean.ReadAlertMessage;
import com.brilafen.aec.bean.SystemResourceList;
import com.brilafen.aec.bean.Token;
import com.brilafen.aec.bean.TrendData;
import com.brilafen.aec.bean.in_bean.ErrorImageList;
import com.brilafen.aec.bean.in_bean.ErrorPointDetail;
import com.brilafen.aec.bean.in_bean.ErrorPointList;
import com.brilafen.aec.bean.in_bean.GetFeedBackErrorPointData;
import com.brilafen.aec.bean.in_bean.GetINCompanyImageDetail;
import com.brilafen.aec.bean.in_bean.GetINCompanyImagePointDetail;
import com.brilafen.aec.bean.in_bean.GetINPointDetail;
import com.brilafen.aec.bean.in_bean.GetImageSimilarity;
import com.brilafen.aec.bean.in_bean.GetPatrolLogShiftVo;
import com.brilafen.aec.bean.in_bean.PatrolStartQo;
import com.brilafen.aec.bean.in_bean.PointErrorContentList;
import com.brilafen.aec.bean.in_bean.PostFeedBackErrorPointData;
import com.brilafen.aec.bean.in_bean.PostPointData;
import com.zys.baselib.bean.BaseBean;
import com.zys.baselib.bean.BaseBoolData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AecApiService {
    /**
     * The paging and filter keys are whatever the caller puts in pd. For example, a map holding
     * page=1 and size=20 is sent as "company/page?page=1&size=20", with keys in the HashMap's
     * iteration order.
     */
    @GET("user/api/v1/company/page")
    Observable<BaseBean<GetCompanyList>> pageCompanies(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * Only userId scopes the count. If userId is null, Retrofit sends the request with no query
     * string at all.
     */
    @GET("user/api/v1/company/limitStopCompanyNum")
    Observable<BaseBean<GetLimitStopData>> countLimitStopCompanies(@Header("token") String token, @Query("userId") String userId);

    @GET("user/api/v1/equipment/runningStatus")
    Observable<BaseBean<DeviceTodayPowerInfo>> getEquipRunningStatus(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * This method and getRunningTimeList below both parse into DeviceStartStopTime, so a change to
     * that class affects the histogram endpoint and the list endpoint together.
     */
    @GET("user/api/v1/equipment/histogram/runningTime")
    Observable<BaseBean<DeviceStartStopTime>> listEquipRunningTime(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    @GET("user/api/v1/equipment/runningTimeList")
    Observable<BaseBean<DeviceStartStopTime>> getRunningTimeList(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The two single parameters are appended in declaration order, giving "?userId=…&companyId=…".
     */
    @GET("user/api/v1/equipment/app/runningStatusStatistic")
    Observable<BaseBean<GetCompanyTopNumData>> getRunningStatusStatistic(@Header("token") String token, @Query("userId") String userId,
                                                                @Query("companyId") String companyId);

    /**
     * getCompanyEquipsStatisticByUser also parses into GetEPBTopNumData, but it calls a v3 path
     * and sends the user id under "loginUserId" rather than "userId".
     */
    @GET("user/api/v1/equipment/companyEquipsStatistic")
    Observable<BaseBean<GetEPBTopNumData>> getCompanyEquipStatistic(@Header("token") String token, @Query("userId") String userId);

    /**
     * The result is GetDeviceDayPower. The company-level and V3 variants below take the same kind
     * of map but parse into different classes.
     */
    @GET("user/api/v1/equipment/lineChat/countEquipActivePower")
    Observable<BaseBean<GetDeviceDayPower>> countEquipActivePower(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    //登录接口
    @FormUrlEncoded
    @POST("sso/sso/login")
    Observable<BaseBean<Token>> login(@FieldMap HashMap<String, String> pd);

    //发送验证码
    @FormUrlEncoded
    @POST("sso/sso/sendSms")
    Observable<BaseBean<BaseBoolData>> sendSmsCode(@FieldMap HashMap<String, String> pd);

    //登录(使用验证码登录)
    @FormUrlEncoded
    @POST("sso/sso/login/code")
    Observable<BaseBean<Token>> loginByCode(@FieldMap HashMap<String, String> pd);

    //修改密码
    @FormUrlEncoded
    @POST("sso/sso/modifyPassword")
    Observable<BaseBean<Token>> modifyPassword(@Header("token") String token, @FieldMap HashMap<String, String> pd);

    /**
     * Unlike modifyPassword, this variant sends no token header, so only the form fields in pd
     * travel with the request.
     */
    @FormUrlEncoded
    @POST("sso/sso/modifyPasswordByCode")
    Observable<BaseBean<Token>> modifyPasswordByCode(@FieldMap HashMap<String, String> pd);

    /**
     * This is the only call carrying the fixed "urlname" header, which is sent verbatim on every
     * call. Like the sso calls it sends no token, and pd is form-encoded into the body.
     */
    @FormUrlEncoded
    @Headers("urlname:feedback_python")
    @POST("fb/add")
    Observable<BaseBean<BaseBoolData>> addFeedback(@FieldMap HashMap<String, String> pd);

    /**
     * The request carries the token header and userId, and the response parses into
     * SystemResourceList.
     */
    @GET("basis/api/v1/system/app/serverList")
    Observable<BaseBean<SystemResourceList>> listServerResources(@Header("token") String token, @Query("userId") String userId);

    /**
     * CompanyList is also the response type of countGovernmentWarns and listCompanyDisks, so all
     * three endpoints must fit one class.
     */
    @GET("user/api/v1/company/list")
    Observable<BaseBean<CompanyList>> listCompanies(@Header("token") String token, @Query("userId") String userId);

    @GET("user/api/v1/equipment/lineChat/countCompanyActivePower")
    Observable<BaseBean<GetAllPowerDate>> countCompanyActivePower(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The V3 path parses into DeviceRunTimePowerList, not GetDeviceDayPower as
     * countEquipActivePower does.
     */
    @GET("user/api/v1/equipment/lineChat/countEquipActivePowerV3")
    Observable<BaseBean<DeviceRunTimePowerList>> countEquipRunTimePowerV3(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The response is a single nested InspectionCompanyList.EPBInspectionCompany, whereas
     * listPatrolCompanies below returns the whole list wrapper.
     */
    @GET("patrol/api/v1/government/scheduling/queryLastPatrolPlan")
    Observable<BaseBean<InspectionCompanyList.EPBInspectionCompany>> getLastPatrolPlan(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    @GET("patrol/api/v1/government/scheduling/queryPatrolCompany")
    Observable<BaseBean<InspectionCompanyList>> listPatrolCompanies(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The attachment is looked up by itemId alone, which goes in the query string.
     */
    @GET("patrol/api/v1/government/env/archive/attachment")
    Observable<BaseBean<GetProjectCatalogFile>> getArchiveAttachment(@Header("token") String token, @Query("itemId") String itemId);

    /**
     * Three endpoints share the GetLineDeviceStatusData response class: this one,
     * getWarningRunningData and getRunningDataAnalysis.
     */
    @GET("user/api/v2/equipment/histogram/historyWarningRunningData")
    Observable<BaseBean<GetLineDeviceStatusData>> getHistoryWarningRunningData(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * Retrofit keeps the trailing "/" of the path, so the URL becomes
     * "…/product/line/?userId=…&companyId=…".
     */
    @GET("user/api/v1/product/line/")
    Observable<BaseBean<GetProductLineList>> getProductLinesByCompany(@Header("token") String token, @Query("userId") String userId,
                                                             @Query("companyId") String companyId);

    /**
     * The same GetProductLineList class as the call above is filled here from companyId only, with
     * no userId.
     */
    @GET("user/api/v1/product/line/allLineDetail")
    Observable<BaseBean<GetProductLineList>> getProductLineDetail(@Header("token") String token, @Query("companyId") String companyId);

    //获取企业基本信息
    @GET("user/api/v1/company/detail")
    Observable<BaseBean<GetCompanyInfo>> getCompanyDetail(@Header("token") String token, @Query("companyId") String companyId);

    /**
     * The wrapped value is a List of DeviceFactorKeyValue rather than a single bean, so an empty
     * result parses as an empty list.
     */
    @GET("user/api/v1/equip/associate/key/factor/data")
    Observable<BaseBean<List<DeviceFactorKeyValue>>> getEquipKeyFactorData(@Header("token") String token, @Query("equipId") String equipId);

    /**
     * The response parses into GetTimeLimit.
     */
    @GET("user/api/v1/company/config/queryFrequency")
    Observable<BaseBean<GetTimeLimit>> getTimeLimitFrequency(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    @GET("user/api/v1/base/code/company/selection")
    Observable<BaseBean<CompanySelection>> getCompanySelection(@Header("token") String token, @Query("userId") String userId);

    /**
     * This path shares the picConfiguration prefix with listWarnDays, which returns only a List of
     * String.
     */
    @GET("user/api/v3/picConfiguration/detail")
    Observable<BaseBean<Device3DBean>> getPicConfigurationDetail(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * This call and getEquipFactorInfoDetail parse into GetDeviceHealthy and differ only in path.
     */
    @GET("user/api/v1/equipHealthy/equipHealthyInfoDetail")
    Observable<BaseBean<GetDeviceHealthy>> getEquipHealthyDetail(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    @GET("user/api/v1/equipHealthy/factorInfoDetail")
    Observable<BaseBean<GetDeviceHealthy>> getEquipFactorInfoDetail(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The history page and the current page at listAlerts share GetAlertList. Their count
     * endpoints share GetAlertCompanyList.
     */
    @GET("user/api/v2/company/warn/history/page")
    Observable<BaseBean<GetAlertList>> listAlertHistory(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    @GET("user/api/v2/company/warn/history/countPage")
    Observable<BaseBean<GetAlertCompanyList>> countAlertHistoryCompanies(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    @GET("user/api/v2/company/warn/page")
    Observable<BaseBean<GetAlertList>> listAlerts(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    @GET("user/api/v2/company/warn/countPage")
    Observable<BaseBean<GetAlertCompanyList>> countAlertCompanies(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * GetAlertList is reused here for fault-analysis results, so its fields must fit this endpoint
     * as well as the warn pages.
     */
    @GET("user/api/v1/faultAnalysis/company/pageOfResult")
    Observable<BaseBean<GetAlertList>> listFaultAnalysisResults(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The response parses into GetAdvanceReportList, whose nested AdvanceReport is also the
     * request body of submitAdvanceReport and submitCompanyAdvanceDeclare.
     */
    @GET("user/api/v1/declare/ahead/company")
    Observable<BaseBean<GetAdvanceReportList>> listCompanyAdvanceReports(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The response is only a BaseBoolData, and the check criteria go in pd.
     */
    @GET("user/api/v1/declare/ahead/check/beginTime")
    Observable<BaseBean<BaseBoolData>> checkAdvanceBeginTime(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * Alert types are fetched by userId. listAlertTypes and selectAlertRules also parse into
     * GetAlertType, through other paths.
     */
    @GET("user/api/v2/company/warn/type")
    Observable<BaseBean<GetAlertType>> listAlertTypesByUser(@Header("token") String token, @Query("userId") String userId);

    //标记全部消息已读
    @GET("user/api/v2/company/warn/readAll")
    Observable<BaseBean<BaseBoolData>> markAllAlertsRead(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    //标记消息已读
    @GET("user/api/v2/company/warn/read")
    Observable<BaseBean<ReadAlertMessage>> markAlertRead(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * companyId and userId are sent as "?companyId=…&userId=…". A null for either one drops that
     * key from the URL.
     */
    @GET("user/api/v2/company/warn/unReadNum")
    Observable<BaseBean<GetUnReadMsgNum>> getUnReadAlertNum(@Header("token") String token, @Query("companyId") String companyId, @Query("userId") String userId);

    /**
     * The Java parameter alertId is sent under the query key "id", so renaming the parameter
     * changes nothing on the wire.
     */
    @GET("user/api/v2/company/warn/detail")
    Observable<BaseBean<GetAlertDetailData>> getAlertDetail(@Header("token") String token, @Query("id") String alertId, @Query("userId") String userId);

    /**
     * This is the same GET path as listAlerts but is parsed as GetAlertType, so one response is
     * read through two classes and a payload change there affects both.
     */
    @GET("user/api/v2/company/warn/page")
    Observable<BaseBean<GetAlertType>> listAlertTypes(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The history, ahead and declare detail calls below have the same signature as getAlertDetail
     * and differ only in path.
     */
    @GET("user/api/v2/company/warn/history/detail")
    Observable<BaseBean<GetAlertDetailData>> getAlertHistoryDetail(@Header("token") String token, @Query("id") String alertId, @Query("userId") String userId);

    @GET("user/api/v2/company/warn/ahead/detail")
    Observable<BaseBean<GetAlertDetailData>> getAdvanceDetail(@Header("token") String token, @Query("id") String alertId, @Query("userId") String userId);

    @GET("user/api/v2/company/warn/declare/detail")
    Observable<BaseBean<GetAlertDetailData>> getAdvanceDeclareDetail(@Header("token") String token, @Query("id") String alertId, @Query("userId") String userId);

    //进行提前申报
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("user/api/v1/declare/ahead")
    Observable<BaseBean<BaseBoolData>> submitAdvanceReport(@Header("token") String token, @Body GetAdvanceReportList.AdvanceReport advanceReport);

    /**
     * declareId fills the {id} segment and is percent-encoded. For example, "42" gives
     * "…/ahead/detail/42", while a "/" inside the id is encoded rather than taken as a separator.
     */
    @GET("user/api/v1/declare/ahead/detail/{id}")
    Observable<BaseBean<GetAdvanceReportDetail>> getAdvanceReportDetail(@Header("token") String token, @Path("id") String declareId);

    /**
     * getNewApkInfo further down uses the same "mobile/update/aec_android" suffix under the basis
     * prefix and parses into GetNewApkInfo instead of GetNotice.
     */
    @GET("user/api/v1/mobile/update/aec_android")
    Observable<BaseBean<GetNotice>> getAecAndroidNotice(@Header("token") String token);

    /**
     * The body class is the same as in submitAdvanceReport, but it is posted to the warn service's
     * company declare path.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("user/api/v2/company/warn/company/declare")
    Observable<BaseBean<BaseBoolData>> submitCompanyAdvanceDeclare(@Header("token") String token, @Body GetAdvanceReportList.AdvanceReport advanceReport);

    /**
     * The response parses into GetReportList.
     */
    @GET("user/api/v2/company/warn/company/declare/page")
    Observable<BaseBean<GetReportList>> listCompanyDeclareReports(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    //查询所有的工业行业
    @GET("basis/api/v1/base/industry/tree-without-root")
    Observable<BaseBean<List<Industry>>> getIndustryTree(@Header("token") String token);

    /**
     * The start call returns GetMaintainDetail, while the submit call below returns only
     * BaseBoolData. Both serialize their model as a JSON body.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("user/api/v1/maintain/process/start")
    Observable<BaseBean<GetMaintainDetail>> startMaintainProcess(@Header("token") String token, @Body MaintainStartModel startModel);

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("user/api/v1/maintain/process/submit")
    Observable<BaseBean<BaseBoolData>> submitMaintainProcess(@Header("token") String token, @Body MaintainSubmitModel submitModel);

    /**
     * The count is scoped by governmentId rather than by userId.
     */
    @GET("patrol/api/v1/government/healthyCode/countNumByHealthyStatus")
    Observable<BaseBean<GetRiskCompanyCount>> countHealthyRiskCompanies(@Header("token") String token, @Query("governmentId") String governmentId);

    @GET("user/api/v2/equipment/histogram/warningRunningData")
    Observable<BaseBean<GetLineDeviceStatusData>> getWarningRunningData(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The warn and plain lineChart power calls take the same kind of map and both parse into
     * GetAllDevicePowerTime.
     */
    @GET("user/api/v2/equipment/lineChart/lineWarnEquipPower")
    Observable<BaseBean<GetAllDevicePowerTime>> getLineWarnEquipPower(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    @GET("user/api/v2/equipment/lineChart/lineEquipPower")
    Observable<BaseBean<GetAllDevicePowerTime>> getLineEquipPower(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The response parses into ProductLineList, which is a different class from
     * GetProductLineList.
     */
    @GET("user/api/v3/envProtectLine/pageList")
    Observable<BaseBean<ProductLineList>> listProductLines(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * Both services expose "lineEquipKeyFactorData". The v3 one returns a bare List of
     * GetLineRealTimeData.LineListData, while the product/line one below returns the whole
     * GetLineRealTimeData.
     */
    @GET("user/api/v3/envProtectLine/lineEquipKeyFactorData")
    Observable<BaseBean<List<GetLineRealTimeData.LineListData>>> getLineEquipKeyFactorData(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    @GET("user/api/v1/product/line/lineEquipKeyFactorData")
    Observable<BaseBean<GetLineRealTimeData>> getProductLineKeyFactorData(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The chart arrives as a List of KeyValue.
     */
    @GET("user/api/v1/equip/associate/key/factor/line/chart")
    Observable<BaseBean<List<KeyValue>>> getKeyFactorLineChart(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The days arrive as plain strings in a List.
     */
    @GET("user/api/v3/picConfiguration/listWarnDays")
    Observable<BaseBean<List<String>>> listWarnDays(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * getHomeCompanyEquipStatistic calls this same path, but with a query map and parsing into
     * GetCompanyTopNumData. Here the user id goes under "loginUserId".
     */
    @GET("user/api/v3/homepage/basics/companyEquipsStatistic")
    Observable<BaseBean<GetEPBTopNumData>> getCompanyEquipsStatisticByUser(@Header("token") String token, @Query("loginUserId") String userId);

    /**
     * The government warn count parses into CompanyList.
     */
    @GET("user/api/v2/company/warn/government/warnCount")
    Observable<BaseBean<CompanyList>> countGovernmentWarns(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * This is the same URL as getCompanyEquipsStatisticByUser, so any loginUserId key must be
     * placed in pd by the caller.
     */
    @GET("user/api/v3/homepage/basics/companyEquipsStatistic")
    Observable<BaseBean<GetCompanyTopNumData>> getHomeCompanyEquipStatistic(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * Records are fetched by loginUserId and arrive as a List of AdjustRecord.
     */
    @GET("user/api/v3/alterDataList")
    Observable<BaseBean<List<AdjustRecord>>> listAdjustRecords(@Header("token") String token, @Query("loginUserId") String userId);

    /**
     * The government and company abnormal-trend calls share GetCompanyErrTrendInfo and take the
     * same kind of map.
     */
    @GET("user/api/v2/company/lineChart/governmentAbnormalTrend")
    Observable<BaseBean<GetCompanyErrTrendInfo>> getGovernmentAbnormalTrend(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    @GET("user/api/v2/company/lineChart/companyAbnormalTrend")
    Observable<BaseBean<GetCompanyErrTrendInfo>> getCompanyAbnormalTrend(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * Disk entries parse into CompanyList, as the company list does.
     */
    @GET("user/api/v3/companyDiskList")
    Observable<BaseBean<CompanyList>> listCompanyDisks(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The ranking parses into ErrRankCompanyList.
     */
    @GET("user/api/v1/company/rank/exception")
    Observable<BaseBean<ErrRankCompanyList>> listCompanyExceptionRank(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The company and area exception trends both arrive as a List of TrendData.
     */
    @GET("user/api/v3/companyExceptionTrend")
    Observable<BaseBean<List<TrendData>>> getCompanyExceptionTrend(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    @GET("user/api/v3/areaExceptionTrend")
    Observable<BaseBean<List<TrendData>>> getAreaExceptionTrend(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    @GET("user/api/v3/homepage/basics/plane/image/{companyId}")
    Observable<BaseBean<CompanyImageList>> getPlaneImages(@Header("token") String token, @Path("companyId") String companyId);

    /**
     * The plant warn images parse into CompanyImageList, the same class as the plane images above.
     */
    @GET("user/api/v3/homepage/basics/plant/image/warn")
    Observable<BaseBean<CompanyImageList>> listPlantWarnImages(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * This is the third endpoint parsing into GetLineDeviceStatusData.
     */
    @GET("user/api/v2/equipment/histogram/runningDataAnalysis")
    Observable<BaseBean<GetLineDeviceStatusData>> getRunningDataAnalysis(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * Record and process pages share MaintainList. The record detail returns only its nested
     * Maintain.
     */
    @GET("basis/api/v1/base/maintain/company/record/page")
    Observable<BaseBean<MaintainList>> listMaintainRecords(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    @GET("basis/api/v1/base/maintain/company/process/page")
    Observable<BaseBean<MaintainList>> listMaintainProcesses(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * One record is fetched by recordId alone.
     */
    @GET("basis/api/v1/base/maintain/company/record/record/detail")
    Observable<BaseBean<MaintainList.Maintain>> getMaintainRecordDetail(@Header("token") String token, @Query("recordId") String recordId);

    /**
     * The equipment maintenance detail parses into DeviceMaintainRecord.
     */
    @GET("basis/api/v1/base/maintain/company/record/equipment/detail")
    Observable<BaseBean<DeviceMaintainRecord>> getMaintainEquipmentDetail(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * PostPointData is sent as a JSON body, and the server's answer is reduced to BaseBoolData.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("patrol/api/v1/patrol/govern/process/submit")
    Observable<BaseBean<BaseBoolData>> submitPointData(@Header("token") String token, @Body PostPointData pointData);

    /**
     * GetPointINRecord is shared by this call, listPointPatrolRecords and listProblemCheckRecords.
     */
    @GET("patrol/api/v1/patrol/govern/point/queryPointPatrol")
    Observable<BaseBean<GetPointINRecord>> listPointPatrols(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The detail parses into GetINCompanyImagePointDetail.
     */
    @GET("patrol/api/v1/patrol/govern/point/queryPointPatrolDetail")
    Observable<BaseBean<GetINCompanyImagePointDetail>> getPointPatrolDetail(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    @GET("patrol/api/v1/patrol/govern/process/abnormal/queryPointPatrolRecord")
    Observable<BaseBean<GetPointINRecord>> listPointPatrolRecords(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * ErrorTaskDetail is also filled by listArchiveProblemDetails, from a paged map query.
     */
    @GET("patrol/api/v1/patrol/govern/process/problem/queryDetail")
    Observable<BaseBean<ErrorTaskDetail>> getProblemDetail(@Header("token") String token, @Query("problemId") String problemId);

    /**
     * All patrols for one companyId parse into CompanyImageList.
     */
    @GET("patrol/api/v1/patrol/all")
    Observable<BaseBean<CompanyImageList>> listAllPatrols(@Header("token") String token, @Query("companyId") String companyId);

    /**
     * The assignment fields travel in the query string of a GET, so everything in pd appears in
     * the request URL.
     */
    @GET("patrol/api/v1/patrol/govern/process/problem/assignmentTask")
    Observable<BaseBean<BaseBoolData>> assignProblemTask(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * GetDoneDetail is shared with getArchiveRecordDetail.
     */
    @GET("patrol/api/v1/patrol/govern/process/problem/queryProblemCheck")
    Observable<BaseBean<GetDoneDetail>> getProblemCheck(@Header("token") String token, @Query("problemId") String problemId);

    /**
     * The counts parse into GetINPointDetail.
     */
    @GET("patrol/api/v1/patrol/govern/point/countPointPatrol")
    Observable<BaseBean<GetINPointDetail>> countPointPatrols(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The Java parameter id is sent under the query key "id" and the response parses into
     * GetPointINRecordDetail.
     */
    @GET("patrol/api/v1/patrol/govern/process/problem/queryProblemCheckDetail")
    Observable<BaseBean<GetPointINRecordDetail>> getGovernProblemCheckDetail(@Header("token") String token, @Query("id") String id);

    /**
     * Records are listed by detailId.
     */
    @GET("patrol/api/v1/patrol/govern/process/problem/queryProblemCheckList")
    Observable<BaseBean<GetPointINRecord>> listProblemCheckRecords(@Header("token") String token, @Query("detailId") String detailId);

    /**
     * checkDangerPoint and finishDangerTask post the same PostCheckDangerPoint body to different
     * paths.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("patrol/api/v1/patrol/govern/process/problem/checkPoint")
    Observable<BaseBean<BaseBoolData>> checkDangerPoint(@Header("token") String token, @Body PostCheckDangerPoint pointData);

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("patrol/api/v1/patrol/govern/process/problem/finishTask")
    Observable<BaseBean<BaseBoolData>> finishDangerTask(@Header("token") String token, @Body PostCheckDangerPoint pointData);

    /**
     * The archive page parses into ArchiveProjectList.
     */
    @GET("patrol/api/v1/government/env/archive/page")
    Observable<BaseBean<ArchiveProjectList>> listEnvArchives(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The category code is fixed in the path, so the caller passes only the token.
     */
    @GET("basis/api/v1/base/code/categoryCode/030101")
    Observable<BaseBean<CommonCodeList>> getCommonCodeCategory(@Header("token") String token);

    /**
     * The appointment fields go in the query string of a GET, and the result is only a
     * BaseBoolData.
     */
    @GET("patrol/api/v1/government/archiveProblem/appointUser")
    Observable<BaseBean<BaseBoolData>> appointArchiveProblemUser(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * PostErrorArchivesFile is posted as JSON.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("patrol/api/v1/government/archiveProblem/commitMissFile")
    Observable<BaseBean<BaseBoolData>> commitMissArchiveFile(@Header("token") String token, @Body PostErrorArchivesFile postInfo);

    /**
     * Problem details are paged with a map and parse into ErrorTaskDetail.
     */
    @GET("patrol/api/v1/government/archiveProblem/pageOfProblemDetail")
    Observable<BaseBean<ErrorTaskDetail>> listArchiveProblemDetails(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The similarity result parses into GetImageSimilarity.
     */
    @GET("patrol/api/v2/patrol/process/image/similarity")
    Observable<BaseBean<GetImageSimilarity>> getImageSimilarity(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * Abnormal plans are paged into ErrorImageList.
     */
    @GET("patrol/api/v1/patrol/govern/process/abnormal/queryAbnormalPlanForPage")
    Observable<BaseBean<ErrorImageList>> listAbnormalPlans(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * One plan point parses into ErrorPointDetail.
     */
    @GET("patrol/api/v1/patrol/govern/process/abnormal/plan/point")
    Observable<BaseBean<ErrorPointDetail>> getAbnormalPlanPoint(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The v2 patrol path and the v1 govern path below take the same {id} segment and both parse
     * into PointErrorContentList.
     */
    @GET("patrol/api/v2/patrol/process/abnormal/plan/{id}")
    Observable<BaseBean<PointErrorContentList>> getAbnormalPlanDetail(@Header("token") String token, @Path("id") String id);

    @GET("patrol/api/v1/patrol/govern/process/abnormal/plan/{id}")
    Observable<BaseBean<PointErrorContentList>> getAbnormalPlanContent(@Header("token") String token, @Path("id") String id);

    /**
     * PostFeedBackErrorPointData is posted as JSON, while the read side at getFeedbackPointDetail
     * returns GetFeedBackErrorPointData for a pointId.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("patrol/api/v1/patrol/log/feedback")
    Observable<BaseBean<BaseBoolData>> submitPatrolFeedback(@Header("token") String token, @Body PostFeedBackErrorPointData pointData);

    @GET("patrol/api/v1/patrol/log/feedback/point")
    Observable<BaseBean<GetFeedBackErrorPointData>> getFeedbackPointDetail(@Header("token") String token, @Query("pointId") String pointId);

    /**
     * Starting a process posts a PatrolStartQo and returns a GetPatrolLogShiftVo.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("patrol/api/v1/patrol/govern/process/start")
    Observable<BaseBean<GetPatrolLogShiftVo>> startPatrolProcess(@Header("token") String token, @Body PatrolStartQo patrolStartQo);

    /**
     * getPatrolDetail and getGovernmentPatrolDetail both put id in the path and parse into
     * GetINCompanyImageDetail.
     */
    @GET("patrol/api/v1/patrol/{id}")
    Observable<BaseBean<GetINCompanyImageDetail>> getPatrolDetail(@Header("token") String token, @Path("id") String id);

    @GET("patrol/api/v1/patrol/government/{id}")
    Observable<BaseBean<GetINCompanyImageDetail>> getGovernmentPatrolDetail(@Header("token") String token, @Path("id") String id);

    /**
     * The governments arrive as a List of NameAndId.
     */
    @GET("patrol/api/v1/patrol/government/all")
    Observable<BaseBean<List<NameAndId>>> listPatrolGovernments(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * Only the nested ErrorPointList.ErrorPoint is posted, not the list wrapper.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("patrol/api/v2/patrol/process/abnormal/abnormal")
    Observable<BaseBean<BaseBoolData>> reportAbnormalPoint(@Header("token") String token, @Body ErrorPointList.ErrorPoint errorPoint);

    /**
     * File details are fetched by fileId.
     */
    @GET("patrol/api/v1/government/archiveProblem/listFileDetails")
    Observable<BaseBean<GetUploadFileInfo>> getUploadFileInfo(@Header("token") String token, @Query("fileId") String fileId);

    /**
     * Only the token is sent. There are no query parameters.
     */
    @GET("patrol/api/v1/government/scheduling/listFrequency")
    Observable<BaseBean<INFrequencyList>> listInspectionFrequencies(@Header("token") String token);

    /**
     * Positions are paged into CustomINList.
     */
    @GET("patrol/api/v1/patrol/govern/custom/position/page")
    Observable<BaseBean<CustomINList>> listCustomPositions(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    //提交自定义巡检
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("patrol/api/v1/patrol/govern/custom/submit")
    Observable<BaseBean<BaseBoolData>> submitCustomInspection(@Header("token") String token, @Body CustomInspectionDetail postInfo);

    /**
     * The Java parameter customPlanId is sent under the query key "positionId".
     */
    @GET("patrol/api/v1/patrol/govern/custom/position/detail")
    Observable<BaseBean<CustomInspectionDetail>> getCustomPositionDetail(@Header("token") String token, @Query("positionId") String customPlanId);

    /**
     * The selection arrives as a List of CustomINAddress.
     */
    @GET("patrol/api/v1/patrol/govern/custom/selection")
    Observable<BaseBean<List<CustomINAddress>>> listCustomAddresses(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * customIpId is sent under the query key "recordId". This call and getCustomPositionDetail
     * both parse into CustomInspectionDetail, the class that submitCustomInspection posts.
     */
    @GET("patrol/api/v1/patrol/govern/custom/record/detail")
    Observable<BaseBean<CustomInspectionDetail>> getCustomRecordDetail(@Header("token") String token, @Query("recordId") String customIpId);

    /**
     * The rules are selected by loginUserId and parse into GetAlertType.
     */
    @GET("basis/api/v2/warn/rule/select")
    Observable<BaseBean<GetAlertType>> selectAlertRules(@Header("token") String token, @Query("loginUserId") String loginUserId);

    /**
     * This differs from getAecAndroidNotice only in the service prefix and the response class.
     */
    @GET("basis/api/v1/mobile/update/aec_android")
    Observable<BaseBean<GetNewApkInfo>> getNewApkInfo(@Header("token") String token);

    /**
     * Catalogs are paged into GetNameAndId.
     */
    @GET("patrol/api/v1/government/archiveType/pageOfArchiveType")
    Observable<BaseBean<GetNameAndId>> listArchiveCatalogs(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The result parses into GetProjectCatalog.
     */
    @GET("patrol/api/v1/government/archiveType/listAllByTypeId")
    Observable<BaseBean<GetProjectCatalog>> listArchivesProblems(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * KillArchivesProblem is posted as JSON.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("patrol/api/v1/government/archiveProblem/create")
    Observable<BaseBean<BaseBoolData>> createArchiveProblem(@Header("token") String token, @Body KillArchivesProblem killArchivesProblem);

    /**
     * Problems are paged into ErrorTaskList.
     */
    @GET("patrol/api/v1/government/archiveProblem/pageOfProblem")
    Observable<BaseBean<ErrorTaskList>> listArchiveProblems(@Header("token") String token, @QueryMap HashMap<String, String> pd);

    /**
     * The record is fetched by recordId and parsed into GetDoneDetail.
     */
    @GET("patrol/api/v1/government/archiveProblem/getRecordDetail")
    Observable<BaseBean<GetDoneDetail>> getArchiveRecordDetail(@Header("token") String token, @Query("recordId") String recordId);

    /**
     * The detail is fetched by problemDetailId and parsed into MissArchiveProjectList.
     */
    @GET("patrol/api/v1/government/archiveProblem/getMissDetail")
    Observable<BaseBean<MissArchiveProjectList>> getMissArchiveDetail(@Header("token") String token, @Query("problemDetailId") String problemDetailId);

    /**
     * Results are filtered by governmentId and parsed into GetUserList.
     */
    @GET("patrol/api/v1/government/archiveProblem/listAllByGovernmentId")
    Observable<BaseBean<GetUserList>> listArchiveProblemsByGovernment(@Header("token") String token, @Query("governmentId") String governmentId);

    /**
     * No backend endpoint is known for this look-up of an account's own server address, and no
     * screen calls its two callers; the path is a placeholder the stand-in server does not answer.
     */
    @GET("sso/sso/childUrl")
    Observable<BaseBean<GetChildUrl>> getChildUrl(@Query("name") String name);
}
