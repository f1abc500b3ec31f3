/*
 * Declares login, check-in landing, logout and file download operations that report through
 * callbacks. Both login methods deliver a JwtResponse together with an Iterable of String pairs.
 * Login and landing failures arrive as the model Error type, while logout and download failures
 * arrive as an Exception.
 */
package app.datasource;

import com.syvilia.network.model.JwtResponse;
import com.syvilia.network.model.WeldeVelLanding;

import java.io.File;
import java.io.InputStream;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface RestDataSource {
    Object mockLoginWithAthena(Function2<? super JwtResponse, ? super Iterable<Pair<String, String>>, Unit> onResult, Function1<? super com.syvilia.network.model.Error, Unit> onError, String practiceId, String accessToken, Continuation<? super Unit> continuation);

    Object loginWithAthena(Function2<? super JwtResponse, ? super Iterable<Pair<String, String>>, Unit> onSuccess, Function1<? super com.syvilia.network.model.Error, Unit> onError, String code, Continuation<? super Unit> continuation);

    Object selfCheckInLanding(Function1<? super WeldeVelLanding, Unit> weldeVelUrlSuccessHandler, Function1<? super com.syvilia.network.model.Error, Unit> weldeVelUrlErrorHandler, String practiceId, String departmentId, String appointmentId, Continuation<? super Unit> continuation);

    /**
     * Unlike the others, logout takes no Continuation, so it is not a suspend function. Its
     * success callback receives a File.
     */
    void logout(Function1<? super File, Unit> logoutSuccessCallback, Function1<? super Exception, Unit> logoutErrorCallback, String token);

    Object downloadFile(Function2<? super InputStream, ? super String, Unit> downloadCallback, Function1<? super Exception, Unit> fileDownloadCallback, String url, String fileName, Continuation<? super Unit> continuation);
}
