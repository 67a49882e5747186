/*
 * Sends a multipart form POST with one field, packageName, to the given URL using OkHttp. Returns
 * the response body as a string, or null when the request fails with an IOException.
 */
package playerapp.vidnew.multi.roundedimageview;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class API {
    public static String callAPI(Context context, String strURL, String packageName) {
        String responseStr = null;
        try {
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("packageName", packageName)
                    .build();
            Request request1 = new Request.Builder()
                    .url(strURL)
                    .post(requestBody)
                    .build();
            OkHttpClient client = new OkHttpClient();
            // execute() is synchronous and blocks until the server responds, so callers must run
            // this off the main thread, as AdExitActivity does inside an AsyncTask.
            Response response1 = client.newCall(request1).execute();
            responseStr = response1.body().string();
            Log.i("responseStr", "responseStr:" + responseStr);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return responseStr;
    }

}
