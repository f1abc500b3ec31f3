package app.network;

import com.syvilia.network.constant.CommonConstantsKt;
import com.syvilia.network.model.PlatformApiHeaders;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the portal this app's version on each request (x-pex-app: portalApp-Android-1.12.1); the
 * version is set at splash, and at login to the developer tools' mock version when one is given.
 */
public final class AppVersionInterceptor implements Interceptor {
    public static String headerValue() {
        return CommonConstantsKt.ATHENA_PATIENT_APPLICATION_VERSION_HEADER + PlatformApiHeaders.INSTANCE.getApplicationVersion();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header(CommonConstantsKt.X_PEX_APP, headerValue()).build());
    }
}
