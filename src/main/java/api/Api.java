/*
 * Hands out Retrofit service interfaces through one shared instance that holds no state. Every
 * call goes to ApiClient.getInstance().create, so the first call builds the client and each call
 * returns a fresh proxy over the same Retrofit. The three static getters return the same object,
 * and the instance methods differ only in their names and the interface they return.
 */
package api;

import api.client.ApiClient;

import app.api.CommonsApi;
import app.api.FilesApi;
import app.api.HouseApi;
import app.api.OrderApi;
import app.api.PaymentApi;
import app.api.RoomRefreshApi;
import app.api.SaleApi;
import app.api.TaskApi;
import app.api.UserApi;
import app.api.VisitorApi;

/**
 * The second service holder, used by the order, sale and refresh screens. It hands out services
 * of the same client as ApiClient.
 */
public class Api {

    /**
     * Created eagerly with the class; since it has no fields, the accessors below work before or
     * after ApiClient is built.
     */
    private static final Api INSTANCE = new Api();

    public static Api getInstance() {
        return INSTANCE;
    }

    public static Api get() {
        return INSTANCE;
    }

    public static Api instance() {
        return INSTANCE;
    }

    public OrderApi orderApi() {
        return ApiClient.getInstance().create(OrderApi.class);
    }

    public OrderApi orderService() {
        return ApiClient.getInstance().create(OrderApi.class);
    }

    public SaleApi saleApi() {
        return ApiClient.getInstance().create(SaleApi.class);
    }

    public SaleApi getSaleApi() {
        return ApiClient.getInstance().create(SaleApi.class);
    }

    public SaleApi getSaleService() {
        return ApiClient.getInstance().create(SaleApi.class);
    }

    public SaleApi getSaleStateService() {
        return ApiClient.getInstance().create(SaleApi.class);
    }

    public SaleApi getIBedSaleService() {
        return ApiClient.getInstance().create(SaleApi.class);
    }

    public SaleApi getBedService() {
        return ApiClient.getInstance().create(SaleApi.class);
    }

    /**
     * Returns HouseApi, not a sale interface.
     */
    public HouseApi bedApi() {
        return ApiClient.getInstance().create(HouseApi.class);
    }

    /**
     * Returns RoomRefreshApi, while ApiClient.roomService returns HouseApi, so the two methods of
     * this name are not interchangeable.
     */
    public RoomRefreshApi roomService() {
        return ApiClient.getInstance().create(RoomRefreshApi.class);
    }

    public PaymentApi payApi() {
        return ApiClient.getInstance().create(PaymentApi.class);
    }

    /**
     * mapApi, docApi and getDocApi all return the same CommonsApi.
     */
    public CommonsApi mapApi() {
        return ApiClient.getInstance().create(CommonsApi.class);
    }

    public CommonsApi docApi() {
        return ApiClient.getInstance().create(CommonsApi.class);
    }

    public CommonsApi getDocApi() {
        return ApiClient.getInstance().create(CommonsApi.class);
    }

    /**
     * Returns UserApi.
     */
    public UserApi evaluateApi() {
        return ApiClient.getInstance().create(UserApi.class);
    }

    public TaskApi getTaskService() {
        return ApiClient.getInstance().create(TaskApi.class);
    }

    public VisitorApi getVisitService() {
        return ApiClient.getInstance().create(VisitorApi.class);
    }

    public FilesApi getFileService() {
        return ApiClient.getInstance().create(FilesApi.class);
    }
}
