package app.network;

import loan.personal.quickloan.model.CashCountRequest;
import loan.personal.quickloan.model.CashCountResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The cash count service: the picture goes up as a CashCountRequest in a JSON body, posted to the
 * address held by AppPrefs.cashCountEndpoint.
 */
public interface CashCountService {
    @POST
    Call<CashCountResponse> count(@Url String endpoint, @Body CashCountRequest request);
}
