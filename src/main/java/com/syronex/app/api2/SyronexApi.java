package com.syronex.app.api2;

import com.syronex.app.net.api.ApiService;

/**
 * 服务端接口：各 presenter 通过 ApiClient.createService(SyronexApi.class) 调用，接口定义见 ApiService
 */
public interface SyronexApi extends ApiService {
}
