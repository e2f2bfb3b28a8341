/*
 * One GET on app_wall, sending app_key and package_name as query parameters and parsing the reply
 * into CheckSuccess.
 */
package com.pelvavo.rest;

import com.pelvavo.model.CheckSuccess;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("app_wall")
    Call<CheckSuccess> GetBlockDetails(@Query("app_key") String appKey, @Query("package_name") String packageName);
}
