/*
 * Empty subclass of JPush's JCommonService that keeps all inherited behavior.
 */
package com.syronex.app.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
