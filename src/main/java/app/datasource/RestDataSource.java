package app.datasource;

import com.syvilia.network.model.JwtResponse;

import je.p_2;

import app.weldevel.WeldeVelUrlErrorHandler;
import app.weldevel.WeldeVelUrlSuccessHandler;

import session.FileDownloadCallback;
import session.LogoutErrorCallback;
import session.LogoutSuccessCallback;

import xd.t_2;

/**
 * Authentication, check-in, logout and download calls; the suspending ones take the continuation
 * last and report through their callbacks.
 */
public interface RestDataSource {
    Object mockLogin(MockLoginCallback mockLoginCallback, je.l_2 onError, String username, String password, be.d_2 continuation);

    /**
     * onSuccess gets the JwtResponse plus an iterable of string pairs; failures arrive as the
     * network Error model.
     */
    Object authenticate(p_2<? super JwtResponse, ? super Iterable<xd.j_2<String, String>>, t_2> onSuccess, je.l_2<? super com.syvilia.network.model.Error, t_2> onError, String code, be.d_2<? super t_2> continuation);

    Object selfCheckInLanding(WeldeVelUrlSuccessHandler weldeVelUrlSuccessHandler, WeldeVelUrlErrorHandler weldeVelUrlErrorHandler, String practiceId, String departmentId, String appointmentId, be.d_2 continuation);

    void logout(LogoutSuccessCallback logoutSuccessCallback, LogoutErrorCallback logoutErrorCallback, String token);

    Object downloadFile(DownloadCallback downloadCallback, FileDownloadCallback fileDownloadCallback, String url, String fileName, be.d_2 continuation);
}
