/*
 * Retrofit converter factory that passes each request-body and response-body conversion to one
 * default GsonConverterFactory. create simply returns a new wrapper, and each wrapper builds its
 * own inner factory.
 */
package com.syronex.app.util.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson 转换工厂：请求体与响应体都用 Gson 转换
 */
public class MyGsonConverterFactory extends Converter.Factory {

    /**
     * GsonConverterFactory returns a converter for any type, so converter factories registered
     * after this one are never consulted.
     */
    private final GsonConverterFactory factory = GsonConverterFactory.create();

    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
