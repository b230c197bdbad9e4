/*
 * Validates a response entity in an Rx chain and returns it unchanged unless one of two checks
 * throws an ApiException.
 */
package app.net;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.alnevel.library.net.entity.BaseEntity;

import io.reactivex.rxjava3.functions.Function;

public class ResponseCodeChecker<T> implements Function<T, T> {
    @Override
    public T apply(T baseEntity) {
        if (!(baseEntity instanceof BaseEntity)) {
            throw new JsonSyntaxException("格式错误");
        }
        BaseEntity entity = (BaseEntity) baseEntity;
        // An empty code, or a non-"00" code with an empty message, skips this check; for example,
        // code "05" with no message falls through to the status test.
        if (!TextUtils.isEmpty(entity.getCode())) {
            if (!TextUtils.equals("00", entity.getCode()) && !TextUtils.isEmpty(entity.getMessage())) {
                throw new ApiException(entity.getCode(), entity.getMessage());
            }
        }

        // A status other than 1 throws only when msg has text, and it reuses the entity's code,
        // which may be empty.
        if (entity.getStatus() != 1) {
            if (!TextUtils.isEmpty(entity.getMsg())) {
                throw new ApiException(entity.getCode(), entity.getMsg());
            }
        }

        return baseEntity;
    }
}
