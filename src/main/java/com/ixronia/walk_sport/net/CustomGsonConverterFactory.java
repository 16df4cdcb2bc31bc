/*
 * Retrofit asks this factory for one converter per response type. That converter reads the whole
 * body into a string so the text can be parsed twice: first as BaseBean to check the code, then
 * with Gson's adapter for the declared type.
 */
package com.ixronia.walk_sport.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.ixronia.walk_sport.common.base.BaseBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson转换：先读{code,msg}，code不是1时抛ApiException(code, msg)，否则按返回类型解析整个body
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Looked up once per declared type and reused for every response converted with it.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) body -> {
            try {
                String json = body.string();
                BaseBean bean = gson.fromJson(json, BaseBean.class);
                // ApiException is unchecked, so it can leave convert without being declared. A
                // body whose code is 0 raises ApiException with code 0 and that body's msg.
                if (bean.getCode() != 1) {
                    throw new ApiException(bean.getCode(), bean.getMsg());
                }
                return adapter.fromJson(json);
            } finally {
                // Runs on both the error and success paths, so the body is always closed.
                body.close();
            }
        };
    }
}
