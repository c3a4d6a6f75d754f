/*
 * Login configuration that turns the server's login method names into LoginMethod values and picks
 * a primary and a secondary method for the login screen. Names that LoginMethod.from cannot map
 * are dropped. The primary method is defaultMethod when that is set, and otherwise the first
 * recognised method. The secondary method is the first recognised method that differs from the
 * primary. Button titles come from string resources through Injectable, so the application must be
 * available when they are called.
 */
package com.valdetia.biker.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.enums.LoginMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppConfigResponse extends BaseResponse implements Parcelable {
    private ArrayList<String> loginMethods = new ArrayList<>();
    /**
     * Multiplied out in getOtpTimeOutInMillis; for example 2 minutes gives 120000 ms.
     */
    private int otpTimeOut; // in minutes
    private int otpCodeCount;
    private String defaultMethod;

    public ArrayList<String> getLoginMethods() {
        return loginMethods;
    }

    /**
     * Calls LoginMethod.from twice per entry and keeps the server's order. Duplicates are not
     * removed.
     */
    public List<LoginMethod> getLoginMethodsEnum() {
        List<LoginMethod> list = new ArrayList<>();
        for (String string: loginMethods){
            if (LoginMethod.from(string) != null){
                list.add(LoginMethod.from(string));
            }
        }
        return list;
    }

    public int getOtpCodeCount() {
        return otpCodeCount;
    }

    public long getOtpTimeOutInMillis() {
        return TimeUnit.MINUTES.toMillis(otpTimeOut);
    }



    @Nullable
    public LoginMethod getPrimaryMethod(){
        // A set but unknown defaultMethod gives null here even when the list holds recognised
        // methods; the list fallback is used only when defaultMethod is null.
        if (defaultMethod != null){
            return LoginMethod.from(defaultMethod);
        } else {
            List<LoginMethod> list = getLoginMethodsEnum();
            return list.isEmpty() ? null : list.get(0);
        }
    }

    public String getPrimaryMethodTitle(){
        // With a single method, the title is the generic login text instead of that method's own
        // title.
        if (hasMultipleLoginMethods()){
            return getPrimaryMethod() != null
                      ? new Injectable().app.getString(getPrimaryMethod().getTitleRes())
                             : "";
        } else {
            return new Injectable().app.getString(R.string.auth_title_btn_login);
        }
    }


    @Nullable
    public LoginMethod getSecondaryMethod(){
        // Example: with recognised methods A then B and no default, the primary is A and this
        // returns B. With only A listed, it returns null.
        for (LoginMethod method: getLoginMethodsEnum()){
            if (method != getPrimaryMethod()){
                return method;
            }
        }
        return null;
    }

    public String getSecondaryMethodTitle(){
        LoginMethod secondaryMethod = getSecondaryMethod();
        return secondaryMethod != null
                  ? new Injectable().app.getString(getSecondaryMethod().getTitleRes())
                         : "";
    }

    /**
     * Requires a primary and a different secondary method, so a list with the same method twice
     * still counts as one.
     */
    public boolean hasMultipleLoginMethods(){
        return getPrimaryMethod() != null && getSecondaryMethod() != null;
    }

    /**
     * defaultMethod is parcelled with the other fields, so the primary method is kept after
     * unparcelling.
     */
    protected AppConfigResponse(Parcel in) {
        // Reads the string list, the two ints, then defaultMethod. Fields inherited from
        // BaseResponse are not part of the Parcel.
        loginMethods = in.createStringArrayList();
        otpTimeOut = in.readInt();
        otpCodeCount = in.readInt();
        defaultMethod = in.readString();
    }

    public static final Creator<AppConfigResponse> CREATOR = new Creator<AppConfigResponse>() {
        @Override
        public AppConfigResponse createFromParcel(Parcel in) {
            return new AppConfigResponse(in);
        }

        @Override
        public AppConfigResponse[] newArray(int size) {
            return new AppConfigResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(loginMethods);
        dest.writeInt(otpTimeOut);
        dest.writeInt(otpCodeCount);
        dest.writeString(defaultMethod);
    }
}
