/*
 * Holds the process-wide Retrofit, built over ApiCallFactory with Gson from JsonUtils and Rx call
 * adapters. getInstance builds it lazily and keeps it for the life of the process, so the server
 * address and environment read at that moment never change afterwards. Each accessor calls create
 * for one app/api interface; many names lead to the same interface, and several names do not match
 * the interface they return. The environment checks compare config.environment with the
 * ClientConfig constants, and every error-log method ends in uploadErrorLog.
 */
package api.client;

import android.util.Log;

import com.ixsavex.android.api.params.CommonsLogParamBuilder;

import app.api.ApartmentApi;
import app.api.BankApi;
import app.api.ClueApi;
import app.api.CommonsApi;
import app.api.ConsultApi;
import app.api.ContactApi;
import app.api.ContractApi;
import app.api.CooperationApi;
import app.api.CustomerApi;
import app.api.DealDraftApi;
import app.api.FilesApi;
import app.api.HouseApi;
import app.api.InitApi;
import app.api.InsuranceApi;
import app.api.LetterApi;
import app.api.PaymentApi;
import app.api.PromotionApi;
import app.api.RoomApi;
import app.api.RoomDealApi;
import app.api.RoomRefreshApi;
import app.api.RoomSeeApi;
import app.api.TaskApi;
import app.api.UserApi;
import app.api.UserBindApi;
import app.api.ViewChangelogApi;
import app.json.JsonUtils;

import config.BuildConfig;

import io.reactivex.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit.RxCallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. getInstance builds it on first use from the settings in
 * ClientConfig; each accessor hands out the app/api interface its callers use, under the names
 * the screens call it by. It also uploads the app's error logs (commons/%s/log) and tells which
 * server environment it talks to.
 */
public class ApiClient {

    public static final String TAG = "ApiClient";

    /**
     * Set once by getInstance and never replaced; the constructor is public, so a separately built
     * ApiClient is a different object from this one.
     */
    private static ApiClient instance;

    public final ClientConfig config;
    public final ApiCallFactory callFactory;
    public final Retrofit retrofit;

    public ApiClient(ClientConfig config) {
        this.config = config;
        // A plain OkHttpClient with default settings; the same baseUrl string goes to both OkHttp
        // and Retrofit, and the version name fills the placeholder segments.
        this.callFactory = new ApiCallFactory(new OkHttpClient(), HttpUrl.get(config.baseUrl), BuildConfig.VERSION_NAME);
        this.retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .callFactory(callFactory)
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so two threads calling first cannot each build a client; later calls take the
     * same lock but only return the field.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient(ClientConfig.fromSettings());
        }
        return instance;
    }

    /**
     * Retrofit builds a new proxy for the interface on each call, so the accessors below return
     * distinct objects.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public ClientConfig getConfig() {
        return config;
    }

    public ApiCallFactory getCallFactory() {
        return callFactory;
    }

    // server environment

    public boolean isDebug() {
        // An exact, case-sensitive match; a null or unknown environment makes all three checks
        // false.
        return ClientConfig.ENV_DEBUG.equals(config.environment);
    }

    public boolean isPreview() {
        return ClientConfig.ENV_PREVIEW.equals(config.environment);
    }

    public boolean isProduction() {
        return ClientConfig.ENV_PRODUCTION.equals(config.environment);
    }

    /**
     * Preview and production both run on the online servers.
     */
    public boolean isRelease() {
        // Anything that is not exactly debug counts as release, including a null or unknown
        // environment value.
        return !isDebug();
    }

    /**
     * True for debug and preview; an unknown value gives false here while isRelease gives true.
     */
    public boolean isDevOrPreview() {
        return isDebug() || isPreview();
    }

    /**
     * Same answer as isDebug; preview does not count as a test environment here.
     */
    public boolean isTestEnv() {
        return isDebug();
    }

    public boolean isTestEnvironment() {
        return isDebug();
    }

    // error logs

    /**
     * Writes the message to the local log and uploads it; a failed upload is only logged locally.
     */
    public void uploadErrorLog(CommonsLogParamBuilder.ErrorCategory category, String message, Throwable throwable) {
        // With a throwable, the stack trace follows the message after a newline, e.g. message
        // timeout plus an IOException gives timeout, a newline, then the trace; a null message
        // becomes the text null through string concatenation.
        String content = throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable);
        // The local log is written before the upload starts, so the entry survives a failed
        // upload.
        Log.e(TAG, category + ": " + content);
        CommonsLogParamBuilder builder = new CommonsLogParamBuilder(category, content);
        // Sent on the io scheduler and not waited for; the response is ignored, the Disposable is
        // not kept, and there is no retry.
        create(CommonsApi.class).uploadLog(builder)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, e -> Log.w(TAG, "uploading the error log failed", e));
    }

    public void logError(CommonsLogParamBuilder.ErrorCategory category, String message, Throwable throwable) {
        uploadErrorLog(category, message, throwable);
    }

    public void logException(CommonsLogParamBuilder.ErrorCategory category, Throwable throwable) {
        // Uses the throwable's own message as the text, so the throwable must not be null; a null
        // message gives the text null ahead of the trace.
        uploadErrorLog(category, throwable.getMessage(), throwable);
    }

    public void logError(String message) {
        // This method and the three below do the same thing: a COMMONLOG entry with no stack
        // trace.
        uploadErrorLog(CommonsLogParamBuilder.ErrorCategory.COMMONLOG, message, null);
    }

    public void logTrace(String message) {
        uploadErrorLog(CommonsLogParamBuilder.ErrorCategory.COMMONLOG, message, null);
    }

    public void reportError(String message) {
        uploadErrorLog(CommonsLogParamBuilder.ErrorCategory.COMMONLOG, message, null);
    }

    public void reportLog(String message) {
        uploadErrorLog(CommonsLogParamBuilder.ErrorCategory.COMMONLOG, message, null);
    }

    // users and accounts

    public UserApi getAgentAccountApi() {
        // Both agent account names return UserApi, the same interface as userService and
        // getUserService.
        return create(UserApi.class);
    }

    public UserApi getAgentAccountApiV2() {
        return create(UserApi.class);
    }

    public UserApi userService() {
        return create(UserApi.class);
    }

    public UserApi getUserService() {
        return create(UserApi.class);
    }

    /**
     * Returns UserBindApi, while userService returns UserApi.
     */
    public UserBindApi userApi() {
        return create(UserBindApi.class);
    }

    public ContactApi getAgentTradeApi() {
        return create(ContactApi.class);
    }

    /**
     * Returns CooperationApi, the same interface as cooperationApi.
     */
    public CooperationApi getAgentLoginApi() {
        return create(CooperationApi.class);
    }

    public CooperationApi cooperationApi() {
        return create(CooperationApi.class);
    }

    public CooperationApi cooperationService() {
        return create(CooperationApi.class);
    }

    public InitApi getAgentSettingApi() {
        return create(InitApi.class);
    }

    /**
     * getAccountApi and getSearchApi both return CommonsApi, the interface uploadErrorLog uses.
     */
    public CommonsApi getAccountApi() {
        return create(CommonsApi.class);
    }

    public CommonsApi getSearchApi() {
        return create(CommonsApi.class);
    }

    // letters

    public LetterApi letterApi() {
        return create(LetterApi.class);
    }

    public LetterApi getLetterService() {
        return create(LetterApi.class);
    }

    /**
     * Returns LetterApi, not UserApi; getUserRepository does the same, as letterApi does.
     */
    public LetterApi getUserApi() {
        return create(LetterApi.class);
    }

    public LetterApi getUserRepository() {
        return create(LetterApi.class);
    }

    // houses and rooms

    public HouseApi getAgentVersionApi() {
        // Every method from here to appointApi returns HouseApi, whatever its name says,
        // getAgentPaymentApi and prospectApi included.
        return create(HouseApi.class);
    }

    public HouseApi getRoomApi() {
        return create(HouseApi.class);
    }

    /**
     * Not the same interface as Api.roomService, which returns RoomRefreshApi.
     */
    public HouseApi roomService() {
        return create(HouseApi.class);
    }

    public HouseApi bedApi() {
        return create(HouseApi.class);
    }

    public HouseApi getHouseApi() {
        return create(HouseApi.class);
    }

    public HouseApi getIHouseService() {
        return create(HouseApi.class);
    }

    public HouseApi getAgentPaymentApi() {
        return create(HouseApi.class);
    }

    public HouseApi prospectApi() {
        return create(HouseApi.class);
    }

    public HouseApi getProspectApi() {
        return create(HouseApi.class);
    }

    public HouseApi appointApi() {
        return create(HouseApi.class);
    }

    /**
     * roomApi and the two methods after it return RoomApi; getPaymentApi here does not return
     * PaymentApi, which getPayApi returns.
     */
    public RoomApi roomApi() {
        return create(RoomApi.class);
    }

    public RoomApi getAgentVersionRepository() {
        return create(RoomApi.class);
    }

    public RoomApi getPaymentApi() {
        return create(RoomApi.class);
    }

    public ViewChangelogApi getAgentCommentApi() {
        return create(ViewChangelogApi.class);
    }

    /**
     * Returns ApartmentApi, as the two methods that follow do.
     */
    public ApartmentApi getAgentDeviceApi() {
        return create(ApartmentApi.class);
    }

    public ApartmentApi apartmentApi() {
        return create(ApartmentApi.class);
    }

    public ApartmentApi getApartmentApi() {
        return create(ApartmentApi.class);
    }

    public RoomRefreshApi getRoomRefreshApi() {
        return create(RoomRefreshApi.class);
    }

    public RoomRefreshApi getRefreshService() {
        return create(RoomRefreshApi.class);
    }

    public TaskApi getAgentOrderApi() {
        return create(TaskApi.class);
    }

    // clues, customers, viewings and deals

    public ClueApi getAgentFeedbackApi() {
        // Both agent names return ClueApi, the same interface as clueApi and getClueApi.
        return create(ClueApi.class);
    }

    public ClueApi getAgentClueApi() {
        return create(ClueApi.class);
    }

    public ClueApi clueApi() {
        return create(ClueApi.class);
    }

    public ClueApi getClueApi() {
        return create(ClueApi.class);
    }

    public CustomerApi getAgentUploadApi() {
        return create(CustomerApi.class);
    }

    /**
     * The three methods from here return RoomSeeApi; the three after them return RoomDealApi.
     */
    public RoomSeeApi getAgentTagApi() {
        return create(RoomSeeApi.class);
    }

    public RoomSeeApi getApiAgentTagApi() {
        return create(RoomSeeApi.class);
    }

    public RoomSeeApi getISeeService() {
        return create(RoomSeeApi.class);
    }

    public RoomDealApi getAgentStatApi() {
        return create(RoomDealApi.class);
    }

    public RoomDealApi getApiAgentStatApi() {
        return create(RoomDealApi.class);
    }

    public RoomDealApi getISeeDealService() {
        return create(RoomDealApi.class);
    }

    public DealDraftApi getAgentCityApi() {
        return create(DealDraftApi.class);
    }

    public DealDraftApi getINewDealDraftService() {
        return create(DealDraftApi.class);
    }

    public ConsultApi consultApi() {
        return create(ConsultApi.class);
    }

    // contracts

    public ContractApi contractApi() {
        // Every name in this group, getOrderApi and getDealApi included, returns ContractApi;
        // OrderApi comes from Api.orderApi.
        return create(ContractApi.class);
    }

    public ContractApi contractService() {
        return create(ContractApi.class);
    }

    public ContractApi getContractApi() {
        return create(ContractApi.class);
    }

    public ContractApi api() {
        return create(ContractApi.class);
    }

    public ContractApi getApi() {
        return create(ContractApi.class);
    }

    public ContractApi getOrderApi() {
        return create(ContractApi.class);
    }

    public ContractApi getDealApi() {
        return create(ContractApi.class);
    }

    // payments, bank and wallet

    public PaymentApi payApi() {
        return create(PaymentApi.class);
    }

    public PaymentApi getPayApi() {
        return create(PaymentApi.class);
    }

    /**
     * getCityApi and getAgentNoticeApi return PaymentApi too.
     */
    public PaymentApi getCityApi() {
        return create(PaymentApi.class);
    }

    public PaymentApi getAgentNoticeApi() {
        return create(PaymentApi.class);
    }

    /**
     * From here to getEbankApi every method returns BankApi, getContractService and getCountryApi
     * included.
     */
    public BankApi getContractService() {
        return create(BankApi.class);
    }

    public BankApi getCountryApi() {
        return create(BankApi.class);
    }

    public BankApi depositApi() {
        return create(BankApi.class);
    }

    public BankApi getDepositApi() {
        return create(BankApi.class);
    }

    public BankApi walletApi() {
        return create(BankApi.class);
    }

    public BankApi wallet() {
        return create(BankApi.class);
    }

    public BankApi getWalletService() {
        return create(BankApi.class);
    }

    public BankApi ebankService() {
        return create(BankApi.class);
    }

    public BankApi getEbankApi() {
        return create(BankApi.class);
    }

    /**
     * getMessageApi and getWalletApi return PromotionApi, so getWalletApi differs from walletApi,
     * which returns BankApi.
     */
    public PromotionApi getMessageApi() {
        return create(PromotionApi.class);
    }

    public PromotionApi promotionService() {
        return create(PromotionApi.class);
    }

    public PromotionApi getWalletApi() {
        return create(PromotionApi.class);
    }

    /**
     * All four insurance names return InsuranceApi, getInsuranceAddressService included.
     */
    public InsuranceApi getInsuranceApi() {
        return create(InsuranceApi.class);
    }

    public InsuranceApi getInsuranceService() {
        return create(InsuranceApi.class);
    }

    public InsuranceApi insuranceService() {
        return create(InsuranceApi.class);
    }

    public InsuranceApi getInsuranceAddressService() {
        return create(InsuranceApi.class);
    }

    // files

    public FilesApi fileApi() {
        return create(FilesApi.class);
    }

    public FilesApi getFileApi() {
        return create(FilesApi.class);
    }

    public FilesApi fileService() {
        return create(FilesApi.class);
    }

    public FilesApi getNoticeApi() {
        return create(FilesApi.class);
    }
}
