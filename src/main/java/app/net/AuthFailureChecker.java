/*
 * Rx mapping step that lets a response entity through unchanged only when its code is "00". A
 * non-entity fails as a JSON syntax error, and any other code becomes an ApiException.
 */
package app.net;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.alnevel.library.net.entity.BaseEntity;

import io.reactivex.rxjava3.functions.Function;
import user.UserManager;

public class AuthFailureChecker<T> implements Function<T, T> {

    @Override
    public T apply(T baseEntity) {
        if (!(baseEntity instanceof BaseEntity)) {
            throw new JsonSyntaxException("格式错误");
        }
        BaseEntity entity = (BaseEntity) baseEntity;
        if (TextUtils.equals("10000", entity.getCode())) {
            // Code "10000" sets the login-expired flag before throwing, so the flag is recorded
            // even though the stream then ends in error.
            UserManager.setLoginExpired(true);
            throw new ApiException(entity.getCode(), "身份验证失败,请重新登录");
        }
        if (!TextUtils.equals("00", entity.getCode())) {
            throw new ApiException(entity.getCode(), entity.getMessage());
        }
        return baseEntity;
    }

}
